/*
 * Follows ButterKnife's Unbinder contract for CreateTeamActivity. The constructor assigns the four
 * view fields and installs debouncing click listeners that call onSelectImg, onClearTeamName,
 * onClearTeamNumber and onCreateTeam. It keeps its own reference to each clicked view so unbind
 * can detach the listeners later. unbind nulls the activity's fields, removes every listener and
 * clears those references. A second unbind throws because target is already null.
 */
package com.px.hfhrserplat.module.team.view;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.FlowLayout;

public class CreateTeamActivity_ViewBinding implements Unbinder {
  public CreateTeamActivity target;

  /**
   * Held only so unbind can remove the listeners it set.
   */
  public View ivAddView;
  public View ivClearNameView;
  public View ivClearNumberView;
  public View btnCreateView;

  public CreateTeamActivity_ViewBinding(CreateTeamActivity target, View source) {
    this.target = target;

    View view;
    // The same view serves as both the ivAdd field and the image-picking click target.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onSelectImg'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // DebouncingOnClickListener drops clicks arriving right after another one, on top of the
    // activity's own fast-click check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectImg();
      }
    });
    // Fields with no click handler are found and cast in one step.
    target.edtTeamName = Utils.findRequiredViewAsType(source, R.id.edtTeamName, "field 'edtTeamName'", EditText.class);
    target.edtTeamNumber = Utils.findRequiredViewAsType(source, R.id.edtTeamNumber, "field 'edtTeamNumber'", EditText.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    // The clear buttons are not fields on the activity, so only the binding keeps them.
    view = Utils.findRequiredView(source, R.id.ivClearName, "method 'onClearTeamName'");
    ivClearNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearTeamName();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClearNumber, "method 'onClearTeamNumber'");
    ivClearNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClearTeamNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCreate, "method 'onCreateTeam'");
    btnCreateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCreateTeam();
      }
    });
  }

  @Override
  public void unbind() {
    CreateTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any further unbind fail at the check above.
    this.target = null;

    target.ivAdd = null;
    target.edtTeamName = null;
    target.edtTeamNumber = null;
    target.flowLayout = null;

    // Listeners are removed so the views no longer hold the activity through these anonymous
    // listeners.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivClearNameView.setOnClickListener(null);
    ivClearNameView = null;
    ivClearNumberView.setOnClickListener(null);
    ivClearNumberView = null;
    btnCreateView.setOnClickListener(null);
    btnCreateView = null;
  }
}
