/*
 * Form for creating or editing an address. initView reads the "OperType" extra, and for "update"
 * it pre-fills the fields, region codes and id from the passed AddressListBean. onSelectArea sets
 * the area text and the three region codes from the picker. onSave validates the input, copies it
 * into addressRequest and calls update or save according to the same OperType. When the presenter
 * reports onAddressSaved, an UpdateAddressListEvent is posted so the list screen reloads, and then
 * this screen closes.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateAddressListEvent;
import com.px.hfhrserplat.bean.param.AddressReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.account.presenter.AddressPresenter;
import app.account.presenter.AddressView;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

//地址添加

public class AddAddressActivity extends AppBaseActivity<AddressPresenter> implements AddressView {


    @BindView(R.id.edtAre)
    public TextView edtAre;
    @BindView(R.id.edtName)
    public EditText edtName;
    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtDetail)
    public EditText edtDetail;

    /**
     * "update" means edit; any other value, including "add" from the list screen, saves a new
     * address.
     */
    public String operType;

    /**
     * One request object is reused for every save; in update mode it carries the existing id set
     * in initView.
     */
    public AddressReqBean addressRequest;

    /**
     * Codes of the picked region and of its first child at each of the next two levels; they come
     * from the edited address or the area picker and can be null when a level has no children.
     */
    public String provincialCode;
    public String cityCode;
    public String adCode;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    public void onAddressSaved() {
        // Posted before finish so the subscribed list screen reloads on the main thread.
        EventBus.getDefault().post(new UpdateAddressListEvent());
        finish();
    }

    @Override
    public void showAddressList(List<AddressListBean> list) {

    }

    @Override
    public void onAddressDeleted(AddressListBean address) {

    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        addressRequest = new AddressReqBean();

        operType = getIntent().getExtras().getString("OperType");
        // In update mode the region codes are restored as well, so saving without reopening the
        // picker keeps the old region.
        if ("update".equals(operType)) {
            AddressListBean listBean = getIntent().getExtras().getParcelable("AddressListBean");
            edtName.setText(listBean.getLinkname());
            edtPhone.setText(listBean.getLinkphone());
            edtDetail.setText(listBean.getAddress());
            edtAre.setText(listBean.getAreaAddress());
            provincialCode = listBean.getProvincialcode();
            cityCode = listBean.getCitycode();
            adCode = listBean.getAdcode();
            addressRequest.setId(listBean.getId());
        }
    }

    @OnClick(R.id.btnSave)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onSave() {
        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String area = edtAre.getText().toString();
        String detail = edtDetail.getText().toString();

        // Zero means the input is valid. Checks run in the order name, phone, area, detail, and
        // only the first empty field is reported: an empty phone and an empty detail show only the
        // phone prompt. Text made only of spaces counts as filled.
        int resId = 0;
        if (TextUtils.isEmpty(name)) {
            resId = R.string.input_name;
        } else if (TextUtils.isEmpty(phone)) {
            resId = R.string.input_phone_num;
        } else if (TextUtils.isEmpty(area)) {
            resId = R.string.select_area;
        } else if (TextUtils.isEmpty(detail)) {
            resId = R.string.input_address;
        } else {
            addressRequest.setLinkName(name);
            addressRequest.setLinkPhone(phone);
            addressRequest.setProvincialCode(provincialCode);
            addressRequest.setCityCode(cityCode);
            addressRequest.setAdCode(adCode);
            addressRequest.setAddress(detail);

            // The same OperType check as in initView decides between update and a new save.
            if ("update".equals(operType)) {
                presenter.updateAddress(addressRequest);
            } else {
                presenter.saveAddress(addressRequest);
            }
        }

        if (resId != 0) {
            ToastUtils.showToast(resId);
        }
    }

    @OnClick(R.id.edtAre)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onSelectArea() {
        // The picker returns one region, and the first child at each of the next two levels is
        // taken. For example, P with cities [C1, C2], where C1 has districts [D1], gives the text
        // "P C1 D1" and the codes P, C1 and D1. A null child list stops the chain and leaves the
        // deeper codes null.
        new AreaSelectionDialog(context, (deep, bean) -> {
            List<RegionBean> c1 = bean.getChildren();
            RegionBean tmp1 = null;
            if (c1 != null) {
                tmp1 = bean.getChildren().get(0);
            }
            RegionBean tmp2 = null;
            if (tmp1 != null) {
                List<RegionBean> ele = tmp1.getChildren();
                if (ele != null) {
                    tmp2 = ele.get(0);
                }
            }
            edtAre.setText(bean.getLabel()
                    + (tmp1 == null ? "" : " " + tmp1.getLabel())
                    + (tmp2 == null ? "" : " " + tmp2.getLabel()));
            provincialCode = bean.getValue();
            cityCode = tmp1 == null ? null : tmp1.getValue();
            adCode = tmp2 == null ? null : tmp2.getValue();
        }).show();
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }
}
