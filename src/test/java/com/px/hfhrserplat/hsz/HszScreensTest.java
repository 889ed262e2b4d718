/*
 * Robolectric tests for screens reached from the hsz shell: flexible task apply and invitation
 * records, the friends list, team received tasks, the to-do list and take orders. setUp starts the
 * seed and LitePal but logs nobody in. Each test logs in its own account through main(phone) or
 * loginAs, because the seeded accounts hold different data. Navigation relies on HszShellTest's
 * next and clickRow and on AppRun.shows. Results are checked through visible text, toasts and the
 * API's account state.
 */
package com.px.hfhrserplat.hsz;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.module.flexible.view.FlexibleInviteRecordActivity;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hszserplat.HszMainActivity;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.module.flexible.view.FlexibleActivity;
import com.px.hszserplat.module.outsourced.view.SelectIncreaseTaskMemberActivity;
import com.px.hszserplat.module.user.view.ModeChoiceActivity;
import com.px.hszserplat.module.user.view.MyDealtListActivity;
import com.px.hszserplat.module.user.view.MyFriendsListActivity;
import com.px.hszserplat.module.user.view.TakeOrdersActivity;
import com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import apiserver.Seed;

import static com.px.hfhrserplat.hsz.HszShellTest.clickRow;
import static com.px.hfhrserplat.hsz.HszShellTest.next;
import static com.px.hfhrserplat.AppRun.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 4 (flexible task details and invitation records from the hsz shell) and job 6's lists: friends, received tasks, to-dos, take orders. */
@RunWith(RobolectricTestRunner.class)
public class HszScreensTest {

    /**
     * Assigned in setUp, so each test gets a new run.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = new AppRun().start(Seed.load());
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private HszMainActivity main(String phone) throws Exception {
        // Logs in before launch, so main's first requests go out for this account.
        run.loginAs(phone, "pw123456");
        HszMainActivity main = run.launch(HszMainActivity.class);
        while (shadowOf(run.app()).getNextStartedActivity() != null) ; // the location permission request
        return main;
    }

    private boolean toasted(String text) {
        // Only the latest toast is compared, with an 8 s limit.
        return run.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    @Test
    public void flexibleTaskIsAppliedForAndInvitationsAreAcceptedOrRefused() throws Exception {
        // Put into the API's certifications for this phone before main opens, so the first loads
        // already include it.
        JSONObject cert = new JSONObject();
        cert.put("phone", "13800000001");
        cert.put("heroID", "H1");
        cert.put("status", 1);
        apiserver.HeroEndpoints.of(run.api).certifications.put("hszCert1", cert);
        HszMainActivity main = main("13800000001");
        // Tab 2 lists the work kinds, and the general-work row leads to the mode choice.
        main.selectTab(2);
        String general = main.getString(R.string.pugong);
        assertTrue(run.waitUntil(() -> shows(main, general), 5000));
        clickRow(run, main, general);
        Activity modes = next(run, ModeChoiceActivity.class);
        run.clickText(modes, modes.getString(R.string.short_work));
        Activity flexible = next(run, FlexibleActivity.class);
        assertTrue(run.waitUntil(() -> shows(flexible, "小区保洁灵活用工"), 5000));
        clickRow(run, flexible, "小区保洁灵活用工");
        Activity details = next(run, FlexibleTaskDetailsActivity.class);
        assertTrue(run.waitUntil(() -> shows(details, "杭州净洁物业有限公司"), 5000));
        assertTrue(run.tapLast(details, "立即申请"));
        assertTrue(run.waitUntil(() -> shows(details, "选择工种"), 5000));
        assertTrue(run.tapLast(details, "保洁员"));
        assertTrue(run.tapLast(details, details.getString(R.string.home_apply_task)));
        assertTrue(toasted(details.getString(R.string.apply_success)));
        // The work type chosen in the dialog is stored on the account's first application as
        // "wt1".
        assertEquals("wt1", run.api.state.accounts.get("13800000001").getJSONArray("homeApplications").getJSONObject(0).getString("workType"));

        // The flexible screen's invitation records (the built copy): accept one, refuse the other.
        flexible.findViewById(R.id.tvDispatch).performClick();
        InvitationRecordActivity invites = (InvitationRecordActivity) next(run, InvitationRecordActivity.class);
        assertTrue(run.waitUntil(() -> shows(invites, "小区保洁灵活用工") && shows(invites, "商场周末促销灵活用工"), 5000));
        // answer clicks the button in every laid-out row showing the title, then idles once.
        answer(invites, "小区保洁灵活用工", R.id.tvAccept);
        assertTrue(run.waitUntil(() -> shows(invites, invites.getString(R.string.shtg)), 8000));
        answer(invites, "商场周末促销灵活用工", R.id.tvNoAccept);
        assertTrue(run.waitUntil(() -> shows(invites, invites.getString(R.string.shwtg)), 8000));
        // After both answers, no row is left with the to-review label.
        assertFalse(shows(invites, invites.getString(R.string.dsh)));
        // The messages tab's invitation records.
        main.selectTab(0);
        // workLayout is looked up only after it exists, because tab 0's views are created after
        // selectTab.
        assertTrue(run.waitUntil(() -> main.findViewById(R.id.workLayout) != null, 5000));
        main.findViewById(R.id.workLayout).performClick();
        next(run, FlexibleInviteRecordActivity.class);
    }

    /** Clicks the button of the invitation row that shows the task. */
    private void answer(InvitationRecordActivity invites, String task, int button) {
        // Every matching row is clicked, not just the first, so a title shown in two rows gets two
        // clicks.
        for (int i = 0; i < invites.rvList.getChildCount(); i++) {
            View row = invites.rvList.getChildAt(i);
            List<View> hits = new ArrayList<>();
            AppRun.findTexts(row, task, hits);
            if (!hits.isEmpty()) row.findViewById(button).performClick();
        }
        run.idle();
    }

    @Test
    public void friendsListLoadsSearchesAndRemovesAFriend() throws Exception {
        // This test logs in a different account from the others, whose friends list is seeded.
        HszMainActivity main = main("13800000000");
        main.findViewById(R.id.tvMailList).performClick();
        MyFriendsListActivity friends = (MyFriendsListActivity) next(run, MyFriendsListActivity.class);
        assertTrue(run.waitUntil(() -> shows(friends, "张伟") && shows(friends, "李娜"), 5000));
        friends.edtSearch.setText("李");
        // The search runs on the editor's search action, not on each typed character.
        friends.edtSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(run.waitUntil(() -> shows(friends, "李娜") && !shows(friends, "张伟"), 5000));
        // With the filter leaving one friend, the delete on screen belongs to that friend.
        run.clickText(friends, friends.getString(R.string.delete));
        assertTrue(toasted(friends.getString(R.string.del_success)));
        // Checked right after the toast, without polling, so the row must already be gone by then.
        assertFalse(shows(friends, "李娜"));
    }

    @Test
    public void teamReceivedTasksListByKindWithTheLeadersAddMember() throws Exception {
        run.loginAs("13800000001", "pw123456");
        Intent intent = new Intent(run.app(), TeamReceivedTaskListActivity.class)
                .putExtra("ReceivedTaskParam", JSON.toJSONString(new ReceivedTaskParam(0, "hszTeam1", true)));
        Activity tasks = run.launch(intent);
        assertTrue(run.waitUntil(() -> shows(tasks, "社区消防巡查") && shows(tasks, tasks.getString(R.string.jxz)), 5000));
        run.clickText(tasks, tasks.getString(R.string.add_member));
        // The add-member intent is not launched. Only its target class and the record id hszRt1 it
        // carries are checked.
        Intent add = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(SelectIncreaseTaskMemberActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("hszRt1", add.getStringExtra("TaskApplyRecordId"));
        // Switching to the other tab lists a different task with the finished label.
        assertTrue(run.tapLast(tasks, tasks.getString(R.string.now_task)));
        assertTrue(run.waitUntil(() -> shows(tasks, "暴雨应急排涝") && shows(tasks, tasks.getString(R.string.ywc)), 5000));
    }

    @Test
    public void toDoListFromTheMessagesTabAcceptsAnInvitation() throws Exception {
        HszMainActivity main = main("13800000001");
        // dealtLayout appears once the messages tab has been built, so it is polled before the
        // click.
        assertTrue(run.waitUntil(() -> main.findViewById(R.id.dealtLayout) != null, 5000));
        main.findViewById(R.id.dealtLayout).performClick();
        MyDealtListActivity dealts = (MyDealtListActivity) next(run, MyDealtListActivity.class);
        assertTrue(run.waitUntil(() -> shows(dealts, "班组邀请") && shows(dealts, "入组申请"), 5000));
        assertTrue(shows(dealts, "2024-03-01")); // the day the invitation came
        // Accepting the team invitation removes it from the list, as the wait below checks.
        run.clickText(dealts, dealts.getString(R.string.accept));
        assertTrue(run.waitUntil(() -> !shows(dealts, "班组邀请"), 5000));

        // A member's request to join a task: accepted with the pay, it leaves the list.
        View join = null;
        // If several rows show the text, the last one wins.
        for (int i = 0; i < dealts.recyclerView.getChildCount(); i++) {
            List<View> hits = new ArrayList<>();
            AppRun.findTexts(dealts.recyclerView.getChildAt(i), "任务加入申请", hits);
            if (!hits.isEmpty()) join = dealts.recyclerView.getChildAt(i);
        }
        assertTrue(join != null);
        join.findViewById(R.id.tvAccept).performClick();
        run.idle();
        assertTrue(run.waitUntil(() -> shows(dealts, "赵敏") && shows(dealts, "社区消防巡查"), 5000));
        ((android.widget.EditText) dealts.getWindow().getDecorView().findViewById(R.id.edtMoney)).setText("350");
        assertTrue(run.tapLast(dealts, dealts.getString(R.string.sure)));
        // Confirming with an amount sends the acceptance, and the join request leaves the list.
        assertTrue(run.waitUntil(() -> !shows(dealts, "任务加入申请"), 5000));
        // The handled tab shows the accepted invitation with its agreed status.
        assertTrue(run.tapLast(dealts, dealts.getString(R.string.yiban)));
        assertTrue(run.waitUntil(() -> shows(dealts, "绿化一班”(已同意)"), 5000));
    }

    @Test
    public void takeOrdersRefusesOnlyAfterConfirming() throws Exception {
        run.loginAs("13800000001", "pw123456");
        Activity orders = run.launch(TakeOrdersActivity.class);
        assertTrue(run.waitUntil(() -> shows(orders, "班组邀请"), 5000));
        // Refusing asks for confirmation first, and nothing is sent until sure is tapped.
        run.clickText(orders, orders.getString(R.string.refuse));
        assertTrue(shows(orders, orders.getString(R.string.qdjjyq)));
        assertTrue(run.tapLast(orders, orders.getString(R.string.sure)));
        assertTrue(run.waitUntil(() -> !shows(orders, "班组邀请") && shows(orders, "入组申请"), 5000));
        // A second launch is a new instance that loads its lists again, so the handled tab
        // reflects the refusal.
        Activity again = run.launch(TakeOrdersActivity.class);
        assertTrue(run.tapLast(again, again.getString(R.string.ycl)));
        assertTrue(run.waitUntil(() -> shows(again, "(已拒绝)"), 5000));
        Activity turned = run.recreateLast(); // rotated: the 已处理 tab still lists the handled orders
        assertTrue(run.tapLast(turned, turned.getString(R.string.ycl)));
        assertTrue(run.waitUntil(() -> shows(turned, "(已拒绝)"), 5000));
    }
}
