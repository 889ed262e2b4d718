/*
 * Sets the title and content text of a LinearLayout whose child at index 0 is used as the title
 * TextView and whose child at index 1 is used as the content TextView.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomTitleTextView extends LinearLayout {
	public void setContentText(String text) {
		// Fails if the layout has no second child or that child is not a TextView.
		TextView textView = (TextView) getChildAt(1);
		textView.setText(text);
	}

	public void setTitleText(String text) {
		TextView textView = (TextView) getChildAt(0);
		textView.setText(text);
	}

	protected CustomTitleTextView() {
		super(null);
	}

	public CustomTitleTextView(Context context) {
		super(context);
	}

	public CustomTitleTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
