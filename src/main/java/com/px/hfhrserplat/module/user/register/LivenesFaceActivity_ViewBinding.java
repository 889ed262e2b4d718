/*
 * Binds LivenesFaceActivity to its view. It fills the three edit fields and sends taps on
 * tv_start_detect to startFaceDetect through a debouncing listener. Unbind clears the fields and
 * the listener once, after which a second call throws.
 */
package com.px.hfhrserplat.module.user.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class LivenesFaceActivity_ViewBinding implements Unbinder {
  public LivenesFaceActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  public View startDetectView;

  public LivenesFaceActivity_ViewBinding(final LivenesFaceActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // findRequiredView throws if the start button is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_start_detect, "method 'startFaceDetect'");
    startDetectView = view;
    // ButterKnife's debouncing listener drops taps that arrive right after one was handled, which
    // limits repeat liveness starts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startFaceDetect();
      }
    });
  }

  @Override
  public void unbind() {
    LivenesFaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.edtIdCard = null;
    target.edtAddress = null;

    // Removing the listener stops later taps from reaching the activity after unbind.
    startDetectView.setOnClickListener(null);
    startDetectView = null;
  }
}
