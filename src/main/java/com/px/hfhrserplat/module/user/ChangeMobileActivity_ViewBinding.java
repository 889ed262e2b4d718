/*
 * Connects ChangeMobileActivity's fields and click handlers to views in an inflated tree, and
 * undoes this on unbind. The constructor looks up each required view by id, assigns the typed
 * fields, and keeps the two clickable views so that unbind can detach their listeners. Both clicks
 * use DebouncingOnClickListener, which drops rapid repeated taps before they reach the activity.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class ChangeMobileActivity_ViewBinding implements Unbinder {
	public ChangeMobileActivity target;

	public View getCodeView;
	public View sureView;

	public ChangeMobileActivity_ViewBinding(ChangeMobileActivity target, View source) {
		this.target = target;

		target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edtPhone, "field 'edtPhone'", EditText.class);
		target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
		// tvGetCode is both a field and a click target, so it is found once as a View, cast for
		// the field, and kept in getCodeView for unbind.
		View view = Utils.findRequiredView(source, R.id.tvGetCode, "field 'tvGetCode' and method 'onSendVerifyCode'");
		target.tvGetCode = Utils.castView(view, R.id.tvGetCode, "field 'tvGetCode'", TextView.class);
		getCodeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onSendVerifyCode();
			}
		});
		// btnSure has no field in the activity, only a click handler, so it is looked up as a
		// plain View.
		view = Utils.findRequiredView(source, R.id.btnSure, "method 'onChangeMobile'");
		sureView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onChangeMobile();
			}
		});
	}

	@Override
	public void unbind() {
		ChangeMobileActivity target = this.target;
		// target is cleared before anything else, so a second unbind throws instead of running
		// again.
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.edtPhone = null;
		target.edtCode = null;
		target.tvGetCode = null;

		// Removing the listeners stops these views from still calling into the activity after
		// unbinding.
		getCodeView.setOnClickListener(null);
		getCodeView = null;
		sureView.setOnClickListener(null);
		sureView = null;
	}
}
