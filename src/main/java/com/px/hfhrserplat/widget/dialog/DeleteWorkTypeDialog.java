/*
 * Full-screen popup that lists work types, one industry and work type per row, and deletes one on
 * the server when its delete icon is tapped and the user confirms. onCreate wires the title bar
 * and builds the list, and a delete tap opens a confirm prompt. Confirming runs deleteWorkType: it
 * shows a spinner and calls the UserApi endpoint off the main thread. On a success code it removes
 * the row and tells deleteListener its position. The types field is read when the list is built,
 * so it must be assigned before the popup is shown.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.lxj.xpopup.interfaces.OnConfirmListener;
import app.api.UserApi;
import app.common.ToastUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;

@SuppressLint("ViewConstructor")
public class DeleteWorkTypeDialog extends FullScreenPopupView {

    public List<WorkTypeBean> types;
    public BaseQuickAdapter<WorkTypeBean, BaseViewHolder> adapter;
    public DalmevanWorkTypeView.ItemDeleteListener deleteListener;

    public LoadingPopupView loadingDialog;

    protected DeleteWorkTypeDialog() {
        super(null);
    }

    public DeleteWorkTypeDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        TitleBar tbTitle = findViewById(R.id.titleBar);
        tbTitle.setListener((v, type, s) -> onTitleBarAction(v, type, s));              // 监听标题栏点击事件

        initRecycler();                                                             //初始化列表
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_delete_work_type;
    }

    /**
     * Title bar event types 1 and 2 both close the popup; any other type is ignored.
     */
    private void onTitleBarAction(View v, int type, String s) {            // 点击标题栏事件
        if (type == 2 || type == 1) {
            dismiss();
        }
    }

    public final void initRecycler() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // The adapter wraps the types list as it stands when onCreate runs.
        adapter = new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(
                R.layout.item_delete_work_type, types) {
            @Override
            public void convert(BaseViewHolder holder, WorkTypeBean item) {
                holder.setText(R.id.tvIndustry, item.getIndustry());    // 行业
                holder.setText(R.id.tvWorkType, item.getWorkType());    // 工种
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.ivDel);
        adapter.setOnItemChildClickListener((a, v, p) -> onDeleteItemClick(a, v, p));
    }

    private void onDeleteItemClick(BaseQuickAdapter<?, ?> a, View v, int p) {
        int id = v.getId();
        if (id == R.id.ivDel) {
            // The item is looked up at tap time, and its position is kept so the same index can be
            // removed after the server answers.
            WorkTypeBean item = adapter.getItem(p);
            confirmDelete(item, p);
        }
    }

    public final void confirmDelete(WorkTypeBean item, int position) {
        String content = getContext().getString(R.string.qdscgzts);
        // Fills R.string.qdscgzts with the item's industry and work type as the first and second
        // format arguments. The prompt gets no cancel listener and false for hiding cancel, so
        // cancelling only closes it. Only the delete button starts deleteWorkType.
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .asConfirm(getContext().getString(R.string.tip_text),
                        String.format(content, item.getIndustry(), item.getWorkType()),
                        getContext().getString(R.string.cancel),
                        getContext().getString(R.string.delete),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteWorkType(item.getId(), position);
                            }
                        }, null, false
                )
                .show();
    }

    @SuppressLint("CheckResult")                                //删除工种
    public final void deleteWorkType(String id, int position) {
        // The spinner appears before the request, and both result handlers close it again.
        showLoading();
        ApiRetrofit.getInstance()
                .createService(UserApi.class)
                .deleteWorkType(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> onDeleteSuccess(position, vo),
                        throwable -> onDeleteError(throwable));
    }

    /**
     * Any exception thrown here is caught by RxJava's lambda observer and passed to onDeleteError,
     * so the user sees it as a toast. That covers the null-response check and the
     * NullPointerException carrying the server message for a non-success code. For example, a
     * failure code with message M ends with toast M and no row removed.
     */
    private void onDeleteSuccess(int position, ReturnVo vo) throws Exception {
        hideLoading();
        Objects.requireNonNull(vo, "return data is null.");
        if (vo.getCode() == ReturnVo.SUCCESS) {
            // removeAt updates the list and notifies the RecyclerView, and deleteListener then
            // receives the same position.
            adapter.removeAt(position);
            if (deleteListener != null) {
                deleteListener.onItemDeleted(position);
            }
            return;
        }
        throw new NullPointerException(vo.getMsg());
    }

    private void onDeleteError(Throwable throwable) throws Exception {
        hideLoading();
        throwable.printStackTrace();
        ToastUtils.showToastText(throwable.getMessage());
    }

    /**
     * The null and isShow checks keep this harmless when no spinner was created or it has already
     * closed. onDeleteError can run right after onDeleteSuccess has already called it.
     */
    public final void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShow()) {
            loadingDialog.dismiss();
        }
    }

    public final void showLoading() {
        // Each call builds a new loading popup and overwrites loadingDialog. The back key can
        // close it; outside touches cannot.
        loadingDialog = new XPopup.Builder(getContext())
                .dismissOnBackPressed(true)
                .isLightNavigationBar(true)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asLoading(getContext().getString(R.string.loading), R.layout.sz_dialog_loading_layout,
                        LoadingPopupView.Style.Spinner);
        loadingDialog.show();
    }
}
