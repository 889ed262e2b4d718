/*
 * Lists the user's addresses and routes to AddAddressActivity for adding or editing. initView
 * registers with EventBus, builds the adapter and asks the presenter for the list, which comes
 * back through showAddressList. A deletion comes back through onAddressDeleted and removes only
 * that item. An UpdateAddressListEvent, posted after a save, triggers a full reload. The
 * registration in initView is paired with the unregistration in onDestroy.
 */
package com.px.hfhrserplat.module.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateAddressListEvent;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.account.presenter.AddressPresenter;
import app.account.presenter.AddressView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

// 地址列表

public class AddressListActivity extends AppBaseActivity<AddressPresenter> implements AddressView, TitleBar.OnTitleBarClickListener, OnItemChildClickListener {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Holds the shown rows; the positions from child clicks index into its data.
     */
    public BaseQuickAdapter<AddressListBean, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void showAddressList(List<AddressListBean> addressList) {
        adapter.setList(addressList);
    }

    @Override
    public void onAddressDeleted(AddressListBean address) {
        adapter.remove(address);
    }

    @Override
    public void onAddressSaved() {

    }

    @Override
    public void initView() {
        // Registering here keeps this screen subscribed while the form is open on top of it, so
        // the save event reaches it.
        EventBus.getDefault().register(this);

        titleBar.setListener(this);

        adapter = new BaseQuickAdapter<AddressListBean, BaseViewHolder>(R.layout.item_address_list) {
            @Override
            public void convert(BaseViewHolder helper, AddressListBean item) {
                // Each row hides its divider only when it is the last one: with three items,
                // positions 0 and 1 show the divider and position 2 does not.
                helper
                        .setText(R.id.tvNamePhone, item.getNamePhone())
                        .setText(R.id.tvAddress, item.getDetailAddress())
                        .setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);
            }
        };

        // Both the row body and the delete text report through onItemChildClick, which tells them
        // apart by view id.
        adapter.addChildClickViewIds(R.id.content, R.id.tvDel);
        adapter.setOnItemChildClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        presenter.loadAddressList();
    }

    @Override
    public void onTitleBarClick(View view, int position, String drawableResName) {
        // Title-bar positions 1 and 2 both go back and position 4 adds an address; any other
        // position does nothing.
        if (position == 2
                || position == 1) {
            onBackPressed();
            return;
        }

        if (position == 4) {
            // 添加地址
            Bundle param = new Bundle();
            param.putString("OperType", "add");
            navigateWithBundle(AddAddressActivity.class, param);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The field and the parameter are the same adapter, because this listener is set only on
        // the field.
        AddressListBean item = this.adapter.getData().get(position);
        int id = view.getId();
        if (id == R.id.content) {
            // 地址详情修改
            Bundle param = new Bundle();
            param.putString("OperType", "update");
            // The bean is passed as a Parcelable, which AddAddressActivity reads back under the
            // same key.
            param.putParcelable("AddressListBean", item);
            navigateWithBundle(AddAddressActivity.class, param);
        } else if (id == R.id.tvDel) {
            // 删除地址
            presenter.deleteAddress(item);
        }
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistering here stops further events from calling into the destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateAddressEvent(UpdateAddressListEvent event) {
        // The whole list is reloaded rather than patched, because the event carries no address.
        presenter.loadAddressList();
    }
}
