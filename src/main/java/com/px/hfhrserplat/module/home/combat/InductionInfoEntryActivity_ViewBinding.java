/*
 * Connects InductionInfoEntryActivity to its layout. The constructor fills six view fields,
 * throwing if any id is missing or of the wrong type, and routes btSure clicks through a
 * debouncing listener to onCommit. unbind clears those fields and the listener, and a second call
 * to it throws.
 */
package com.px.hfhrserplat.module.home.combat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class InductionInfoEntryActivity_ViewBinding implements Unbinder {
  public InductionInfoEntryActivity target;

  public View viewBtSure;

  public InductionInfoEntryActivity_ViewBinding(final InductionInfoEntryActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.edtSbNum = Utils.findRequiredViewAsType(source, R.id.edtSbNum, "field 'edtSbNum'", EditText.class);
    target.edtGjjNum = Utils.findRequiredViewAsType(source, R.id.edtGjjNum, "field 'edtGjjNum'", EditText.class);
    target.edtJjPhone = Utils.findRequiredViewAsType(source, R.id.edtJJPhone, "field 'edtJjPhone'", EditText.class);
    // btSure is both a field and the only click target, so one lookup serves both, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.btSure, "field 'btSure' and method 'onCommit'");
    target.btSure = Utils.castView(view, R.id.btSure, "field 'btSure'", TextView.class);
    viewBtSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InductionInfoEntryActivity target = this.target;
    // Because target is cleared first, any later unbind fails here instead of touching views that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.edtSbNum = null;
    target.edtGjjNum = null;
    target.edtJjPhone = null;
    target.btSure = null;
    target.recyclerView = null;

    viewBtSure.setOnClickListener(null);
    viewBtSure = null;
  }
}
