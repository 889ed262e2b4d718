/*
 * Binds the activity's view fields and two click handlers from a root view, and undoes them on
 * unbind. The constructor looks up each required view by id and type and assigns it to the
 * activity's field. tvAddress and bt_send also get debouncing click listeners that call
 * onMapNavClick and onClick, and both views are kept so unbind can detach those listeners after
 * nulling every field. unbind may run once: a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which marks the binding as cleared.
     */
    private TaskDetailsActivity target;

    /**
     * Kept only so unbind can remove the address click listener.
     */
    private View tvAddressView;

    private View btSendView;

    public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view has another
        // type; the string names the field in that error.
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tvContacts, "field 'tvContacts'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
        target.tvTaskNumber = Utils.findRequiredViewAsType(source, R.id.tvTaskNumber, "field 'tvTaskNumber'", TextView.class);
        target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tvTaskType, "field 'tvTaskType'", TextView.class);
        target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
        // Lookup and cast are split here so the raw view can also receive the listener and be
        // stored.
        view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onMapNavClick'");
        target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        // The debouncing listener ignores further clicks until its re-enable runnable has run on
        // the main thread, then forwards to onMapNavClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMapNavClick();
            }
        });
        target.workTypeListView = Utils.findRequiredViewAsType(source, R.id.workTypeListView, "field 'workTypeListView'", RecyclerView.class);
        target.tvTotalPeople = Utils.findRequiredViewAsType(source, R.id.tvTotalPeople, "field 'tvTotalPeople'", TextView.class);
        target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tvTotalMoney, "field 'tvTotalMoney'", TextView.class);
        target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_send, "field 'btSend' and method 'onClick'");
        target.btSend = Utils.castView(view, R.id.bt_send, "field 'btSend'", Button.class);
        btSendView = view;
        // Same debouncing for the apply button, forwarding to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
        target.tvIsClockIn = Utils.findRequiredViewAsType(source, R.id.tvIsClockIn, "field 'tvIsClockIn'", TextView.class);
        target.tvIsClockInText = Utils.findRequiredViewAsType(source, R.id.tvIsClockInText, "field 'tvIsClockInText'", TextView.class);
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
        target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.imgRecyclerView, "field 'imgRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TaskDetailsActivity target = this.target;
        // A second unbind fails fast because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity holds no view references after unbind.
        target.tvTaskName = null;
        target.tvMoney = null;
        target.tvContacts = null;
        target.tvPhone = null;
        target.tvEndTime = null;
        target.tvTaskNumber = null;
        target.tvTaskType = null;
        target.tvTaskTime = null;
        target.tvAddress = null;
        target.workTypeListView = null;
        target.tvTotalPeople = null;
        target.tvTotalMoney = null;
        target.tvInfo = null;
        target.tvCompanyName = null;
        target.btSend = null;
        target.text3 = null;
        target.tvIsClockIn = null;
        target.tvIsClockInText = null;
        target.jzVideo = null;
        target.imgRecyclerView = null;

        // Listeners are detached through the stored views, since the activity fields are already
        // null.
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
        btSendView.setOnClickListener(null);
        btSendView = null;
    }
}
