package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

/**
 * Connects DeviceManageActivity to its layout. The constructor assigns the seventeen view fields
 * and routes clicks on tvDefaultTypeLayout and tvUpdateDevice to the activity's onClick, and
 * unbind reverses both steps. The two clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
public class DeviceManageActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind.
     */
    public DeviceManageActivity target;
    public View defaultTypeLayout;
    public View updateDeviceButton;

    public DeviceManageActivity_ViewBinding(DeviceManageActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent or the view has another type, and the quoted
        // text names the field in that error.
        target.tvDefaultType = Utils.findRequiredViewAsType(source, R.id.tvDefaultType, "field 'tvDefaultType'", TextView.class);
        target.tvNsrsbh = Utils.findRequiredViewAsType(source, R.id.tvNsrsbh, "field 'tvNsrsbh'", TextView.class);
        target.tvSbh = Utils.findRequiredViewAsType(source, R.id.tvSbh, "field 'tvSbh'", TextView.class);
        target.tvSblx = Utils.findRequiredViewAsType(source, R.id.tvSblx, "field 'tvSblx'", TextView.class);
        target.tvJspbh = Utils.findRequiredViewAsType(source, R.id.tvJspbh, "field 'tvJspbh'", TextView.class);
        target.tvNsrmc = Utils.findRequiredViewAsType(source, R.id.tvNsrmc, "field 'tvNsrmc'", TextView.class);
        target.tvSwjgdm = Utils.findRequiredViewAsType(source, R.id.tvSwjgdm, "field 'tvSwjgdm'", TextView.class);
        target.tvSwjgmc = Utils.findRequiredViewAsType(source, R.id.tvSwjgmc, "field 'tvSwjgmc'", TextView.class);
        target.tvDqsz = Utils.findRequiredViewAsType(source, R.id.tvDqsz, "field 'tvDqsz'", TextView.class);
        target.tvQysj = Utils.findRequiredViewAsType(source, R.id.tvQysj, "field 'tvQysj'", TextView.class);
        target.tvDccxbbh = Utils.findRequiredViewAsType(source, R.id.tvDccxbbh, "field 'tvDccxbbh'", TextView.class);
        target.tvQylx = Utils.findRequiredViewAsType(source, R.id.tvQylx, "field 'tvQylx'", TextView.class);
        target.tvJsprl = Utils.findRequiredViewAsType(source, R.id.tvJsprl, "field 'tvJsprl'", TextView.class);
        target.tvJsplx = Utils.findRequiredViewAsType(source, R.id.tvJsplx, "field 'tvJsplx'", TextView.class);
        target.tvSqjzrq = Utils.findRequiredViewAsType(source, R.id.tvSqjzrq, "field 'tvSqjzrq'", TextView.class);
        target.tvQtczxx = Utils.findRequiredViewAsType(source, R.id.tvQtczxx, "field 'tvQtczxx'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        View view;
        // findRequiredView only checks that the view exists; the "method 'onClick'" text names the
        // handler in the error if it is missing.
        view = Utils.findRequiredView(source, R.id.tvDefaultTypeLayout, "method 'onClick'");
        defaultTypeLayout = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // debounced, so a fast double tap reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on so that onClick's switch can tell the two views
                // apart by id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvUpdateDevice, "method 'onClick'");
        updateDeviceButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Same routing as above; onClick sends tvUpdateDevice to refreshDevice.
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DeviceManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of running on a released
        // activity.
        this.target = null;

        target.tvDefaultType = null;
        target.tvNsrsbh = null;
        target.tvSbh = null;
        target.tvSblx = null;
        target.tvJspbh = null;
        target.tvNsrmc = null;
        target.tvSwjgdm = null;
        target.tvSwjgmc = null;
        target.tvDqsz = null;
        target.tvQysj = null;
        target.tvDccxbbh = null;
        target.tvQylx = null;
        target.tvJsprl = null;
        target.tvJsplx = null;
        target.tvSqjzrq = null;
        target.tvQtczxx = null;
        target.recyclerView = null;

        // Each anonymous listener captures target, so removing the listeners keeps the views from
        // holding the activity reachable.
        defaultTypeLayout.setOnClickListener(null);
        defaultTypeLayout = null;
        updateDeviceButton.setOnClickListener(null);
        updateDeviceButton = null;
    }
}
