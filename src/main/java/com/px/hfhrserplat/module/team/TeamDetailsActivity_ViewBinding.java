/*
 * Connects TeamDetailsActivity to its inflated layout. The constructor looks up twelve views into
 * the activity's fields and attaches debounced click listeners that call six of its handlers.
 * ivHeadImg and contractLayoutLayout are both fields and click targets, while text2, text6, text3
 * and text9 are looked up only for clicks. The clickable views are kept in view2 to view7 so that
 * unbind can detach their listeners and null every field, after which the binding cannot be used
 * again.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.FlowLayout;
import com.szld.titlebar.widget.TitleBar;

public class TeamDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind. A null value marks the binding as released.
     */
    public TeamDetailsActivity target;

    /**
     * The clickable views are held only so unbind can remove their listeners.
     */
    public View view2;
    public View view7;
    public View view6;
    public View view4;
    public View view3;
    public View view5;

    public TeamDetailsActivity_ViewBinding(final TeamDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The findRequired lookups fail with the quoted description when the layout lacks the id,
        // so a renamed id shows up at bind time instead of as a null field.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'onUpdateHead'");
        target.ivHeadImg = Utils.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
        view2 = view;
        // DebouncingOnClickListener debounces repeated taps. This adds to the
        // ClickUtils.isFastClick checks in some of the handlers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateHead();
            }
        });
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
        target.tvKpLx = Utils.findRequiredViewAsType(source, R.id.tvKpLx, "field 'tvKpLx'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tvCompanyCode, "field 'tvCompanyCode'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.contractLayoutLayout, "field 'contractLayoutLayout' and method 'onTeamContract'");
        target.contractLayoutLayout = Utils.castView(view, R.id.contractLayoutLayout, "field 'contractLayoutLayout'", TextView.class);
        view7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeamContract();
            }
        });
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
        target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
        target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
        target.ivArrow10 = Utils.findRequiredViewAsType(source, R.id.ivArrow10, "field 'ivArrow10'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.text2, "method 'onUpdateTeamName'");
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateTeamName();
            }
        });
        view = Utils.findRequiredView(source, R.id.text6, "method 'onUpdateTeamPeopleNumber'");
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onUpdateTeamPeopleNumber();
            }
        });
        view = Utils.findRequiredView(source, R.id.text3, "method 'onOpenFpType'");
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOpenFpType();
            }
        });
        // text9 leads to onClick, which opens the invoicing staff screen.
        view = Utils.findRequiredView(source, R.id.text9, "method 'onClick'");
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        TeamDetailsActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivHeadImg = null;
        target.tvTeamName = null;
        target.tvKpLx = null;
        target.tvCompanyName = null;
        target.tvCompanyCode = null;
        target.tvNumber = null;
        target.contractLayoutLayout = null;
        target.flowLayout = null;
        target.ivArrow1 = null;
        target.ivArrow2 = null;
        target.ivArrow10 = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the released activity.
        view2.setOnClickListener(null);
        view2 = null;
        view7.setOnClickListener(null);
        view7 = null;
        view6.setOnClickListener(null);
        view6 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view5.setOnClickListener(null);
        view5 = null;
    }
}
