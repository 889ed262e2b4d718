/*
 * Runs the third step of a company registration flow, where the user picks an area, industry
 * levels and organization type, types a shop name, and sees a company name built from those
 * choices. Every choice is written into the shared SelfCompanyReqBean and mirrored in the form
 * rows. The presenter fetches regions, industries and default labels, then calls back into
 * showRegions, showChildIndustries or showRegionIndustries. fillForm redraws the rows from the
 * request, and buildCompanyName rebuilds the name from the rows after each change. Tapping next
 * saves the name fields, validates them, and passes the same request to step four.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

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
import app.common.ui.RegionPicker;
import app.common.ui.SimpleTextWatcher;

import java.util.List;

/*
 * 公司注册三
 */
public class RegisterStepThreeFragment extends AppBaseFragment<RegionIndustryPresenter> implements RegionView {

    /**
     * Level tags sent to the presenter and received back in showChildIndustries, so one dialog
     * callback can tell which industry row is being picked.
     */
    private final int levelOne = 1, levelTwo = 2, levelThree = 3;
    @BindView(R.id.fvArea)
    HorizontalListItemView fvArea;
    @BindView(R.id.fvName)
    HorizontalListItemView fvName;
    @BindView(R.id.fvIndustryDesOne)
    HorizontalListItemView fvIndustryDesOne;
    @BindView(R.id.fvIndustryDesTwo)
    HorizontalListItemView fvIndustryDesTwo;
    @BindView(R.id.fvIndustryDesThree)
    HorizontalListItemView fvIndustryDesThree;
    @BindView(R.id.fvOrganType)
    HorizontalListItemView fvOrganType;
    @BindView(R.id.fvCompanyName)
    HorizontalListItemView fvCompanyName;

    /**
     * Holds every value entered in this step; it is handed on to the next step rather than
     * rebuilt.
     */
    private SelfCompanyReqBean request;

    public RegisterStepThreeFragment() {
    }

    /**
     * Keeps the request in the arguments as well as the field, so initFromBundle can restore it
     * when the fragment is recreated through the no-argument constructor.
     */
    public RegisterStepThreeFragment(SelfCompanyReqBean request) {
        this.request = request;
        Bundle args = new Bundle();
        args.putSerializable("request", request);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        request = (SelfCompanyReqBean) getArguments().getSerializable("request");
    }

    @Override
    public void onViewReady() {
        // Rebuilds the company name on every edit of the shop name, so the preview tracks typing.
        fvName.addTextWatcher(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                buildCompanyName();
            }
        });
        // In edit mode the stored codes have no display labels yet; the presenter resolves them
        // and answers in showRegionIndustries, which then refills the form.
        if (request.isEdit()) {
            presenter.loadDefaultRegion(request.getIndustryFormulatedCodeFirst(),
                    request.getIndustryFormulatedCodeSecond(), request.getIndustryFormulatedCodeThree());
        }
    }

    @Override
    public RegionIndustryPresenter createPresenter() {
        return new RegionIndustryPresenter(this);
    }

    /**
     * Runs on every show, so returning from step four redraws the rows from the request.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.hmxx, true);
        fillForm();
    }

    private void fillForm() {
        // Area text is shown only when both labels exist, joined by two spaces; buildCompanyName
        // splits on exactly that separator.
        if (!TextUtils.isEmpty(request.getAreaCityLabel()) && !TextUtils.isEmpty(request.getAreaCountyLabel()))
            fvArea.setRightText(request.getAreaCityLabel() + "  " + request.getAreaCountyLabel());
        fvName.setEditTextContent(request.getShopName());
        fvIndustryDesOne.setRightText(request.getIndustryFormulatedCodeFirstLabel());
        // Rows two and three are revealed only once they have a label; this method never hides
        // them again.
        if (!TextUtils.isEmpty(request.getIndustryFormulatedCodeSecondLabel())) {
            fvIndustryDesTwo.setRightText(request.getIndustryFormulatedCodeSecondLabel());
            fvIndustryDesTwo.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(request.getIndustryFormulatedCodeThreeLabel())) {
            fvIndustryDesThree.setRightText(request.getIndustryFormulatedCodeThreeLabel());
            fvIndustryDesThree.setVisibility(View.VISIBLE);
        }
        fvOrganType.setRightText(request.getOrganizationCodeLabel());
        fvCompanyName.setRightText(request.getIndustrialRegisterName());
    }

    /*
     * 构建公司名称
     * */
    private void buildCompanyName() {
        String areaName = "";
        if (!TextUtils.isEmpty(fvArea.getRightText())) {
            // Relies on the two-space join, e.g. "CityA  CountyB" splits into ["CityA", "CountyB"]
            // and the county becomes the name prefix.
            String[] split = fvArea.getRightText().split(" {2}");
            areaName = split[1];
        }
        String name = fvName.getEditTextContent();
        String industry = fvIndustryDesThree.getRightText();
        String organType = fvOrganType.getRightText();
        // Joins county, shop name, third-level industry and organization type with no separator,
        // e.g. "B" + "Shop" + "Retail" + "Studio" gives "BShopRetailStudio".
        fvCompanyName.setRightText(areaName + name + industry + organType);
    }

    /*
     * 选择地区
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvArea)
    void onAreaClick() {
        presenter.loadRegions();
    }

    /*
     * 选择第一级行业
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvIndustryDesOne)
    void onIndustryDesOne() {
        // The first level is loaded with levelOne and the argument "0"; the reply arrives in
        // showChildIndustries with level 1.
        presenter.loadIndustryChildren(levelOne, "0");
    }

    /*
     * 选择第三级行业
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvIndustryDesThree)
    void onIndustryDesThree() {
        // Third-level options depend on the second-level code already stored in the request.
        presenter.loadLevelThreeIndustries(request.getIndustryFormulatedCodeSecond());
    }

    /*
     * 选择第二级行业
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvIndustryDesTwo)
    void onIndustryDesTwo() {
        // Second-level options depend on the first-level code already stored in the request.
        presenter.loadLevelTwoIndustries(request.getIndustryFormulatedCodeFirst());
    }

    /*
     * 跳转并保存填写的内容
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvNext)
    void onNextClick() {
        // Saves both name fields before validation, so they are kept on the request even if
        // checkNuclearNameInfo stops navigation.
        request.setIndustrialRegisterName(fvCompanyName.getRightText());
        request.setShopName(fvName.getEditTextContent());
        if (request.checkNuclearNameInfo()) {
            ((SelfCompanyRegisterActivity) getActivity()).showFragment(new RegisterStepFourFragment(request));
        }
    }

    /*
     * 选择组织类型
     * */
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvOrganType)
    void onOrganTypeClick() {
        // Options come from the cached "organization_code" dictionary; the chosen value and label
        // are both stored, and the name is rebuilt.
        List<DictBean.Label> organTypeList = DictCache.getInstance().getChildren("organization_code");
        BottomListDialog<DictBean.Label> dialog = new BottomListDialog<>(activity, organTypeList, new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label value) {
                fvOrganType.setRightText(value.getLabel());
                request.setOrganizationCode(value.getValue());
                request.setOrganizationCodeLabel(value.getLabel());
                buildCompanyName();
            }
        });
        dialog.show();
    }

    /*
     * 显示选择行业
     * */
    @Override
    public void showChildIndustries(int level, List<IndustryCategoryBean> list) {
        BottomListDialog<IndustryCategoryBean> dialog = new BottomListDialog<>(activity, list, new IndexedValueCallback<IndustryCategoryBean>() {
            @Override
            public void onValue(int index, IndustryCategoryBean value) {
                // A new first level resets every lower code and label, because they belonged to
                // the old parent; row two is revealed and rows two and three are cleared.
                if (level == levelOne) {
                    request.setIndustryFormulatedCodeFirst(value.getId());
                    request.setIndustryFormulatedCodeFirstLabel(value.getCategoriesName());
                    request.setIndustryFormulatedCodeSecond(null);
                    request.setIndustryFormulatedCodeSecondLabel(null);
                    request.setIndustryDescThirdParentId(null);
                    request.setIndustryFormulatedCodeThree(null);
                    request.setIndustryFormulatedCodeThreeLabel(null);
                    fvIndustryDesOne.setRightText(value.getCategoriesName());
                    fvIndustryDesTwo.setRightText("");
                    fvIndustryDesThree.setRightText("");
                    fvIndustryDesTwo.setVisibility(View.VISIBLE);
                } else if (level == levelTwo) {
                    request.setIndustryFormulatedCodeSecond(value.getId());
                    request.setIndustryFormulatedCodeSecondLabel(value.getCategoriesName());
                    // If the chosen second-level item reports level 3, its parent id is kept as
                    // the third-level parent id; otherwise that id is cleared.
                    if (value.getLevel() == 3) {
                        request.setIndustryDescThirdParentId(value.getParentId());
                    } else {
                        request.setIndustryDescThirdParentId(null);
                    }
                    request.setIndustryFormulatedCodeThree(null);
                    request.setIndustryFormulatedCodeThreeLabel(null);
                    fvIndustryDesTwo.setRightText(value.getCategoriesName());
                    // Choosing a second level reveals row three with empty text, and clears the
                    // stored third code, so an old third choice cannot outlive its parent.
                    fvIndustryDesThree.setVisibility(View.VISIBLE);
                    fvIndustryDesThree.setRightText("");
                } else if (level == levelThree) {
                    request.setIndustryFormulatedCodeThree(value.getId());
                    request.setIndustryFormulatedCodeThreeLabel(value.getCategoriesName());
                    fvIndustryDesThree.setRightText(value.getCategoriesName());
                }
                // Runs after a choice at any level, before the company name is rebuilt.
                request.clearIndustryCategories();
                buildCompanyName();
            }
        });
        dialog.show();
    }

    /*
     * 按照ID匹配地区、行业和组织类型的名称
     * */
    @Override
    public void showRegionIndustries(RegionBean root, List<IndustryCategoryBean> industries) {
        // Scans the cities under the root for the stored city code, then scans that city's
        // children for the county. The outer loop stops only when the county is found. A matching
        // city without a matching county still gets its label, and the scan goes on.
        for (RegionBean child : root.getChildren()) {
            if (child.getValue().equals(request.getAreaCity())) {
                request.setAreaCityLabel(child.getLabel());
                boolean found = false;
                for (RegionBean grandChild : child.getChildren()) {
                    if (grandChild.getValue().equals(request.getAreaCounty())) {
                        request.setAreaCountyLabel(grandChild.getLabel());
                        found = true;
                        break;
                    }
                }
                if (found) break;
            }
        }

        // Each industry is checked against the first, second and third codes in that order, and
        // only the first match sets a label for that item.
        for (IndustryCategoryBean industry : industries) {
            if (industry.getId().equals(request.getIndustryFormulatedCodeFirst())) {
                request.setIndustryFormulatedCodeFirstLabel(industry.getCategoriesName());
            } else if (industry.getId().equals(request.getIndustryFormulatedCodeSecond())) {
                request.setIndustryFormulatedCodeSecondLabel(industry.getCategoriesName());
                if (industry.getLevel() == 3)
                    request.setIndustryDescThirdParentId(industry.getParentId());
                else request.setIndustryDescThirdParentId(null);
            } else if (industry.getId().equals(request.getIndustryFormulatedCodeThree())) {
                request.setIndustryFormulatedCodeThreeLabel(industry.getCategoriesName());
            }
        }

        // An organization code missing from the dictionary is cleared rather than kept without a
        // label.
        DictBean.Label organLabel = DictCache.getInstance().findLabel("organization_code", request.getOrganizationCode());
        if (organLabel != null) request.setOrganizationCodeLabel(organLabel.getLabel());
        else request.setOrganizationCode(null);
        // Redraws the rows with the labels just resolved.
        fillForm();
    }

    /*
     * 显示地区选择器
     * */
    @Override
    public void showRegions(List<RegionBean> regions) {
        // The picker returns province, city and district; only city and district are shown, in the
        // two-space format that buildCompanyName expects.
        new RegionPicker(activity).showPicker(regions, new RegionPicker.OnRegionSelectedListener() {
            @Override
            public void onRegionSelected(RegionBean provinceValue, RegionBean cityValue, RegionBean districtValue) {
                request.setAreaProvince(provinceValue.getValue());
                request.setAreaCity(cityValue.getValue());
                request.setAreaCityLabel(cityValue.getLabel());
                request.setAreaCounty(districtValue.getValue());
                request.setAreaCountyLabel(districtValue.getLabel());
                fvArea.setRightText(cityValue.getLabel() + "  " + districtValue.getLabel());
                buildCompanyName();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout that must contain every view id bound by the view binding class.
        return R.layout.fragment_self_company_three;
    }
}
