package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Binds the title bar, the three name fields and the save button of FpPersonInfoActivity, and
 * undoes all of it in unbind.
 */
public class FpPersonInfoActivity_ViewBinding implements Unbinder {
    public FpPersonInfoActivity target;
    public View saveButton;

    public FpPersonInfoActivity_ViewBinding(FpPersonInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.edtKpr = Utils.findRequiredViewAsType(source, R.id.edtKpr, "field 'edtKpr'", EditText.class);
        target.edtFhr = Utils.findRequiredViewAsType(source, R.id.edtFhr, "field 'edtFhr'", EditText.class);
        // The field is a TextView bound to the edtSkr id, so any TextView subclass in the layout
        // passes the type check, an EditText included.
        target.tvSkr = Utils.findRequiredViewAsType(source, R.id.edtSkr, "field 'tvSkr'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClick'");
        saveButton = view;
        // The debounced listener calls onSaveClick, where ClickUtils adds a second repeat-tap
        // guard.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
    }

    @Override
    public void unbind() {
        FpPersonInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.edtKpr = null;
        target.edtFhr = null;
        target.tvSkr = null;

        // The listener captures target, so it is removed before the reference is dropped; a second
        // unbind throws at the check above.
        saveButton.setOnClickListener(null);
        saveButton = null;
    }
}
