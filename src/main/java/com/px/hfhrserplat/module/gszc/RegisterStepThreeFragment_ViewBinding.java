/*
 * Connects RegisterStepThreeFragment to its inflated layout with Butter Knife. The constructor
 * looks up each required view, stores it in the fragment's field, and attaches debounced click
 * listeners that forward to the fragment's handlers. Each clickable view is also kept here, so
 * unbind can detach its listener and drop every reference. The constructor must run on a layout
 * that holds all the ids, and unbind may run only once.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;

/**
 * Its lifetime runs from the constructor to the single unbind call, which breaks the link to the
 * fragment.
 */
public class RegisterStepThreeFragment_ViewBinding implements Unbinder {
    private RegisterStepThreeFragment target;

    /**
     * References kept only so unbind can remove the listeners it attached.
     */
    private View areaView;
    private View industryOneView;
    private View industryTwoView;
    private View industryThreeView;
    private View organTypeView;
    private View nextView;

    public RegisterStepThreeFragment_ViewBinding(final RegisterStepThreeFragment target, View source) {
        this.target = target;
        //方法绑定的Field
        View view;
        //fv区域绑定
        view = Utils.findRequiredView(source, R.id.fvArea, "field 'fvArea' and method 'onAreaClick'");
        // Butter Knife throws if the id is missing or of another type; the description string
        // names the field and handler in that error.
        target.fvArea = Utils.castView(view, R.id.fvArea, "field 'fvArea'", HorizontalListItemView.class);
        areaView = view;
        // The debouncing listener filters rapid repeat taps, so one tap opens a single region
        // request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAreaClick();
            }
        });
        //fv名称绑定
        target.fvName = Utils.findRequiredViewAsType(source, R.id.fvName, "field 'fvName'", HorizontalListItemView.class);
        //第一级行业
        view = Utils.findRequiredView(source, R.id.fvIndustryDesOne, "field 'fvIndustryDesOne' and method 'onIndustryDesOne'");
        // Same pattern as the area row: bind the field, remember the view, forward taps to the
        // handler.
        target.fvIndustryDesOne = Utils.castView(view, R.id.fvIndustryDesOne, "field 'fvIndustryDesOne'", HorizontalListItemView.class);
        industryOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndustryDesOne();
            }
        });
        //第二级行业
        view = Utils.findRequiredView(source, R.id.fvIndustryDesTwo, "field 'fvIndustryDesTwo' and method 'onIndustryDesTwo'");
        target.fvIndustryDesTwo = Utils.castView(view, R.id.fvIndustryDesTwo, "field 'fvIndustryDesTwo'", HorizontalListItemView.class);
        industryTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndustryDesTwo();
            }
        });
        //第三级行业
        view = Utils.findRequiredView(source, R.id.fvIndustryDesThree, "field 'fvIndustryDesThree' and method 'onIndustryDesThree'");
        target.fvIndustryDesThree = Utils.castView(view, R.id.fvIndustryDesThree, "field 'fvIndustryDesThree'", HorizontalListItemView.class);
        industryThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onIndustryDesThree();
            }
        });
        //组织类型
        view = Utils.findRequiredView(source, R.id.fvOrganType, "field 'fvOrganType' and method 'onOrganTypeClick'");
        target.fvOrganType = Utils.castView(view, R.id.fvOrganType, "field 'fvOrganType'", HorizontalListItemView.class);
        organTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrganTypeClick();
            }
        });
        //公司名称
        target.fvCompanyName = Utils.findRequiredViewAsType(source, R.id.fvCompanyName, "field 'fvCompanyName'", HorizontalListItemView.class);
        //下一步按钮绑定
        nextView = Utils.findRequiredView(source, R.id.tvNext, "method 'onNextClick'");
        // The next button is bound only for its click and has no field on the fragment.
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        RegisterStepThreeFragment target = this.target;
        // A second unbind throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before the fields, so the binding no longer refers to the fragment.
        this.target = null;
        target.fvArea = null;
        target.fvName = null;
        target.fvIndustryDesOne = null;
        target.fvIndustryDesTwo = null;
        target.fvIndustryDesThree = null;
        target.fvOrganType = null;
        target.fvCompanyName = null;
        // Each stored listener is detached before its reference is dropped, so the view no longer
        // calls into the fragment.
        areaView.setOnClickListener(null);
        areaView = null;
        industryOneView.setOnClickListener(null);
        industryOneView = null;
        industryTwoView.setOnClickListener(null);
        industryTwoView = null;
        industryThreeView.setOnClickListener(null);
        industryThreeView = null;
        organTypeView.setOnClickListener(null);
        organTypeView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }

}
