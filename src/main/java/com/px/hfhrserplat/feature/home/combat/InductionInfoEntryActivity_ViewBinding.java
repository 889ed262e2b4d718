/*
 * Connects InductionInfoEntryActivity's views: the constructor stores six required views on the
 * target and routes btSure clicks to onCommit through a debouncing listener. unbind clears those
 * fields and the click listener, and may run only once.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class InductionInfoEntryActivity_ViewBinding implements Unbinder {
  public InductionInfoEntryActivity target;

  public View btSureView;

  public InductionInfoEntryActivity_ViewBinding(final InductionInfoEntryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtSbNum = Utils.findRequiredViewAsType(source, R.id.edtSbNum, "field 'edtSbNum'", EditText.class);
    target.edtGjjNum = Utils.findRequiredViewAsType(source, R.id.edtGjjNum, "field 'edtGjjNum'", EditText.class);
    target.edtJjPhone = Utils.findRequiredViewAsType(source, R.id.edtJJPhone, "field 'edtJjPhone'", EditText.class);
    // btSure is both a field and a click source, so it is looked up once, cast for the field and
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onCommit'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", Button.class);
    btSureView = view;
    // Debouncing drops repeat taps that arrive while a click is still being dispatched, which
    // limits duplicate submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCommit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InductionInfoEntryActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtSbNum = null;
    target.edtGjjNum = null;
    target.edtJjPhone = null;
    target.btSure = null;
    target.recyclerView = null;

    // Detaching the listener drops its reference to the activity.
    btSureView.setOnClickListener(null);
    btSureView = null;
  }
}
