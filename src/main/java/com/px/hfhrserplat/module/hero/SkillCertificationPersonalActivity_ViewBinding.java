/*
 * Wires SkillCertificationPersonalActivity's six view fields by id and binds two click targets:
 * the add-image view to onAddImg and the confirm button to onViewClick. Each clickable view is
 * kept in its own field so that unbind can detach its listener after the target's fields are
 * cleared. The add-image view has no field on the activity.
 */
package com.px.hfhrserplat.module.hero;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class SkillCertificationPersonalActivity_ViewBinding implements Unbinder {
    public SkillCertificationPersonalActivity target;

    public View addImgView;
    public View sureView;

    public SkillCertificationPersonalActivity_ViewBinding(SkillCertificationPersonalActivity target, View source) {
        this.target = target;

        View view;
        target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", ImageView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", TextView.class);
        target.edtSex = Utils.findRequiredViewAsType(source, R.id.edtSex, "field 'edtSex'", TextView.class);
        target.edtWorkZY = Utils.findRequiredViewAsType(source, R.id.edtWorkZY, "field 'edtWorkZY'", TextView.class);
        target.rgLevel = Utils.findRequiredViewAsType(source, R.id.rgLevel, "field 'rgLevel'", RadioGroup.class);
        target.edtWorkNumber = Utils.findRequiredViewAsType(source, R.id.edtWorkNumber, "field 'edtWorkNumber'", EditText.class);
        // This view is looked up only for its click; if it is missing, binding still fails at
        // once.
        view = Utils.findRequiredView(source, R.id.ivAddImg, "method 'onAddImg'");
        addImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddImg();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnSure, "method 'onViewClick'");
        sureView = view;
        // Debounced like the add-image view, so rapid taps collapse into one; onViewClick also
        // applies its own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick();
            }
        });
    }

    @Override
    public void unbind() {
        SkillCertificationPersonalActivity target = this.target;
        // A second unbind throws, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImg = null;
        target.edtName = null;
        target.edtSex = null;
        target.edtWorkZY = null;
        target.rgLevel = null;
        target.edtWorkNumber = null;

        // Removing the listeners means neither view keeps a reference to the activity through the
        // anonymous classes.
        addImgView.setOnClickListener(null);
        addImgView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
