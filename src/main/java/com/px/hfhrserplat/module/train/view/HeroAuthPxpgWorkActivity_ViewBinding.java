package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Binds HeroAuthPxpgWorkActivity's six view fields to the layout and routes clicks on the company
 * name, time and content views to their handlers, then clears all of it in unbind. The three
 * clickable views are also kept here so their listeners can be removed after the activity's fields
 * are nulled.
 */
public class HeroAuthPxpgWorkActivity_ViewBinding implements Unbinder {
  private HeroAuthPxpgWorkActivity target;

  private View viewCompanyName;

  private View viewTime;

  private View viewInputContent;

  public HeroAuthPxpgWorkActivity_ViewBinding(final HeroAuthPxpgWorkActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    // The description string names both the field and the handler, and it is the message used if
    // the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onCompanyNameClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
    // DebouncingOnClickListener filters rapid repeat taps ahead of the handler's own ClickUtils
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyNameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onCompanyTimeClick'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    viewTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompanyTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvInputContent, "field 'tvInputContent' and method 'onWorkContentClick'");
    target.tvInputContent = Utils.castView(view, R.id.tvInputContent, "field 'tvInputContent'", TextView.class);
    viewInputContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorkContentClick();
      }
    });
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
  }

  @Override
  public void unbind() {
    HeroAuthPxpgWorkActivity target = this.target;
    // Unbinding twice throws because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvInputContent = null;
    target.tvIndustry = null;
    target.tvWorkType = null;

    // The anonymous listeners capture target, so detaching them drops those references to the
    // activity.
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewInputContent.setOnClickListener(null);
    viewInputContent = null;
  }
}
