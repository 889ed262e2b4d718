/*
 * Shows top-level industry categories from the server as a checkable list and reports the chosen
 * category names to the given listener as a JSON string array. onCreate wires the title bar, the
 * search area and the confirm button, creates the adapter and then starts the category request,
 * whose callback fills that adapter on the main thread. Tapping the search area opens
 * BusinessScopeSearchXDialog, and whatever that dialog returns is appended to the names already
 * checked here before reporting. Both confirm paths report with code 0 and then dismiss this
 * dialog after 200 ms.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.dalmevan.adapter.scope.BusinessScopeAdapter;
import app.common.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("ViewConstructor")
public class BusinessScopeDialog extends FullScreenPopupView implements View.OnClickListener {

    public final OnSelectListener listener;
    /**
     * Stays null until onCreate runs; both the request callback and onClick read it, so neither
     * may run before onCreate.
     */
    public BusinessScopeAdapter adapter;

    public BusinessScopeDialog(Context context, OnSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(this::onTitleBarClick);

        findViewById(R.id.searchLayout).setOnClickListener(this);
        findViewById(R.id.tvNext).setOnClickListener(this);

        // Must be created before loadIndustryCategories is called, because the response callback
        // calls adapter.setList.
        adapter = new BusinessScopeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        loadIndustryCategories();
    }

    private void onTitleBarClick(View view, int action, String extra) {
        // Title bar actions 1 and 2 both close the dialog; any other action value is ignored.
        if (action == 2 || action == 1) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_business_scope;
    }

    /**
     * 获取行业分类列表
     */
    @SuppressLint("CheckResult")
    public final void loadIndustryCategories() {

        // Request body is {"level":1,"parentId":"0"} and goes to the same endpoint that the search
        // dialogs call with a name filter.
        JSONObject data = new JSONObject();
        data.put("level", 1);
        data.put("parentId", "0");

        // The network call runs on an IO thread and the result is delivered on the main thread,
        // because the callback touches the adapter. The returned Disposable is not kept, which is
        // why CheckResult is suppressed.
        ApiRetrofit.getInstance()
                .createService(BasicInfoApi.class)
                .selectScopeOfBusinessList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ReturnVo<List<IndustryCategoryBean>>>() {
                    @Override
                    public void accept(ReturnVo<List<IndustryCategoryBean>> vo) throws Exception {

                        Objects.requireNonNull(vo, "return data is null.");
                        // any code other than 1000 is treated as an error
                        if (vo.getCode() != ReturnVo.SUCCESS) {
                            // Throwing inside the success consumer makes RxJava pass the exception
                            // to the error consumer below, so the server's message ends up in a
                            // toast.
                            throw new NullPointerException(vo.getMsg());
                        }
                        List<IndustryCategoryBean> categories = vo.getData();
                        adapter.setList(categories);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showToastText(throwable.getMessage());
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.searchLayout) {

            // The search popup is destroyed when it is dismissed, opens the soft keyboard by
            // itself and slides in from the right.
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .autoOpenSoftInput(Boolean.TRUE)
                    .isLightStatusBar(false)
                    .navigationBarColor(getContext().getColor(R.color.colorPrimary))
                    .popupAnimation(PopupAnimation.TranslateAlphaFromRight);

            builder.asCustom(new BusinessScopeSearchXDialog(getContext(), new OnSelectListener() {
                @Override
                public void onSelect(int code, String result) {
                    // Merges both selections: with "A" checked here and a result of ["B","C"], the
                    // listener receives ["A","B","C"]. Duplicates are not removed.
                    List<String> list = adapter.getCheckedCategories();
                    list.addAll(JSON.parseArray(result, String.class));
                    listener.onSelect(0, JSON.toJSONString(list));
                    // Closes this dialog 200 ms after reporting, after the search popup has
                    // already handed back its result.
                    delayDismiss(200);
                }
            })).show();

        } else if (v.getId() == R.id.tvNext) {
            List<String> checkedList = adapter.getCheckedCategories();
            listener.onSelect(0, JSON.toJSONString(checkedList));
            delayDismiss(200);
        }
    }
}
