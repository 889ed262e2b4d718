/*
 * Step five of company registration: it shows a four-level industry category chain and a
 * business-scope list. The user can pick the third and fourth levels and the scope, then move on
 * to step six. The request passed in, and restored from the arguments, is the shared state; every
 * choice is written into it, and refreshCategoryLabels redraws the labels from it.
 * IndustryPresenter does the loading and calls back into showIndustry, showIndustryList and
 * showChildIndustries. onViewReady either asks for the parent industry or copies the formulated
 * codes directly. In edit mode it also requests names for the codes already saved.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.IndustryCategoryBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;
import com.px.hfhrserplat.widget.dialog.BusinessScopeDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import app.base2.AppBaseFragment;
import app.presenter.region.IndustryPresenter;
import app.presenter.region.IndustryView;
import app.ui.IndexedValueCallback;
import app.common.ClickUtils;

import java.util.List;

/**
 * 描述： 企业步骤5
 */
public class RegisterStepFiveFragment extends AppBaseFragment<IndustryPresenter>
        implements IndustryView {


    @BindView(R.id.fvCategory)
    public HorizontalListItemView fvCategory;
    @BindView(R.id.fvCategoryOne)
    public HorizontalListItemView fvCategoryOne;
    @BindView(R.id.fvCategoryTwo)
    public HorizontalListItemView fvCategoryTwo;
    @BindView(R.id.fvCategoryThree)
    public HorizontalListItemView fvCategoryThree;
    @BindView(R.id.tvShowBusiness)
    public TextView tvShowBusiness;
    public SelfCompanyReqBean request;

    /**
     * Empty constructor for recreation by the system; request comes back through initFromBundle.
     */
    public RegisterStepFiveFragment() {
    }

    /**
     * The request goes into the arguments as a Serializable so it survives recreation of the
     * fragment.
     */
    public RegisterStepFiveFragment(SelfCompanyReqBean request) {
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
        // 如果父级id不为空,则加载对应的行业
        if (!TextUtils.isEmpty(request.getIndustryDescThirdParentId())) {
            // With a parent id, the chain is filled later in showIndustry. Without one, the first
            // and second formulated codes go straight into levels one and two, and level three
            // keeps whatever it held.
            presenter.loadIndustry(request.getIndustryDescThirdParentId());
        } else {
            request.setMainIndustryCategoriesFirst(request.getIndustryFormulatedCodeFirst());
            request.setMainIndustryCategoriesSecond(request.getIndustryFormulatedCodeSecond());
            request.setMainIndustryCategoriesSecondLabel(request.getIndustryFormulatedCodeSecondLabel());
        }
        // 如果是编辑状态则直接加载行业
        if (request.isEdit()) {
            // Edit mode asks for the names of the saved second, third and fourth level codes;
            // showIndustryList matches them back by id.
            presenter.loadIndustriesByCodes(request.getMainIndustryCategoriesSecond(),
                    request.getMainIndustryCategoriesThree(), request.getMainIndustryCategoriesFour());
        }
    }

    @Override
    public IndustryPresenter createPresenter() {
        return new IndustryPresenter(this);
    }

    @Override
    public void showIndustry(IndustryCategoryBean bean) {
        // 设置其他行业id
        request.setMainIndustryCategoriesFirst(request.getIndustryFormulatedCodeFirst());
        // The loaded parent becomes level two and the second formulated code moves down to level
        // three. For example, with parent P the levels read first code, P, second code; the branch
        // without a parent gives first code, second code.
        request.setMainIndustryCategoriesSecond(bean.getId());
        request.setMainIndustryCategoriesSecondLabel(bean.getCategoriesName());
        request.setMainIndustryCategoriesThree(request.getIndustryFormulatedCodeSecond());
        request.setMainIndustryCategoriesThreeLabel(request.getIndustryFormulatedCodeSecondLabel());

        refreshCategoryLabels();
    }

    @Override
    public void showIndustryList(List<IndustryCategoryBean> beanList) {
        // 按id匹配设置各级行业名称
        for (IndustryCategoryBean item : beanList) {
            // Each item fills at most one level, because of the else-if chain. An id matching no
            // saved code is ignored, and an id equal to both the second and third codes only sets
            // the second label. getId() must not be null here.
            if (item.getId().equals(request.getMainIndustryCategoriesSecond())) {
                request.setMainIndustryCategoriesSecondLabel(item.getCategoriesName());
            } else if (item.getId().equals(request.getMainIndustryCategoriesThree())) {
                request.setMainIndustryCategoriesThreeLabel(item.getCategoriesName());
            } else if (item.getId().equals(request.getMainIndustryCategoriesFour())) {
                request.setMainIndustryCategoriesFourLabel(item.getCategoriesName());
            }
        }
        refreshCategoryLabels();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_five;
    }


    @Override
    public void onVisible() {
        // Labels are redrawn each time the page becomes visible, so changes made to the request
        // elsewhere appear when the user returns to this step.
        super.onVisible();
        ((SelfCompanyRegisterActivity) getActivity()).updateTitleBar(R.string.jyfw, true);
        refreshCategoryLabels();
    }

    @OnClick(R.id.tvSelectBusiness)
    @SuppressLint("NonConstantResourceId")
    public void onBusinessScopeClick() {
        if (ClickUtils.isFastClick()) return;
        // The dialog reports its choice as a JSON array string in content, which is parsed into a
        // list of scope entries; the index argument is not used.
        new XPopup.Builder(this.activity).isDestroyOnDismiss(true)
                .isLightStatusBar(true).isLightStatusBar(false).navigationBarColor(this.activity.getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight).
                asCustom(new BusinessScopeDialog(
                        this.activity, new OnSelectListener() {
                            @Override
                            public void onSelect(int index, String content) {
                                List<String> codeList = JSON.parseArray(content, String.class);
                                showScopeBusiness(codeList);
                            }
                        }
                ))
                .show();
    }

    /**
     * 显示经营范围并保存到请求对象
     *
     * @param codeList 经营范围列表
     */
    public final void showScopeBusiness(List<String> codeList) {
        // A null or empty list changes neither the text nor the request, so an empty selection
        // does not erase an earlier one.
        if (codeList != null && !codeList.isEmpty()) {
            StringBuilder textBuilder = new StringBuilder();
            for (String code : codeList) {
                textBuilder.append(code).append("；");
            }
            // Removes the trailing separator: for ["A","B"] the builder holds "A；B；" and becomes
            // "A；B". The separator is a single char, so one deleteCharAt is enough.
            textBuilder.deleteCharAt(textBuilder.length() - 1);
            this.tvShowBusiness.setText(textBuilder.toString());
            this.request.setScopeBusiness(codeList);
        }
    }


    @OnClick(R.id.fvCategoryTwo)
    @SuppressLint("NonConstantResourceId")
    public void onCategoryTwoClick() {
        if (ClickUtils.isFastClick()) return;
        // Level-three options are children of the level-two id; the reply arrives in
        // showChildIndustries with level 3.
        presenter.loadIndustriesByParent(3, request.getMainIndustryCategoriesSecond());
    }

    @OnClick(R.id.fvCategoryThree)
    @SuppressLint("NonConstantResourceId")
    public void onCategoryThreeClick() {
        if (ClickUtils.isFastClick()) return;
        // Level-four options need a chosen level three, so the tap does nothing until one is
        // picked.
        if (TextUtils.isEmpty(request.getMainIndustryCategoriesThree())) return;
        presenter.loadIndustriesByParent(4, request.getMainIndustryCategoriesThree());
    }

    /**
     * 刷新行业类别标签与经营范围
     */
    public final void refreshCategoryLabels() {
        fvCategory.setRightText(request.getIndustryFormulatedCodeFirstLabel());
        fvCategoryOne.setRightText(request.getMainIndustryCategoriesSecondLabel());
        fvCategoryTwo.setRightText(request.getMainIndustryCategoriesThreeLabel());
        fvCategoryThree.setRightText(request.getMainIndustryCategoriesFourLabel());
        // Re-applies the saved scope list; showScopeBusiness also writes that same list back into
        // the request.
        showScopeBusiness(request.getScopeBusiness());
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        if (ClickUtils.isFastClick()) return;
        // Step six opens only when request.checkScopeBusiness() returns true, and it receives the
        // same request instance.
        if (request.checkScopeBusiness()) {
            RegisterStepSixFragment fragment = new RegisterStepSixFragment(request);
            ((SelfCompanyRegisterActivity) getActivity()).showFragment(fragment);
        }
    }


    /**
     * 显示子级行业选择弹窗
     *
     * @param level 层级
     * @param data  数据
     */
    @Override
    public void showChildIndustries(int level, List<IndustryCategoryBean> data) {
        BottomListDialog<IndustryCategoryBean> dialog = new BottomListDialog<>(
                this.activity, data, new IndexedValueCallback<IndustryCategoryBean>() {
            @Override
            public void onValue(int index, IndustryCategoryBean bean) {
                // A new level three invalidates the old level four, so the level-four id, label
                // and text are cleared to keep the chain consistent.
                if (level == 3) {
                    fvCategoryTwo.setRightText(bean.getCategoriesName());
                    request.setMainIndustryCategoriesThree(bean.getId());
                    request.setMainIndustryCategoriesThreeLabel(bean.getCategoriesName());
                    fvCategoryThree.setRightText("");
                    request.setMainIndustryCategoriesFour(null);
                    request.setMainIndustryCategoriesFourLabel(null);
                } else if (level == 4) {
                    // Level four replaces only itself; the levels above are left as they are. Any
                    // other level value is ignored.
                    fvCategoryThree.setRightText(bean.getCategoriesName());
                    request.setMainIndustryCategoriesFour(bean.getId());
                    request.setMainIndustryCategoriesFourLabel(bean.getCategoriesName());
                }
            }
        });
        dialog.show();
    }

}
