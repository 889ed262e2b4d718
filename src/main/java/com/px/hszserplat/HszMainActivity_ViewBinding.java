/*
 * Wires a HszMainActivity to its layout. The constructor looks up each view under rootView by id
 * and stores the head image, location text, tab layout and view pager in the activity's fields. It
 * also routes clicks on the head image, location, mail list and add-friend views to the matching
 * activity methods. The four clickable views are kept in fields so that unbind can detach their
 * listeners, and unbind may be called only once.
 */
package com.px.hszserplat;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class HszMainActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null here marks the bindings as already
     * cleared.
     */
    public HszMainActivity target;
    public View ivHeadImgView;
    public View tvLocationView;
    public View tvMailListView;
    public View tvAddFriendView;

    public HszMainActivity_ViewBinding(HszMainActivity activity, View rootView) {
        this.target = activity;

        // The description string only feeds the error raised when the id is absent from rootView,
        // so a missing view fails the binding instead of leaving a null field.
        View headImgView = Utils.findRequiredView(rootView, R.id.ivHeadImg, "field 'ivHeadImg' and method 'onMyHeadImgClick'");
        activity.ivHeadImg = Utils.castView(headImgView, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
        ivHeadImgView = headImgView;
        // The debouncing listener ignores clicks that follow too quickly after one already
        // handled, so a fast double tap reaches onMyHeadImgClick once.
        headImgView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onMyHeadImgClick();
            }
        });

        View locationView = Utils.findRequiredView(rootView, R.id.tvLocation, "field 'tvLocation' and method 'onLocationClick'");
        activity.tvLocation = Utils.castView(locationView, R.id.tvLocation, "field 'tvLocation'", TextView.class);
        tvLocationView = locationView;
        locationView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onLocationClick();
            }
        });

        activity.commonTabLayout = Utils.findRequiredViewAsType(rootView, R.id.commonTabLayout, "field 'commonTabLayout'", CommonTabLayout.class);
        activity.mViewPager = Utils.findRequiredViewAsType(rootView, R.id.viewPager, "field 'mViewPager'", ViewPager.class);

        // These two views only get click handlers, so the activity has no field for them and only
        // this binding holds them.
        View mailListView = Utils.findRequiredView(rootView, R.id.tvMailList, "method 'onTellListClick'");
        tvMailListView = mailListView;
        mailListView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTellListClick();
            }
        });

        View addFriendView = Utils.findRequiredView(rootView, R.id.tvAddFriend, "method 'onAddFriendClick'");
        tvAddFriendView = addFriendView;
        addFriendView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onAddFriendClick();
            }
        });
    }

    @Override
    public void unbind() {
        HszMainActivity activity = target;
        // A second unbind call throws here rather than repeating the clearing on already-null
        // fields.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        activity.ivHeadImg = null;
        activity.tvLocation = null;
        activity.commonTabLayout = null;
        activity.mViewPager = null;

        // Removing each listener drops the anonymous class that refers to the activity, so the
        // views no longer keep it reachable.
        ivHeadImgView.setOnClickListener(null);
        ivHeadImgView = null;
        tvLocationView.setOnClickListener(null);
        tvLocationView = null;
        tvMailListView.setOnClickListener(null);
        tvMailListView = null;
        tvAddFriendView.setOnClickListener(null);
        tvAddFriendView = null;
    }
}
