/*
 * Binds WordsCourseActivity's title bar, progress bar, progress label and page list, and sends
 * clicks on the ivUp and ivDown views to onUpPageClick and onDownPageClick. unbind clears the four
 * fields and both click listeners.
 */
package com.px.hfhrserplat.feature.camp;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class WordsCourseActivity_ViewBinding implements Unbinder {
  public WordsCourseActivity target;

  /**
   * ivUpView and ivDownView are kept only so that unbind can remove their listeners.
   */
  public View ivUpView;

  public View ivDownView;

  public WordsCourseActivity_ViewBinding(final WordsCourseActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The local view variable is reused for both buttons, and each button is stored in its own
    // field before the next lookup overwrites the variable.
    view = Utils.findRequiredView(source, R.id.ivUp, "method 'onUpPageClick'");
    ivUpView = view;
    // Debouncing ignores a second tap until the main thread re-enables clicks, so a quick double
    // tap on a page button scrolls only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpPageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDown, "method 'onDownPageClick'");
    ivDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownPageClick();
      }
    });
  }

  @Override
  public void unbind() {
    WordsCourseActivity target = this.target;
    // Setting target to null first makes a second unbind throw rather than clear the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.progress = null;
    target.tvProgress = null;
    target.recyclerView = null;

    ivUpView.setOnClickListener(null);
    ivUpView = null;
    ivDownView.setOnClickListener(null);
    ivDownView = null;
  }
}
