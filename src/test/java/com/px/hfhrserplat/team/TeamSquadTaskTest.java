package com.px.hfhrserplat.team;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.dalmevan.view.ApplyTaskChoiceMemberActivity;
import com.px.hfhrserplat.module.dalmevan.view.ApplyTaskOfferActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanApplySettlementActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanLeaderFragment;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanSettlementAuditStatusActivity;
import com.px.hfhrserplat.module.dalmevan.view.ReceivedOutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.dalmevan.view.TaskApplyInviteRecordActivity;
import com.px.hfhrserplat.module.dalmevan.view.TaskClockInDetailsActivity;
import com.px.hfhrserplat.module.edg.DownloadInvoiceActivity;
import com.px.hfhrserplat.module.edg.EdgTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import apiserver.Seed;

import static com.px.hfhrserplat.AppRun.toast;
import static com.px.hfhrserplat.team.TeamTest.fragment;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11-13 for squads: invitations declined or accepted choosing members and an offer, a plain application, received tasks and settlement. */
@RunWith(RobolectricTestRunner.class)
public class TeamSquadTaskTest {

    private static final String CAPTAIN = "13800000095"; // 疾风战队 S202, four members

    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        com.px.hfhrserplat.location.LocationPresenter.getInstance().location = new com.px.hfhrserplat.bean.event.LocationEvent();
        run.loginAs(CAPTAIN, "pw123456");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(id);
            if (n != null && text.contentEquals(n.getText())) return list.getChildAt(i);
        }
        return null;
    }

    private static String status(TaskApplyInviteRecordActivity a, String taskName) {
        View r = row(a.rvList, R.id.tvTaskName, taskName);
        return r == null ? "" : ((TextView) r.findViewById(R.id.tvStatus)).getText().toString();
    }

    private void click(Activity a, int id) throws InterruptedException {
        Thread.sleep(550); // the app drops taps closer than 500 ms
        a.findViewById(id).performClick();
        run.idle();
    }

    private TaskApplyInviteRecordActivity records(String tab) throws Exception {
        DalmevanActivity squad = run.launch(DalmevanActivity.class);
        assertTrue(run.waitUntil(() -> fragment(squad, DalmevanLeaderFragment.class) != null
                && fragment(squad, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        click(squad, R.id.tvSqYqRecord);
        TaskApplyInviteRecordActivity records = (TaskApplyInviteRecordActivity) run.followNext();
        assertTrue(run.tap(records, tab));
        return records;
    }

    /** Chooses all four members and goes on to the offer screen. */
    private ApplyTaskOfferActivity chooseAll(ApplyTaskChoiceMemberActivity choose) throws Exception {
        assertTrue(run.waitUntil(() -> choose.recyclerView.getChildCount() == 4, 5000));
        assertTrue(run.tap(choose, "提交"));
        assertEquals("请选择成员", toast());
        for (int i = 0; i < 4; i++) choose.recyclerView.getChildAt(i).performClick();
        run.idle();
        assertTrue(run.tap(choose, "提交"));
        return (ApplyTaskOfferActivity) run.followNext();
    }

    /** Chooses all members, then fills each member's pay and the squad's own income on the offer screen. */
    private ApplyTaskOfferActivity chooseAllAndOffer(ApplyTaskChoiceMemberActivity choose, String... pay) throws Exception {
        ApplyTaskOfferActivity offer = chooseAll(choose);
        assertTrue(run.waitUntil(() -> offer.recyclerView.getChildCount() == 4 && shows(offer, "保洁员"), 5000));
        for (int i = 0; i < 4; i++) ((EditText) offer.recyclerView.getChildAt(i).findViewById(R.id.edtIncome)).setText(pay[i]);
        offer.edtDalmevanIncome.setText("300");
        return offer;
    }

    @Test
    public void captainDeclinesOneInvitationAndAcceptsAnotherChoosingMembersAndOffer() throws Exception {
        TaskApplyInviteRecordActivity records = records("邀请记录");
        assertTrue(run.waitUntil(() -> "待处理".equals(status(records, "园区绿化养护外包")) && "待处理".equals(status(records, "写字楼保洁外包")), 5000));

        // four members can't take a task for six: the offer screen says so
        row(records.rvList, R.id.tvTaskName, "园区绿化养护外包").findViewById(R.id.tvAccept).performClick();
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        ApplyTaskOfferActivity few = chooseAll((ApplyTaskChoiceMemberActivity) run.followNext());
        assertTrue(run.waitUntil(() -> shows(few, "您选择的人数少于任务所需人数，无法提交"), 5000));
        few.finish();

        row(records.rvList, R.id.tvTaskName, "园区绿化养护外包").findViewById(R.id.tvNoAccept).performClick();
        assertTrue(run.waitUntil(() -> "不合适".equals(status(records, "园区绿化养护外包")), 5000));

        row(records.rvList, R.id.tvTaskName, "写字楼保洁外包").findViewById(R.id.tvAccept).performClick();
        // the contract check answers after 2 s, then the member choice opens
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        ApplyTaskOfferActivity offer = chooseAllAndOffer((ApplyTaskChoiceMemberActivity) run.followNext(), "500", "500", "0", "400");
        click(offer, R.id.tvNextStep);
        assertEquals("队员的任务金额要大于零", toast());
        ((EditText) offer.recyclerView.getChildAt(2).findViewById(R.id.edtIncome)).setText("450");
        assertEquals("¥2150.00", offer.tvTaskTotalMoney.getText().toString());
        click(offer, R.id.tvNextStep);
        assertTrue(run.waitUntil(() -> "申请成功".equals(toast()), 5000));
        assertTrue(run.waitUntil(() -> "待审核".equals(status(records, "写字楼保洁外包")), 5000));
    }

    @Test
    public void captainAppliesForTaskAsSquadFromItsHall() throws Exception {
        // the squad's task hall lists the tasks for squads, each opening its details
        DalmevanActivity squad = run.launch(DalmevanActivity.class);
        assertTrue(run.waitUntil(() -> fragment(squad, DalmevanLeaderFragment.class) != null
                && fragment(squad, DalmevanLeaderFragment.class).dalmevanInfo != null, 5000));
        click(squad, R.id.taskList);
        Activity hall = run.followNext();
        assertTrue(run.waitUntil(() -> shows(hall, "商场保洁外包"), 5000));
        Thread.sleep(550);
        assertTrue(run.tap(hall, "商场保洁外包"));
        Activity details = run.followNext();
        assertTrue(run.waitUntil(() -> shows(details, "杭州银泰百货有限公司"), 5000));
        assertTrue(details.findViewById(R.id.tvApplyTask).isEnabled());
        click(details, R.id.tvApplyTask);
        assertTrue(run.clickText(details, "确定"));
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000));
        ApplyTaskOfferActivity offer = chooseAllAndOffer((ApplyTaskChoiceMemberActivity) run.followNext(), "500", "500", "450", "400");
        click(offer, R.id.tvNextStep);
        assertTrue(run.waitUntil(() -> "申请成功".equals(toast()), 5000));
        // the details and the hall, reloaded, show the squad's application: no second one
        assertTrue(run.waitUntil(() -> !details.findViewById(R.id.tvApplyTask).isEnabled(), 5000));
        assertTrue(run.waitUntil(() -> shows(hall, "已申请"), 5000));

        // the squad's application records list it, waiting for the business side
        TaskApplyInviteRecordActivity records = records("申请记录");
        assertTrue(run.waitUntil(() -> "待审核".equals(status(records, "商场保洁外包")), 5000));
    }

    private ReceivedOutsourcingTaskDetailsActivity received() throws Exception {
        Intent intent = new Intent(run.app(), ReceivedOutsourcingTaskDetailsActivity.class);
        intent.putExtra("team_member_type", 1);
        intent.putExtra("teamId", "S202");
        intent.putExtra("task_id", "hszSo2");
        ReceivedOutsourcingTaskDetailsActivity detail = run.launch(intent);
        assertTrue(run.waitUntil(() -> detail.taskBean != null, 5000));
        return detail;
    }

    @Test
    public void captainResubmitsRefusedSettlementAndSeesTaskDetails() throws Exception {
        // the received task as the squad's task list opens it: media, work types, settlements, clock-ins
        ReceivedOutsourcingTaskDetailsActivity detail = received();
        assertTrue(run.waitUntil(() -> shows(detail, "社区消防巡查") && shows(detail, "消防巡查员") && shows(detail, "已打卡"), 5000));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.banner).getVisibility());
        Thread.sleep(550);
        detail.findViewById(R.id.tvTaskAddress).performClick();
        run.idle();
        assertTrue(run.tap(detail, "高德地图"));
        assertEquals("22.5431", shadowOf(run.app()).getNextStartedActivity().getData().getQueryParameter("dlat"));

        // the clock-in's detail: who clocked in, who did not and why
        assertTrue(run.tap(detail, "已打卡"));
        TaskClockInDetailsActivity clock = (TaskClockInDetailsActivity) run.followNext();
        assertTrue(run.waitUntil(() -> shows(clock, "朱队员") && shows(clock, "病假"), 5000));

        // the refused settlement's audit status, resubmitted with each member's pay
        Intent st = new Intent(run.app(), DalmevanSettlementAuditStatusActivity.class);
        st.putExtra("team_member_type", 1);
        st.putExtra("teamId", "S202");
        st.putExtra("task_id", "hszSo2");
        st.putExtra("SettlementId", "STS1");
        DalmevanSettlementAuditStatusActivity audit = run.launch(st);
        assertTrue(run.waitUntil(() -> shows(audit, "队员金额与打卡记录不符") && shows(audit, "杨队员"), 5000));
        click(audit, R.id.tvNextStep);
        DalmevanApplySettlementActivity apply = (DalmevanApplySettlementActivity) run.followNext();
        assertTrue(run.waitUntil(() -> apply.recyclerView.getChildCount() == 4, 5000));
        assertEquals("300", apply.edtDalmevanIncome.getText().toString());
        String[] pay = {"500", "600", "", "500"};
        for (int i = 0; i < 4; i++) ((EditText) apply.recyclerView.getChildAt(i).findViewById(R.id.edtIncome)).setText(pay[i]);
        click(apply, R.id.tvNextStep);
        assertTrue(run.clickText(apply, "确定"));
        assertTrue(run.waitUntil(() -> "请输入结算金额".equals(toast()), 5000));
        ((EditText) apply.recyclerView.getChildAt(2).findViewById(R.id.edtIncome)).setText("400");
        click(apply, R.id.tvNextStep);
        assertTrue(run.clickText(apply, "确定"));
        assertTrue(run.waitUntil(() -> "申请成功".equals(toast()), 5000));

        // the task now lists the new settlement, waiting for audit, with the squad's income
        ReceivedOutsourcingTaskDetailsActivity again = received();
        assertEquals(2, again.taskBean.getSettlementList().size());
        Intent st2 = new Intent(st).putExtra("SettlementId", again.taskBean.getSettlementList().get(1).getId());
        DalmevanSettlementAuditStatusActivity waiting = run.launch(st2);
        assertTrue(run.waitUntil(() -> shows(waiting, "待审核") && shows(waiting, "秦队员"), 5000));
        assertEquals("300.00", waiting.edtDalmevanIncome.getText().toString());
    }

    /** The pixels of a name field of the drawn invoice (its left edge and top, as the screen draws it). */
    private static int[] field(Bitmap invoice, int x, int y) {
        int[] px = new int[325 * 40];
        invoice.getPixels(px, 0, 325, x, y, 325, 40);
        return px;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "xhdpi")
    public void paperInvoiceShowsTheDrawerInTheDrawerField() throws Exception {
        // a paid settlement's invoice, as the received task's settlement row opens it
        String settlement = "{\"id\":\"STS9\",\"payCode\":\"PAY909001\",\"invoiceStatus\":1,\"fplx_dm\":1}";
        DownloadInvoiceActivity invoice = run.launch(new Intent(run.app(), DownloadInvoiceActivity.class).putExtra("SettlementBean", settlement));
        assertTrue(run.waitUntil(() -> invoice.ivImg.getDrawable() instanceof BitmapDrawable, 8000));
        Bitmap drawn = ((BitmapDrawable) invoice.ivImg.getDrawable()).getBitmap();
        // the payee (x 490), reviewer (x 1115) and drawer (x 1680) are three different people
        int[] blank = field(drawn, 1680, 1600), reviewer = field(drawn, 1115, 1520), drawer = field(drawn, 1680, 1520);
        assertFalse(java.util.Arrays.equals(blank, drawer));
        assertFalse(java.util.Arrays.equals(reviewer, drawer));
    }

    /** The squad's task list asks for its squad's tasks again when the system recreates the screen (rotation, process restore). */
    @Test
    public void squadTaskListKeepsItsSquadWhenRecreated() throws Exception {
        EdgTaskActivity tasks = run.launch(new Intent(run.app(), EdgTaskActivity.class).putExtra("dalmevan_id", "S202").putExtra("IsLeader", true));
        assertTrue(run.waitUntil(() -> shows(tasks, "社区消防巡查"), 5000));
        EdgTaskActivity again = run.recreateLast();
        assertTrue(run.waitUntil(() -> shows(again, "社区消防巡查"), 5000));
    }

    /** A row of the squad's task list opens that task's details. */
    @Test
    public void squadTaskRowOpensItsReceivedTaskDetails() throws Exception {
        EdgTaskActivity tasks = run.launch(new Intent(run.app(), EdgTaskActivity.class).putExtra("dalmevan_id", "S202").putExtra("IsLeader", true));
        assertTrue(run.waitUntil(() -> shows(tasks, "社区消防巡查"), 5000));
        assertTrue(run.tap(tasks, "社区消防巡查"));
        Activity detail = run.followNext();
        assertTrue(run.waitUntil(() -> shows(detail, "消防巡查员") && shows(detail, "已打卡"), 5000));
    }

    /** A page of the squad's tasks that failed to load is asked for again on the next pull-up. */
    @Test
    public void squadTaskPageThatFailedToLoadIsLoadedOnTheNextPullUp() throws Exception {
        // 20 more received tasks: 21 in all, 20 on the first page.
        for (int i = 1; i <= 20; i++) {
            com.alibaba.fastjson.JSONObject task = new com.alibaba.fastjson.JSONObject();
            task.put("belongId", "S202");
            task.put("taskId", "hszSoMore" + i);
            task.put("taskName", "小区保洁" + i);
            run.api.seed.array("teamSquadTasks").add(task);
        }
        EdgTaskActivity tasks = run.launch(new Intent(run.app(), EdgTaskActivity.class).putExtra("dalmevan_id", "S202").putExtra("IsLeader", true));
        com.px.hfhrserplat.module.edg.fragment.EdgTaskFragment list = tasks.fragments.get(0);
        assertTrue(run.waitUntil(() -> list.adapter.getData().size() == 20, 8000));

        // The connection is down while the user pulls up: the second page fails.
        assertTrue(run.pullUpWhileOffline(list.refreshLayout));

        // Back online, pulling up again loads that page: the last task.
        assertTrue(list.refreshLayout.autoLoadMore());
        assertTrue(run.waitTicking(() -> list.adapter.getData().size() == 21));
    }
}
