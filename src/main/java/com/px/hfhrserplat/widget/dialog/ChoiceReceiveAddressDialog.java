/*
 * A bottom sheet that lists the user's saved receiving addresses and returns the one tapped. It
 * registers with the default EventBus while it exists. Each UpdateAddressListEvent fetches the
 * list again and rebuilds the adapter. The new-address button opens AddAddressActivity in add mode
 * without closing the sheet. A tap waits 200 ms, then passes the position and address to the
 * callback and closes.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateAddressListEvent;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.module.user.AddAddressActivity;
import com.szzs.common.http.ApiRetrofit;
import com.szzs.common.http.ReturnVo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;
import app.ui.IndexedValueCallback;
import app.common.ToastUtils;
import app.api.UserApi;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 选择收货的地址列表
 */
@SuppressLint("ViewConstructor")
public class ChoiceReceiveAddressDialog extends BottomPopupView {
    /**
     * Called without a null check when an address is picked, so it must be non-null.
     */
    public final IndexedValueCallback<AddressListBean> callback;

    public ChoiceReceiveAddressDialog(@NonNull Context context, IndexedValueCallback<AddressListBean> callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_receive_address_view;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at half of XPopupUtils.getScreenHeight(getContext()). For example, 1920 gives 960, and odd
        // values are truncated toward zero.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5);
    }

    /**
     * Registers with EventBus before the first fetch, so an update event sent while the sheet is
     * open triggers a reload.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        EventBus.getDefault().register(this);
        findViewById(R.id.ivNewAddress).setOnClickListener(v -> onNewAddressClick(v));
        getAddressList();
    }

    /**
     * Any error on the request is only logged, and the list keeps whatever it showed before.
     */
    @SuppressLint("CheckResult")
    private void getAddressList() {
        ApiRetrofit.getInstance().createService(UserApi.class)
                .getAddresses()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnVo -> handleAddressResult(returnVo), Throwable::printStackTrace);
    }

    /**
     * A non-success code shows the server's message as a toast and leaves the list unchanged.
     * Otherwise the data is used as the address list through an unchecked cast.
     */
    private void handleAddressResult(ReturnVo returnVo) throws Exception {
        if (returnVo.getCode() != ReturnVo.SUCCESS) {
            ToastUtils.showToastText(returnVo.getMsg());
            return;
        }
        showAddressList((List) returnVo.getData());
    }

    /**
     * Starts AddAddressActivity with a Bundle whose OperType is "add". The sheet stays open, so an
     * update event can refresh it later.
     */
    private void onNewAddressClick(View v) {
        // 新增地址
        Bundle bundle = new Bundle();
        bundle.putString("OperType", "add");
        Intent intent = new Intent(getContext(), AddAddressActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    /**
     * Unregisters from EventBus, so the destroyed sheet no longer receives address updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the response again arrives on the main thread through
     * getAddressList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAddressEvent(UpdateAddressListEvent event) {
        // 更新地址列表
        getAddressList();
    }

    /**
     * Builds a new adapter on every call, so each reload replaces the whole list. A row shows name
     * and phone separated by four spaces, then province, city and ad-code names joined directly
     * with the street address.
     */
    public final void showAddressList(List<AddressListBean> list) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BaseQuickAdapter<AddressListBean, BaseViewHolder> adapter
                = new BaseQuickAdapter<AddressListBean, BaseViewHolder>(R.layout.item_choice_address_list, list) {
            @Override
            public void convert(BaseViewHolder helper, AddressListBean item) {
                helper.setText(R.id.tvNamePhone, item.getLinkname() + "    " + item.getLinkphone());
                helper.setText(R.id.tvAddress, item.getProvincialCodeName() + item.getCityCodeName()
                        + item.getAdCodeName() + item.getAddress());
            }
        };
        // The listener keeps a reference to the adapter built here and uses it to read the tapped
        // item.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(adapter, clickedAdapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void onItemClick(BaseQuickAdapter<?, ?> listAdapter, BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
        // Selection is reported 200 ms after the tap, not straight away.
        postDelayed(() -> onAddressSelected(position, listAdapter), 200L);
    }

    /**
     * The position is read back from the adapter captured when the list was built. The sheet
     * closes after the callback returns.
     */
    private void onAddressSelected(int pos, BaseQuickAdapter<?, ?> adapter) {
        callback.onValue(pos, (AddressListBean) adapter.getItem(pos));
        dismiss();
    }
}
