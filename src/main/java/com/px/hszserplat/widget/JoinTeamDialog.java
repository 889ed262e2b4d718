/*
 * A centered confirmation popup that formats the given content into the qdcjxdrw string and shows
 * the tvOldTeam line only when teamFlag is 0. Both buttons close it, and only the confirm button
 * also notifies the OnConfirmListener first.
 */
package com.px.hszserplat.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.px.hfhrserplat.R;

import com.lxj.xpopup.interfaces.OnConfirmListener;

public class JoinTeamDialog extends CenterPopupView implements View.OnClickListener {

    public final String content;
    public OnConfirmListener confirmListener;
    public int teamFlag = 0;

    public JoinTeamDialog(Context context, String content, int teamFlag) {
        super(context);
        this.content = content;
        this.teamFlag = teamFlag;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_join_team_tip;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_content)).setText(String.format(getContext().getString(R.string.qdcjxdrw), content));
        // Only a teamFlag of exactly 0 shows tvOldTeam. Any other value, including a negative one,
        // hides it.
        findViewById(R.id.tvOldTeam).setVisibility(teamFlag != 0 ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both fall through to dismiss(). Any other view returns early and never
        // reaches it.
        if (v.getId() == R.id.tv_cancel) {

        } else if (v.getId() == R.id.tv_confirm) {
            // With no listener set, confirm behaves just like cancel and only dismisses.
            if (confirmListener != null)
                confirmListener.onConfirm();
        } else {
            return;
        }
        dismiss();
    }

    public void setConfirmListener(OnConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
