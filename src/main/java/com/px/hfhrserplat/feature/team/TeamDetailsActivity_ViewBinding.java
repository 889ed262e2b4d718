/*
 * Binds the team details screen's views onto TeamDetailsActivity and wires its clickable views to
 * the activity's handler methods. The constructor looks up every view by id in the source view.
 * Views that are also fields are cast and stored on the activity. Each clickable view gets a
 * listener that calls a no-argument method on the activity. unbind reverses this: it clears the
 * activity's fields, removes each listener and drops the views held here, and may run only once.
 */
package com.px.hfhrserplat.feature.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.FlowLayout;
import com.szld.titlebar.widget.TitleBar;

/**
 * Holds the activity only while bound; unbind sets it to null, which also marks the binding as
 * spent.
 */
public class TeamDetailsActivity_ViewBinding implements Unbinder {
  public TeamDetailsActivity target;

  /**
   * Every view that gets a click listener is kept in one of these fields so unbind can detach it;
   * text2, text6, text3 and text9 are stored nowhere else.
   */
  public View ivHeadImgView;

  public View contractLayoutView;

  public View text2View;

  public View text6View;

  public View text3View;

  public View text9View;

  public TeamDetailsActivity_ViewBinding(final TeamDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class, so the layout must contain every id used here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // ivHeadImg is both a field and a click target, so it is looked up once as a plain View and
    // then cast for the field.
    view = Utils.findRequiredView(source, R.id.ivHeadImg, "field 'ivHeadImg' and method 'onUpdateHead'");
    target.ivHeadImg = Utils.castView(view, R.id.ivHeadImg, "field 'ivHeadImg'", RoundedImageView.class);
    ivHeadImgView = view;
    // The listener captures the final target parameter, and ButterKnife's debouncing listener
    // drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateHead();
      }
    });
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
    target.tvKpLx = Utils.findRequiredViewAsType(source, R.id.tvKpLx, "field 'tvKpLx'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    target.tvCompanyCode = Utils.findRequiredViewAsType(source, R.id.tvCompanyCode, "field 'tvCompanyCode'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tvNumber, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contractLayoutLayout, "field 'contractLayoutLayout' and method 'onTeamContract'");
    // Despite its name, contractLayoutLayout is cast to TextView, so the view under that id must
    // be a TextView or a subclass.
    target.contractLayoutLayout = Utils.castView(view, R.id.contractLayoutLayout, "field 'contractLayoutLayout'", TextView.class);
    contractLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTeamContract();
      }
    });
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flowLayout, "field 'flowLayout'", FlowLayout.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.ivArrow1, "field 'ivArrow1'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.ivArrow2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.ivArrow3, "field 'ivArrow3'", ImageView.class);
    target.ivArrow9 = Utils.findRequiredViewAsType(source, R.id.ivArrow9, "field 'ivArrow9'", ImageView.class);
    target.ivArrow10 = Utils.findRequiredViewAsType(source, R.id.ivArrow10, "field 'ivArrow10'", ImageView.class);
    // The next four views only trigger methods and are never stored on the activity.
    view = Utils.findRequiredView(source, R.id.text2, "method 'onUpdateTeamName'");
    text2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateTeamName();
      }
    });
    view = Utils.findRequiredView(source, R.id.text6, "method 'onUpdateTeamPeopleNumber'");
    text6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUpdateTeamPeopleNumber();
      }
    });
    view = Utils.findRequiredView(source, R.id.text3, "method 'onOpenFpType'");
    text3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOpenFpType();
      }
    });
    // text9 calls the activity's no-argument onClick, not a handler that receives the view.
    view = Utils.findRequiredView(source, R.id.text9, "method 'onClick'");
    text9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    TeamDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHeadImg = null;
    target.tvTeamName = null;
    target.tvKpLx = null;
    target.tvCompanyName = null;
    target.tvCompanyCode = null;
    target.tvNumber = null;
    target.contractLayoutLayout = null;
    target.flowLayout = null;
    target.ivArrow1 = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.ivArrow9 = null;
    target.ivArrow10 = null;

    // Removing the listeners matters because each anonymous listener holds the activity, which
    // would otherwise stay reachable through these views.
    ivHeadImgView.setOnClickListener(null);
    ivHeadImgView = null;
    contractLayoutView.setOnClickListener(null);
    contractLayoutView = null;
    text2View.setOnClickListener(null);
    text2View = null;
    text6View.setOnClickListener(null);
    text6View = null;
    text3View.setOnClickListener(null);
    text3View = null;
    text9View.setOnClickListener(null);
    text9View = null;
  }
}
