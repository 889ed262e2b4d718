/*
 * Looks up rv_list in the source view and stores it in CruxPeopleActivity.rvList. unbind clears
 * the field, and a second call throws.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class CruxPeopleActivity_ViewBinding implements Unbinder {
  public CruxPeopleActivity target;

  public CruxPeopleActivity_ViewBinding(CruxPeopleActivity target, View source) {
    this.target = target;

    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CruxPeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
  }
}
