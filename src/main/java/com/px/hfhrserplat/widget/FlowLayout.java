/*
 * Turns a list of words into clickable TextView tags and lays them out left to right, starting a
 * new row when the next tag would pass the available width. onMeasure and onLayout run the same
 * wrapping rule, so the rows that were measured are the rows that get placed. A single gap value
 * serves as the spacing between tags, the spacing between rows, and the tags' padding.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows words as tags that wrap onto new rows; a tap on a tag hands its word to the listener.
 */
public class FlowLayout extends ViewGroup {

    public interface ItemClickListener {
        void onItemClick(String word);
    }

    /**
     * This is 8 dp in pixels. It is used horizontally and vertically between tags and rows, and as
     * the tags' side padding, with half of it at the top and bottom.
     */
    private final int gap;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (8 * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Every call replaces all existing tags. A null list leaves the layout empty, and a null
     * listener creates tags that do nothing when tapped.
     */
    public void setData(List<String> words, ItemClickListener listener) {
        removeAllViews();
        if (words == null) return;
        for (String word : words) {
            TextView tag = new TextView(getContext());
            tag.setText(word);
            tag.setGravity(Gravity.CENTER);
            tag.setPadding(gap, gap / 2, gap, gap / 2);
            if (listener != null) tag.setOnClickListener(v -> listener.onItemClick(word));
            addView(tag);
        }
    }

    /**
     * Only passes its arguments to setData, so both calls behave the same.
     */
    public void setTags(List<String> words, ItemClickListener listener) {
        setData(words, listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // An UNSPECIFIED width spec usually carries a size of 0. Treating it as unlimited keeps
        // every tag on one row instead of giving each tag its own row.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) maxWidth = Integer.MAX_VALUE;
        int x = 0, y = 0, rowHeight = 0, widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The x > 0 check means a tag starts a new row only if something already sits on the
            // current row. A tag wider than maxWidth therefore sits alone on its own row rather
            // than leaving an empty row above it.
            if (x > 0 && x + child.getMeasuredWidth() > maxWidth) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth() + gap;
            // Each step adds a trailing gap, and this line subtracts it again. For example, with
            // tags 50 and 60 wide and a gap of 8, x becomes 58 and then 126, so widest is 118.
            widest = Math.max(widest, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The height is the top of the last row plus that row's tallest tag. With no visible
        // children, both sizes are resolved from 0.
        setMeasuredDimension(resolveSize(widest, widthMeasureSpec), resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = 0, y = 0, rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Wrapping here uses the final width r - l rather than the measure spec, so if the
            // parent assigns a different width than it measured with, the rows can break
            // differently.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight + gap;
                rowHeight = 0;
            }
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
    }
}
