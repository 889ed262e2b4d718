// Replacement for hongyang's FlowLayout library class com.zhy.view.flowlayout.TagFlowLayout (not
// served): a flow of checkable tags built from a TagAdapter; a tap toggles the tag and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final TagView tagView = new TagView(getContext());
            View child = adapter.getView(this, i, adapter.getItem(i));
            child.setDuplicateParentStateEnabled(true);
            tagView.addView(child);
            tagView.setChecked(adapter.isSelected(i, adapter.getItem(i)));
            tagView.setOnClickListener(v -> {
                // Every tap toggles the tag, because this stub has no max_select limit. The
                // library's TagFlowLayout can cap how many tags are checked, or turn checking off.
                tagView.toggle();
                if (onTagClickListener != null) onTagClickListener.onTagClick(tagView, position, this);
            });
            addView(tagView);
        }
    }

    /** The positions of the checked tags. */
    public Set<Integer> getSelectedList() {
        Set<Integer> selected = new LinkedHashSet<>();
        for (int i = 0; i < getChildCount(); i++) {
            if (((TagView) getChildAt(i)).isChecked()) selected.add(i);
        }
        return selected;
    }
}
