/*
 * Assigns SearchHeroActivity's four view fields from views found by ID in a source view, and sets
 * them back to null on unbind.
 */
package com.px.hfhrserplat.feature.hero;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class SearchHeroActivity_ViewBinding implements Unbinder {
  public SearchHeroActivity target;

  public SearchHeroActivity_ViewBinding(SearchHeroActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the ID is missing or the view has another type, and the
    // description string names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchHeroActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvLeft = null;
    target.rvRight = null;
    target.tvNoData = null;
  }
}
