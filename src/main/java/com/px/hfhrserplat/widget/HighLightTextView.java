/*
 * Sets the view's text with a foreground colour span on each non-overlapping occurrence of the
 * keyword. Matching is case-sensitive. A null text shows as empty, and an empty or null keyword
 * leaves the text uncoloured.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView that colours every occurrence of a keyword in its text (search hits).
 */
public class HighLightTextView extends AppCompatTextView {

    public HighLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHighLightText(int color, String text, String keyword) {
        if (text == null) text = "";
        SpannableString span = new SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            int from = text.indexOf(keyword);
            while (from >= 0) {
                // Each match gets its own span object, because setting the same span object again
                // would move it rather than add a second highlight.
                span.setSpan(new ForegroundColorSpan(color), from, from + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The search resumes after the end of the previous match, so matches never
                // overlap. For example, in "aaaa" with the keyword "aa", only positions 0 and 2
                // are coloured.
                from = text.indexOf(keyword, from + keyword.length());
            }
        }
        setText(span);
    }
}
