/*
 * Connects the team-name input screen to its layout: the constructor finds the title bar and the
 * text field by id and stores them on the activity, and unbind clears those references again.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.px.hfhrserplat.R;
import com.szld.titlebar.widget.TitleBar;

public class InputTeamNameActivity_ViewBinding implements Unbinder {
    public InputTeamNameActivity target;

    public InputTeamNameActivity_ViewBinding(InputTeamNameActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    }

    @Override
    public void unbind() {
        InputTeamNameActivity target = this.target;
        // A second unbind call throws, because target is already null by then.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.edtContent = null;
    }
}
