/*
 * Robolectric tests for the hsz outsourcing screens, each run from a fresh AppRun started from the
 * seed, with LitePal initialized and one account logged in. Screens are mostly launched directly,
 * with intent extras holding parameter beans as JSON. When one screen starts another for a result,
 * the test launches it by hand and passes its result back with receiveResult. What the server
 * stored is read back through received(), which posts to an API endpoint with the stored access
 * token. Other tests check that lists survive recreation, that a repeated join request is refused,
 * that a reload after rotation sends nothing to RxJava's error handler, and that the training link
 * carries the signed-in account.
 */
package com.px.hfhrserplat.hsz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.ApplyOutsourcingParam;
import com.px.hszserplat.module.outsourced.view.OutsourcingTaskApplyActivity;
import com.px.hszserplat.module.outsourced.view.SelectIncreaseTaskMemberActivity;
import com.px.hszserplat.module.outsourced.view.SelectJoinTaskMemberActivity;
import com.px.hszserplat.module.outsourced.view.SelectTaskLeaderActivity;
import com.px.hszserplat.module.outsourced.view.TaskIncreaseMemberActivity;
import com.px.hszserplat.module.outsourced.view.TeamMemberActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 3 and 5: the training sign-on, outsourcing as a leader (apply, add members, task leader) and as a member. */
@RunWith(RobolectricTestRunner.class)
public class HszOutsourcingTest {

    /**
     * Assigned in setUp from start's return value, so each test gets a new run.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        // Needs run.app(), so it must come after start.
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
        run.loginAs("13800000001", "pw123456");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Builds the parameter the apply screen reads from its ApplyTaskParameter extra. Tests pass 0
     * with a team id and 1 with a squad id.
     */
    private Activity apply(int belongType, String belongId) throws Exception {
        ApplyOutsourcingParam param = new ApplyOutsourcingParam();
        param.setServiceOutsourcingId("hszSo1");
        param.setTaskName("园区安防巡检");
        param.setTaskCode("WB2024001");
        param.setBelongType(belongType);
        param.setBelongId(belongId);
        return run.launch(new Intent(run.app(), OutsourcingTaskApplyActivity.class).putExtra("ApplyTaskParameter", JSON.toJSONString(param)));
    }

    /**
     * Sets the text directly, with no focus or key events, and assumes the view with that id is an
     * EditText.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** What the stand-in holds for the team's application to the task (through its own endpoint). */
    private JSONObject received(String belongId) throws Exception {
        // Reads the AccessToken that loginAs stored (an empty string if absent), posts the service
        // id and team id, and returns the reply's data object. The body is built by string
        // joining, so belongId must not contain quotes.
        return JSON.parseObject(run.post((String) app.common.SpUtils.get(run.app(), "AccessToken", ""),
                "ordheroUserAppLz/app/hsz/serviceOutsourcing/received",
                "{\"serviceOutsourcingId\":\"hszSo1\",\"belongId\":\"" + belongId + "\"}")).getJSONObject("data");
    }

    @Test
    public void leaderAppliesWithAmountsAndMembersThenAddsMembersAndAChosenLeader() throws Exception {
        Activity a = apply(0, "hszTeam1");
        // For a team application the money type label shows the dzsr string.
        assertTrue(a.getString(R.string.dzsr).contentEquals(((android.widget.TextView) a.findViewById(R.id.tvMoneyTypeText)).getText()));
        run.clickText(a, a.getString(R.string.select_member));
        // The member picker is only recorded as an intent. It is launched by hand here, and its
        // result intent is passed back to the apply screen at the receiveResult call below.
        Intent pick = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(SelectJoinTaskMemberActivity.class.getName(), pick.getComponent().getClassName());
        SelectJoinTaskMemberActivity select = (SelectJoinTaskMemberActivity) run.launch(pick);
        assertTrue(run.waitUntil(() -> AppRun.shows(select, "李娜"), 5000));
        // Ticks the member's row through the shared row helper, then confirms, which sets the
        // picker's result intent.
        HszShellTest.clickRow(run, select, "李娜");
        assertTrue(run.clickText(select, select.getString(R.string.sure)));
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        run.idle();

        // Total and team income are filled, but the member's amount is not, so next step stops at
        // the qsrcyje toast.
        type(a, R.id.edtTaskTotalMoney, "5000");
        type(a, R.id.edtTeamIncome, "800");
        run.clickText(a, a.getString(R.string.next_step));
        assertEquals(a.getString(R.string.qsrcyje), ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtMoney, "1200");
        run.clickText(a, a.getString(R.string.next_step));
        // Next step opens a confirmation, and the apply request is sent on sure.
        run.clickText(a, a.getString(R.string.sure));
        assertTrue(run.waitUntil(() -> a.getString(R.string.apply_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        JSONObject saved = received("hszTeam1");
        assertEquals("5000", saved.getString("taskTotalAmount"));
        // Stored amounts come back as strings. The one member row holds the 1200 typed above.
        assertEquals("1200", saved.getJSONArray("hfServiceoutsourcingRecordDetailList").getJSONObject(0).getString("remuneration"));

        // Add a member: the one already on the task can't be ticked again.
        ApplyOutsourcingParam param = new ApplyOutsourcingParam();
        param.setServiceOutsourcingId("hszSo1");
        param.setBelongType(0);
        param.setBelongId("hszTeam1");
        Bundle extras = new Bundle();
        extras.putString("ApplyTaskParameter", JSON.toJSONString(param));
        extras.putString("TaskApplyRecordId", saved.getString("id"));
        SelectIncreaseTaskMemberActivity more = (SelectIncreaseTaskMemberActivity) run.launch(new Intent(run.app(), SelectIncreaseTaskMemberActivity.class).putExtras(extras));
        assertTrue(run.waitUntil(() -> AppRun.shows(more, "王强"), 5000));
        HszShellTest.clickRow(run, more, "王强");
        assertTrue(run.clickText(more, more.getString(R.string.sure)));
        // Confirming the extra member starts the increase screen, which followNext launches.
        TaskIncreaseMemberActivity increase = (TaskIncreaseMemberActivity) run.followNext();
        // The task total shown on the increase screen signals that the record has loaded.
        assertTrue(run.waitUntil(() -> AppRun.shows(increase, "5000"), 5000));
        type(increase, R.id.edtMoney, "900");
        run.clickText(increase, increase.getString(R.string.confirm_add));
        run.clickText(increase, increase.getString(R.string.sure));
        // Read through a's resources, which give the same app string as the increase screen's.
        assertTrue(run.waitUntil(() -> a.getString(R.string.increase_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        JSONObject after = received("hszTeam1");
        // Two detail rows: the member from the application and the one just added.
        assertEquals(2, after.getJSONArray("hfServiceoutsourcingRecordDetailList").size());

        Bundle leaders = new Bundle();
        leaders.putString("TaskId", "hszSo1");
        // The leader picker gets the current member list as a JSON array string.
        leaders.putString("TaskMemberList", after.getJSONArray("hfServiceoutsourcingRecordDetailList").toJSONString());
        SelectTaskLeaderActivity choose = (SelectTaskLeaderActivity) run.launch(new Intent(run.app(), SelectTaskLeaderActivity.class).putExtras(leaders));
        HszShellTest.clickRow(run, choose, "王强");
        assertTrue(run.clickText(choose, choose.getString(R.string.sure)));
        assertTrue(run.waitUntil(() -> choose.getString(R.string.czcg).equals(ShadowToast.getTextOfLatestToast()), 5000));
        // Choosing the added member makes hszAcc3 the leader on the stored record.
        assertEquals("hszAcc3", received("hszTeam1").getString("leaderAccountId"));

        // 小队任务 lists the task applied for as under way; it opens its details.
        Activity tasks = run.launch(new Intent(run.app(), com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity.class)
                .putExtra("ReceivedTaskParam", JSON.toJSONString(new com.px.hszserplat.bean.event.ReceivedTaskParam(0, "hszTeam1", true))));
        assertTrue(run.waitUntil(() -> AppRun.shows(tasks, "园区安防巡检") && AppRun.shows(tasks, tasks.getString(R.string.jxz)), 5000));
        HszShellTest.clickRow(run, tasks, "园区安防巡检");
        Activity details = run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(details, "星辰物业") && AppRun.shows(details, "WB2024001"), 5000));
    }

    @Test
    public void applyChecksAmountsAndASquadNeedsMembers() throws Exception {
        // A squad application with nothing filled. Each next step shows the toast for the first
        // missing item, in order: total amount, squad income, then members.
        Activity a = apply(1, "hszSquad1");
        run.clickText(a, a.getString(R.string.next_step));
        assertEquals(a.getString(R.string.qsrrwzje), ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtTaskTotalMoney, "5000");
        run.clickText(a, a.getString(R.string.next_step));
        assertEquals(a.getString(R.string.qsrzdsrje), ShadowToast.getTextOfLatestToast());
        type(a, R.id.edtTeamIncome, "800");
        run.clickText(a, a.getString(R.string.next_step));
        assertEquals(a.getString(R.string.zsyyygecj), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anApplicationAfterTheTakeOrdersScreenTurnedCrashesNothing() throws Exception {
        // Collects every error RxJava routes to its global handler during the test.
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add); // where an answer's crash would stop the app
        try {
            Activity orders = run.launch(com.px.hszserplat.module.user.view.TakeOrdersActivity.class);
            assertTrue(run.waitUntil(() -> AppRun.shows(orders, "班组邀请"), 5000));
            run.recreateLast(); // rotated: the first list is gone, its replacement listens now
            Activity a = apply(0, "hszTeam1");
            type(a, R.id.edtTaskTotalMoney, "5000");
            type(a, R.id.edtTeamIncome, "800");
            run.clickText(a, a.getString(R.string.next_step));
            run.clickText(a, a.getString(R.string.sure));
            assertTrue(run.waitUntil(() -> a.getString(R.string.apply_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
            // Waits up to 1 s for an error from the reload, returning early if one arrives.
            run.waitUntil(() -> !crashes.isEmpty(), 1000); // the take-orders lists' reload
            // Comparing the list's text puts any caught errors into the failure message.
            assertEquals("[]", crashes.toString());
        } finally {
            // Reset in finally so the collecting handler does not outlive this test, even when an
            // assertion fails.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    /** A team's received tasks come back when the system recreates the screen. */
    @Test
    public void teamReceivedTasksShowAgainWhenRecreated() throws Exception {
        run.launch(new Intent(run.app(), com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity.class)
                .putExtra("ReceivedTaskParam", JSON.toJSONString(new com.px.hszserplat.bean.event.ReceivedTaskParam(0, "hszTeam1", true))));
        // recreateLast returns the new instance, and the list must load again on it.
        Activity again = run.recreateLast();
        assertTrue(run.waitUntil(() -> AppRun.shows(again, "社区消防巡查"), 5000));
    }

    @Test
    public void memberAsksToJoinATeamOnceAndTheRepeatIsRefused() throws Exception {
        Intent intent = new Intent(run.app(), TeamMemberActivity.class);
        // The screen reads its order from this extra. An empty workType is enough for the team
        // list to load.
        intent.putExtra("grab_order_data", "{\"workType\":\"\"}");
        Activity member = run.launch(intent);
        assertTrue(run.waitUntil(() -> AppRun.shows(member, "飞鹰小队"), 5000));
        String join = member.getString(R.string.join_team);
        // Join, then confirm. After the success toast the button shows the applied label, so the
        // join cannot be sent again.
        run.clickText(member, join);
        run.clickText(member, member.getString(R.string.sure));
        assertTrue(run.waitUntil(() -> member.getString(R.string.apply_success).equals(ShadowToast.getTextOfLatestToast()), 5000));
        assertTrue(run.waitUntil(() -> AppRun.shows(member, member.getString(R.string.applyed)), 5000));
    }

    /** The member's team and squad tabs come back with the order when the system recreates the screen (rotation, process restore). */
    @Test
    public void memberTabsKeepTheOrderWhenRecreated() throws Exception {
        Intent intent = new Intent(run.app(), TeamMemberActivity.class);
        intent.putExtra("grab_order_data", "{\"workType\":\"\"}");
        Activity member = run.launch(intent);
        assertTrue(run.waitUntil(() -> AppRun.shows(member, "飞鹰小队"), 5000));
        // The new instance must show the same team without the test passing anything again.
        Activity again = run.recreateLast();
        assertTrue(run.waitUntil(() -> AppRun.shows(again, "飞鹰小队"), 5000));
    }

    @Test
    public void trainingSignsOnWithTheServersAccount() throws Exception {
        // Launched directly after the login in setUp. Tab 1 holds the training entry.
        com.px.hszserplat.HszMainActivity main = run.launch(com.px.hszserplat.HszMainActivity.class);
        main.selectTab(1);
        run.idle();
        while (shadowOf(run.app()).getNextStartedActivity() != null) ; // the location permission request
        assertTrue(run.waitUntil(() -> AppRun.shows(main, main.getString(R.string.online_train)), 5000));
        run.clickText(main, main.getString(R.string.online_train));
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 5000));
        Bundle extras = shadowOf(run.app()).getNextStartedActivity().getExtras();
        StringBuilder url = new StringBuilder();
        // Every extra value is joined whatever its key, so the check does not depend on which
        // extra holds the URL.
        for (String key : extras.keySet()) url.append(extras.get(key));
        // The joined string is also the failure message, so a miss shows the whole link.
        assertTrue(url.toString(), url.toString().contains("appId=hsz-train-app") && url.toString().contains("loginName=13800000001") && url.toString().contains("sign="));
    }
}
