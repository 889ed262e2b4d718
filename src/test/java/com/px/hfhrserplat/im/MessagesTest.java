/*
 * Robolectric tests of one-to-one chat opened from the friends list, and of the unread count the
 * recipient then sees. setUp starts an ImRun, and tearDown stops it and logs out of the IM SDK so
 * a later test starts without an IM login. The main test sends a message as one user, logs in as
 * the friend, and checks the messages tab lists the chat with a badge of one that clears after
 * opening it. The second test shows a friend's row opens nothing before the IM login, and that
 * sending blank text adds nothing. input and findInput locate the chat's text field by walking the
 * view tree.
 */
package com.px.hfhrserplat.im;

import android.app.Activity;
import android.widget.EditText;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.feature.im.FriendListActivity;
import com.px.hfhrserplat.fragment.FriendListFragment;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: a chat opened from the friends list, and the message in the friend's messages tab with its unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    /**
     * One run per test, created in setUp and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = ImRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
        // The IM login lives in the TUI SDK, apart from the run, so it is ended here as well.
        TUILogin.logout(null);
    }

    /**
     * Assumes the first EditText in the chat window's tree is the message input.
     */
    private static EditText input(Activity chat) {
        return findInput(chat.getWindow().getDecorView());
    }

    /**
     * Depth-first, pre-order search: a view is checked before its children, and children are
     * checked left to right. Returns null when the tree holds no EditText.
     */
    private static EditText findInput(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = findInput(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void messageToFriendShowsInTheirConversationListWithUnreadCount() throws Exception {
        ImRun.connectIm(run);
        // The IM user id must match the app user logged in by ImRun.start before the friends list
        // is used.
        assertEquals("a1000", TUILogin.getLoginUser());
        FriendListActivity host = run.launch(FriendListActivity.class);
        // The friends list lives in a fragment placed in R.id.container.
        FriendListFragment f = (FriendListFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(run.waitUntil(() -> AppRun.shows(host, "张伟"), 5000));
        // Only the row's R.id.content child has the click handler that opens the chat.
        ImRun.rowChild(f.recyclerView, 0, R.id.content).performClick();
        Activity chat = run.followNext();
        assertTrue(chat instanceof TUIC2CChatActivity);
        assertTrue(AppRun.shows(chat, "张伟"));
        input(chat).setText("明天八点开工");
        run.clickText(chat, "发送");
        assertTrue(run.waitUntil(() -> AppRun.shows(chat, "明天八点开工"), 5000));

        // 张伟 logs in on this phone: his messages tab lists the chat with 周明, one unread.
        TUILogin.logout(null);
        ImRun.login(run, "13900000001", "u1001", "张伟");
        ImRun.connectIm(run);
        LzMainActivity main = run.launch(LzMainActivity.class);
        // Page 1 of the main pager is the messages tab.
        main.viewPager.setCurrentItem(1);
        assertTrue(run.waitUntil(() -> AppRun.shows(main, "周明") && AppRun.shows(main, "明天八点开工"), 5000));
        // The customer-service entry is listed alongside the chat.
        assertTrue(AppRun.shows(main, "在线客服"));
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new com.tencent.imsdk.v2.V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long n) {
                assertEquals(1L, (long) n);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // The unread badge shows as the text "1" somewhere on screen.
        assertTrue(AppRun.visibleTexts(main).contains("1"));

        // Earlier starts such as the main screen are dropped so followNext returns the chat opened
        // by the next click.
        org.robolectric.Shadows.shadowOf(run.app()).clearNextStartedActivities();
        ImRun.clickRowOf(main, "周明");
        Activity reply = run.followNext();
        assertTrue(AppRun.shows(reply, "明天八点开工"));
        // Opening the conversation marks the message read, so the badge disappears.
        assertTrue(run.waitUntil(() -> !AppRun.visibleTexts(main).contains("1"), 5000));
    }

    @Test
    public void chatNeedsImLoginAndText() throws Exception {
        // Without the IM login a friend's row opens no chat.
        FriendListActivity host = run.launch(FriendListActivity.class);
        // Same lookup as in the first test; the list loads before any IM login.
        FriendListFragment f = (FriendListFragment) host.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(run.waitUntil(() -> AppRun.shows(host, "张伟"), 5000));
        ImRun.rowChild(f.recyclerView, 0, R.id.content).performClick();
        // followNext returns null when no activity was started.
        assertEquals(null, run.followNext());

        // After the IM login the chat opens; a blank message is not sent.
        ImRun.connectIm(run);
        ImRun.rowChild(f.recyclerView, 0, R.id.content).performClick();
        Activity chat = run.followNext();
        // Counts visible texts before and after the tap; an equal count means no bubble was added
        // for the blank input.
        int shown = AppRun.visibleTexts(chat).size();
        run.clickText(chat, "发送");
        run.idle();
        assertEquals(shown, AppRun.visibleTexts(chat).size());
    }
}
