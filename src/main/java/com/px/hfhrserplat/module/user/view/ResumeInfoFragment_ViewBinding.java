/*
 * Connects a ResumeInfoFragment to its inflated view: the constructor looks up the three views the
 * fragment reads and attaches click listeners for the add-need-job, add-work and add-video
 * buttons. It keeps each button so unbind can detach it, and unbind reverses all of this once and
 * clears the fragment's view fields.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

public class ResumeInfoFragment_ViewBinding implements Unbinder {
    public ResumeInfoFragment target;

    public View addVideoView;
    public View addWorkView;
    public View addNeedJobView;

    public ResumeInfoFragment_ViewBinding(final ResumeInfoFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or has the wrong type; the quoted text names the
        // field in that message.
        target.needJobRecyclerView = Utils.findRequiredViewAsType(source, R.id.needJobRecyclerView, "field 'needJobRecyclerView'", RecyclerView.class);
        target.workRecyclerView = Utils.findRequiredViewAsType(source, R.id.workRecyclerView, "field 'workRecyclerView'", RecyclerView.class);
        target.personVideo = Utils.findRequiredViewAsType(source, R.id.personVideo, "field 'personVideo'", JzvdStd.class);
        View view = Utils.findRequiredView(source, R.id.ivAddNeedJob, "method 'onAddNeedJob'");
        addNeedJobView = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the first has been
        // handled, then calls the fragment's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddNeedJob();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddWork, "method 'onAddWork'");
        addWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddWork();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivAddVideo, "method 'onViewClicked'");
        addVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ResumeInfoFragment target = this.target;
        // A second unbind throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.needJobRecyclerView = null;
        target.workRecyclerView = null;
        target.personVideo = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the
        // buttons no longer reference it.
        addNeedJobView.setOnClickListener(null);
        addNeedJobView = null;
        addWorkView.setOnClickListener(null);
        addWorkView = null;
        addVideoView.setOnClickListener(null);
        addVideoView = null;
    }
}
