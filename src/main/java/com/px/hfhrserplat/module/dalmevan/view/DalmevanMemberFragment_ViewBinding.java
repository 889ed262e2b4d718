/*
 * Connects DalmevanMemberFragment to its inflated layout. The constructor looks up each required
 * view by id, assigns it to the fragment's public fields, and attaches debounced click listeners
 * that call the fragment's four click handlers. The four clickable views are kept here so that
 * unbind can detach their listeners and clear every field; a second unbind throws. A missing id or
 * a view of the wrong type fails with an IllegalStateException that quotes the description string.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DalmevanMemberFragment_ViewBinding implements Unbinder {
    public DalmevanMemberFragment target;

    public View ivHeadView;
    public View taskListView;
    public View taskLayoutView;
    public View invitationView;

    public DalmevanMemberFragment_ViewBinding(DalmevanMemberFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.memberListView = Utils.findRequiredViewAsType(source, R.id.memberListView, "field 'memberListView'", RecyclerView.class);
        target.workTypeView = Utils.findRequiredViewAsType(source, R.id.workTypeView, "field 'workTypeView'", DalmevanWorkTypeView.class);
        // ivHead is both a bound field and a click target, so it is looked up once and then cast
        // to RoundedImageView; the description names both uses for the error message.
        View view = Utils.findRequiredView(source, R.id.ivHead, "field 'ivHead' and method 'onTeamLogoClick'");
        target.ivHead = Utils.castView(view, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
        ivHeadView = view;
        // DebouncingOnClickListener drops repeat clicks that come in quick succession, in addition
        // to the fragment's own ClickUtils check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTeamLogoClick();
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvEdgName = Utils.findRequiredViewAsType(source, R.id.tvEdgName, "field 'tvEdgName'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.tvMemberNumber = Utils.findRequiredViewAsType(source, R.id.tvMemberNumber, "field 'tvMemberNumber'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // These three views are click targets only and have no field on the fragment, so the view
        // reference is kept here solely for unbind.
        view = Utils.findRequiredView(source, R.id.taskList, "method 'onTaskListClick'");
        taskListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTaskListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.taskLayout, "method 'onDalmevanTaskListClick'");
        taskLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDalmevanTaskListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvInvitation, "method 'onInviteMemberClick'");
        invitationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onInviteMemberClick();
            }
        });
    }

    @Override
    public void unbind() {
        // this.target is cleared before anything else, so a repeated unbind hits the null check
        // and throws instead of touching released views.
        DalmevanMemberFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.memberListView = null;
        target.workTypeView = null;
        target.ivHead = null;
        target.tvAddress = null;
        target.tvEdgName = null;
        target.tvStatus = null;
        target.ivStatus = null;
        target.tvMemberNumber = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous classes, which hold the fragment captured in
        // the constructor, so these views no longer keep it reachable.
        ivHeadView.setOnClickListener(null);
        ivHeadView = null;
        taskListView.setOnClickListener(null);
        taskListView = null;
        taskLayoutView.setOnClickListener(null);
        taskLayoutView = null;
        invitationView.setOnClickListener(null);
        invitationView = null;
    }
}
