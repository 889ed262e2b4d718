package com.px.hfhrserplat.home;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.home.combat.InvitationRecordActivity;
import com.px.hfhrserplat.feature.home.combat.MyDispatchActivity;
import com.px.hfhrserplat.module.home.WriteResumeActivity;
import com.px.hfhrserplat.module.home.combat.ApplyRecoredActivity;
import com.px.hfhrserplat.module.home.combat.ClockInActivity;
import com.px.hfhrserplat.module.home.combat.DispatchActivity;
import com.px.hfhrserplat.module.home.combat.InductionInfoEntryActivity;
import com.px.hfhrserplat.module.home.combat.InaugurationActivity;
import com.px.hfhrserplat.module.home.combat.MyInaugurationActivity;
import com.px.hfhrserplat.module.home.combat.MyTaskActivity;
import com.px.hfhrserplat.module.home.combat.ScreenConditionActivity;
import com.px.hfhrserplat.module.home.fragment.MyTaskFragment;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hszserplat.HszMainActivity;
import com.px.hszserplat.bean.event.ReceivedTaskParam;
import com.px.hszserplat.module.flexible.view.FlexibleActivity;
import com.px.hszserplat.module.user.view.MyDealtListActivity;
import com.px.hszserplat.module.user.view.TeamReceivedTaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.Collections;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 13: the combat-camp screens the build starts: from the flexible hall its records, my tasks and the filter; the team clock-in of the hsz received tasks; the induction to-do's entry form; the inauguration positions after registering; my inductions by their action. */
@RunWith(RobolectricTestRunner.class)
public class CombatScreensTest {

    private static final String PHONE = "13800000016";
    private final AppRun run = new AppRun();
    private String token;

    @Before
    public void setUp() throws Exception {
        MainScreenTest.enableClicks();
        run.start(Seed.load());
        token = run.loginAs(PHONE, "abc12345");
        org.litepal.LitePal.initialize(run.app()); // as the splash screen does
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /** A request the user made earlier, sent as the app sends it. */
    private void post(String path, String json) throws Exception {
        assertTrue(run.post(token, path, json).contains("1000"));
    }

    private boolean shows(Activity a, String text) {
        return run.waitUntil(() -> AppRun.visibleTexts(a).contains(text), 8000);
    }

    /** Clicks the view with the id (none: already clicked) and launches the screen it started. */
    private Activity open(Activity from, int id, Class<?> expected) throws Exception {
        if (id != 0) from.findViewById(id).performClick();
        run.idle();
        Intent next = shadowOf(run.app()).peekNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return run.followNext();
    }

    @Test
    public void flexibleHallOpensRecordsMyTasksAndTheFilter() throws Exception {
        post("ordheroUserAppLz/app/task/flexible/apply", "{\"id\":\"ft1\",\"workType\":\"wt1\"}");
        post("ordheroUserAppLz/app/task/flexible/invitation/dealwith", "{\"id\":\"fi2\",\"type\":\"1\"}");
        Activity hall = run.launch(new Intent(run.app(), FlexibleActivity.class).putExtra("grab_order_data", "{}"));

        // Application records: the application waiting for review.
        Activity records = open(hall, R.id.tvRecord, ApplyRecoredActivity.class);
        assertTrue(shows(records, "小区保洁灵活用工") && shows(records, records.getString(R.string.dsh)));

        // My tasks: the applied task and the accepted invitation's.
        Activity tasks = open(hall, R.id.tvTask, MyTaskActivity.class);
        assertTrue(shows(tasks, "小区保洁灵活用工") && shows(tasks, "商场周末促销灵活用工"));

        // The filter screen hands its price range back to the hall's query.
        hall.findViewById(R.id.tvScreen).performClick();
        ShadowActivity.IntentForResult request = shadowOf(hall).getNextStartedActivityForResult();
        assertEquals(ScreenConditionActivity.class.getName(), request.intent.getComponent().getClassName());
        ScreenConditionActivity filter = run.launch(request.intent);
        ((EditText) filter.findViewById(R.id.tvStartPrice)).setText("150");
        ((EditText) filter.findViewById(R.id.tvEndPrice)).setText("190");
        filter.findViewById(R.id.btnSure).performClick();
        assertTrue(filter.isFinishing());
        shadowOf(hall).receiveResult(request.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        assertEquals("150", ((FlexibleActivity) hall).queryReq.getStartPrice());
        assertEquals("190", ((FlexibleActivity) hall).queryReq.getEndPrice());
    }

    /** A page of my tasks that failed to load (the connection was down) comes on the next pull-up. */
    @Test
    public void myTasksPageThatFailedToLoadIsLoadedOnTheNextPullUp() throws Exception {
        post("ordheroUserAppLz/app/task/flexible/apply", "{\"id\":\"ft1\",\"workType\":\"wt1\"}");
        // 24 more applied tasks: 25 in all, 20 on the first page.
        com.alibaba.fastjson.JSONArray applied = run.api.state.accounts.get(PHONE).getJSONArray("homeApplications");
        for (int i = 1; i <= 24; i++) applied.add(((com.alibaba.fastjson.JSONObject) applied.getJSONObject(0).clone()).fluentPut("taskName", "保洁灵活用工" + i));
        Activity hall = run.launch(new Intent(run.app(), FlexibleActivity.class).putExtra("grab_order_data", "{}"));
        MyTaskActivity tasks = (MyTaskActivity) open(hall, R.id.tvTask, MyTaskActivity.class);
        MyTaskFragment first = (MyTaskFragment) tasks.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyTaskFragment && ((MyTaskFragment) f).type == 0).findFirst().get();
        assertTrue(run.waitUntil(() -> first.adapter.getData().size() == 20, 8000));
        // The connection is down while the user pulls up: the second page fails.
        assertTrue(run.pullUpWhileOffline(first.refreshLayout));
        // Back online, pulling up again loads that page: the last 5.
        assertTrue(first.refreshLayout.autoLoadMore());
        assertTrue(run.waitTicking(() -> first.adapter.getData().size() == 25));
    }

    /** My tasks' two tabs ask for their own task type again when the system recreates the screen (rotation, process restore). */
    @Test
    public void myTasksTabsKeepTheirTypeWhenRecreated() throws Exception {
        post("ordheroUserAppLz/app/task/flexible/apply", "{\"id\":\"ft1\",\"workType\":\"wt1\"}");
        Activity hall = run.launch(new Intent(run.app(), FlexibleActivity.class).putExtra("grab_order_data", "{}"));
        Activity tasks = open(hall, R.id.tvTask, MyTaskActivity.class);
        assertTrue(shows(tasks, "小区保洁灵活用工"));
        MyTaskActivity again = run.recreateLast();
        again.tabLayout.getTabAt(1).select(); // the second tab, 即时任务
        run.idle();
        java.util.List<MyTaskFragment> tabs = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : again.getSupportFragmentManager().getFragments())
            if (f instanceof MyTaskFragment) tabs.add((MyTaskFragment) f);
        assertTrue(run.waitUntil(() -> tabs.stream().allMatch(f -> f.queryParam != null), 8000));
        java.util.Set<Integer> types = new java.util.HashSet<>();
        for (MyTaskFragment f : tabs) types.add(f.queryParam.getType());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(0, 1)), types);
    }

    @Test
    public void myDispatchRowsShowTheTaskTime() throws Exception {
        post("ordheroUserAppLz/app/task/laborDispatch/apply", "{\"id\":\"dj1\"}");
        String applied = run.api.state.accounts.get(PHONE).getJSONObject("homeDispatchDates").getString("dj1");
        Activity dispatch = run.launch(DispatchActivity.class);
        assertTrue(run.tap(dispatch, dispatch.getString(R.string.wdpq)));
        Activity mine = run.followNext();
        assertEquals(MyDispatchActivity.class, mine.getClass());
        assertTrue(shows(mine, "电子厂普工") && shows(mine, "杭州市余杭区仓前街道"));
        assertTrue(shows(mine, applied));
    }

    @Test
    public void afterRegisteringTheInaugurationScreenListsPositionsThatOpenTheirDetails() throws Exception {
        // The main screen opens it for a newly registered user (MainScreenTest.appointExtraOpensTodoTabOrInduction).
        Activity positions = run.launch(InaugurationActivity.class);
        assertTrue(shows(positions, "钢结构电焊工"));
        // A keyword narrows the list; a row opens the position's details.
        ((EditText) positions.findViewById(R.id.edtKey)).setText("仓库");
        assertTrue(shows(positions, "仓库分拣员"));
        assertTrue(!AppRun.visibleTexts(positions).contains("钢结构电焊工"));
        assertTrue(run.tap(positions, "仓库分拣员"));
        Intent details = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(RecruitTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("rc1", details.getStringExtra("JobId"));

        // The strips under the list, by their labels: each opens its screen ("全部" areas opens none).
        app.common.SpUtils.put(run.app(), "user_info", "{\"id\":\"" + PHONE + "\",\"userName\":\"赵六\"}"); // the profile kept after login
        java.util.Map<String, Class<?>> strips = new java.util.LinkedHashMap<>();
        strips.put("申请记录", ApplyRecoredActivity.class);
        strips.put("邀请记录", InvitationRecordActivity.class);
        strips.put("我的兼职", MyInaugurationActivity.class);
        strips.put("我的简历", WriteResumeActivity.class);
        strips.put("筛选", ScreenConditionActivity.class);
        Activity opened = null;
        for (java.util.Map.Entry<String, Class<?>> strip : strips.entrySet()) {
            assertTrue(strip.getKey(), run.tap(positions, strip.getKey()));
            assertEquals(strip.getValue(), (opened = run.followNext()).getClass());
            // The invitation rows show the invited position's pay.
            if (opened instanceof InvitationRecordActivity) assertTrue(shows(opened, "6000-9000元"));
        }
        // 筛选 (the last strip) with a price range of 8600-9500 leaves the positions paying within it.
        RecyclerView list = positions.findViewById(R.id.recyclerView);
        ((EditText) positions.findViewById(R.id.edtKey)).setText("");
        assertTrue(run.waitUntil(() -> list.getAdapter().getItemCount() == 3, 8000));
        ((EditText) opened.findViewById(R.id.tvStartPrice)).setText("8600");
        ((EditText) opened.findViewById(R.id.tvEndPrice)).setText("9500");
        assertTrue(run.tap(opened, opened.getString(R.string.sure)));
        shadowOf(positions).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        assertTrue(run.waitUntil(() -> list.getAdapter().getItemCount() == 1, 8000));
        assertTrue(AppRun.visibleTexts(positions).contains("钢结构电焊工"));
        assertTrue(run.tap(positions, "全部"));
        assertEquals(null, shadowOf(run.app()).getNextStartedActivity());
    }

    @Test
    public void teamLeaderClocksInAReceivedTaskWithAPhoto() throws Exception {
        // The hsz team's received tasks: the clock-in button of a task that needs it.
        Activity tasks = run.launch(new Intent(run.app(), TeamReceivedTaskListActivity.class)
                .putExtra("ReceivedTaskParam", JSON.toJSONString(new ReceivedTaskParam(0, "hszTeam1", true))));
        assertTrue(shows(tasks, "社区消防巡查"));
        assertTrue(run.tap(tasks, tasks.getString(R.string.clock_in)));
        ClockInActivity clockIn = (ClockInActivity) run.followNext();
        assertTrue(shows(clockIn, "社区消防巡查") && shows(clockIn, "深圳市南山区桃源街道") && shows(clockIn, PHONE));
        assertTrue(shows(clockIn, clockIn.getString(R.string.wdk)));

        // No photo: asked for one, nothing sent.
        clockIn.findViewById(R.id.btnSure).performClick();
        assertEquals(clockIn.getString(R.string.please_upload_image), ShadowToast.getTextOfLatestToast());

        // The camera (a device) hands back a photo; the clock-in goes with it.
        File photo = File.createTempFile("clock", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        clockIn.onActivityResult(909, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        run.idle();
        clockIn.findViewById(R.id.btnSure).performClick();
        assertTrue(run.waitUntil(() -> clockIn.getString(R.string.clockin_success).equals(ShadowToast.getTextOfLatestToast()), 8000));
        JSONObject sent = run.api.state.accounts.get(PHONE).getJSONArray("homeClockIns").getJSONObject(0);
        assertEquals("hszSo2", sent.getString("taskId"));
        assertTrue(sent.getString("filePath").endsWith(".jpg"));
        // Opened again, the user shows as clocked in.
        run.waitUntil(() -> false, 600); // past the fast-click guard
        assertTrue(run.tap(tasks, tasks.getString(R.string.clock_in)));
        Activity again = run.followNext();
        assertTrue(shows(again, again.getString(R.string.ydk)));
    }

    @Test
    public void inductionToDoIsAnsweredWithTheCheckedEntryInfo() throws Exception {
        // The hsz messages tab's to-do list (the main to-do tab hands this type to the recruit part's register screen).
        HszMainActivity hsz = run.launch(HszMainActivity.class);
        while (shadowOf(run.app()).getNextStartedActivity() != null) ; // the location permission request
        assertTrue(run.waitUntil(() -> hsz.findViewById(R.id.dealtLayout) != null, 8000));
        hsz.findViewById(R.id.dealtLayout).performClick();
        Activity dealts = open(hsz, 0, MyDealtListActivity.class);
        assertTrue(shows(dealts, "入职信息"));
        assertTrue(run.clickText(dealts, dealts.getString(R.string.accept)));
        Activity form = run.followNext();
        assertEquals(InductionInfoEntryActivity.class.getName(), form.getClass().getName());

        // Empty, then a short phone number: refused with the rule's message; nothing sent.
        run.waitUntil(() -> false, 600); // past the fast-click guard
        form.findViewById(R.id.btSure).performClick();
        assertEquals(form.getString(R.string.qsrsbzh), ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.edtSbNum)).setText("3301060001");
        ((EditText) form.findViewById(R.id.edtGjjNum)).setText("GJ0001");
        ((EditText) form.findViewById(R.id.edtJJPhone)).setText("1390000000");
        run.waitUntil(() -> false, 600); // past the fast-click guard
        form.findViewById(R.id.btSure).performClick();
        assertEquals(form.getString(R.string.input_sure_phone), ShadowToast.getTextOfLatestToast());
        assertTrue(!run.api.state.accounts.get(PHONE).containsKey("homeEntries"));

        ((EditText) form.findViewById(R.id.edtJJPhone)).setText("13900000009");
        run.waitUntil(() -> false, 600);
        form.findViewById(R.id.btSure).performClick();
        assertTrue(run.waitUntil(() -> form.getString(R.string.submit_success).equals(ShadowToast.getTextOfLatestToast()), 8000));
        JSONObject entry = run.api.state.accounts.get(PHONE).getJSONArray("homeEntries").getJSONObject(0);
        assertEquals("e1", entry.getString("id"));
        assertEquals("ag3", entry.getString("agentID"));
        assertEquals("13900000009", entry.getString("emergencyContact"));
        // Opened again, the pending to-dos no longer hold it.
        Activity again = run.launch(MyDealtListActivity.class);
        assertTrue(shows(again, "班组邀请"));
        assertTrue(!AppRun.visibleTexts(again).contains("入职信息"));
    }

    @Test
    public void inductionActionOpensMyEntries() throws Exception {
        // An accepted recruit invitation makes an entry the user is to join.
        post("ordheroUserAppLz/app/task/recruit/invitation", "{}");
        post("ordheroUserAppLz/app/task/recruit/invitation/dealwith", "{\"id\":\"I1\",\"type\":\"1\"}");
        Intent action = new Intent("com.px.hfhrserplat.action.INDUCTION");
        action.setClassName(run.app(), run.app().getPackageManager().resolveActivity(action, 0).activityInfo.name);
        assertEquals(MyInaugurationActivity.class.getName(), action.getComponent().getClassName());
        Activity entries = run.launch(action);
        assertTrue(shows(entries, entries.getString(R.string.need_job)));
    }
}
