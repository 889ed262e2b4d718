/*
 * Robolectric tests that drive the squad screens against seeded data, one seeded phone number per
 * role: a user with no squad, the captain and a member of squad S200, and a captain whose squad is
 * not yet audited. Each test gets its own AppRun from Seed.load(), clears the location singleton,
 * then logs in and opens DalmevanActivity through mySquad, and tearDown stops the run. Screens
 * load asynchronously, so assertions poll with waitUntil and taps go through run.idle or run.tap.
 * Several tests reopen the squad screen at the end to show that the server kept a change, not just
 * the adapter. The all and find helpers walk the view tree for views that have no id to look up.
 */
package com.px.hfhrserplat.team;

import android.app.Activity;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.edg.DalmevanListActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanDetailsActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanLeaderFragment;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanListFragment;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanMemberFragment;
import com.px.hfhrserplat.module.edg.DalmevanRoleActivity;
import com.contrarywind.view.WheelView;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanAddWorkTypeActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import org.robolectric.shadows.ShadowDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 1, 3 and 5 for squads: my squad by membership, the squad hall and joining, captain and member views. */
@RunWith(RobolectricTestRunner.class)
public class TeamSquadTest {

    /**
     * Created fresh in setUp and stopped in tearDown; every helper and test goes through it for
     * login, launching, waiting and tapping.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // Each test starts its own run from the seed, so joins, removals and status changes made
        // by one test are not relied on by another.
        run = new AppRun().start(Seed.load());
        // a fresh process knows no location yet (the app keeps the last one in a singleton)
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Login has to come before the launch, because the activity asks for the logged-in account's
     * squad when it is created. Calling this again later opens a new screen whose data is reloaded
     * from the server.
     */
    private DalmevanActivity mySquad(String phone) throws Exception {
        run.loginAs(phone, "pw123456");
        return run.launch(DalmevanActivity.class);
    }

    @Test
    public void noSquadShowsHallJoinsAndOpensDetails() throws Exception {
        // This account belongs to no squad, so the screen shows the hall of all squads
        // (DalmevanListFragment) instead of a squad view.
        DalmevanActivity a = mySquad("13800000009");
        assertTrue(run.waitUntil(() -> shows(a, "雄狮战队") && shows(a, "猛虎战队"), 5000));
        DalmevanListFragment list = fragment(a, DalmevanListFragment.class);
        // The row is looked up by squad id, not assumed from the seed's order. The loop stops only
        // on a match, so the seed must list S200.
        int row = 0;
        while (!"S200".equals(list.adapter.getItem(row).getId())) row++;
        // The lambdas below can only capture an effectively final local, and row changes inside
        // the loop.
        final int r = row;
        list.recyclerView.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.btnAdd).performClick();
        run.idle();
        assertTrue(run.clickText(a, "确定"));
        // After the join is confirmed the list reloads: four squads, and a request status of 0 on
        // the joined squad's row.
        assertTrue(run.waitUntil(() -> list.adapter.getData().size() == 4 && list.adapter.getItem(r).getRequestStatus() == 0, 5000));

        // A reloaded list can briefly have no bound holder at that position; clicking before it
        // binds would throw.
        assertTrue(run.waitUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(r) != null, 5000));
        list.recyclerView.findViewHolderForAdapterPosition(r).itemView.performClick();
        Activity details = run.followNext();
        assertTrue(details instanceof DalmevanDetailsActivity);
        assertTrue(run.waitUntil(() -> shows(details, "雄狮战队"), 5000));
    }

    @Test
    public void captainSeesLeaderViewSetsBusyAndRemovesMember() throws Exception {
        DalmevanActivity a = mySquad("13800000011");
        // The fragment attaches before its squad data arrives, so both are checked; later calls
        // read dalmevanInfo and expect it to be set.
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        DalmevanLeaderFragment leader = fragment(a, DalmevanLeaderFragment.class);
        assertTrue(shows(a, "雄狮战队"));
        Thread.sleep(550); // the app drops taps closer than 500 ms
        leader.teamWorkStatusLayout.performClick();
        run.idle();
        assertTrue(run.clickText(a, "忙碌"));
        assertTrue(run.waitUntil(() -> "忙碌".contentEquals(leader.tvDalmevanStatus.getText()), 5000));

        // The member is found by account id, so the test does not depend on the order in which the
        // server lists members.
        int row = 0;
        while (!"13800000012".equals(leader.memberAdapter.getItem(row).getAccountId())) row++;
        final int r = row;
        assertTrue(run.waitUntil(() -> leader.memberListView.findViewHolderForAdapterPosition(r) != null, 5000));
        leader.memberListView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.ivDel).performClick();
        run.idle();
        assertTrue(run.clickText(a, "确定"));
        assertTrue(run.waitUntil(() -> leader.memberAdapter.getData().size() == 1, 5000));

        // the title bar's word leads to all squads
        Thread.sleep(550);
        assertTrue(run.tap(a, "全部战队"));
        DalmevanListActivity all = (DalmevanListActivity) run.followNext();
        assertTrue(run.waitUntil(() -> shows(all, "猛虎战队"), 5000));
    }

    /** Job 6: the captain lists the members with their roles, gives one a role, then removes him. */
    @Test
    public void captainAssignsRoleThenRemovesMember() throws Exception {
        DalmevanActivity a = mySquad("13800000011");
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        Thread.sleep(550); // the app drops taps closer than 500 ms
        // tvSeeAll leads to the role screen, where roles are assigned and members removed.
        a.findViewById(R.id.tvSeeAll).performClick();
        run.idle();
        DalmevanRoleActivity roles = (DalmevanRoleActivity) run.followNext();
        // roles is checked as well as the member name, so the role picker has entries when it
        // opens.
        assertTrue(run.waitUntil(() -> roles.roles != null && shows(roles, "钱队员"), 5000));
        int row = 0;
        while (!"13800000012".equals(roles.memberAdapter.getItem(row).getAccountId())) row++;
        final int r = row;
        roles.rvList.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.tvInvitation).performClick();
        run.idle();
        // The picker's wheel has no id, so the first WheelView in the window is used. Item 1 is
        // the entry the next assertion expects to read "安全员".
        WheelView wheel = find(roles.getWindow().getDecorView(), WheelView.class);
        wheel.setCurrentItem(1);
        assertTrue(run.clickText(roles, "确定"));
        assertTrue(run.waitUntil(() -> "安全员".equals(roles.memberAdapter.getItem(r).getRole()) && shows(roles, "安全员"), 5000));

        roles.rvList.findViewHolderForAdapterPosition(r).itemView.findViewById(R.id.ivDel).performClick();
        run.idle();
        // This confirmation dialog's button is reached through the latest dialog and the tvSure id
        // from the card library's layout.
        android.app.Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(com.welvarex.card.R.id.tvSure).performClick();
        assertTrue(run.waitUntil(() -> roles.memberAdapter.getData().size() == 1, 5000));
        // the stand-in kept it: the squad now has its captain only
        DalmevanActivity again = mySquad("13800000011");
        assertTrue(run.waitUntil(() -> fragment(again, DalmevanLeaderFragment.class) != null
                && fragment(again, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        assertEquals(1, fragment(again, DalmevanLeaderFragment.class).dalmevanInfo.getMemberList().size());
    }

    /** Job 9: the captain submits a new work type with a licence photo for audit, then deletes one of the squad's. */
    @Test
    public void captainAddsWorkTypeForAuditAndDeletesOne() throws Exception {
        // Both run before mySquad, so the squad screen opens on an empty local store.
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
        new app.base.LocalDataStore().deleteAllLocal(); // so does its clearing of the local cache
        DalmevanActivity a = mySquad("13800000011");
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null && shows(a, "建筑施工 | 钢筋工"), 5000));
        DalmevanLeaderFragment leader = fragment(a, DalmevanLeaderFragment.class);
        // The add button only becomes visible after the squad data has loaded; clicking earlier
        // would do nothing useful.
        assertTrue(run.waitUntil(() -> leader.workTypeView.addWorkTypeButton.getVisibility() == android.view.View.VISIBLE, 5000));

        Thread.sleep(600); // the app ignores taps within 500 ms of the last one, whichever test made it
        leader.workTypeView.addWorkTypeButton.performClick();
        run.idle();
        // the first industry's work types load on their own: tap again until the chosen industry's list wins
        assertTrue(run.waitUntil(() -> run.tap(a, "家政服务") && shows(a, "育婴师"), 5000));
        assertTrue(run.tap(a, "育婴师"));
        DalmevanAddWorkTypeActivity add = (DalmevanAddWorkTypeActivity) run.followNext();
        assertTrue(shows(add, "育婴师"));
        Thread.sleep(900); // the picker ignores openings within 800 ms
        add.findViewById(R.id.ivAddZZ).performClick();
        run.idle();
        // A 20×20 PNG is written to the app's files directory so the submission has a real image
        // file to send.
        File f = new File(run.app().getFilesDir(), "licence.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Path and compress path both point at the same file. The result is fed straight to the
        // picker's static listener, which comes after the ivAddZZ tap that opens the picker.
        LocalMedia m = new LocalMedia();
        m.setPath(f.getAbsolutePath());
        m.setCompressPath(f.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(m)));
        Thread.sleep(550);
        add.findViewById(R.id.tvCommit).performClick();
        run.idle();
        // waiting for audit: the captain view shows the submitted work type under its status
        assertTrue(run.waitUntil(() -> shows(a, "待审核") && shows(a, "家政服务 | 育婴师"), 8000));

        Thread.sleep(550);
        leader.workTypeView.deleteWorkTypeButton.performClick();
        run.idle();
        // The delete dialog's list has no id: it is the RecyclerView with exactly two items whose
        // first row has an ivDel button, meaning the squad's two existing work types.
        assertTrue(run.waitUntil(() -> all(a.getWindow().getDecorView(), RecyclerView.class).stream().anyMatch(r -> r.getAdapter() != null
                && r.getAdapter().getItemCount() == 2 && r.findViewHolderForAdapterPosition(0) != null
                && r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDel) != null), 5000));
        // The list is searched again after the wait. If several views match, the last one in tree
        // order is kept. rows is non-null only because the wait above succeeded.
        RecyclerView rows = null;
        for (RecyclerView r : all(a.getWindow().getDecorView(), RecyclerView.class))
            if (r.getAdapter() != null && r.getAdapter().getItemCount() == 2 && r.findViewHolderForAdapterPosition(0) != null
                    && r.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDel) != null) rows = r;
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDel).performClick();
        run.idle();
        Thread.sleep(550);
        assertTrue(run.tap(a, "确定"));
        // Deleting the first row removes "电焊工" and leaves "钢筋工".
        assertTrue(run.waitUntil(() -> !shows(a, "建筑施工 | 电焊工") && shows(a, "建筑施工 | 钢筋工"), 5000));
        // the stand-in kept it
        DalmevanActivity again = mySquad("13800000011");
        assertTrue(run.waitUntil(() -> fragment(again, DalmevanLeaderFragment.class) != null
                && fragment(again, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        assertEquals(1, fragment(again, DalmevanLeaderFragment.class).dalmevanInfo.getWorkTypeList().size());
    }

    /**
     * Collects in depth-first pre-order and includes v itself when it matches. A leaf that does
     * not match yields an empty list.
     */
    static <T extends android.view.View> java.util.List<T> all(android.view.View v, Class<T> type) {
        java.util.List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i), type));
        return out;
    }

    @SuppressWarnings("unchecked")
    static <T extends android.view.View> T find(android.view.View v, Class<T> type) {
        if (type.isInstance(v)) return (T) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T hit = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    @Test
    public void memberSeesMemberView() throws Exception {
        // This account is an ordinary member of S200, so the member fragment is shown instead of
        // the leader's.
        DalmevanActivity a = mySquad("13800000012");
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanMemberFragment.class) != null && shows(a, "雄狮战队"), 5000));
    }

    /** The captain's and a member's squad views load their squad again when the system recreates the screen (rotation, process restore). */
    @Test
    public void squadViewsKeepTheirSquadWhenRecreated() throws Exception {
        DalmevanActivity a = mySquad("13800000011");
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        // recreateLast returns the new activity instance; the check is that its fresh fragment
        // reloads S200, not that the old one keeps data.
        DalmevanActivity leader = run.recreateLast();
        assertTrue(run.waitUntil(() -> fragment(leader, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        assertEquals("S200", fragment(leader, DalmevanLeaderFragment.class).dalmevanInfo.getId());

        // The captain's login is cleared first so the member's login starts from no logged-in
        // account.
        leader.clearLoginData(); // logged out, as the app does
        DalmevanActivity b = mySquad("13800000012");
        assertTrue(run.waitUntil(() -> fragment(b, DalmevanMemberFragment.class) != null
                && fragment(b, DalmevanMemberFragment.class).dalmevanInfo != null, 5000));
        DalmevanActivity member = run.recreateLast();
        assertTrue(run.waitUntil(() -> fragment(member, DalmevanMemberFragment.class).dalmevanInfo != null, 5000));
        assertEquals("S200", fragment(member, DalmevanMemberFragment.class).dalmevanInfo.getId());
    }

    @Test
    public void squadNotAuditedBlocksSubScreens() throws Exception {
        // This captain's squad is still unaudited. The invitation shortcut shows a notice instead
        // of opening a screen, and getNextStartedActivity returning null proves nothing was
        // started.
        DalmevanActivity a = mySquad("13800000013");
        assertTrue(run.waitUntil(() -> fragment(a, DalmevanLeaderFragment.class) != null
                && fragment(a, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        a.findViewById(R.id.tvInvitation).performClick();
        run.idle();
        assertTrue(shows(a, "审核通过后才可以查看"));
        assertEquals(null, org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity());
    }
}
