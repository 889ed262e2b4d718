/*
 * Drives the hsz shell and the screens it opens under Robolectric, against a seeded API server
 * that AppRun starts before each test and stops after it. Each test logs in through main(), which
 * also drains the queued permission intent. It then clicks views and follows each started activity
 * with next(), which checks the intent's target class before launching it. clickRow and find walk
 * the view tree for visible text, and waitUntil polls for asynchronous answers within a timeout.
 * Assertions read both the UI and what the server stored in accounts and certifications.
 */
package com.px.hfhrserplat.hsz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.AreaChoiceActivity;
import com.px.hszserplat.HszMainActivity;
import com.px.hszserplat.module.user.view.MeActivity;
import com.px.hszserplat.module.user.view.CreateTeamDalmevanActivity;
import com.px.hszserplat.module.user.view.ModeChoiceActivity;
import com.px.hszserplat.module.outsourced.view.TeamLeaderActivity;
import com.px.hszserplat.module.outsourced.view.TeamMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.SpUtils;
import apiserver.Seed;
import com.px.hfhrserplat.location.LocationPresenter;

import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1, 2 and 6: the hsz shell, grab order by team status, and the me screen. */
@RunWith(RobolectricTestRunner.class)
public class HszShellTest {

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        // A fresh run from the seed for every test, so server state changed by one test is not
        // seen by the next.
        run = new AppRun().start(Seed.load());
        // Tests launch screens directly without going through the splash, so the database library
        // must be set up here before any screen uses it.
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** Clicks the list row (RecyclerView item) that shows the text. */
    static void clickRow(AppRun run, Activity a, String text) {
        // find returns the first visible TextView, depth first, whose text matches. The loop then
        // climbs parents to the view whose parent is a RecyclerView, which is the row that holds
        // the click listener. If the text is missing or not inside a list, v ends null and the
        // assert fails with the text as its message.
        View v = find(a.getWindow().getDecorView(), text);
        while (v != null && !(v.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) v = (View) v.getParent();
        assertTrue(text, v != null && v.performClick());
        // Lets the work the click posted run before the caller looks for the next screen.
        run.idle();
    }

    private static View find(View v, String text) {
        // A hidden or gone view is skipped with its whole subtree, so text in an unselected tab or
        // a collapsed section never matches.
        if (v.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares against the CharSequence itself, so styled (spanned) text matches
        // too.
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    /** Waits for the next screen the app asks for and launches it. */
    static Activity next(AppRun run, Class<?> expected) throws Exception {
        // The start request may come only after an asynchronous answer, hence the 5000 ms poll.
        // peek leaves the intent queued so that followNext can consume and launch it after the
        // class check.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 5000);
        Intent intent = shadowOf(run.app()).peekNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return run.followNext();
    }

    /** 张伟 (account id hszAcc1), the captain of the team 飞虎小队 and the squad 猛虎战队. */
    private static final String CAPTAIN = "13800000031";

    private HszMainActivity main(String phone) throws Exception {
        run.loginAs(phone, "pw123456");
        // Only the captain's account gets this accountId set; other phones keep what loginAs
        // stored.
        if (CAPTAIN.equals(phone)) run.api.state.accounts.get(phone).put("accountId", "hszAcc1"); // the id the server gives the account
        HszMainActivity main = run.launch(HszMainActivity.class);
        while (shadowOf(run.app()).getNextStartedActivity() != null) ; // the location permission request
        return main;
    }

    @Test
    public void shellShowsTabsUnreadBadgeAndTheChosenCity() throws Exception {
        // The stored counts 2 and 1 add into the tab's unread badge checked below.
        SpUtils.put(run.app(), "zc_no_read_message_number", 2);
        SpUtils.put(run.app(), "dealt_notify_number", 1);
        // A friend wrote while the user was away (the IM stand-in keeps it as unread).
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("13800000006", "sig", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Sent from another account before the shell starts, so it is waiting unread when the user
        // logs in.
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendC2CTextMessage("在吗？", "13800000001", null);
        HszMainActivity main = main("13800000001");
        for (int tab : new int[]{R.string.home_message, R.string.train, R.string.grad_order})
            assertTrue(shows(main, main.getString(tab)));
        // The shell logs in to the IM: 2 customer-service + 1 to-do + 1 friend's message.
        assertTrue(run.waitUntil(() -> main.commonTabLayout.getMsgView(0).getVisibility() == View.VISIBLE
                && "4".contentEquals(main.commonTabLayout.getMsgView(0).getText()), 3000));

        // Index 2 is the tab whose header carries the location label.
        main.selectTab(2);
        assertEquals(View.VISIBLE, main.tvLocation.getVisibility());
        main.tvLocation.performClick();
        Activity area = next(run, AreaChoiceActivity.class);
        assertTrue(run.waitUntil(() -> shows(area, "广东省"), 3000));
        // Choosing a province loads its cities in the same screen, so area stays open for the
        // second choice. The city choice then updates both the shell's label and
        // LocationPresenter's region code.
        clickRow(run, area, "广东省");
        assertTrue(run.waitUntil(() -> shows(area, "深圳市"), 3000));
        clickRow(run, area, "深圳市");
        assertEquals("深圳市", main.tvLocation.getText().toString());
        assertEquals("440300", LocationPresenter.getInstance().getRegionCode());
    }

    /** The modes of the 普工 row on the grab-order tab, for a user whose welder certificate has been approved. */
    private Activity generalWorkModes(String phone, String certId) throws Exception {
        // An approved certification (status 1) is stored before login, so the grab-order tab's
        // first load already lists the certified work type.
        com.alibaba.fastjson.JSONObject cert = new com.alibaba.fastjson.JSONObject();
        cert.put("phone", phone);
        cert.put("heroID", "H1");
        cert.put("status", 1);
        apiserver.HeroEndpoints.of(run.api).certifications.put(certId, cert);
        HszMainActivity main = main(phone);
        main.selectTab(2);
        String general = main.getString(R.string.pugong);
        // The list arrives asynchronously; clicking before both texts show would find no row.
        assertTrue(run.waitUntil(() -> shows(main, "电焊工") && shows(main, general), 5000));
        clickRow(run, main, general);
        return next(run, ModeChoiceActivity.class);
    }

    @Test
    public void grabOrderLeadsByTeamStatusToLeaderOrMemberScreens() throws Exception {
        // Walks three ModeChoiceActivity levels: work modes, team roles, then the captain's own
        // team and squad.
        Activity modes = generalWorkModes(CAPTAIN, "hszCert1");
        run.clickText(modes, modes.getString(R.string.organize_team));
        Activity teamModes = next(run, ModeChoiceActivity.class);
        assertTrue(shows(teamModes, teamModes.getString(R.string.member)));

        // Captain: the user's own team and squad replace the create entries.
        run.clickText(teamModes, teamModes.getString(R.string.captain));
        Activity mine = next(run, ModeChoiceActivity.class);
        assertTrue(shows(mine, "飞虎小队") && shows(mine, "猛虎战队"));
        // The entry's text is the create-team label, a full-width colon and the team name, so the
        // exact string is built the same way.
        run.clickText(mine, mine.getString(R.string.text_create_team) + "：飞虎小队");
        Activity leader = next(run, TeamLeaderActivity.class);
        assertTrue(run.waitUntil(() -> shows(leader, "园区安防巡检"), 5000));
        // A keyword and the search icon narrow the tasks.
        android.widget.EditText keyword = leader.findViewById(R.id.edtSearch);
        android.widget.ImageView search = leader.findViewById(R.id.ivSearch);
        assertNotNull(search.getDrawable());
        // Two searches in a row check that the task list follows each new keyword: the first hides
        // the seeded task and the second brings it back.
        keyword.setText("消防");
        search.performClick();
        assertTrue(run.waitUntil(() -> !shows(leader, "园区安防巡检"), 5000));
        keyword.setText("安防");
        search.performClick();
        assertTrue(run.waitUntil(() -> shows(leader, "园区安防巡检"), 5000));

        // Member: the teams and squads that can be joined.
        run.clickText(teamModes, teamModes.getString(R.string.member));
        // teamModes is still alive under the leader screen, so clicking it again starts the member
        // screen.
        Activity member = next(run, TeamMemberActivity.class);
        assertTrue(run.waitUntil(() -> shows(member, "飞鹰小队") && shows(member, "雄鹰小队"), 5000));
    }

    @Test
    public void createTeamOpensAgainAfterBackingOutOfIt() throws Exception {
        // This account is in no team, so the captain level shows the plain create entry.
        Activity modes = generalWorkModes("13800000009", "hszCert9");
        run.clickText(modes, modes.getString(R.string.organize_team));
        Activity teamModes = next(run, ModeChoiceActivity.class);
        run.clickText(teamModes, teamModes.getString(R.string.captain));
        Activity mine = next(run, ModeChoiceActivity.class);
        String create = mine.getString(R.string.text_create_team);
        assertTrue(run.waitUntil(() -> shows(mine, create), 5000));
        run.clickText(mine, create);
        // finish acts as backing out. The second click must start the create screen again, which
        // the second next() checks against a new intent.
        next(run, CreateTeamDalmevanActivity.class).finish(); // backs out without creating
        run.idle();
        run.clickText(mine, create);
        next(run, CreateTeamDalmevanActivity.class);
    }

    @Test
    public void meShowsTeamStatusAndSavesTheBusyStatus() throws Exception {
        HszMainActivity main = main(CAPTAIN);
        main.ivHeadImg.performClick();
        MeActivity me = (MeActivity) next(run, MeActivity.class);
        assertTrue(run.waitUntil(() -> me.findViewById(R.id.ll_my_team).getVisibility() == View.VISIBLE
                && me.tvBusyStatus.getTag() != null, 5000));
        // Opening the me screen stores the team and squad ids. The phone is shown masked, with its
        // middle four digits starred.
        assertEquals("hszTeam1", SpUtils.get(run.app(), "teamId", ""));
        assertEquals("hszSquad1", SpUtils.get(run.app(), "dalmevan_id", ""));
        assertEquals("138****0031", me.tvPhone.getText().toString());

        // The busy label opens a chooser; idle lets it appear before the busy option is clicked.
        // The saved value 1 is then read back from the server's account.
        me.tvBusyStatus.performClick();
        run.idle();
        assertTrue(run.clickText(me, me.getString(R.string.busy)));
        assertTrue(run.waitUntil(() -> me.getString(R.string.modify_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertEquals(1, run.api.state.accounts.get(CAPTAIN).getIntValue("busyStatus"));

        // The QR icon on the 我的二维码 row opens the user's QR code; its close icon shuts it.
        android.widget.ImageView qr = me.findViewById(R.id.ivCode);
        // Drawable objects differ on each load, so ConstantState is compared to check that both
        // come from the same resource.
        assertEquals(me.getDrawable(R.drawable.icon_qr_code).getConstantState(), qr.getDrawable().getConstantState());
        qr.performClick();
        run.idle();
        android.widget.ImageView close = me.getWindow().getDecorView().findViewById(R.id.ivClose);
        assertEquals(me.getDrawable(android.R.drawable.ic_menu_close_clear_cancel).getConstantState(), close.getDrawable().getConstantState());
        close.performClick();
        run.idle();
        // Once the QR popup has closed, its close view is no longer found under the decor view.
        assertEquals(null, me.getWindow().getDecorView().findViewById(R.id.ivClose));
        assertTrue(run.tap(me, me.getString(R.string.sys_message)));
        next(run, com.px.hfhrserplat.module.user.SystemMessageActivity.class);
    }

    @Test
    public void meOpensForAUserInNoTeam() throws Exception {
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // RxJava errors that reach no subscriber go into the list instead of the default handler.
        // reset in finally restores that handler for later tests.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add); // where an answer's crash would stop the app
        try {
            HszMainActivity main = main("13800000009");
            main.ivHeadImg.performClick();
            MeActivity me = (MeActivity) next(run, MeActivity.class);
            assertTrue(run.waitUntil(() -> me.tvBusyStatus.getTag() != null, 5000));
            // For the test to pass no error may arrive, so this 1000 ms wait normally times out
            // and its result is ignored.
            run.waitUntil(() -> !crashes.isEmpty(), 1000); // the team status answer
            assertEquals("[]", crashes.toString());
            assertEquals(View.GONE, me.findViewById(R.id.ll_my_team).getVisibility());
            assertEquals(View.GONE, me.findViewById(R.id.ll_my_dalmevan).getVisibility());
        } finally {
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void expiredLoginLeadsToTheLoginScreen() throws Exception {
        // An expired token answers 1001: the screen hands over to the login screen.
        HszMainActivity main = main("13800000002");
        // With all tokens cleared, the server rejects the logged-in token, so the me screen's next
        // request gets the expired answer.
        run.api.state.tokens.clear();
        main.ivHeadImg.performClick();
        // Launches the me screen; its first request triggers the hand-over, which is matched by
        // the class-name suffix.
        run.followNext();
        run.waitUntil(() -> {
            Intent i = shadowOf(run.app()).peekNextStartedActivity();
            return i != null && i.getComponent().getClassName().endsWith("LoginActivity");
        }, 5000);
        // The waitUntil result is ignored above; this assertion is what fails if no login intent
        // came.
        assertTrue(shadowOf(run.app()).peekNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
    }
}
