/*
 * Follows ButterKnife's Unbinder contract for TaskListFragment: the constructor looks up the
 * required RecyclerView by id in the source view, and unbind refuses to run once target is null.
 */
package com.px.hfhrserplat.module.team.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class TaskListFragment_ViewBinding implements Unbinder {
  public TaskListFragment target;

  public TaskListFragment_ViewBinding(TaskListFragment target, View source) {
    // Throws with the "field 'recyclerView'" description if the layout lacks this id or it is not
    // a RecyclerView.
    RecyclerView recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    throw null;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    throw null;
  }
}
