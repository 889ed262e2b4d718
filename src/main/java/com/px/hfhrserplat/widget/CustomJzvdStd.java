package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

import cn.jzvd.JZUtils;

public class CustomJzvdStd extends JzvdStd {

	public CustomJzvdStd(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void setScreenNormal() {
		super.setScreenNormal();
		backButton.setVisibility(VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			// When screen is SCREEN_NORMAL, back calls onBackPressed on the hosting activity. Otherwise the player handles it.
			if (screen == SCREEN_NORMAL) {
				JZUtils.scanForActivity(jzvdContext).onBackPressed();
			} else {
				super.onClick(v);
			}
		} else {
			super.onClick(v);
		}
	}
}
