/*
 * Shows the server's matches for a keyword fixed at construction and lets the user check any
 * number of them. onCreate sets up the list before starting the search, because the response
 * callback writes into the adapter. The check state is stored on each IndustryCategoryBean, and
 * tapping a row flips it. Confirm collects the names of checked beans into a JSON array for the
 * listener and then dismisses. The search subscription is kept and disposed in onDestroy, so a
 * response that arrives after the popup is destroyed does not reach the adapter.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import app.api.BasicInfoApi;
import app.common.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("ViewConstructor")
public class BusinessScopeSearchResultDialog extends FullScreenPopupView {

    public final String keyword;
    public final OnSelectListener listener;
    public BaseQuickAdapter<IndustryCategoryBean, BaseViewHolder> adapter;
    /**
     * Set by search and disposed in onDestroy; it stays null if search never ran.
     */
    private Disposable searchDisposable;

    public BusinessScopeSearchResultDialog(Context context, String keyword, OnSelectListener listener) {
        super(context);
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener(this::onTitleBarClick);

        initRecyclerView();
        // Starts the request right away with the constructor's keyword; there is no input field in
        // this dialog.
        search();

        findViewById(R.id.tvNext).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is tolerated: the dialog still closes, but nothing is reported.
                if (listener != null) {
                    List<IndustryCategoryBean> entities = adapter.getData();
                    List<String> results = new ArrayList<>();
                    for (IndustryCategoryBean entity : entities) {
                        // The selection is read from the beans' own flags, so it survives
                        // scrolling and view recycling.
                        if (entity.isCheck()) {
                            results.add(entity.getCategoriesName());
                        }
                    }
                    listener.onSelect(0, JSON.toJSONString(results));
                }
                // Dismisses whether or not anything was checked; an empty selection is sent as [].
                dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The Disposable exists only after search has subscribed.
        if (searchDisposable != null) {
            searchDisposable.dispose();
        }
        super.onDestroy();
    }

    private void onTitleBarClick(View view, int action, String extra) {
        if (action == 2 || action == 1) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_business_scope_seach_result;
    }

    private void onItemCheck(BaseQuickAdapter adapter, View view, int position) {
        IndustryCategoryBean entity = (IndustryCategoryBean) adapter.getItem(position);
        // Flips that bean's flag and rebinds only that row so its radio icon updates.
        entity.setCheck(!entity.isCheck());
        adapter.notifyItemChanged(position);
    }

    public final void initRecyclerView() {

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        (adapter = new BaseQuickAdapter<IndustryCategoryBean, BaseViewHolder>(R.layout.item_business_scope_result_view) {
            @Override
            public void convert(BaseViewHolder helper, IndustryCategoryBean item) {
                helper.setText(R.id.tvText, item.getCategoriesName());
                helper.setImageResource(R.id.ivCheck, item.isCheck() ? R.mipmap.member_radio_selected : R.mipmap.member_radio_default);
                // Hides the divider on the last row only; with 3 items, rows 0 and 1 show it and
                // row 2 does not.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
            }
        }).setOnItemClickListener(this::onItemCheck);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 搜索
     */
    @SuppressLint("CheckResult")
    public final void search() {

        JSONObject data = new JSONObject();
        // The keyword is sent as given; empty input is filtered by the caller,
        // BusinessScopeSearchXDialog.
        data.put("categoriesName", keyword);

        searchDisposable = ApiRetrofit.getInstance()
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
                            // A non-success code is turned into an exception so that the error
                            // consumer shows the server's message.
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
}
