/*
 * Assigns iv_heads to ivHeads and sends debounced clicks on bt_change_heads to onViewClicked.
 * changeHeadView is kept only so that unbind can remove the listener. Unbind clears target first,
 * so a second call throws.
 */
package com.px.hfhrserplat.module.user;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class HeadImageActivity_ViewBinding implements Unbinder {
	public HeadImageActivity target;

	public View changeHeadView;

	public HeadImageActivity_ViewBinding(HeadImageActivity target, View source) {
		this.target = target;

		target.ivHeads = Utils.findRequiredViewAsType(source, R.id.iv_heads, "field 'ivHeads'", ImageView.class);
		// bt_change_heads is looked up as a plain View because the activity has a handler for it
		// but no field.
		View view = Utils.findRequiredView(source, R.id.bt_change_heads, "method 'onViewClicked'");
		changeHeadView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
	}

	@Override
	public void unbind() {
		HeadImageActivity target = this.target;
		if(target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivHeads = null;

		changeHeadView.setOnClickListener(null);
		changeHeadView = null;
	}
}
