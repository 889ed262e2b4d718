/*
 * Wires MineFragment to its layout. The constructor looks up each required view in source, stores
 * the ones the fragment keeps as fields, and attaches a DebouncingOnClickListener that forwards
 * clicks to onItemViewClick, onItemViewClick2, onItemViewClick3, onBusyStatusClick or
 * openQrCodeDialog. The ids sent to each handler match that handler's @OnClick list. Every
 * clickable view is also kept in a field here so unbind can remove its listener. unbind may run
 * only once, and it clears the fragment's bound fields and every listener and reference held here.
 */
package com.px.hfhrserplat.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.MineIncomeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the fragment only between construction and unbind. Afterwards target is null, which is how
 * a second unbind is detected.
 */
public class MineFragment_ViewBinding implements Unbinder {
    public MineFragment target;

    /**
     * There is one field per clickable view, kept only so unbind can detach its listener. Views
     * without clicks, such as incomeLayout and refreshLayout, have none.
     */
    public View headImgView;
    public View busyStatusView;
    public View myDalmevanItemView;
    public View bindCompanyView;
    public View companyPhoneView;
    public View systemMessageView;
    public View qrCodeView;
    public View myWalletView;
    public View myAchievementsView;
    public View myCreditView;
    public View myHeroView;
    public View myResumeView;
    public View myTeamView;
    public View zdrqdjView;
    public View settingView;
    public View myClassView;

    /**
     * source is the root searched for each id. findRequiredView throws IllegalStateException
     * naming the field or method from the description string when an id is missing, and castView
     * throws when the type is wrong, so a layout mismatch fails here rather than on first use.
     */
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        View view;
        // ivHeadImg is both a field and a click source, so the same view is cast into the field
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'onItemViewClick'");
        target.ivHeadImg = Utils.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
        headImgView = view;
        // The listener captures target, so the view keeps the fragment reachable until unbind
        // removes the listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBusyStatus, "field 'tvBusyStatus' and method 'onBusyStatusClick'");
        target.tvBusyStatus = Utils.castView(view, R.id.tvBusyStatus, "field 'tvBusyStatus'", TextView.class);
        busyStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onBusyStatusClick takes no view, so the clicked view is dropped.
                target.onBusyStatusClick();
            }
        });
        // incomeLayout, and refreshLayout below, are fields only, with no listener and no entry in
        // unbind's listener cleanup.
        target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.incomeLayout, "field 'incomeLayout'", MineIncomeView.class);
        view = Utils.findRequiredView(source, R.id.myDalmevanItem, "field 'myDalmevanItem' and method 'onItemViewClick2'");
        target.myDalmevanItem = Utils.castView(view, R.id.myDalmevanItem, "field 'myDalmevanItem'", HorizontalListItemView.class);
        myDalmevanItemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fvBindCompany, "field 'fvBindCompany' and method 'onItemViewClick2'");
        target.fvBindCompany = Utils.castView(view, R.id.fvBindCompany, "field 'fvBindCompany'", HorizontalListItemView.class);
        bindCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fvCompanyPhone, "field 'fvCompanyPhone' and method 'onItemViewClick2'");
        target.fvCompanyPhone = Utils.castView(view, R.id.fvCompanyPhone, "field 'fvCompanyPhone'", HorizontalListItemView.class);
        companyPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This goes to onItemViewClick2, which dials rather than navigates for this id.
                target.onItemViewClick2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fvSystemMessage, "field 'fvSystemMessage' and method 'onItemViewClick3'");
        target.fvSystemMessage = Utils.castView(view, R.id.fvSystemMessage, "field 'fvSystemMessage'", HorizontalListItemView.class);
        systemMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick3(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ivCode and the views after it are click-only. The fragment has no field for them, so
        // only the listener is set.
        view = Utils.findRequiredView(source, R.id.ivCode, "method 'openQrCodeDialog'");
        qrCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openQrCodeDialog();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyWallet, "method 'onItemViewClick'");
        myWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyAchievements, "method 'onItemViewClick'");
        myAchievementsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyCredit, "method 'onItemViewClick'");
        myCreditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyHero, "method 'onItemViewClick'");
        myHeroView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvMyResume, "method 'onItemViewClick'");
        myResumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick(v);
            }
        });
        // tvMyTeam and fvZdrqdj share onItemViewClick2 with the rows bound above, and the switch
        // in that method tells them apart by id.
        view = Utils.findRequiredView(source, R.id.tvMyTeam, "method 'onItemViewClick2'");
        myTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick2(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fvZdrqdj, "method 'onItemViewClick2'");
        zdrqdjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick2(v);
            }
        });
        // fvSetting and fvMyClass join fvSystemMessage in onItemViewClick3.
        view = Utils.findRequiredView(source, R.id.fvSetting, "method 'onItemViewClick3'");
        settingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick3(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fvMyClass, "method 'onItemViewClick3'");
        myClassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onItemViewClick3(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local so the fragment's fields can still be cleared after
        // this.target is nulled. A second call finds null and throws.
        MineFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // From here on, fragment code that reads these fields sees null.
        target.ivHeadImg = null;
        target.tvBusyStatus = null;
        target.incomeLayout = null;
        target.myDalmevanItem = null;
        target.fvBindCompany = null;
        target.fvCompanyPhone = null;
        target.fvSystemMessage = null;
        target.refreshLayout = null;

        // Each listener is removed before its reference is dropped, because the listeners hold
        // target and would otherwise keep the fragment alive through the view.
        headImgView.setOnClickListener(null);
        headImgView = null;
        busyStatusView.setOnClickListener(null);
        busyStatusView = null;
        myDalmevanItemView.setOnClickListener(null);
        myDalmevanItemView = null;
        bindCompanyView.setOnClickListener(null);
        bindCompanyView = null;
        companyPhoneView.setOnClickListener(null);
        companyPhoneView = null;
        systemMessageView.setOnClickListener(null);
        systemMessageView = null;
        qrCodeView.setOnClickListener(null);
        qrCodeView = null;
        myWalletView.setOnClickListener(null);
        myWalletView = null;
        myAchievementsView.setOnClickListener(null);
        myAchievementsView = null;
        myCreditView.setOnClickListener(null);
        myCreditView = null;
        myHeroView.setOnClickListener(null);
        myHeroView = null;
        myResumeView.setOnClickListener(null);
        myResumeView = null;
        myTeamView.setOnClickListener(null);
        myTeamView = null;
        zdrqdjView.setOnClickListener(null);
        zdrqdjView = null;
        settingView.setOnClickListener(null);
        settingView = null;
        myClassView.setOnClickListener(null);
        myClassView = null;
    }
}
