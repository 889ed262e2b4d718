/*
 * Looks up LivenesFaceActivity's three edit fields and its start button in the source view, and
 * routes debounced clicks on the button to startFaceDetect. unbind nulls the target's fields and
 * removes the listener. Because the first call nulls target, a second call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.feature.user.register;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class LivenesFaceActivity_ViewBinding implements Unbinder {
  public LivenesFaceActivity target;

  public View viewStartDetect;

  public LivenesFaceActivity_ViewBinding(final LivenesFaceActivity target, View source) {
    this.target = target;

    View view;
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'edtIdCard'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    // The message string names the bound method and is only used if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_start_detect, "method 'startFaceDetect'");
    viewStartDetect = view;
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

    viewStartDetect.setOnClickListener(null);
    viewStartDetect = null;
  }
}
