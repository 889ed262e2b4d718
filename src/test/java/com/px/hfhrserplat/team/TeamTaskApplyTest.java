/*
 * Robolectric tests of the team screens, which share the record, settlement and received-task
 * screens with squads. invitations() logs in as a team captain, opens the records screen from
 * TeamActivity, switches to the invitation tab and waits until both seeded invitations are
 * pending. The first test then works the rows' accept and decline buttons and reads statuses by
 * task name through row and status. The second test goes from TeamTaskActivity through settlement,
 * audit status, task details, map navigation and settlement details. Each test gets a fresh AppRun
 * in setUp, which tearDown stops.
 */
package com.px.hfhrserplat.team;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.dalmevan.view.TaskApplyInviteRecordActivity;
import com.px.hfhrserplat.module.team.view.TeamActivity;
import com.px.hfhrserplat.module.team.view.TeamApplyTaskActivity;
import com.px.hfhrserplat.module.team.view.TeamLeaderFragment;
import com.px.hfhrserplat.module.team.view.TeamTaskActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanApplySettlementActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanSettlementAuditStatusActivity;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.dalmevan.view.SettlementDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.toast;
import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs 11-13 for teams: the captain's task invitations, declined or accepted through the apply screen (pay per member). */
@RunWith(RobolectricTestRunner.class)
public class TeamTaskApplyTest {

    /**
     * Created per test in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        // Clears the location singleton, which would otherwise keep a location from an earlier
        // test.
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** The row view of the record list showing this task name. */
    private static View row(TaskApplyInviteRecordActivity a, String taskName) {
        // Only the attached child views are searched, not the adapter's data, so a row scrolled
        // out of view or not yet laid out gives null.
        RecyclerView list = a.rvList;
        for (int i = 0; i < list.getChildCount(); i++) {
            View r = list.getChildAt(i);
            TextView n = r.findViewById(R.id.tvTaskName);
            if (n != null && taskName.contentEquals(n.getText())) return r;
        }
        return null;
    }

    /**
     * "" instead of an exception when the row is missing, so waitUntil keeps polling until the
     * list has loaded.
     */
    private static String status(TaskApplyInviteRecordActivity a, String taskName) {
        View r = row(a, taskName);
        return r == null ? "" : ((TextView) r.findViewById(R.id.tvStatus)).getText().toString();
    }

    /**
     * The steps run in a fixed order: login, team screen, wait for teamInfo, tap past the
     * debounce, open the records, pick the tab, wait for both rows. Both rows are pending on
     * return, so callers can use row(...) without a null check.
     */
    private TaskApplyInviteRecordActivity invitations() throws Exception {
        run.loginAs("13800000021", "pw123456");
        TeamActivity team = run.launch(TeamActivity.class);
        assertTrue(run.waitUntil(() -> fragment(team, TeamLeaderFragment.class) != null
                && fragment(team, TeamLeaderFragment.class).teamInfo != null, 5000));
        Thread.sleep(550); // the app drops taps closer than 500 ms
        team.findViewById(R.id.tvSqYqRecord).performClick();
        run.idle();
        TaskApplyInviteRecordActivity records = (TaskApplyInviteRecordActivity) run.followNext();
        assertTrue(run.tap(records, "邀请记录"));
        assertTrue(run.waitUntil(() -> "待处理".equals(status(records, "园区安防巡检")) && "待处理".equals(status(records, "写字楼保洁外包")), 5000));
        return records;
    }

    @Test
    public void captainDeclinesOneInvitationAndAcceptsAnotherWithPayPerMember() throws Exception {
        TaskApplyInviteRecordActivity records = invitations();

        // the three-member team can't take a task for four: the apply screen says so
        row(records, "写字楼保洁外包").findViewById(R.id.tvAccept).performClick();
        // The screen is started asynchronously after the accept. peek leaves the intent in place
        // for followNext to consume.
        assertTrue(run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        TeamApplyTaskActivity few = (TeamApplyTaskActivity) run.followNext();
        assertTrue(run.waitUntil(() -> shows(few, "您的小队人数少于任务所需人数，无法提交"), 5000));
        few.finish();

        // Declining turns the row's status into "不合适" once the list reloads.
        row(records, "写字楼保洁外包").findViewById(R.id.tvNoAccept).performClick();
        assertTrue(run.waitUntil(() -> "不合适".equals(status(records, "写字楼保洁外包")), 5000));

        row(records, "园区安防巡检").findViewById(R.id.tvAccept).performClick();
        // the contract check answers after a 2 s delay, then the apply screen opens as an invitation
        assertTrue(toast() + AppRun.visibleTexts(records), run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        TeamApplyTaskActivity apply = (TeamApplyTaskActivity) run.followNext();
        // Three data items are not enough on their own: the pay fields below are reached through
        // getChildAt, so all three rows must also be attached.
        assertTrue(run.waitUntil(() -> apply.memberAdapter != null && apply.memberAdapter.getData().size() == 3 && apply.recyclerView.getChildCount() == 3, 5000));
        assertTrue(shows(apply, "冯队员") && shows(apply, "褚队员"));

        // a member left without pay stops the submission
        EditText[] pay = new EditText[3];
        // Child i is taken as member i, which holds only while all three rows are laid out in
        // order.
        for (int i = 0; i < 3; i++) pay[i] = apply.recyclerView.getChildAt(i).findViewById(R.id.edtIncome);
        pay[0].setText("300");
        pay[1].setText("200.5");
        Thread.sleep(550);
        apply.findViewById(R.id.tvNextStep).performClick();
        run.idle();
        // With the third pay empty the screen refuses locally with a toast; nothing is sent.
        assertEquals("请完善队员信息", toast());

        pay[2].setText("200");
        // The total updates as the fields change, without a tap: 300 + 200.5 + 200 = 700.50, shown
        // with two decimals.
        assertEquals("¥700.50", apply.tvTaskTotalMoney.getText().toString());
        Thread.sleep(550);
        apply.findViewById(R.id.tvNextStep).performClick();
        assertTrue(run.waitUntil(() -> "申请成功".equals(toast()), 5000));
        // the record list reloads: the invitation now waits for the business side
        assertTrue(run.waitUntil(() -> "待审核".equals(status(records, "园区安防巡检")), 5000));
    }

    /** The shown row of a list whose tvName/tvTaskName is the text. */
    private static View rowOf(RecyclerView list, int id, String text) {
        // Like row above, but for any list and any text view id; still only attached children are
        // searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(id);
            if (n != null && text.contentEquals(n.getText())) return list.getChildAt(i);
        }
        return null;
    }

    /**
     * Fills amounts into the rows in order; if amounts is shorter, later rows keep their text. It
     * waits past the tap debounce, submits, then confirms the dialog. The same screen is reused
     * across calls, and each call overwrites the fields.
     */
    private void settle(DalmevanApplySettlementActivity s, String... amounts) throws InterruptedException {
        for (int i = 0; i < amounts.length; i++)
            ((EditText) s.recyclerView.getChildAt(i).findViewById(R.id.edtIncome)).setText(amounts[i]);
        Thread.sleep(550);
        s.findViewById(R.id.tvNextStep).performClick();
        run.idle();
        assertTrue(run.clickText(s, "确定"));
    }

    @Test
    public void captainSettlesReceivedTaskAndSeesItInTheTaskDetails() throws Exception {
        // The captain of seeded team hszTeam1 opens its task list. The squad tests pass 1 as
        // team_member_type; this test passes 0.
        run.loginAs("13800000001", "pw123456");
        android.content.Intent intent = new android.content.Intent(run.app(), TeamTaskActivity.class);
        intent.putExtra("teamId", "hszTeam1");
        intent.putExtra("team_member_type", 0);
        TeamTaskActivity tasks = run.launch(intent);
        assertTrue(run.waitUntil(() -> rowOf(tasks.rvList, R.id.tvTaskName, "社区消防巡查") != null, 5000));
        assertTrue(shows(tasks, "进行中"));

        // apply for settlement: each member's pay; a member paid nothing is refused by the server
        rowOf(tasks.rvList, R.id.tvTaskName, "社区消防巡查").findViewById(R.id.tvSettlement).performClick();
        DalmevanApplySettlementActivity s = (DalmevanApplySettlementActivity) run.followNext();
        assertTrue(run.waitUntil(() -> s.recyclerView.getChildCount() == 3, 5000));
        assertTrue(shows(s, "张伟") && shows(s, "李娜") && shows(s, "王强"));
        // The empty third amount goes through to the server, whose refusal shows up as a toast.
        settle(s, "1000", "800", "");
        assertTrue(run.waitUntil(() -> "请输入结算金额".equals(toast()), 5000));
        settle(s, "1000", "800", "600");
        assertTrue(run.waitUntil(() -> "申请成功".equals(toast()), 5000));
        // one waiting settlement per task
        settle(s, "1000", "800", "600");
        assertTrue(run.waitUntil(() -> "该任务已有待审核的结算单".equals(toast()), 5000));

        // the reloaded list offers the task's settlement status: the new settlement, waiting for audit
        assertTrue(run.waitUntil(() -> rowOf(tasks.rvList, R.id.tvTaskName, "社区消防巡查").findViewById(R.id.tvSettlementStatus).getVisibility() == View.VISIBLE, 5000));
        Thread.sleep(550);
        rowOf(tasks.rvList, R.id.tvTaskName, "社区消防巡查").findViewById(R.id.tvSettlementStatus).performClick();
        run.idle();
        DalmevanSettlementAuditStatusActivity audit = (DalmevanSettlementAuditStatusActivity) run.followNext();
        assertTrue(run.waitUntil(() -> shows(audit, "待审核") && shows(audit, "王强"), 5000));

        // the received task's details: media, work types, settlements, clock-ins
        tasks.rvList.getChildAt(0).performClick();
        run.idle();
        ReceivedOutsourcingTaskDetailsActivity detail = (ReceivedOutsourcingTaskDetailsActivity) run.followNext();
        assertTrue(run.waitUntil(() -> detail.taskBean != null, 5000));
        // ¥2400.00 is the settlement just submitted: 1000 + 800 + 600.
        assertTrue(run.waitUntil(() -> shows(detail, "周经理") && shows(detail, "消防巡查员") && shows(detail, "¥2400.00") && shows(detail, "待审核"), 5000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner).getVisibility());
        assertTrue(run.waitUntil(() -> shows(detail, "已打卡") && shows(detail, "2024-06-03 08:30"), 5000));

        // map navigation to the task's place through the chosen map app
        Thread.sleep(550);
        detail.findViewById(R.id.tvTaskAddress).performClick();
        run.idle();
        assertTrue(run.tap(detail, "高德地图"));
        // getNextStartedActivity consumes the intent, so it is read once and both the scheme and
        // the destination latitude are checked on it.
        android.content.Intent nav = org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity();
        assertEquals("amapuri", nav.getData().getScheme());
        assertEquals("22.5431", nav.getData().getQueryParameter("dlat"));

        // the settlement's detail: its audit status and each member's pay
        run.clickText(detail, "查看");
        SettlementDetailsActivity sd = (SettlementDetailsActivity) run.followNext();
        assertTrue(toast() + AppRun.visibleTexts(sd), run.waitUntil(() -> "待审核".contentEquals(sd.tvPayStatus.getText()) && shows(sd, "王强"), 5000));
        assertEquals("社区消防巡查", sd.tvTaskName.getText().toString());
        // 600.00 is the amount entered for the third row, 王强, shown with two decimals.
        assertTrue(shows(sd, "600.00"));
    }
}
