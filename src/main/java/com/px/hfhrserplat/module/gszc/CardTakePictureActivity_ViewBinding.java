/*
 * Connects CardTakePictureActivity's @BindView fields and its click handler to the views of a
 * layout, and undoes this in unbind. The constructor looks up each required view by id and assigns
 * it to the activity. The take-picture view is also kept here so its listener can be detached
 * later. unbind may run only once; a second call throws.
 */
package com.px.hfhrserplat.module.gszc;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.card.CameraSurfaceView;
import com.px.hfhrserplat.widget.card.CameraTopRectView;

public class CardTakePictureActivity_ViewBinding implements Unbinder {
    public CardTakePictureActivity activity;
    public View takePicView;

    public CardTakePictureActivity_ViewBinding(final CardTakePictureActivity activity, View source) {
        this.activity = activity;
        activity.cameraSurfaceView = Utils.findRequiredViewAsType(source, R.id.cameraSurfaceView, "field 'cameraSurfaceView'", CameraSurfaceView.class);
        activity.rectOnCamera = Utils.findRequiredViewAsType(source, R.id.rectOnCamera, "field 'rectOnCamera'", CameraTopRectView.class);
        // The description names both the field and the method, so a failed lookup reports which
        // binding needed the view.
        View view = Utils.findRequiredView(source, R.id.takePic, "field 'takePic' and method 'onTakePicClick'");
        activity.takePic = Utils.castView(view, R.id.takePic, "field 'takePic'", TextView.class);
        takePicView = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding to
        // onTakePicClick, so one burst of taps starts one capture.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onTakePicClick();
            }
        });
    }

    @Override
    public void unbind() {
        CardTakePictureActivity activity = this.activity;
        // Clearing this.activity below is what marks the binding as used, so a second unbind ends
        // here.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.cameraSurfaceView = null;
        activity.rectOnCamera = null;
        activity.takePic = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        takePicView.setOnClickListener(null);
        takePicView = null;
    }
}
