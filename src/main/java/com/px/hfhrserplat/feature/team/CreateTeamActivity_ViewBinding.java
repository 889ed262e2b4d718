/*
 * Links CreateTeamActivity's four view fields and three click handlers to views found by id under
 * a given root view. Each clickable view is kept in its own field so that unbind can remove its
 * listener. The listeners are DebouncingOnClickListener instances that forward to the activity's
 * methods. unbind may run only once. After this.target is nulled, a second call throws
 * IllegalStateException.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  public CreateTeamActivity target;

  public View ivAddView;

  public View clearView;

  public View createTeamView;

  public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // iv_add is both a field and a click target, so it is found untyped first and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onSelectImg'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // Debouncing drops a click that follows another too quickly, so one fast double tap does not
    // open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectImg();
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.edtTeamNumber = Utils.findRequiredViewAsType(source, R.id.edtTeamNumber, "field 'edtTeamNumber'", EditText.class);
    // ivClear and btnCreate only take clicks and have no matching field, so only the view is
    // stored.
    view = Utils.findRequiredView(source, R.id.ivClear, "method 'onClearEditText'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearEditText();
      }
    });
    // Each click on btnCreate starts the activity's check-and-upload chain.
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onCreateTeam'");
    createTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateTeam();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail fast.
    this.target = null;

    target.ivAdd = null;
    target.tvIndustry = null;
    target.etTeamName = null;
    target.edtTeamNumber = null;

    // Removing the listeners drops their captured reference to the activity, along with the stored
    // views.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    createTeamView.setOnClickListener(null);
    createTeamView = null;
  }
}
