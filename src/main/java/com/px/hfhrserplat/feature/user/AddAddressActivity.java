/*
 * Edits one delivery address, either a new one or an existing one, chosen by the OperType extra.
 * For "update", initData fills the form and the three region codes from the AddressListBean extra.
 * It also copies that record's id into addressRequest, so the save targets that record. Tapping
 * the area field opens AreaChoiceActivity with a listener that writes the region names and codes
 * back. onSave checks the form, fills addressRequest and passes it to the presenter, whose success
 * callback onAddressChanged closes the screen.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.AddressReqBean;
import com.px.hfhrserplat.bean.response.AddressListBean;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;

import app.base.BaseActivity;
import app.login.presenter.AddressPresenter;
import app.login.presenter.AddressView;
import app.common.ToastUtils;
import java.util.List;

public class AddAddressActivity extends BaseActivity<AddressPresenter> implements AddressView {
    /**
     * Compared with "update" in initData and onSave. Any other value, including null, means a new
     * address.
     */
    public String operType;

    @BindView(R.id.edtAre)
    public TextView edtAre;

    @BindView(R.id.edtName)
    public EditText edtName;

    @BindView(R.id.edtPhone)
    public EditText edtPhone;

    @BindView(R.id.edtDetail)
    public EditText edtDetail;

    /**
     * Region codes sent with the request. They come from the edited record or from the latest area
     * choice, and stay null if neither has happened.
     */
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public AddressReqBean addressRequest;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_address;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData() {

        // Created in both modes; only update mode sets an id on it.
        addressRequest = new AddressReqBean();
        operType = getIntent().getExtras().getString("OperType");
        if ("update".equals(operType)) {
            AddressListBean addressListBean = getIntent().getExtras().getParcelable("AddressListBean");
            edtName.setText(addressListBean.getLinkname());
            edtPhone.setText(addressListBean.getLinkphone());
            edtDetail.setText(addressListBean.getAddress());
            // Region names are joined with single spaces, the same format onSelectArea writes.
            edtAre.setText(addressListBean.getProvincialCodeName() + " " + addressListBean.getCityCodeName() + " " + addressListBean.getAdCodeName());

            provinceCode = addressListBean.getProvincialcode();
            cityCode = addressListBean.getCitycode();
            areaCode = addressListBean.getAdcode();
            addressRequest.setId(addressListBean.getId());
        }
    }


    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
    }

    @OnClick(R.id.btnSave)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onSave() {
        String name = edtName.getText().toString();
        String phone = edtPhone.getText().toString();
        String area = edtAre.getText().toString();
        String detail = edtDetail.getText().toString();
        // -1 means no error. The checks run in order and only the first empty field is reported:
        // with both name and phone empty, only the name prompt appears.
        int msg = -1;
        if (TextUtils.isEmpty(name)) {
            msg = R.string.input_name;
        } else if (TextUtils.isEmpty(phone)) {
            msg = R.string.input_phone_num;
        } else if (TextUtils.isEmpty(area)) {
            msg = R.string.select_area;
        } else if (TextUtils.isEmpty(detail)) {
            msg = R.string.input_address;
        }
        if (msg != -1) {
            ToastUtils.showRes(msg);
            return;
        }
        addressRequest.setLinkName(name);
        addressRequest.setLinkPhone(phone);
        addressRequest.setProvincialCode(provinceCode);
        addressRequest.setCityCode(cityCode);
        addressRequest.setAdCode(areaCode);
        addressRequest.setAddress(detail);
        if ("update".equals(operType)) {
            presenter.updateAddress(addressRequest);
        } else {
            presenter.addAddress(addressRequest);
        }
    }

    @OnClick(R.id.edtAre)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onSelectArea() {
        // The listener is registered before the choice screen starts, so it is already in place
        // when the user picks an area.
        AreaChoiceActivity.setAreaSelectListener((province, city, area, isInit) -> {
            edtAre.setText(province.getCityName() + " " + city.getCityName() + " " + area.getCityName());
            provinceCode = province.getRegionCode();
            cityCode = city.getRegionCode();
            areaCode = area.getRegionCode();
        });
        AreaChoiceActivity.start(context, 3);
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter(this);
    }

    @Override
    public void showAddresses(List<AddressListBean> addressListBeans) {

    }

    @Override
    public void onAddressChanged() {
        // Closing returns to the address list, whose onRestart reloads the addresses.
        finish();
    }


}
