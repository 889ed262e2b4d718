/*
 * Binds RegisterActivity's step indicator to the view with id stepView and clears it in unbind.
 * unbind may run only once; a second call throws IllegalStateException.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.stepview.StepView;

public class RegisterActivity_ViewBinding implements Unbinder {
  public RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a StepView. The string
    // names the field in that error.
    target.mStepView = Utils.findRequiredViewAsType(source, R.id.stepView, "field 'mStepView'", StepView.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepView = null;
  }
}
