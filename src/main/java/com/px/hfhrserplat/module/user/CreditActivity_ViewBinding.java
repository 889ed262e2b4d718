/*
 * Assigns CreditActivity's five views by id and clears them again on unbind. Because there are no
 * click handlers, unbind only sets the fields back to null. Utils.findRequiredViewAsType fails
 * when an id is missing from the tree or the view has a different type.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.widget.ArcSeekBar;

/**
 * @note CreditActivity View通过注入框架注入关联ViewBinding
 */

public class CreditActivity_ViewBinding implements Unbinder {
	public CreditActivity target;

	/**
	 * source must be the inflated root that contains all five ids, and this has to happen before
	 * initView reads the fields.
	 */
	public CreditActivity_ViewBinding(CreditActivity target, View source) {
		this.target = target;

		target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundedImageView.class);
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
		target.circleProgressBar = Utils.findRequiredViewAsType(source, R.id.circle_progress_bar, "field 'circleProgressBar'", ArcSeekBar.class);
		target.tvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'tvScore'", TextView.class);
		target.tvCreditLevel = Utils.findRequiredViewAsType(source, R.id.tvCreditLevel, "field 'tvCreditLevel'", TextView.class);
	}

	@Override
	public void unbind() {
		CreditActivity target = this.target;
		// target is set to null on the first call, so unbinding twice throws
		// IllegalStateException.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHead = null;
		target.tvName = null;
		target.circleProgressBar = null;
		target.tvScore = null;
		target.tvCreditLevel = null;
	}
}
