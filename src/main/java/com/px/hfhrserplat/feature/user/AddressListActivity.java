/*
 * Lists the user's saved addresses and leads to AddAddressActivity to add or edit one. initData
 * asks the presenter for the addresses, and showAddresses hands them to the adapter. onRestart
 * repeats the request, so changes made on the edit screen show on return. A title bar action opens
 * the edit screen in "add" mode, and a row tap opens it in "update" mode with that row's
 * AddressListBean.
 */
package com.px.hfhrserplat.feature.user;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.login.presenter.AddressPresenter;
import app.login.presenter.AddressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class AddressListActivity extends BaseActivity<AddressPresenter> implements AddressView {
    /**
     * Declared as a raw type; its items are AddressListBean, which the cast in the click listener
     * relies on.
     */
    public BaseQuickAdapter adapter;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;


    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initData() {
        presenter.loadAddresses();
    }

    @Override
    public void initView() {
        // actions 1 and 2 go back, action 4 adds a new address
        titleBar.setListener((titleBar1, action, extra) -> {
            if (action == 4) {
                Bundle bundle = new Bundle();
                bundle.putString("OperType", "add");
                openActivity(AddAddressActivity.class, bundle);
            } else if (action == 2 || action == 1) {
                onBackPressed();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AddressListBean, BaseViewHolder>(R.layout.item_address_list) {
            @Override
            public void convert(BaseViewHolder helper, AddressListBean item) {
                // Name and phone are joined by a comma and a space. The address line below joins
                // the region names and the street with no separator.
                helper.setText(R.id.tvNamePhone, item.getLinkname() + ", " + item.getLinkphone());
                helper.setText(R.id.tvAddress, item.getProvincialCodeName() + item.getCityCodeName() + item.getAdCodeName() + item.getAddress());
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                // Reads from the adapter field rather than from clickedAdapter; here both refer to
                // the same adapter.
                AddressListBean addressListBean=(AddressListBean)adapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("OperType", "update");
                bundle.putParcelable("AddressListBean", addressListBean);
                openActivity(AddAddressActivity.class, bundle);
            }
        });

    }


    @Override
    public void showAddresses(List<AddressListBean> addressListBeans) {
        // setList replaces the whole data set, so each reload shows the presenter's latest list.
        adapter.setList(addressListBeans);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        presenter.loadAddresses();
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    /**
     * Left empty because this screen never changes an address itself.
     */
    @Override
    public void onAddressChanged() {

    }

}
