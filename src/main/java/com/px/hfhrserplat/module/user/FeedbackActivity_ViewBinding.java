/*
 * Assigns FeedbackActivity's two text fields and attaches a debounced click listener to btSure
 * that calls onClick. Unbind sets the fields to null and removes the listener. sureView is kept
 * only so that unbind can reach the button, which has no field in the activity.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
	public FeedbackActivity target;

	public View sureView;

	public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
		this.target = target;

		target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
		target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
		// btSure is looked up as a plain View because the activity has a handler for it but no
		// field.
		View view = Utils.findRequiredView(source, R.id.btSure, "method 'onClick'");
		sureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onClick();
			}
		});
	}

	@Override
	public void unbind() {
		FeedbackActivity target = this.target;
		// target is cleared first, so unbinding twice throws instead of setting the fields to null
		// again.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edtContent = null;
		target.edtPhone = null;

		sureView.setOnClickListener(null);
		sureView = null;
	}
}
