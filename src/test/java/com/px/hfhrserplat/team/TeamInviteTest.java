/*
 * Robolectric tests for the friend invite and recommend screens, one logged in as a team captain
 * and one as a member. Each opens the team screen and waits until its role fragment has loaded the
 * team. It then taps the invite or recommend link and works on friend rows through button, which
 * finds a row by the name it shows. The invite test checks a refusal, a success, and that the
 * invitation is still shown when the screen is opened again. The recommend test checks the label
 * change after a recommendation.
 */
package com.px.hfhrserplat.team;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.dalmevan.view.InvitationFriendsActivity;
import com.px.hfhrserplat.module.dalmevan.view.RecommendFriendsActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;
import com.px.hfhrserplat.module.team.view.TeamMemberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.toast;
import static com.px.hfhrserplat.team.TeamSquadTest.all;
import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the captain invites friends, a member recommends friends. */
@RunWith(RobolectricTestRunner.class)
public class TeamInviteTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Every test starts from the seed data. Which fragment the team screen shows depends on
        // the user each test logs in as.
        run = new AppRun().start(Seed.load());
        // a fresh process knows no location yet (the app keeps the last one in a singleton)
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The invite/recommend button on the row of the friend with this name. */
    private static TextView button(Activity a, String name) {
        // Searches every RecyclerView under the window, so the friend list does not have to be
        // known by id.
        for (RecyclerView list : all(a.getWindow().getDecorView(), RecyclerView.class)) {
            // Only rows currently attached as children are searched. A friend not yet bound gives
            // null, which is why callers wait until the result is non-null.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView n = row.findViewById(R.id.tvName);
                // Returns the tvInvitation view of the first row whose tvName text equals the
                // name.
                if (n != null && name.contentEquals(n.getText())) return row.findViewById(R.id.tvInvitation);
            }
        }
        // Also null when no list shows the friend yet.
        return null;
    }

    @Test
    public void captainInvitesFriendWhoseSkillsMatch() throws Exception {
        run.loginAs("13800000001", "pw123456");
        TeamActivity team = run.launch(TeamActivity.class);
        // The fragment exists before its teamInfo is set, so both are waited for before the invite
        // link is tapped.
        assertTrue(run.waitUntil(() -> fragment(team, TeamLeaderFragment.class) != null
                && fragment(team, TeamLeaderFragment.class).teamInfo != null, 5000));
        Thread.sleep(550); // the app drops taps closer than 500 ms
        // Clicks the link by id rather than by text, then idles so the next activity has been
        // started before followNext.
        team.findViewById(R.id.tvInviteFriend).performClick();
        run.idle();
        InvitationFriendsActivity invite = (InvitationFriendsActivity) run.followNext();
        assertTrue(run.waitUntil(() -> button(invite, "周师傅") != null && button(invite, "吴阿姨") != null, 5000));

        // a friend without the team's skills cannot be invited
        button(invite, "吴阿姨").performClick();
        run.idle();
        // The refusal toast is read right after idle, with no wait.
        assertEquals("技能不匹配，需先培训", toast());

        button(invite, "周师傅").performClick();
        // Both the toast and the row's new label are required, so the row itself has been updated,
        // not only the request answered.
        assertTrue(run.waitUntil(() -> "邀请成功".equals(toast()) && "已邀请".contentEquals(button(invite, "周师傅").getText()), 5000));
        // the stand-in kept it: opened again, the friend shows as invited
        run.launch(invite.getIntent());
        // The newest controller holds the activity just launched.
        Activity again = run.controllers.get(run.controllers.size() - 1).get();
        assertTrue(run.waitUntil(() -> button(again, "周师傅") != null && "已邀请".contentEquals(button(again, "周师傅").getText()), 5000));
    }

    @Test
    public void memberRecommendsFriend() throws Exception {
        run.loginAs("13800000002", "pw123456");
        TeamActivity team = run.launch(TeamActivity.class);
        assertTrue(run.waitUntil(() -> fragment(team, TeamMemberFragment.class) != null
                && fragment(team, TeamMemberFragment.class).teamInfo != null, 5000));
        Thread.sleep(550);
        team.findViewById(R.id.tvRecommendFriend).performClick();
        run.idle();
        RecommendFriendsActivity recommend = (RecommendFriendsActivity) run.followNext();
        // Before the tap the label reads 推荐; after it, the label must read 已推荐.
        assertTrue(run.waitUntil(() -> button(recommend, "周师傅") != null && "推荐".contentEquals(button(recommend, "周师傅").getText()), 5000));
        button(recommend, "周师傅").performClick();
        assertTrue(run.waitUntil(() -> button(recommend, "周师傅") != null && "已推荐".contentEquals(button(recommend, "周师傅").getText()), 5000));
        // The friend stays in the list after being recommended.
        assertTrue(shows(recommend, "周师傅"));
    }
}
