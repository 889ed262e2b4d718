/*
 * Binds RegisterIdCardFragment's two preview images and three click targets. Clicks go through
 * DebouncingOnClickListener to onIdCardFont, onIdCardBack and onNextStepClick. The clicked views
 * are kept so unbind can clear their listeners, and unbind may run only once.
 */
package com.px.hfhrserplat.module.user.view.register;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class RegisterIdCardFragment_ViewBinding implements Unbinder {
  public RegisterIdCardFragment target;

  public View addFontView;

  public View addBackView;

  public View nextStepView;

  public RegisterIdCardFragment_ViewBinding(final RegisterIdCardFragment target, View source) {
    this.target = target;

    View view;
    // These are the images applyScanResult fills. Each lookup throws if the id is missing or the
    // view is not an ImageView.
    target.ivIdCardFont = Utils.findRequiredViewAsType(source, R.id.ivIdCardFont, "field 'ivIdCardFont'", ImageView.class);
    target.ivIdCardBack = Utils.findRequiredViewAsType(source, R.id.ivIdCardBack, "field 'ivIdCardBack'", ImageView.class);
    // The add buttons are separate views from the preview images; only taps on these start a scan.
    view = Utils.findRequiredView(source, R.id.ivAddIdCardFont, "method 'onIdCardFont'");
    addFontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdCardFont();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAddIdCardBack, "method 'onIdCardBack'");
    addBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onIdCardBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvNextStep, "method 'onNextStepClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextStepClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterIdCardFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIdCardFont = null;
    target.ivIdCardBack = null;

    // Listeners are cleared before the references are dropped, because each listener holds the
    // fragment.
    addFontView.setOnClickListener(null);
    addFontView = null;
    addBackView.setOnClickListener(null);
    addBackView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
