/*
 * Robolectric tests drive the app's home screens through AppRun against a seeded API, then check
 * what the screens show and what the API recorded for the logged-in account. setUp starts from the
 * seed, logs in, stores the privacy flag, sets a fixed location in system properties and grants
 * fine location. tearDown undoes the JVM-wide parts of that. The helpers chain: openMain follows
 * the splash screen to main, hall goes from main to the flexible work hall, openFlexibleTask opens
 * one task's details, and applyAsCleaner runs the apply dialog. Tests that change seed or account
 * data do it before opening a screen, so the first load already sees the change.
 */
package com.px.hfhrserplat.home;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.dalmevan.view.TaskClockInActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.module.flexible.view.FlexibleInviteRecordActivity;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import apiserver.Seed;
import app.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Task hall → flexible task details → apply; the contract rule; invitations accepted or refused; clock in from the home float. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * The account every test logs in with, and also the key into run.api.state.accounts, where the
     * API records applications and clock-ins for this user.
     */
    private static final String PHONE = "13800000015";
    /**
     * JUnit builds a new instance for each test, so each test gets its own AppRun.
     */
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        MainScreenTest.enableClicks();
        run.start(Seed.load());
        run.loginAs(PHONE, "abc12345");
        // Stored before any screen opens, so every flow starts as for a user who has already
        // agreed.
        SpUtils.put(run.app(), "agree_privacy", true);
        // The app reads its location from these properties. The nearby-filter test overrides the
        // longitude, and the clock-in test checks that the address and latitude come back in the
        // request.
        System.setProperty("app.location.latitude", "30.28");
        System.setProperty("app.location.longitude", "120.13");
        System.setProperty("app.location.district", "西湖区");
        System.setProperty("app.location.address", "杭州市西湖区三墩镇振华路");
        System.setProperty("app.location.adCode", "330106");
        // With fine location already granted, the location step goes on without a permission
        // dialog.
        shadowOf(run.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        // Runs the queued main-looper work before stopping, so nothing pending runs against a
        // stopped app.
        run.idle();
        run.stop();
        // System properties live for the whole JVM, so every key set in setUp (and the longitude
        // override) is cleared here to keep later test classes from seeing them.
        for (String k : new String[]{"latitude", "longitude", "district", "address", "adCode"}) {
            System.clearProperty("app.location." + k);
        }
    }

    private LzMainActivity openMain() throws Exception {
        run.launch(SplashActivity.class);
        // The splash screen starts main on its own. This polls up to 8 s for a started-activity
        // intent, then followNext launches it and returns the new activity.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        return (LzMainActivity) run.followNext();
    }

    private boolean shows(Activity a, String text) {
        // Polls the activity's visible texts for an exact match. It returns false after 8 s rather
        // than throwing, so callers wrap it in assertTrue.
        return run.waitUntil(() -> AppRun.visibleTexts(a).contains(text), 8000);
    }

    private boolean toasted(String text) {
        // Only the latest toast is compared, so a toast shown afterwards hides an earlier match.
        return run.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()), 8000);
    }

    /**
     * Each call opens a fresh main through the splash screen, taps the task title and waits for
     * the issuing company's name as the sign that the details loaded.
     */
    private FlexibleTaskDetailsActivity openFlexibleTask() throws Exception {
        LzMainActivity main = openMain();
        assertTrue(shows(main, "小区保洁灵活用工"));
        assertTrue(run.tapLast(main, "小区保洁灵活用工"));
        FlexibleTaskDetailsActivity details = (FlexibleTaskDetailsActivity) run.followNext();
        assertTrue(shows(details, "杭州净洁物业有限公司"));
        return details;
    }

    /**
     * The chosen work type is what the API stores as "wt1" in the application record, as the first
     * test checks.
     */
    private void applyAsCleaner(FlexibleTaskDetailsActivity details) {
        assertTrue(run.tapLast(details, "立即申请"));
        assertTrue(shows(details, "选择工种"));
        assertTrue(run.tapLast(details, "保洁员"));
        assertTrue(run.tapLast(details, "申请任务"));
    }

    @Test
    public void applyingForAFlexibleTaskIsRecordedOnce() throws Exception {
        FlexibleTaskDetailsActivity details = openFlexibleTask();
        applyAsCleaner(details);
        assertTrue(toasted("申请成功"));
        // applications() reads homeApplications from the account, so a size of exactly 1 shows the
        // apply request was recorded once.
        assertEquals(1, applications().size());
        assertEquals("wt1", applications().getJSONObject(0).getString("workType"));

        // Opened again, the task shows the application waiting for review and can't be applied for again.
        FlexibleTaskDetailsActivity again = openFlexibleTask();
        assertTrue(shows(again, "待审核"));
        // tvApplyTask is the apply button. Disabled, it blocks a second application from this
        // screen.
        assertFalse(again.tvApplyTask.isEnabled());

        // The hall's application records list it; my flexible tasks list it with its task code.
        Activity hall = hall();
        // The application records screen is opened from the hall and only checked for the task
        // title.
        assertTrue(run.tap(hall, "申请记录"));
        assertTrue(shows(run.followNext(), "小区保洁灵活用工"));
        // The condition never holds, so this just spends the full 600 ms before the next tap on
        // the hall.
        run.waitUntil(() -> false, 600); // past the fast-click guard
        assertTrue(run.tap(hall, "我的任务"));
        Activity mine = run.followNext();
        // The task-code label resource is joined to the code with no separator, so the whole
        // string must appear as one text.
        assertTrue(shows(mine, mine.getString(R.string.task_code) + "LH20240001"));
    }

    @Test
    public void bannerImageOpensTheViewerAfterSwipingToTheVideoAndBack() throws Exception {
        // The seed is edited before the details are opened, so the details request for ft1 returns
        // one video and one image.
        JSONObject ft1 = run.api.seed.object("homeFlexibleDetails").getJSONObject("ft1");
        ft1.put("video", "task/clean.mp4");
        ft1.put("imgArr", com.alibaba.fastjson.JSONArray.parseArray("[\"task/clean1.png\"]"));
        FlexibleTaskDetailsActivity details = openFlexibleTask();
        com.youth.banner.Banner banner = details.findViewById(R.id.banner);
        // ViewPager2's first child is its internal RecyclerView, which holds the page views
        // searched below.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // A task with a video and an image; the looping banner's pages are 1 the video, 2 the image, 3 the video again.
        // The user swipes to the image, on to the video and back, then taps the image.
        for (int page : new int[]{2, 3, 2}) {
            // Each swipe is followed by idle so the page change and its binding settle before the
            // next one.
            banner.setCurrentItem(page);
            run.idle();
        }
        View image = null;
        // Scans the bound pages for the one whose holder is the image holder. If several match,
        // the last one wins.
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildViewHolder(pages.getChildAt(i)) instanceof app.ui.adapter.TaskBannerAdapter.ImageViewHolder) image = pages.getChildAt(i);
        }
        image.performClick();
        run.idle();
        android.view.ViewGroup content = details.findViewById(android.R.id.content);
        boolean viewer = false;
        // The image viewer popup is attached to the activity's content view, so finding one among
        // its children shows the tap opened it.
        for (int i = 0; i < content.getChildCount(); i++) viewer |= content.getChildAt(i) instanceof com.lxj.xpopup.core.ImageViewerPopupView;
        assertTrue(viewer);
    }

    @Test
    public void nearbyFilterKeepsOnlyTasksWithinTheDistanceAndShowsIt() throws Exception {
        // Moves 0.01° east of setUp's 120.13. At latitude 30.28, one degree of longitude is about
        // 111.3 km × cos 30.28° ≈ 96.1 km, so 0.01° ≈ 960 m, inside the 1 km band.
        System.setProperty("app.location.longitude", "120.14");
        Activity hall = hall();
        assertTrue(shows(hall, "小区保洁灵活用工"));
        // The search box hint is checked as it stands on this screen.
        assertEquals("搜索", ((android.widget.EditText) hall.findViewById(R.id.edtSearch)).getHint().toString());
        assertTrue(run.tap(hall, "附近"));
        assertTrue(run.tapLast(hall, "1km以内"));
        // ft1 is 960 m west of here; ft2 (another city, over 100 km) is left out.
        assertTrue(shows(hall, "960m"));
        assertFalse(AppRun.visibleTexts(hall).contains("商场周末促销灵活用工"));
    }

    @Test
    public void areaFilterPickingADistrictListsOnlyItsTasks() throws Exception {
        Activity hall = hall();
        assertTrue(shows(hall, "小区保洁灵活用工"));
        // The region list a previous visit cached.
        assertTrue(run.cacheRegions());
        // The area filter opens from the label that shows setUp's district. From there the picker
        // goes province, city, then district.
        assertTrue(run.tap(hall, "西湖区"));
        assertTrue(shows(hall, "浙江省"));
        assertTrue(run.tap(hall, "浙江省"));
        assertTrue(run.tap(hall, "杭州市"));
        assertTrue(run.tap(hall, "余杭区"));
        // ft3 is in 余杭区; ft1, in 西湖区 of the same city, is gone.
        assertTrue(shows(hall, "物流园装卸灵活用工"));
        assertFalse(AppRun.visibleTexts(hall).contains("小区保洁灵活用工"));
    }

    @Test
    public void unsignedContractAsksToSignFirst() throws Exception {
        // The account's contract flag is cleared before the task opens, so the apply request meets
        // the contract rule.
        run.api.state.accounts.get(PHONE).put("contractSigned", false);
        FlexibleTaskDetailsActivity details = openFlexibleTask();
        applyAsCleaner(details);
        assertTrue(shows(details, "申请人需签订合同，确定继续吗？"));
        // While the sign-first dialog is open, nothing has been recorded on the account.
        assertEquals(0, applications().size());
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView list, String text) {
        // Returns the first laid-out child that holds a view with the text, or null. Rows scrolled
        // out of the list are not children and are never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            List<View> hits = new ArrayList<>();
            AppRun.findTexts(list.getChildAt(i), text, hits);
            if (!hits.isEmpty()) return list.getChildAt(i);
        }
        return null;
    }

    /** Home header → role choice → person: the flexible work hall. */
    private Activity hall() throws Exception {
        // Each call opens a new main through the splash screen, so a test that uses hall twice
        // holds two main activities.
        LzMainActivity main = openMain();
        // the header's clicks are attached once the credit answer is shown
        assertTrue(run.waitUntil(() -> main.findViewById(R.id.ivSzy) != null && main.findViewById(R.id.ivSzy).hasOnClickListeners(), 8000));
        // The role switch on the header opens a choice, and the flexible work entry leads into the
        // hall.
        assertTrue(run.tap(main, "切换角色"));
        assertTrue(run.tapLast(main, "灵活用工"));
        return run.followNext();
    }

    /** The flexible work hall (returned) → invitation records (opened). */
    private Activity openInvitations() throws Exception {
        // Returns the hall, not the invitation screen, so a test can go on to my tasks from it.
        // Callers take the invitation screen from run.controllers.
        Activity hall = hall();
        assertTrue(run.tap(hall, "邀请记录"));
        Activity invites = run.followNext();
        assertTrue(shows(invites, "小区保洁灵活用工") && shows(invites, "商场周末促销灵活用工"));
        // Both rows must show the pending label before a test answers them.
        assertTrue(shows(invites, invites.getString(R.string.dcl)));
        return hall;
    }

    @Test
    public void invitationsAreAcceptedIntoMyTasksOrRefused() throws Exception {
        Activity hall = openInvitations();
        // AppRun's last controller holds the most recently launched activity, which here is the
        // invitation records screen.
        FlexibleInviteRecordActivity invites = (FlexibleInviteRecordActivity) run.controllers.get(run.controllers.size() - 1).get();

        // Accept the first (the contract is signed): it is passed; refuse the second after confirming.
        row(invites.recyclerView, "小区保洁灵活用工").findViewById(R.id.tvAgree).performClick();
        assertTrue(shows(invites, invites.getString(R.string.shtg)));
        row(invites.recyclerView, "商场周末促销灵活用工").findViewById(R.id.tvRefuse).performClick();
        // Refusing first asks for confirmation. The refusal is sent only after the confirm button
        // is tapped.
        assertTrue(shows(invites, invites.getString(R.string.qdjjyq)));
        assertTrue(run.tapLast(invites, invites.getString(R.string.sure)));
        assertTrue(shows(invites, invites.getString(R.string.shwtg)));
        // After both answers, no row is left with the pending label.
        assertFalse(AppRun.visibleTexts(invites).contains(invites.getString(R.string.dcl)));

        // The accepted task is in my flexible tasks, in progress; the refused one is not.
        run.waitUntil(() -> false, 600); // past the fast-click guard
        assertTrue(run.tap(hall, "我的任务"));
        Activity mine = run.followNext();
        assertTrue(shows(mine, "小区保洁灵活用工") && shows(mine, mine.getString(R.string.jxz)));
        assertFalse(AppRun.visibleTexts(mine).contains("商场周末促销灵活用工"));

        // Opened, it shows the company's settlement of it, paid, with its pay time.
        assertTrue(run.tap(mine, "小区保洁灵活用工"));
        Activity received = run.followNext();
        // The received task screen shows the task code, then the settlement number and pay time,
        // each joined to its label resource with no separator.
        assertTrue(shows(received, "LH20240001"));
        assertTrue(shows(received, received.getString(R.string.settlement_number) + "JS20240401"));
        assertTrue(shows(received, received.getString(R.string.zfsj) + "2024-04-05 10:30"));
    }

    @Test
    public void acceptingWithAnUnsignedContractAsksToSignAndLeavesItPending() throws Exception {
        // The same contract rule as on the details screen, this time met when accepting an
        // invitation.
        run.api.state.accounts.get(PHONE).put("contractSigned", false);
        openInvitations();
        FlexibleInviteRecordActivity invites = (FlexibleInviteRecordActivity) run.controllers.get(run.controllers.size() - 1).get();
        row(invites.recyclerView, "小区保洁灵活用工").findViewById(R.id.tvAgree).performClick();
        assertTrue(shows(invites, invites.getString(R.string.myqshtqqs)));
        assertTrue(run.tapLast(invites, invites.getString(R.string.sure)));
        // Confirming the dialog starts a web screen whose WebViewLoadUrl extra carries the sign
        // page for task ft1. getNextStartedActivity also removes that intent from the queue.
        assertTrue(shadowOf(run.app()).getNextStartedActivity().getStringExtra("WebViewLoadUrl").contains("contract/sign?taskId=ft1"));
        // The invitation was not accepted, so the passed label does not appear.
        assertFalse(AppRun.visibleTexts(invites).contains(invites.getString(R.string.shtg)));
    }

    @Test
    public void clockInFromTheHomeFloatSendsPhotoAndLocation() throws Exception {
        LzMainActivity main = openMain();
        // The leader's clock-in tasks of today arrive a few seconds after the home loads.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(main).contains("打卡"), 10000));
        assertTrue(run.tapLast(main, "打卡"));
        assertTrue(shows(main, "园区绿化养护外包"));
        assertTrue(run.tapLast(main, "去打卡"));
        TaskClockInActivity clockIn = (TaskClockInActivity) run.followNext();
        assertTrue(shows(clockIn, "园区绿化养护外包"));

        // No photo yet: the app asks for one and sends nothing.
        clockIn.findViewById(R.id.tvSubmit).performClick();
        run.idle();
        // The toast is read right after idle, without polling. homeClockIns is later read at index
        // 0, which only holds if this submit recorded nothing.
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The camera (a device) hands back a photo.
        shadowOf(run.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // With the camera and storage permissions granted, tapping the image area opens the picker
        // without a permission prompt.
        clockIn.findViewById(R.id.tvImgText).performClick();
        run.idle();
        // A real 8×8 JPEG in a temp file gives the upload an existing file whose path ends in
        // .jpg, as the last assertion needs.
        File photo = File.createTempFile("clock", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setCompressPath(photo.getPath());
        // Hands the media to the result listener the picker registered in PictureSelectionConfig,
        // as the picker does after a shot. Path and compressed path both point to the temp file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        run.waitUntil(() -> false, 2100); // past the fast-click guard
        clockIn.findViewById(R.id.tvSubmit).performClick();
        assertTrue(toasted("打卡成功"));
        // The first recorded clock-in is checked against the seeded task and the location from
        // setUp.
        JSONObject sent = run.api.state.accounts.get(PHONE).getJSONArray("homeClockIns").getJSONObject(0);
        assertEquals("ot1", sent.getString("taskId"));
        assertEquals("杭州市西湖区三墩镇振华路", sent.getString("clockInAddress"));
        assertEquals(30.28, sent.getDoubleValue("latitude"), 1e-6);
        assertTrue(sent.getString("filePath").endsWith(".jpg"));
    }

    /**
     * When the account has no homeApplications key, a new empty array is returned (not attached to
     * the account), so size checks give 0 instead of failing on null.
     */
    private com.alibaba.fastjson.JSONArray applications() {
        JSONObject account = run.api.state.accounts.get(PHONE);
        return account.containsKey("homeApplications") ? account.getJSONArray("homeApplications") : new com.alibaba.fastjson.JSONArray();
    }
}
