/*
 * Attaches the title bar, refresh layout and list of MyRecruitTaskActivity to views looked up by
 * id in source. Each lookup throws if the id is missing or the view has another type.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.szld.titlebar.widget.TitleBar;

public class MyRecruitTaskActivity_ViewBinding implements Unbinder {
  public MyRecruitTaskActivity target;

  public MyRecruitTaskActivity_ViewBinding(MyRecruitTaskActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyRecruitTaskActivity target = this.target;
    // this.target is cleared first, so a second unbind throws IllegalStateException. After one
    // unbind, the activity's three view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
