/*
 * Wires LoginActivity to its inflated layout. The constructor finds each required view, casts it
 * into the activity's fields and attaches debounced click listeners that call the matching handler
 * methods. Every view with a click handler is also kept in a field of this object, including help,
 * register and forgot-password, which have no field on the activity, so unbind can detach the
 * listeners later. unbind runs at most once: it clears the activity's view fields, detaches every
 * listener and drops the activity reference.
 */
package com.px.hfhrserplat.feature.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; null means the bindings are already
     * cleared.
     */
    public LoginActivity target;

    /**
     * This field and the View fields after it exist so unbind can remove each click listener, even
     * for views the activity keeps no field for.
     */
    public View viewBtSure;

    public View viewTvForgetPwd;

    public View viewTvHelp;

    public View viewTvRegister;

    public View viewRlDeleted;

    public View viewTvLoginTypeFalse;

    public View viewTvGetCode;

    public View viewRlEye;

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: it is found as a plain View, cast into the activity
        // field, then given its listener.
        View view;
        // findRequiredViewAsType throws, with the quoted field named in the message, if the id is
        // missing from the layout or the view has another type.
        target.tvLoginType = Utils.findRequiredViewAsType(source, R.id.tv_login_type, "field 'tvLoginType'", TextView.class);
        target.rlPwd = Utils.findRequiredViewAsType(source, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_sure, "field 'btSure' and method 'onLogin'");
        target.btSure = Utils.castView(view, R.id.bt_sure, "field 'btSure'", Button.class);
        viewBtSure = view;
        // DebouncingOnClickListener ignores a click that arrives while the previous one is still
        // within its debounce window, so a fast double tap does not call onLogin twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login_type_false, "field 'tvLoginTypeFalse' and method 'onSwitchLoginType'");
        target.tvLoginTypeFalse = Utils.castView(view, R.id.tv_login_type_false, "field 'tvLoginTypeFalse'", TextView.class);
        viewTvLoginTypeFalse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchLoginType();
            }
        });
        target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'",
                EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_deleted, "field 'rlDeleted' and method 'onPhoneEditClear'");
        target.rlDeleted = Utils.castView(view, R.id.rl_deleted, "field 'rlDeleted'", RelativeLayout.class);
        viewRlDeleted = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onPhoneEditClear();
            }
        });
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        view = Utils.findRequiredView(source, R.id.rl_eye, "field 'rlEye' and method 'onSwitchPwdType'");
        target.rlEye = Utils.castView(view, R.id.rl_eye, "field 'rlEye'", RelativeLayout.class);
        viewRlEye = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSwitchPwdType();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onSendVerifyCode'");
        target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
        viewTvGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSendVerifyCode();
            }
        });
        target.tvPhoneUse = Utils.findRequiredViewAsType(source, R.id.tv_phone_use, "field 'tvPhoneUse'", TextView.class);
        target.tvService = Utils.findRequiredViewAsType(source, R.id.tvService, "field 'tvService'",
                CheckBox.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        // These three views have no activity field, so the description names only the method and
        // the view is kept here just for unbind.
        view = Utils.findRequiredView(source, R.id.tv_help, "method 'onHelpActivity'");
        viewTvHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onHelpActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "method 'onRegisterActivity'");
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRegisterActivity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onForgetPwdActivity'");
        viewTvForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onForgetPwdActivity();
            }
        });
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind fails here instead of running against fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so this binding stops referring to the activity.
        this.target = null;

        target.tvLoginType = null;
        target.rlPwd = null;
        target.rlCode = null;
        target.btSure = null;
        target.tvLoginTypeFalse = null;
        target.etPhoneNum = null;
        target.rlDeleted = null;
        target.etPwd = null;
        target.rlEye = null;
        target.tvGetCode = null;
        target.tvPhoneUse = null;
        target.tvService = null;
        target.etCode = null;

        // Each clickable view loses its listener, which refers to the activity, and then the view
        // reference itself is dropped.
        viewBtSure.setOnClickListener(null);
        viewBtSure = null;
        viewTvLoginTypeFalse.setOnClickListener(null);
        viewTvLoginTypeFalse = null;
        viewRlDeleted.setOnClickListener(null);
        viewRlDeleted = null;
        viewRlEye.setOnClickListener(null);
        viewRlEye = null;
        viewTvGetCode.setOnClickListener(null);
        viewTvGetCode = null;
        viewTvHelp.setOnClickListener(null);
        viewTvHelp = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
    }
}
