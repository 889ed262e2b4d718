/*
 * Collects the company's composition, staff count, capital, urban-rural type, city, area, address,
 * premises and property into the shared SelfCompanyReqBean, then passes that same bean to step
 * five. Dictionary fields are picked in BottomListDialog lists read from DictCache. The city list
 * reaches the fragment through showRegions, and the area list comes from the children of
 * selectedCity, so a city must be picked or restored before onAreaClick does anything. In edit
 * mode showRegionIndustries resolves the stored codes into labels before showCompanyInfo copies
 * the bean into the views. updateWorkAddress rebuilds the premises text whenever the user changes
 * the city, the area or the address.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;

import app.base2.AppBaseFragment;
import app.presenter.region.DictCache;
import app.presenter.region.RegionIndustryPresenter;
import app.presenter.region.RegionView;
import app.ui.IndexedValueCallback;
import app.common.ui.SimpleTextWatcher;

import java.util.List;

public class RegisterStepFourFragment extends AppBaseFragment<RegionIndustryPresenter> implements RegionView {
    /**
     * Request bean handed from step to step; the one-argument constructor also stores it in the
     * arguments so it survives fragment recreation.
     */
    public SelfCompanyReqBean companyReq;

    @BindView(R.id.fvComposition)
    public HorizontalListItemView fvComposition;
    @BindView(R.id.fvPeopleNumber)
    public HorizontalListItemView fvPeopleNumber;
    @BindView(R.id.fvCapital)
    public HorizontalListItemView fvCapital;
    @BindView(R.id.fvCountryType)
    public HorizontalListItemView fvCountryType;
    @BindView(R.id.fvCity)
    public HorizontalListItemView fvCity;
    @BindView(R.id.fvArea)
    public HorizontalListItemView fvArea;
    @BindView(R.id.fvAddress)
    public HorizontalListItemView fvAddress;
    @BindView(R.id.fvWorkAddress)
    public HorizontalListItemView fvWorkAddress;
    @BindView(R.id.fvProperty)
    public HorizontalListItemView fvProperty;
    /**
     * City picked in showRegions or matched in showRegionIndustries; its children feed the area
     * dialog, and while it is null onAreaClick opens nothing.
     */
    public RegionBean selectedCity;

    /**
     * No-argument constructor lets the framework recreate the fragment; companyReq is then taken
     * only from the arguments in initFromBundle.
     */
    public RegisterStepFourFragment() {
    }

    public RegisterStepFourFragment(SelfCompanyReqBean companyReq) {

        this.companyReq = companyReq;
        // Putting the bean in the arguments under "companyReq" is what lets initFromBundle restore
        // it, so the bean must be Serializable.
        Bundle args = new Bundle();
        args.putSerializable("companyReq", companyReq);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Replaces the field with the argument copy; if the fragment was built with the
        // no-argument constructor and never given arguments, getArguments() is null and this line
        // throws.
        companyReq = (SelfCompanyReqBean) getArguments().getSerializable("companyReq");
    }

    @Override
    public void onViewReady() {
        // Each edit of the detailed address refreshes the combined premises text.
        fvAddress.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                updateWorkAddress();
            }
        });
        // Only an edited registration already carries region and dictionary codes whose labels
        // must be resolved before they can be shown.
        if (companyReq.isEdit()) {
            presenter.loadDefaultRegion();
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_four;
    }

    @Override
    public void showRegionIndustries(RegionBean provinceBean, List<IndustryCategoryBean> industryBeans) {
        //填充地区,从省一级开始
        top_label:
        for (RegionBean province : provinceBean.getChildren()) {
            // Looks for the top-level child whose value equals cityCode, stores its label and
            // makes it selectedCity, so the area dialog works without a fresh city pick.
            if (!province.getValue().equals(companyReq.getCityCode())) continue;
            companyReq.setCityCodeLabel(province.getLabel());
            selectedCity = province;

            for (RegionBean region : province.getChildren()) {
                // Within the matched entry, finds the child equal to countryCode; a hit leaves
                // both loops through the labelled break. Without a hit the outer loop keeps
                // scanning, so selectedCity ends on the last entry matching cityCode and
                // countryCodeLabel keeps its old value.
                if (!region.getValue().equals(companyReq.getCountryCode())) continue;
                companyReq.setCountryCodeLabel(region.getLabel());
                break top_label;
            }
        }

        //填充组成形式
        DictBean.Label Label = DictCache.getInstance().findLabel("form_code", companyReq.getFormCode());
        // A code that DictCache cannot resolve is set to null instead of being kept without a
        // label; the next two dictionaries follow the same rule.
        if (Label != null) {
            companyReq.setFormCodeLabel(Label.getLabel());
        } else {
            companyReq.setFormCode(null);
        }

        //填充县城乡镇
        Label = DictCache.getInstance().findLabel("urban_and_rural_logo", companyReq.getUrbanAndRuralLogo());
        if (Label != null) {
            companyReq.setUrbanAndRuralLogoLabel(Label.getLabel());
        } else {
            companyReq.setUrbanAndRuralLogo(null);
        }

        //填充房屋性质
        Label = DictCache.getInstance().findLabel("property_rights_code", companyReq.getPropertyRightsCode());
        if (Label != null) {
            companyReq.setPropertyRightsCodeLabel(Label.getLabel());
        } else {
            companyReq.setPropertyRightsCode(null);
        }

        // Runs only after every label is resolved, so the views show labels rather than bare
        // codes.
        showCompanyInfo();
    }

    @Override
    public void showChildIndustries(int depth, List<IndustryCategoryBean> children) {
    }

    @Override
    public void showRegions(List<RegionBean> list) {
        //取首项下的第一个省份, 列出其下属城市供选择
        RegionBean province = list.get(0).getChildren().get(0);
        List<RegionBean> cities = province.getChildren();
        new BottomListDialog<>(activity, cities, new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int position, RegionBean regionBean) {
                selectedCity = regionBean;
                fvCity.setRightText(selectedCity.getLabel());
                companyReq.setProvinceCode(province.getValue());
                companyReq.setCityCode(selectedCity.getValue());
                companyReq.setCityCodeLabel(selectedCity.getLabel());
                // A new city invalidates the old area, so its code, label and view text are
                // cleared. updateWorkAddress then joins the new city, an empty area and the
                // address: city "C" with address "No. 5" gives "CNo. 5".
                companyReq.setCountryCode(null);
                companyReq.setCountryCodeLabel(null);
                fvArea.setRightText("");

                updateWorkAddress();
            }
        }).show();
    }

    @Override
    public void onVisible() {
        super.onVisible();
        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.gtgshxx, true);
        // Refills every view from the bean each time the step becomes visible.
        showCompanyInfo();
    }

    public final void updateWorkAddress() {
        // Joins the three texts in city, area, address order with no separators; city "C", area
        // "D" and address "E" give "CDE".
        fvWorkAddress.setRightText(fvCity.getRightText() + fvArea.getRightText() + fvAddress.getEditTextContent());
    }

    @Override
    public RegionIndustryPresenter createPresenter() {
        return new RegionIndustryPresenter(this);
    }

    @OnClick(R.id.fvCity)
    @SuppressLint("NonConstantResourceId")
    public void onCityClick() {
        // The loaded regions are turned into the city dialog by showRegions.
        presenter.loadRegions();
    }

    @OnClick(R.id.fvArea)
    @SuppressLint("NonConstantResourceId")
    public void onAreaClick() {
        //确保已获取到用户选定的市一级数据
        if (selectedCity == null) return;
        new BottomListDialog<>(activity, selectedCity.getChildren(), new IndexedValueCallback<RegionBean>() {
            @Override
            public void onValue(int position, RegionBean regionBean) {
                fvArea.setRightText(regionBean.getLabel());
                companyReq.setCountryCode(regionBean.getValue());
                companyReq.setCountryCodeLabel(regionBean.getLabel());

                updateWorkAddress();
            }
        }).show();
    }

    @OnClick(R.id.fvProperty)
    @SuppressLint("NonConstantResourceId")
    public void onPropertyClick() {
        // Each dictionary pick stores both the value and the label, so showCompanyInfo can show it
        // again without another lookup.
        List<DictBean.Label> propertyRightsCode = DictCache.getInstance().getChildren("property_rights_code");
        new BottomListDialog<>(activity, propertyRightsCode, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int position, DictBean.Label label) {
                fvProperty.setRightText(label.getLabel());
                companyReq.setPropertyRightsCode(label.getValue());
                companyReq.setPropertyRightsCodeLabel(label.getLabel());
            }
        }).show();
    }

    @OnClick(R.id.fvComposition)
    @SuppressLint("NonConstantResourceId")
    public void onCompositionClick() {
        // Same pattern as the property picker, using the form_code dictionary.
        List<DictBean.Label> formCode = DictCache.getInstance().getChildren("form_code");
        new BottomListDialog<>(activity, formCode, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int position, DictBean.Label label) {
                fvComposition.setRightText(label.getLabel());
                companyReq.setFormCode(label.getValue());
                companyReq.setFormCodeLabel(label.getLabel());
            }
        }).show();
    }

    @OnClick(R.id.fvCountryType)
    @SuppressLint("NonConstantResourceId")
    public void onCountryTypeClick() {
        // Same pattern, using the urban_and_rural_logo dictionary.
        List<DictBean.Label> urbanAndRuralLogo = DictCache.getInstance().getChildren("urban_and_rural_logo");
        new BottomListDialog<>(activity, urbanAndRuralLogo, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int position, DictBean.Label label) {
                fvCountryType.setRightText(label.getLabel());
                companyReq.setUrbanAndRuralLogo(label.getValue());
                companyReq.setUrbanAndRuralLogoLabel(label.getLabel());
            }
        }).show();
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        // The typed fields reach the bean only here, when Next is pressed. Premises is taken from
        // the displayed combined text rather than being rebuilt.
        companyReq.setNumberEmployee(fvPeopleNumber.getEditTextContent());
        companyReq.setRegisterMount(fvCapital.getEditTextContent());
        companyReq.setDetailAddress(fvAddress.getEditTextContent());
        companyReq.setPremises(fvWorkAddress.getRightText());
        // checkBasicInfo decides whether the user may move on; step five receives this same bean.
        if (companyReq.checkBasicInfo())
            ((SelfCompanyRegisterActivity) getActivity()).showFragment(new RegisterStepFiveFragment(companyReq));
    }

    public final void showCompanyInfo() {
        // fvWorkAddress is set after fvAddress, so the stored premises stays on screen even if
        // setting the address fires the text watcher added in onViewReady.
        fvComposition.setRightText(companyReq.getFormCodeLabel());
        fvPeopleNumber.setEditTextContent(companyReq.getNumberEmployee());
        fvCapital.setEditTextContent(companyReq.getRegisterMount());
        fvCountryType.setRightText(companyReq.getUrbanAndRuralLogoLabel());
        fvCity.setRightText(companyReq.getCityCodeLabel());
        fvArea.setRightText(companyReq.getCountryCodeLabel());
        fvAddress.setEditTextContent(companyReq.getDetailAddress());
        fvWorkAddress.setRightText(companyReq.getPremises());
        fvProperty.setRightText(companyReq.getPropertyRightsCodeLabel());
    }
}
