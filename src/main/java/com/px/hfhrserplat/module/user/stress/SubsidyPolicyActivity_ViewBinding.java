/*
 * Butter Knife binding for SubsidyPolicyActivity. It finds the activity's seven views in the
 * inflated layout by id, stores them in its fields, and clears them again on unbind.
 * findRequiredViewAsType throws if a view is missing or has another type, and the quoted field
 * name appears in that error.
 */
package com.px.hfhrserplat.module.user.stress;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class SubsidyPolicyActivity_ViewBinding implements Unbinder {
  public SubsidyPolicyActivity target;

  public SubsidyPolicyActivity_ViewBinding(SubsidyPolicyActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.tvBttj = Utils.findRequiredViewAsType(source, R.id.tvBttj, "field 'tvBttj'", TextView.class);
    target.tvBtbz = Utils.findRequiredViewAsType(source, R.id.tvBtbz, "field 'tvBtbz'", TextView.class);
    target.tvBtfs = Utils.findRequiredViewAsType(source, R.id.tvBtfs, "field 'tvBtfs'", TextView.class);
  }

  @Override
  public void unbind() {
    SubsidyPolicyActivity target = this.target;
    // An unbind can happen only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so a failure partway through still leaves the
    // binding unbound.
    this.target = null;

    target.titleBar = null;
    target.tvNumber = null;
    target.tvName = null;
    target.tvType = null;
    target.tvBttj = null;
    target.tvBtbz = null;
    target.tvBtfs = null;
  }
}
