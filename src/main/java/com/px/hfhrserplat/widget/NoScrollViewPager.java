/*
 * Wraps ViewPager so that while noScroll is true (the default) touches are neither intercepted nor
 * handled, which disables swipe paging.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 不允许滑动的ViewPager
 */

public class NoScrollViewPager extends ViewPager {
	public boolean noScroll = true;//是否禁止滑动
	
	public NoScrollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	

	
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning false lets touches pass through to the page's children.
		return noScroll ? false : super.onInterceptTouchEvent(event);
 
	}
 
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return noScroll ? false : super.onTouchEvent(event);
	}
	
	/**
	 * 设置是否禁止滑动
	 */
	public void setNoScroll(boolean noScroll) { 
		this.noScroll = noScroll; 
	}
}
