/*
 * A full-screen chooser with three image buttons: person, team and dalmevan. Each button starts
 * its own activity: RecruitFlexibleActivity, TeamActivity or DalmevanActivity. The popup stays
 * open after launching one, and only title bar parts 1 and 2 close it.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.recruit.view.RecruitFlexibleActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.szld.titlebar.widget.TitleBar;

/**
 * 选择用户(people, team, dalmevan)
 */
public class ChoiceRoleDialog extends FullScreenPopupView {
    /**
     * Entry point to three role screens: person, team and dalmevan.
     */
    public ChoiceRoleDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Parts 1 and 2 close the popup. Other parts, and the role buttons, leave it open.
     */
    private void onTitleBarClick(View view, int part, String text) {
        switch (part) {
            case 2:
            case 1:
                // 返回
                dismiss();
                break;

        }
    }

    /**
     * Each role button starts its own activity from the popup's context.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.setListener((view, part, text) -> onTitleBarClick(view, part, text));
        findViewById(R.id.ivPerson).setOnClickListener(v -> onPersonClick(v));
        findViewById(R.id.ivTeam).setOnClickListener(v -> onTeamClick(v));
        findViewById(R.id.ivDalmevan).setOnClickListener(v -> onDalmevanClick(v));
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_user_role;
    }

    /**
     * Starts RecruitFlexibleActivity without extras and leaves the popup showing.
     */
    private void onPersonClick(View v) {
        Intent intent = new Intent(getContext(), RecruitFlexibleActivity.class);
        getContext().startActivity(intent);
    }

    private void onTeamClick(View v) {
        Intent intent = new Intent(getContext(), TeamActivity.class);
        getContext().startActivity(intent);
    }

    private void onDalmevanClick(View v) {
        Intent intent = new Intent(getContext(), DalmevanActivity.class);
        getContext().startActivity(intent);
    }
}
