package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.jzvd.JzvdStd;

import com.px.hfhrserplat.R;

import d.c.u;

public class CustomJzvdStd extends JzvdStd {

	public CustomJzvdStd(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void J() {
		super.J();
		m0.setVisibility(VISIBLE);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back) {
			// When o is 0, back calls onBackPressed on u.j(d0). Otherwise the player handles it.
			if (o == 0) {
				u.j(d0).onBackPressed();
			} else {
				super.onClick(v);
			}
		} else {
			super.onClick(v);
		}
	}
}
