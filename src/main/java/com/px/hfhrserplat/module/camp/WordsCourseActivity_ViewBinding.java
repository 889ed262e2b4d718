/*
 * Binds the title bar, progress bar, progress text and page list onto a WordsCourseActivity. It
 * also wires ivUp and ivDown to the handlers that page back and forward. unbind clears the view
 * fields and removes both click listeners, and it can be called only once.
 */
package com.px.hfhrserplat.module.camp;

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
     * Both click views are kept so that unbind can remove the listeners set on them.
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
        view = Utils.findRequiredView(source, R.id.ivUp, "method 'onUpPageClick'");
        ivUpView = view;
        // The debouncing listener drops a second click that arrives before the main thread has run
        // again after the first, so one tap on ivUp moves back at most one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpPageClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDown, "method 'onDownPageClick'");
        ivDownView = view;
        // The same debouncing applies to ivDown, so one tap moves forward at most one page.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDownPageClick();
            }
        });
    }

    @Override
    public void unbind() {
        WordsCourseActivity target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.progress = null;
        target.tvProgress = null;
        target.recyclerView = null;

        // The listeners are removed so that neither view calls into the activity after unbind.
        ivUpView.setOnClickListener(null);
        ivUpView = null;
        ivDownView.setOnClickListener(null);
        ivDownView = null;
    }
}
