/*
 * Shows the given work types in a full-screen list. Tapping a row's delete icon removes the row
 * from view and queues its bean in deletedWorkTypes; nothing reaches the server until the commit
 * button is pressed. Commit gathers the queued ids and sends them in one batch request, with a
 * loading popup showing while it runs. On a success code the listener is told and the dialog
 * closes after 200 ms. A null reply, a failure code or a network error all end in onDeleteError,
 * which shows the message as a toast. onCreate must build the list and the queue before any tap
 * arrives.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.UserApi;
import app.common.ClickUtils;
import app.common.ToastUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.WorkTypeBean;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.szld.titlebar.widget.TitleBar;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

@SuppressLint("ViewConstructor")
public class DalmevanDeleteWorkTypeDialog extends FullScreenPopupView {
    /**
     * Backing list handed to the adapter; never null, because the constructor replaces null with
     * an empty list.
     */
    public final List<WorkTypeBean> workTypes;
    public BaseQuickAdapter<WorkTypeBean, BaseViewHolder> adapter;
    /**
     * Beans removed by tapping, kept in tap order; created in onCreate and read only by the commit
     * button.
     */
    public List<WorkTypeBean> deletedWorkTypes;
    /**
     * Holds only the most recent loading popup, since every showLoading call replaces it.
     */
    public LoadingPopupView loadingView;
    public final DalmevanWorkTypeView.ItemDeleteListener listener;

    public DalmevanDeleteWorkTypeDialog(Context context, List<WorkTypeBean> workTypes,
                                       DalmevanWorkTypeView.ItemDeleteListener listener) {
        super(context);

        this.workTypes = workTypes == null ? new ArrayList<>() : workTypes;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((TitleBar) findViewById(R.id.titleBar)).setListener(this::onTitleBarClick);

        initRecyclerView();

        // It must exist before the first tap, because onItemChildClick and the commit button both
        // use it without a null check.
        deletedWorkTypes = new ArrayList<>();
        findViewById(R.id.btnCommit).setOnClickListener(new ClickListenerImpl());
    }

    private void onTitleBarClick(View v, int action, String extra) {
        // Actions 1 and 2 both close the dialog without sending anything, so queued removals are
        // never submitted.
        if (action == 2 || action == 1) {
            dismiss();
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_dalmevan_delete_work_type;
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            /*
             * 在下面移除之前，需先取出该位置的数据
             * 否则会因为位置序号错位导致取到的数据项错误
             */
            deletedWorkTypes.add(DalmevanDeleteWorkTypeDialog.this.adapter.getItem(position));
            this.adapter.removeAt(position);
        }
    }

    private class ClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            if (ClickUtils.isFastClick()) return;

            // An empty queue sends no request and leaves the dialog open.
            if (deletedWorkTypes.size() <= 0) {
                return;
            }

            List<String> workTypeIds = new ArrayList<>();
            for (WorkTypeBean workType : deletedWorkTypes) {
                workTypeIds.add(workType.getId());
            }

            deleteWorkTypes(workTypeIds);
        }
    }

    @SuppressLint("CheckResult")
    public final void deleteWorkTypes(List<String> workTypeIds) {
        showLoading();
        // The request runs on the IO scheduler and both callbacks run on the main thread, where
        // they can touch views and popups.
        ApiRetrofit.getInstance().createService(UserApi.class)
                .batchDeleteWorkTypes(workTypeIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeleteSuccess, this::onDeleteError);
    }

    /**
     * RxJava passes anything thrown here to onDeleteError. A null reply raises "return data is
     * null." and a failure code raises the server's message, and either one is then shown as a
     * toast.
     */
    private void onDeleteSuccess(ReturnVo result) throws Exception {
        hideLoading();
        Objects.requireNonNull(result, "return data is null.");

        if (result.getCode() != ReturnVo.SUCCESS) {
            throw new NullPointerException(result.getMsg());
        }

        // Reached only on a success code; the dialog then dismisses itself after a 200 ms delay.
        if (listener != null) {
            listener.onItemDeleted(0);
        }

        delayDismiss(200L);
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        hideLoading();
        throwable.printStackTrace();
        ToastUtils.showToastText(throwable.getMessage());
    }

    /**
     * 隐藏进度框
     */
    public final void hideLoading() {
        // The isShow guard makes a second call harmless, which happens when an error thrown in
        // onDeleteSuccess reaches onDeleteError.
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    public final void initRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        adapter = new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(R.layout.item_dalmevan_delete_work_type, workTypes) {
            @Override
            public void convert(BaseViewHolder helper, WorkTypeBean item) {
                helper.setText(R.id.tvIndustry, item.getIndustry());
                helper.setText(R.id.tvWorkType, item.getWorkType());
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.ivDel);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * 显示加载提示框
     */
    public final void showLoading() {
        // Back press can close the spinner but a touch outside cannot; the dialog itself stays
        // open underneath.
        loadingView = (LoadingPopupView) new XPopup.Builder(getContext())
                .dismissOnBackPressed(Boolean.TRUE)
                .isLightNavigationBar(true)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.FALSE)
                .asLoading(getContext().getString(R.string.loading),
                        R.layout.sz_dialog_loading_layout, LoadingPopupView.Style.Spinner)
                .show();
    }

}
