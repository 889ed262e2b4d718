/*
 * Robolectric tests of the main screen for one logged-in user: tab changes driven by EventBus
 * events and by an extra on the launching Intent, the home task hall, the to-do tab and its stored
 * count, the IM unread badge, and the notice list. setUp logs in, stores consent and puts the
 * device location in system properties before any launch. openMain then goes through the splash as
 * a real start would. enableClicks is package-visible and is called first by the other home test
 * classes too, because ButterKnife's debounce flag is static and outlives a test.
 */
package com.px.hfhrserplat.home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.bean.event.OpenAppointTabEvent;
import com.px.hfhrserplat.bean.event.UpdateDealtCountEvent;
import com.px.hfhrserplat.module.flexible.view.FlexibleTaskDetailsActivity;
import com.px.hfhrserplat.module.home.NoticeDetailsActivity;
import com.px.hfhrserplat.module.home.NoticeListActivity;
import com.px.hfhrserplat.module.home.combat.InaugurationActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;
import app.common.SpUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen's tabs, the home dashboard, the to-do tab and the notices, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The logged-in user, and also the receiver of the IM message in the badge test.
     */
    private static final String PHONE = "13800000005";
    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        enableClicks();
        run.start(Seed.load());
        run.loginAs(PHONE, "abc12345");
        SpUtils.put(run.app(), "agree_privacy", true);
        // Where the device is (the location stand-in reads these settings), and leave to use it.
        System.setProperty("app.location.latitude", "30.28");
        System.setProperty("app.location.longitude", "120.13");
        System.setProperty("app.location.city", "杭州市");
        System.setProperty("app.location.district", "西湖区");
        System.setProperty("app.location.adCode", "330106");
        // Only location is granted here, since none of these tests opens the scanner.
        shadowOf(run.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Launcher with a stored consent and token: the splash hands on to the main screen. */
    private LzMainActivity openMain() throws Exception {
        run.launch(SplashActivity.class);
        // Waits for the splash's own start of the main screen, then launches that start and
        // returns it.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        return (LzMainActivity) run.followNext();
    }

    @After
    public void tearDown() {
        run.idle();
        run.stop();
        // Clears all five location properties set in setUp, so other test classes start without
        // them.
        for (String k : new String[]{"latitude", "longitude", "city", "district", "adCode"}) {
            System.clearProperty("app.location." + k);
        }
    }

    private boolean shows(Activity a, String text) {
        return run.waitUntil(() -> AppRun.visibleTexts(a).contains(text), 8000);
    }

    /**
     * ButterKnife lets one click through per main-looper turn and re-enables clicks by a posted task; a
     * test that ends before that task runs (the looper is reset between tests) would leave clicks
     * disabled for the next one, so each test starts with them enabled.
     */
    static void enableClicks() throws Exception {
        // The field is static, so setBoolean takes a null instance. setAccessible is needed
        // because the field is not public.
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Test
    public void homeShowsTaskHallAndEventsSwitchTabs() throws Exception {
        LzMainActivity main = openMain();
        assertTrue(shows(main, "小区保洁灵活用工"));

        // The to-do action moves the pager to index 2, and the personal-information action to
        // index 4.
        EventBus.getDefault().post(new OpenAppointTabEvent("com.px.hfhrserplat.action.MY_DEALT"));
        // Lets the main looper handle the event and its view updates before the pager index is
        // read.
        run.idle();
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(shows(main, "班组邀请"));

        EventBus.getDefault().post(new OpenAppointTabEvent("com.px.hfhrserplat.action.MY_PERSONAL_INFORMATION"));
        run.idle();
        assertEquals(4, main.viewPager.getCurrentItem());
    }

    @Test
    public void taskHallRowOpensFlexibleDetails() throws Exception {
        LzMainActivity main = openMain();
        assertTrue(shows(main, "小区保洁灵活用工"));
        assertTrue(run.tap(main, "小区保洁灵活用工"));
        // No wait: the details start is expected to be queued as soon as the tap returns.
        Intent next = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(FlexibleTaskDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ft1", next.getStringExtra("TaskId"));
    }

    @Test
    public void acceptingATodoMovesItToDone() throws Exception {
        LzMainActivity main = openMain();
        main.navigationBar.setCurrentTab(2);
        assertTrue(shows(main, "班组邀请"));
        // Accepting the team invitation removes it from pending. The other pending item, a
        // group-join request, remains.
        assertTrue(run.clickText(main, "接受"));
        // The pending list reloads without it; the done tab lists it with its result (the stand-in kept it).
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(main).contains("班组邀请"), 8000));
        assertTrue(AppRun.visibleTexts(main).contains("入组申请"));
        // Refused on the user's other device: the push that removes it reloads the pending list at once.
        assertTrue(run.post((String) SpUtils.get(run.app(), "AccessToken", ""), "ordheroUserAppLz/app/agent/auditAgent", "{\"id\":\"ag2\",\"status\":2}").contains("1000"));
        cn.jpush.android.api.NotificationMessage push = new cn.jpush.android.api.NotificationMessage();
        // Push extras of target type 4 with removeAgent set, the kind the receiver treats as a
        // to-do removal.
        push.notificationExtras = "{\"targetType\":\"4\",\"removeAgent\":1}";
        // The receiver is called directly, with no broadcast, so the pending-list reload must
        // follow from this single call.
        new com.px.hfhrserplat.widget.service.JpushReceiver().onNotifyMessageArrived(run.app(), push);
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(main).contains("入组申请"), 8000));
        assertTrue(run.tap(main, "已办"));
        assertTrue(shows(main, "张三邀请您加入班组“绿化一班”(已同意)"));
    }

    @Test
    public void messagesBadgeCountsUnreadImMessages() throws Exception {
        // A friend wrote while the user was away (the IM stand-in keeps it as unread).
        com.tencent.imsdk.v2.V2TIMManager.getInstance().login("13800000006", "sig", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        com.tencent.imsdk.v2.V2TIMManager.getInstance().sendC2CTextMessage("在吗？", PHONE, null);
        LzMainActivity main = openMain();
        // The home tab logs in to the IM; the unread total reaches the messages tab's badge.
        assertTrue(run.waitUntil(() -> SpUtils.getInt(run.app(), "friend_no_read_message_number", 0) == 1, 8000));
        assertEquals(View.VISIBLE, main.navigationBar.tabLayout.getMsgView(1).getVisibility());
        assertEquals("1", main.navigationBar.tabLayout.getMsgView(1).getText().toString());
    }

    @Test
    public void todoCountDropsPerHandledItemNeverBelowZero() throws Exception {
        // The stored count starts at 1. Each UpdateDealtCountEvent lowers it by one, so 1 becomes
        // 0 and a second event leaves it at 0, not -1.
        SpUtils.put(run.app(), "dealt_notify_number", 1);
        LzMainActivity main = openMain();
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        run.idle();
        // The -1 default tells a missing key apart from a real 0.
        assertEquals(0, SpUtils.getInt(run.app(), "dealt_notify_number", -1));
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        run.idle();
        assertEquals(0, SpUtils.getInt(run.app(), "dealt_notify_number", -1));
        assertFalse(main.isFinishing());
    }

    @Test
    public void appointExtraOpensTodoTabOrInduction() throws Exception {
        // An extra of JSON with targetType 1 opens the main screen on the to-do tab, index 2.
        Intent push = new Intent(run.app(), LzMainActivity.class).putExtra("open_appoint_activity", "{\"targetType\":\"1\"}");
        LzMainActivity main = run.launch(push);
        assertEquals(2, main.viewPager.getCurrentItem());

        // The plain value "inauguration" makes the main screen start InaugurationActivity.
        Intent registered = new Intent(run.app(), LzMainActivity.class).putExtra("open_appoint_activity", "inauguration");
        run.launch(registered);
        Intent next = shadowOf(run.app()).getNextStartedActivity();
        // Other starts may be queued ahead of it, so the loop dequeues until the induction start
        // comes up.
        while (next != null && !InaugurationActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(run.app()).getNextStartedActivity();
        }
        assertEquals(InaugurationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noticesListThePublishedNotices() throws Exception {
        // Launched on its own, because the notice list doesn't need the main screen.
        Activity notices = run.launch(NoticeListActivity.class);
        assertTrue(shows(notices, "春节期间平台服务安排"));
        assertTrue(AppRun.visibleTexts(notices).contains("实名认证提醒"));
        assertTrue(AppRun.visibleTexts(notices).contains("2024年01月20日"));
        assertTrue(run.tap(notices, "实名认证提醒"));
        Activity details = run.followNext();
        assertEquals(NoticeDetailsActivity.class, details.getClass());
        assertTrue(AppRun.visibleTexts(details).contains("实名认证提醒"));
        // Trimmed before comparing, so spaces or line breaks around the rendered body don't
        // matter.
        assertTrue(AppRun.visibleTexts(details).stream().anyMatch(t -> t.trim().equals("请尽快完成实名认证。")));
    }
}
