/*
 * Robolectric tests of the team screens. Each test gets a fresh AppRun started from Seed.load(),
 * logs in as a seeded account and launches TeamActivity. It then waits, with a 5000 ms limit, for
 * texts or fragments to appear. The fragment shown depends on the account: the team list for an
 * account with no team, TeamMemberFragment for a member and TeamLeaderFragment for a captain. The
 * helpers find fragments one nesting level deep, locate a team's row in the list adapter and tap
 * its join button, and the tests answer confirmation dialogs by their button text.
 */
package com.px.hfhrserplat.team;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamDetailsActivity;
import com.px.hfhrserplat.module.team.view.TeamDetailsFragment;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;
import com.px.hfhrserplat.module.team.view.TeamListFragment;
import com.px.hfhrserplat.module.team.view.TeamMemberFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1, 2 and 5 for teams: my team by membership, the team hall and joining, captain and member views. */
@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    /**
     * A new instance is started in setUp and stopped in tearDown, so each test begins from the
     * seed data.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        // a fresh process knows no location yet (the app keeps the last one in a singleton)
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the first fragment of the given type among the activity's fragments or their direct
     * children, in manager order, or null when none matches. Deeper nesting is not searched. The
     * unchecked cast holds because isInstance is checked first.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return (T) c;
        }
        return null;
    }

    /**
     * Logs in with the shared test password and launches a new TeamActivity. Tests call it more
     * than once to switch accounts, getting a new activity each time.
     */
    private TeamActivity myTeam(String phone) throws Exception {
        run.loginAs(phone, "pw123456");
        return run.launch(TeamActivity.class);
    }

    @Test
    public void myTeamShowsListMemberOrCaptainView() throws Exception {
        // An account with no team gets the team list, which shows both seeded teams.
        TeamActivity none = myTeam("13800000009");
        assertTrue(run.waitUntil(() -> shows(none, "飞鹰小队") && shows(none, "星火小队"), 5000));
        assertTrue(fragment(none, TeamListFragment.class) != null);

        TeamActivity member = myTeam("13800000002");
        assertTrue(run.waitUntil(() -> fragment(member, TeamMemberFragment.class) != null && shows(member, "飞鹰小队"), 5000));
        assertTrue(shows(member, "我是队员"));

        TeamActivity captain = myTeam("13800000001");
        assertTrue(run.waitUntil(() -> fragment(captain, TeamLeaderFragment.class) != null && shows(captain, "飞鹰小队"), 5000));
        assertTrue(shows(captain, "我是队长"));
        // Besides the leader view, the captain's screen also holds a TeamDetailsFragment.
        assertTrue(fragment(captain, TeamDetailsFragment.class) != null);
    }

    /** The captain's and a member's views load their team again when the system recreates the screen (rotation, process restore). */
    @Test
    public void captainAndMemberViewsKeepTheirTeamWhenRecreated() throws Exception {
        TeamActivity a = myTeam("13800000001");
        assertTrue(run.waitUntil(() -> fragment(a, TeamLeaderFragment.class) != null && shows(a, "飞鹰小队"), 5000));
        // recreateLast returns the new activity instance, so the checks below read teamInfo from
        // that instance's fragment, not from a.
        TeamActivity captain = run.recreateLast();
        assertTrue(run.waitUntil(() -> fragment(captain, TeamLeaderFragment.class).teamInfo != null, 5000));
        assertEquals("T100", fragment(captain, TeamLeaderFragment.class).teamInfo.getId());
        TeamActivity m = myTeam("13800000002");
        assertTrue(run.waitUntil(() -> fragment(m, TeamMemberFragment.class) != null && shows(m, "飞鹰小队"), 5000));
        TeamActivity member = run.recreateLast();
        assertTrue(run.waitUntil(() -> fragment(member, TeamMemberFragment.class).teamInfo != null, 5000));
        assertEquals("T100", fragment(member, TeamMemberFragment.class).teamInfo.getId());
    }

    /**
     * Opens TeamActivity for an account with no team and returns its list fragment once team names
     * have loaded, or null if no list fragment is present.
     */
    private TeamListFragment hall(String phone) throws Exception {
        TeamActivity a = myTeam(phone);
        assertTrue(run.waitUntil(() -> shows(a, "飞鹰小队"), 5000));
        return fragment(a, TeamListFragment.class);
    }

    /**
     * The row must already be laid out, since RecyclerView's findViewHolderForAdapterPosition
     * gives null for a row without a bound view holder.
     */
    private static void clickJoin(TeamListFragment list, int row) {
        list.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(com.px.hfhrserplat.R.id.btnAdd).performClick();
    }

    /**
     * Scans adapter items from row 0 until the team id matches. The team must be in the list, as
     * the loop has no upper bound.
     */
    private static int rowOf(TeamListFragment list, String teamId) {
        int row = 0;
        while (!teamId.equals(list.adapter.getItem(row).getTeamId())) row++;
        return row;
    }

    @Test
    public void joinTeamAsFriendOfCaptainIsApplied() throws Exception {
        TeamListFragment list = hall("13800000005");
        int row = rowOf(list, "T100");
        clickJoin(list, row);
        // Runs pending main-thread work so the confirmation dialog is showing before its 确定 button
        // is clicked.
        run.idle();
        assertTrue(run.clickText(list.getActivity(), "确定"));
        assertTrue(run.waitUntil(() -> shows(list.getActivity(), "已申请"), 5000));
        // the stand-in kept the application: a fresh hall shows it as applied
        TeamListFragment again = hall("13800000005");
        // A request status of 0 is how the reloaded list records the application that showed as
        // 已申请 above.
        assertEquals(0, again.adapter.getItem(rowOf(again, "T100")).getRequestStatus());
    }

    @Test
    public void joinTeamNotFriendOffersAddingCaptainThenApplies() throws Exception {
        TeamListFragment list = hall("13800000006");
        int row = rowOf(list, "T101");
        clickJoin(list, row);
        run.idle();
        run.clickText(list.getActivity(), "确定");
        // error 1020: the captain must be a friend first
        assertTrue(run.waitUntil(() -> shows(list.getActivity(), "需要先添加队长为好友"), 5000));
        assertTrue(run.clickText(list.getActivity(), "添加好友"));
        // A condition that never holds turns waitUntil into a plain 600 ms wait, giving the friend
        // request time to complete before the second join.
        run.waitUntil(() -> false, 600);
        clickJoin(list, row);
        run.idle();
        run.clickText(list.getActivity(), "确定");
        // The same row index is reused, so the list order must not change between the two join
        // attempts.
        assertTrue(run.waitUntil(() -> list.adapter.getItem(row).getRequestStatus() == 0, 5000));
    }

    @Test
    public void hallFiltersByKeywordAndShowsReadOnlyDetails() throws Exception {
        TeamListFragment list = hall("13800000009");
        list.edtSearch.setText("星火");
        // Sending the search editor action is what runs the keyword filter on the typed text.
        list.edtSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(run.waitUntil(() -> list.adapter.getData().size() == 1, 5000));
        assertEquals("星火小队", list.adapter.getItem(0).getTeamName());
        // The filtered row may not be laid out at once, so the test waits for its view holder
        // before tapping it.
        assertTrue(run.waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // followNext returns the activity the row tap started, which must be the read-only
        // TeamDetailsActivity.
        Activity details = run.followNext();
        assertTrue(details instanceof TeamDetailsActivity);
        assertTrue(run.waitUntil(() -> shows(details, "星火小队"), 5000));
    }

    @Test
    public void captainSetsBusyAndRemovesMemberThenMemberIsOut() throws Exception {
        TeamActivity captain = myTeam("13800000001");
        assertTrue(run.waitUntil(() -> fragment(captain, TeamLeaderFragment.class) != null
                && fragment(captain, TeamLeaderFragment.class).teamInfo != null, 5000));
        TeamLeaderFragment leader = fragment(captain, TeamLeaderFragment.class);
        Thread.sleep(550); // the app drops taps closer than 500 ms
        leader.tvTeamStatus.performClick();
        run.idle();
        assertTrue(run.clickText(captain, "忙碌"));
        assertTrue(run.waitUntil(() -> "忙碌".contentEquals(leader.tvTeamStatus.getText()), 5000));

        // Finds the member's row by account id. The copy r exists only because the lambda below
        // needs an effectively final value.
        int row = 0;
        while (!"13800000002".equals(leader.memberAdapter.getItem(row).getAccountId())) row++;
        final int r = row;
        assertTrue(run.waitUntil(() -> leader.recyclerView.findViewHolderForAdapterPosition(r) != null, 5000));
        leader.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(com.px.hfhrserplat.R.id.ivDel).performClick();
        run.idle();
        assertTrue(run.clickText(captain, "确定"));
        // Removing one member should leave a single entry in the member list.
        assertTrue(run.waitUntil(() -> leader.memberAdapter.getData().size() == 1, 5000));

        // the removed member now has no team: the hall is shown
        TeamActivity former = myTeam("13800000002");
        assertTrue(run.waitUntil(() -> fragment(former, TeamListFragment.class) != null, 5000));
    }

    @Test
    public void memberLeavesTeam() throws Exception {
        TeamActivity member = myTeam("13800000002");
        assertTrue(run.waitUntil(() -> fragment(member, TeamMemberFragment.class) != null
                && fragment(member, TeamMemberFragment.class).teamInfo != null, 5000));
        // The quit button is looked up through the activity, so it is found whichever fragment
        // holds it.
        member.findViewById(com.px.hfhrserplat.R.id.tvQuitTeam).performClick();
        run.idle();
        assertTrue(run.clickText(member, "确定"));
        // After leaving, the same activity switches to the team list without being relaunched.
        assertTrue(run.waitUntil(() -> fragment(member, TeamListFragment.class) != null, 5000));
    }
}
