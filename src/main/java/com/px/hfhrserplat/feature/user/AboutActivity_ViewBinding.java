/*
 * Connects AboutActivity's view fields to the inflated layout and routes taps on tvNewVersion to
 * onUpdateClick through a debouncing listener. The tvNewVersion view is also kept in
 * newVersionView, so unbind can remove its listener after clearing the activity's fields.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class AboutActivity_ViewBinding implements Unbinder {
  public AboutActivity target;

  public View newVersionView;

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.ivCode, "field 'ivCode'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'", TextView.class);
    // Found once as a plain View and then cast, so one reference serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tvNewVersion, "field 'tvNewVersion' and method 'onUpdateClick'");
    target.tvNewVersion = Utils.castView(view, R.id.tvNewVersion, "field 'tvNewVersion'", TextView.class);
    newVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is nulled on the first unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCode = null;
    target.ivLogo = null;
    target.tvService = null;
    target.tvNewVersion = null;

    newVersionView.setOnClickListener(null);
    newVersionView = null;
  }
}
