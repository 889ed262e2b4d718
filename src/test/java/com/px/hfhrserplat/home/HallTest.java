/*
 * Robolectric tests of the home screen's task hall, its city picker, the scanner and the mine tab,
 * each driven through an AppRun that serves the seeded data. Every test logs in a phone number,
 * launches the splash, follows it into LzMainActivity, and then taps rows or views. Each test then
 * checks the class and extras of the next started Intent, the home fragment's fields, or the
 * account state held by the server. setUp puts the device location into JVM system properties, and
 * scan() adds the scanned text the same way. These properties outlive a single test, so tearDown
 * clears them all after it stops the run.
 */
package com.px.hfhrserplat.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.fragment.HomeFragment;
import com.px.hfhrserplat.fragment.MineFragment;
import com.px.hfhrserplat.module.home.ScanActivity;
import com.px.hfhrserplat.module.outsourced.view.OutsourcingTaskDetailsActivity;
import com.px.hfhrserplat.module.recruit.view.RecruitTaskDetailsActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import apiserver.Seed;
import app.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home task hall's rows and city choice, the scanner, and the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class HallTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own AppRun and
     * seeded server state.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        // Must come before any click: ButterKnife's debounce flag is static and may still be off
        // from an earlier test.
        MainScreenTest.enableClicks();
        // The seed is loaded before anything launches, so the app's first requests already find
        // the accounts and tasks.
        run.start(Seed.load());
        // With consent already stored, the splash hands straight on to the main screen, which
        // openMain waits for.
        SpUtils.put(run.app(), "agree_privacy", true);
        // A fixed position in district 330106; the city test checks that picking another district
        // replaces this adCode with 440306.
        System.setProperty("app.location.latitude", "30.28");
        System.setProperty("app.location.longitude", "120.13");
        System.setProperty("app.location.district", "西湖区");
        System.setProperty("app.location.adCode", "330106");
        // Camera is granted together with location because the scan test opens the scanner without
        // a permission prompt.
        shadowOf(run.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        // Idle comes before stop, so work posted by a test's last step still runs while the server
        // answers.
        run.idle();
        run.stop();
        // Clears every property setUp set, plus the scan text that scan() sets, so later tests in
        // the same JVM don't inherit them.
        for (String k : new String[]{"latitude", "longitude", "district", "adCode"}) System.clearProperty("app.location." + k);
        System.clearProperty("app.scan.text");
    }

    private LzMainActivity openMain(String phone) throws Exception {
        // The login comes before the splash launches, so the splash finds a stored session and
        // goes on to the main screen.
        run.loginAs(phone, "pw123456");
        run.launch(SplashActivity.class);
        // The splash starts the main screen on its own. This waits up to 8 s for that start to be
        // queued, and followNext then launches it.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        LzMainActivity main = (LzMainActivity) run.followNext();
        // Each caller therefore starts from a task hall whose first load has already shown the
        // seeded outsourcing row.
        assertTrue(shows(main, "园区绿化养护外包"));
        return main;
    }

    /** The home screen with 25 tasks in the city: the task tab's first load-more asks for page 2, the last 5. */
    private HomeFragment homeWith25Tasks() throws Exception {
        // The seeded array is changed in place before the main screen opens, so the app's first
        // task query already sees the added rows.
        com.alibaba.fastjson.JSONArray tasks = run.api.seed.array("homeTasks");
        // Adds 21 clones of the first task, each with its own id and title. With the seeded tasks
        // this makes the 25 in the javadoc. At 20 rows a page, page 2 holds the last 5.
        for (int i = 0; i < 21; i++) tasks.add(((com.alibaba.fastjson.JSONObject) tasks.getJSONObject(0).clone()).fluentPut("id", "ft1" + i).fluentPut("title", "保洁灵活用工" + i));
        LzMainActivity main = openMain("13800000045");
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        // The condition never holds, so this is a plain 600 ms wait that lets the first page land
        // before callers read row counts.
        run.waitUntil(() -> false, 600);
        return home;
    }

    private boolean shows(Activity a, String text) {
        // Re-reads the visible texts on every poll; it returns false if the text hasn't shown up
        // within 8 s.
        return run.waitUntil(() -> AppRun.visibleTexts(a).contains(text), 8000);
    }

    private Intent next() {
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        // getNextStartedActivity removes the Intent from the queue, so the next call to next()
        // returns the start after this one.
        return shadowOf(run.app()).getNextStartedActivity();
    }

    @Test
    public void outsourcingRowOpensDetailsForTheCaptainsTeam() throws Exception {
        LzMainActivity main = openMain("13800000001");
        assertTrue(run.tap(main, "园区绿化养护外包"));
        Intent details = next();
        assertEquals(OutsourcingTaskDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The captain of team T100 opens details as member type 0, with the team's id passed
        // alongside the task id.
        assertEquals(0, details.getIntExtra("team_member_type", -1));
        assertEquals("T100", details.getStringExtra("teamId"));
        assertEquals("ot1", details.getStringExtra("task_id"));
    }

    @Test
    public void choosingACityShowsItsRecruitsWhichOpenTheirDetails() throws Exception {
        // This user sees the seeded outsourcing row in the default district, and that row is
        // expected to leave the list after the change.
        LzMainActivity main = openMain("13800000045");
        // The region list a previous visit cached.
        assertTrue(run.cacheRegions());
        // The city label opens the picker. The tree is then walked province, city, district, each
        // tap waiting for its own text.
        main.findViewById(R.id.tv_city).performClick();
        assertTrue(shows(main, "广东省"));
        assertTrue(run.tap(main, "广东省"));
        assertTrue(run.tap(main, "深圳市"));
        assertTrue(run.tap(main, "宝安区"));
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        assertEquals("宝安区", home.tvCity.getText().toString());
        // Picking a district updates both the shown label and the adCode of the home query that
        // the lists are loaded with.
        assertEquals("440306", home.queryReq.getAdCode());
        // The list reloads for the new area, and the outsourcing task from the default district
        // drops out of it.
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(main).contains("园区绿化养护外包"), 8000));

        // The recruit tab of the same area lists the seeded recruit, whose row opens recruit
        // details with its id under "TaskId".
        assertTrue(run.tap(main, "招聘广场"));
        assertTrue(shows(main, "钢结构电焊工"));
        assertTrue(run.tap(main, "钢结构电焊工"));
        Intent recruit = next();
        assertEquals(RecruitTaskDetailsActivity.class.getName(), recruit.getComponent().getClassName());
        assertEquals("P1", recruit.getStringExtra("TaskId"));
    }

    @Test
    public void moreRowsGoToTheTabThatAskedForThemAfterASwitch() throws Exception {
        HomeFragment home = homeWith25Tasks();
        // Counts are taken before loading, so the expectations below are relative to the first
        // pages whatever their size.
        int taskRows = home.homeTaskFragments.get(0).adapter.getData().size();
        int recruitRows = home.homeTaskFragments.get(1).adapter.getData().size();
        // Pulls up on the task tab, then switches to the recruit tab before the answer arrives.
        home.onLoadMore(home.refreshLayout);
        // The switch happens before the page-2 answer is handled. The rows must still land on the
        // task tab that asked for them.
        home.tabLayout.setCurrentTab(1);
        // First waits for the 5 new rows to appear anywhere, then checks that all of them went to
        // tab 0 and none to tab 1.
        assertTrue(run.waitUntil(() -> home.homeTaskFragments.get(0).adapter.getData().size()
                + home.homeTaskFragments.get(1).adapter.getData().size() == taskRows + recruitRows + 5, 8000));
        assertEquals(taskRows + 5, home.homeTaskFragments.get(0).adapter.getData().size());
        assertEquals(recruitRows, home.homeTaskFragments.get(1).adapter.getData().size());
    }

    @Test
    public void taskPageThatFailedToLoadIsLoadedOnTheNextPullUp() throws Exception {
        HomeFragment home = homeWith25Tasks();
        // Baseline taken before the failed pull-up, so success means exactly page 2's 5 rows are
        // added once.
        int taskRows = home.homeTaskFragments.get(0).adapter.getData().size();
        // The connection is down while the user pulls up: page 2 fails.
        assertTrue(run.pullUpWhileOffline(home.refreshLayout));
        // Back online, pulling up again loads that page.
        assertTrue(home.refreshLayout.autoLoadMore());
        // Reaching the baseline plus 5 shows that the page which failed was asked for again, and
        // that the next page was not.
        assertTrue(run.waitTicking(() -> home.homeTaskFragments.get(0).adapter.getData().size() == taskRows + 5));
    }

    private ScanActivity scan(LzMainActivity main, String code) throws Exception {
        // The scan text is put in place before the scanner opens, so the screen reports this code
        // once it starts.
        System.setProperty("app.scan.text", code);
        run.waitUntil(() -> false, 600); // past the fast-click guard
        main.findViewById(R.id.ivScanCode).performClick();
        // The scan icon starts ScanActivity; followNext launches that start and returns the screen
        // so tests can check whether it finishes.
        return (ScanActivity) run.followNext();
    }

    @Test
    public void scannedCodesOpenTaskOrInductionOrAreRefused() throws Exception {
        LzMainActivity main = openMain("13800000045");
        // A task-apply link with a taskId opens the flexible task details by action, with the id
        // under "TaskId", and the scanner closes.
        ScanActivity task = scan(main, "https://m.taskportal.example/taskViews/applyTask?taskId=ft1");
        Intent details = next();
        assertEquals("com.px.hfhrserplat.action.FLEXIBLE_TASK_DETAILS_VIEW", details.getAction());
        assertEquals("ft1", details.getStringExtra("TaskId"));
        assertTrue(task.isFinishing());

        // An add-employee code of a company the user is no employee of: the induction form.
        scan(main, "https://m.taskportal.example/login?companyId=c9&companyName=%E6%9D%AD%E5%B7%9E%E9%A3%9E%E8%BE%BE&qrcodeType=addEmployee");
        Intent induction = next();
        assertTrue(induction.getComponent().getClassName().endsWith("InductionInfoRegisterActivity"));
        // The key of the extra isn't asserted; the extras' string form only has to contain the
        // company id.
        assertTrue(induction.getExtras().toString().contains("c9"));

        // One the user already works for: told so, the scanner stays until confirmed.
        ScanActivity entered = scan(main, "https://m.taskportal.example/login?companyId=c1&companyName=x&qrcodeType=addEmployee");
        assertTrue(shows(entered, "您已入职本企业"));
        assertFalse(entered.isFinishing());

        // Text that is no recognised link shows the invalid-code toast and closes the scanner.
        ScanActivity invalid = scan(main, "hello");
        assertEquals("无效的二维码", ShadowToast.getTextOfLatestToast());
        assertTrue(invalid.isFinishing());
    }

    @Test
    public void mineTabShowsProfileTogglesBusyAndLinksOn() throws Exception {
        LzMainActivity main = openMain("13800000045");
        // Tab index 4 of the bottom navigation is the mine tab.
        main.navigationBar.setCurrentTab(4);
        // The profile shows the phone 13800000045 masked to its first 3 and last 4 digits.
        assertTrue(shows(main, "138****0045"));
        assertTrue(AppRun.visibleTexts(main).contains("青铜"));

        MineFragment mine = (MineFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get();
        assertEquals("空闲", mine.tvBusyStatus.getText().toString());
        // A pause past the click debounce, since the tab switch before it may count as the last
        // click.
        run.waitUntil(() -> false, 600);
        mine.tvBusyStatus.performClick();
        // The choice popup, over the screen: its last "busy" row.
        assertTrue(shows(main, "忙碌"));
        java.util.ArrayList<android.view.View> rows = new java.util.ArrayList<>();
        // Collects every view on the window whose text matches. The popup is added last over the
        // screen, so its row comes last.
        main.getWindow().getDecorView().findViewsWithText(rows, "忙碌", android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = rows.get(rows.size() - 1);
        while (!row.hasOnClickListeners()) row = (android.view.View) row.getParent();
        row.performClick();
        // The choice has to reach the server: the account's busyStatus turns to 1 before the label
        // is checked.
        assertTrue(run.waitUntil(() -> run.api.state.accounts.get("13800000045").getIntValue("busyStatus") == 1, 8000));
        assertEquals("忙碌", mine.tvBusyStatus.getText().toString());

        run.waitUntil(() -> false, 600);
        main.findViewById(R.id.tvMyWallet).performClick();
        assertEquals(MyWalletActivity.class.getName(), next().getComponent().getClassName());

        // My heroes: those whose certification the reviewer passed.
        com.alibaba.fastjson.JSONObject passed = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"c1\",\"phone\":\"13800000045\",\"heroID\":\"H1\",\"status\":1}");
        apiserver.HeroEndpoints.of(run.api).certifications.put("c1", passed);
        run.waitUntil(() -> false, 600);
        main.findViewById(R.id.tvMyHero).performClick();
        // next() only dequeues the Intent, so it is launched here to get the hero screen itself.
        Activity heroes = run.launch(next());
        assertTrue(shows(heroes, "我的英雄") && shows(heroes, "电焊工"));

        // My courses: a course row's invoice button opens the invoice sheet.
        run.waitUntil(() -> false, 600);
        // The course list is opened the same way. A row's invoice button then brings up the sheet
        // with the invoice-title field.
        main.findViewById(R.id.fvMyClass).performClick();
        Activity courses = run.launch(next());
        assertTrue(shows(courses, "我的课程"));
        assertTrue(run.tap(courses, "申请开票"));
        assertTrue(shows(courses, "发票抬头"));
    }

    @Test
    public void invoiceSheetsApplyButtonClosesIt() throws Exception {
        LzMainActivity main = openMain("13800000045");
        main.navigationBar.setCurrentTab(4);
        run.waitUntil(() -> false, 600);
        main.findViewById(R.id.fvMyClass).performClick();
        Activity courses = run.launch(next());
        assertTrue(run.tap(courses, "申请开票"));
        assertTrue(shows(courses, "发票抬头"));
        // The sheet's own button, the last "申请开票" over the rows, is clicked itself.
        java.util.ArrayList<android.view.View> hits = new java.util.ArrayList<>();
        AppRun.findTexts(courses.getWindow().getDecorView(), "申请开票", hits);
        hits.get(hits.size() - 1).performClick();
        // Once the sheet's own apply button is clicked, the sheet closes and its invoice-title
        // field is no longer visible.
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(courses).contains("发票抬头"), 3000));
    }
}
