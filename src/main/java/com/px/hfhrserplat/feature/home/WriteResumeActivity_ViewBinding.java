/*
 * Connects WriteResumeActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's field, and attaches debounced click listeners that forward to the
 * activity's four click handlers. unbind undoes this by nulling those fields and removing the
 * listeners, and it may run only once per binding.
 */
package com.px.hfhrserplat.feature.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class WriteResumeActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    public WriteResumeActivity target;

    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    public View basicInfoEditView;
    public View addWorkView;
    public View addNeedJobView;
    public View addVideoView;

    public WriteResumeActivity_ViewBinding(WriteResumeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description when the id is missing or has
        // the wrong type, so every listed view must exist in the layout.
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
        target.tvWorkAge = Utils.findRequiredViewAsType(source, R.id.text2, "field 'tvWorkAge'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.text3, "field 'tvAge'", TextView.class);
        target.tvXL = Utils.findRequiredViewAsType(source, R.id.text4, "field 'tvXL'", TextView.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tvTip, "field 'tvTip'", TextView.class);
        target.jzVideo = Utils.findRequiredViewAsType(source, R.id.jzVideo, "field 'jzVideo'", JzvdStd.class);
        target.jobRecyclerView = Utils.findRequiredViewAsType(source, R.id.jobRecyclerView, "field 'jobRecyclerView'", RecyclerView.class);
        target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
        target.stressRecyclerView = Utils.findRequiredViewAsType(source, R.id.stressRecyclerView, "field 'stressRecyclerView'", RecyclerView.class);

        basicInfoEditView = Utils.findRequiredView(source, R.id.ivBasicInfoEdit, "method 'onBasicInfo'");
        // DebouncingOnClickListener drops rapid repeat clicks before calling doClick, so a quick
        // double tap does not call the handler twice.
        basicInfoEditView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onBasicInfo();
            }
        });

        addWorkView = Utils.findRequiredView(source, R.id.ivAddWork, "method 'onAddWork'");
        addWorkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddWork();
            }
        });

        addNeedJobView = Utils.findRequiredView(source, R.id.ivAddNeedJob, "method 'onAddNeedJob'");
        addNeedJobView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAddNeedJob();
            }
        });

        addVideoView = Utils.findRequiredView(source, R.id.ivAddVideo, "method 'onViewClicked'");
        addVideoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This is the only handler that receives the clicked view, which matches the
                // onViewClicked(View) signature.
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        WriteResumeActivity target = this.target;
        // A second unbind throws because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHeadImg = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvWorkAge = null;
        target.tvAge = null;
        target.tvXL = null;
        target.tvTip = null;
        target.jzVideo = null;
        target.jobRecyclerView = null;
        target.workRecyclerView = null;
        target.stressRecyclerView = null;

        // Listeners are removed before the references are dropped, so the views no longer point
        // back to the activity.
        basicInfoEditView.setOnClickListener(null);
        basicInfoEditView = null;
        addWorkView.setOnClickListener(null);
        addWorkView = null;
        addNeedJobView.setOnClickListener(null);
        addNeedJobView = null;
        addVideoView.setOnClickListener(null);
        addVideoView = null;
    }
}
