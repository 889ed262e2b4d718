package com.px.hfhrserplat.module.train.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

/**
 * Connects HeroAuthPxpgActivity's view fields to the layout and its four click handlers, and
 * undoes both in unbind. The constructor finds each view by id and assigns it to the activity's
 * package-visible field. For the four clickable views it also keeps its own reference, so unbind
 * can detach each listener after the activity's fields are cleared.
 */
public class HeroAuthPxpgActivity_ViewBinding implements Unbinder {
  private HeroAuthPxpgActivity target;

  private View viewLevel;

  private View viewCompanyName;

  private View viewTime;

  private View viewInputContent;

  public HeroAuthPxpgActivity_ViewBinding(final HeroAuthPxpgActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its typed variant fail with the given description when the id is absent
    // from the layout, so every bound id must exist there.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tvLevel, "field 'tvLevel' and method 'onLevelClick'");
    target.tvLevel = Utils.castView(view, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    viewLevel = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before the activity
    // handler runs its own ClickUtils check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLevelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCompanyName, "field 'tvCompanyName' and method 'onCompanyNameClick'");
    target.tvCompanyName = Utils.castView(view, R.id.tvCompanyName, "field 'tvCompanyName'", TextView.class);
    viewCompanyName = view;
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
    // The industry and work-type views are display only, so they get no listener and no saved
    // reference.
    target.tvIndustry = Utils.findRequiredViewAsType(source, R.id.tvIndustry, "field 'tvIndustry'", TextView.class);
    target.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tvWorkType, "field 'tvWorkType'", TextView.class);
  }

  @Override
  public void unbind() {
    HeroAuthPxpgActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvLevel = null;
    target.tvCompanyName = null;
    target.tvTime = null;
    target.tvInputContent = null;
    target.tvIndustry = null;
    target.tvWorkType = null;

    // Listeners are removed through the saved references because the activity's fields were
    // already cleared above.
    viewLevel.setOnClickListener(null);
    viewLevel = null;
    viewCompanyName.setOnClickListener(null);
    viewCompanyName = null;
    viewTime.setOnClickListener(null);
    viewTime = null;
    viewInputContent.setOnClickListener(null);
    viewInputContent = null;
  }
}
