// Replacement for hongyang's FlowLayout library class com.zhy.view.flowlayout.TagView (not served):
// the checkable frame TagFlowLayout wraps around each tag view.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    private boolean checked;

    public TagView(Context context) {
        super(context);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (getChildCount() > 0) getChildAt(0).setSelected(checked);
        refreshDrawableState();
    }

    /** A checked tag is drawn checked, and so is its view, which takes this frame's state. */
    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] states = super.onCreateDrawableState(extraSpace + 1);
        if (checked) mergeDrawableStates(states, new int[]{android.R.attr.state_checked});
        return states;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
