/*
 * Robolectric tests of a team captain's path from the team screen through the outsourcing task
 * hall and task details to applying. openHall must come first: it waits until the
 * TeamLeaderFragment has loaded its team info before tapping the hall link. openDetails then opens
 * a row of that hall. Applying asks for confirmation. If the captain has signed the contract, the
 * team apply screen opens with team T100 and the task. If not, a second prompt appears and nothing
 * is started. pause() separates programmatic clicks so the app's one-tap-a-second guard doesn't
 * drop them.
 */
package com.px.hfhrserplat.home;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskListActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A team captain's outsourcing task hall → task details → apply (handed on to the teams part's apply screen). */
@RunWith(RobolectricTestRunner.class)
public class OutsourcingTest {

    /** The captain of the seed's team T100. */
    private static final String CAPTAIN = "13800000001";
    /**
     * A new AppRun per test instance, so the contract flag changed in one test doesn't reach
     * another.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Clicks are re-enabled before anything else, since the debounce flag may still be off
        // from the previous test.
        MainScreenTest.enableClicks();
        run.start(Seed.load());
        run.loginAs(CAPTAIN, "pw123456");
    }

    @After
    public void tearDown() {
        run.idle();
        run.stop();
    }

    private boolean shows(Activity a, String text) {
        return run.waitUntil(() -> AppRun.visibleTexts(a).contains(text), 8000);
    }

    /** My team → the captain's "task list" → the outsourcing task hall. */
    private OutsourcingTaskListActivity openHall() throws Exception {
        TeamActivity team = run.launch(TeamActivity.class);
        // The leader fragment can be missing or still loading, so the wait needs both the fragment
        // and its teamInfo.
        assertTrue(run.waitUntil(() -> leader(team) != null && leader(team).teamInfo != null, 8000));
        pause();
        // the strip under the member list has its height: the captain view scrolls to it
        assertTrue(leader(team).getView().findViewById(R.id.tvTaskList).getHeight() > 0);
        assertTrue(run.tap(team, "任务大厅"));
        OutsourcingTaskListActivity hall = (OutsourcingTaskListActivity) run.followNext();
        assertTrue(shows(hall, "园区绿化养护外包"));
        return hall;
    }

    private static TeamLeaderFragment leader(TeamActivity team) {
        // Searches top-level fragments and one level of their children, returning the first
        // TeamLeaderFragment. It returns null while none is attached yet, which the wait above
        // polls through.
        for (Fragment f : team.getSupportFragmentManager().getFragments()) {
            if (f instanceof TeamLeaderFragment) return (TeamLeaderFragment) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof TeamLeaderFragment) return (TeamLeaderFragment) c;
        }
        return null;
    }

    /** Waits past the app's fast-click guard (one tap a second). */
    private void pause() {
        // The condition never holds, so this waits the full 1100 ms, just over the one-second
        // guard.
        run.waitUntil(() -> false, 1100);
    }

    private OutsourcingTaskDetailsActivity openDetails(OutsourcingTaskListActivity hall, String title) throws Exception {
        assertTrue(run.tap(hall, title));
        // The tapped row's start is launched and must show the same title once its details load.
        OutsourcingTaskDetailsActivity details = (OutsourcingTaskDetailsActivity) run.followNext();
        assertTrue(shows(details, title));
        return details;
    }

    @Test
    public void captainAppliesFromTheHallThroughTheTeamApplyScreen() throws Exception {
        OutsourcingTaskListActivity hall = openHall();
        // The seed's application of T100 for ot2 shows as applied.
        assertTrue(AppRun.visibleTexts(hall).contains("写字楼保洁外包"));
        assertTrue(AppRun.visibleTexts(hall).contains("已申请"));

        OutsourcingTaskDetailsActivity details = openDetails(hall, "园区绿化养护外包");
        assertTrue(shows(details, "杭州绿源园林有限公司"));
        // ot1 has no application by T100 yet, so the apply button starts enabled.
        assertTrue(details.tvApplyTask.isEnabled());
        pause();
        // The click is made on the view itself, not by text, because the button's label is not
        // asserted.
        details.tvApplyTask.performClick();
        run.idle();
        assertTrue(shows(details, "确定申请该任务吗？"));
        assertTrue(run.clickText(details, "确定"));
        // The contract is signed: the teams part's apply screen takes the team and the task.
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        Intent apply = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(TeamApplyTaskActivity.class.getName(), apply.getComponent().getClassName());
        // The keys of the extras aren't asserted; their string form must hold the team id and the
        // task id.
        assertTrue(apply.getExtras().toString().contains("T100"));
        assertTrue(apply.getExtras().toString().contains("ot1"));
    }

    @Test
    public void appliedTaskCantBeAppliedAgainAndUnsignedContractAsksToSign() throws Exception {
        OutsourcingTaskListActivity hall = openHall();
        OutsourcingTaskDetailsActivity applied = openDetails(hall, "写字楼保洁外包");
        assertTrue(shows(applied, "已申请"));
        // For a task the team already applied for, the details show it as applied and the button
        // is disabled.
        assertFalse(applied.tvApplyTask.isEnabled());

        // The flag is changed on the server after the hall is open, so the details loaded next
        // report the contract as unsigned.
        run.api.state.accounts.get(CAPTAIN).put("contractSigned", false);
        OutsourcingTaskDetailsActivity details = openDetails(hall, "园区绿化养护外包");
        pause();
        details.tvApplyTask.performClick();
        run.idle();
        assertTrue(run.clickText(details, "确定"));
        assertTrue(shows(details, "申请人需签订合同，确定继续吗？"));
        // After the sign prompt appears, no activity has been started.
        assertEquals(null, shadowOf(run.app()).peekNextStartedActivity());
    }
}
