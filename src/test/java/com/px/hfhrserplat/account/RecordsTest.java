/*
 * Covers the credit score, the paged achievement record and the system messages under Robolectric
 * against a seeded API. Each test logs in and reaches the Mine tab through AccountSteps.mine,
 * changes API state or seed data where it needs to, and opens the screen from a Mine entry. Paging
 * is driven through the refresh layout's autoLoadMore, with the main looper idled so the load
 * request goes out, and checked by counting adapter items: 20 on the first page and 25 in all.
 * Message reads are checked in the readMessages set that the API keeps for the profile.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.LzMainActivity;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.RecordActivity;
import com.px.hfhrserplat.module.user.SystemMessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Set;

import apiserver.AccountEndpoints;
import apiserver.Seed;
import app.common.SpUtils;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 9 (credit score, achievement record) and job 10 (system messages). */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000051";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private int items(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // Counts 0 until the adapter is set, so the waits can poll before the list has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void creditScoreFromTheHomeTab() throws Exception {
        LzMainActivity main = AccountSteps.mine(run, PHONE);
        // The score is changed on the server before the home tab refreshes; the wait below
        // confirms the refresh stored it under credit_score before the credit screen opens.
        run.api.state.accounts.get(PHONE).put("creditLevel", "86");
        main.navigationBar.setCurrentTab(0);
        ((com.px.hfhrserplat.fragment.HomeFragment) main.fragments.get(0)).onRefresh(null);
        run.waitUntil(() -> "86".equals(SpUtils.get(run.app(), "credit_score", "")), 8000);
        // Back to tab 4 so the credit entry is on screen before it is opened.
        main.navigationBar.setCurrentTab(4);
        Activity credit = open(run, main, R.id.tvMyCredit);
        assertEquals("86", ((TextView) credit.findViewById(R.id.tvScore)).getText().toString());
        // For a score of 86 the level field must show the xyyl text.
        assertEquals(credit.getString(R.string.xyyl), ((TextView) credit.findViewById(R.id.tvCreditLevel)).getText().toString());
        assertEquals("张三", ((TextView) credit.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void achievementRecordPaged() throws Exception {
        RecordActivity record = (RecordActivity) open(run, AccountSteps.mine(run, PHONE), R.id.tvMyAchievements);
        // The first page holds 20 of the 25 seeded records.
        assertTrue(run.waitUntil(() -> items(record, R.id.rv_record) == 20, 8000));
        assertTrue(AppRun.visibleTexts(record).contains("写字楼保洁（第1期）"));
        // Pulling up (the layout's load-more, as a drag ends) loads the second page, the last 5.
        assertTrue(record.refreshLayout.autoLoadMore());
        // autoLoadMore returned true because a load started; idling the main looper for 1 s lets
        // its animation end so the request goes out. The later false return shows the layout knows
        // there is nothing more to load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(run.waitUntil(() -> items(record, R.id.rv_record) == 25, 8000));
        // Then there is no more to load.
        assertFalse(record.refreshLayout.autoLoadMore());
    }

    @Test
    public void systemMessagesReadOneThenAll() throws Exception {
        SystemMessageActivity messages = (SystemMessageActivity) open(run, AccountSteps.mine(run, PHONE), R.id.fvSystemMessage);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(messages).contains("实名认证通过"), 8000));
        assertTrue(AppRun.shows(messages, "全部已读"));
        // This is the API's live set, so the later waits see each read call the app makes.
        Set<String> read = AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE)).readMessages;

        click(run, messages, "实名认证通过");
        assertTrue(run.waitUntil(() -> read.contains("M1"), 8000));
        run.waitUntil(() -> messages.adapter.getData().get(0).getStatus() == 1, 8000);
        // Opening one message must mark only that one as read.
        assertEquals(1, read.size());

        assertTrue(run.clickText(messages, "全部已读"));
        // Reading all marks the other two: three read in all.
        assertTrue(run.waitUntil(() -> read.size() == 3, 8000));
        run.waitUntil(() -> messages.adapter.getData().get(2).getStatus() == 1, 8000);

        // Opened again, the server's state shows: nothing unread, no "read all".
        SystemMessageActivity again = run.launch(SystemMessageActivity.class);
        // A fresh launch reloads from the server, and with nothing unread the read-all action is
        // not shown.
        assertTrue(run.waitUntil(() -> again.adapter.getData().size() == 3, 8000));
        assertFalse(AppRun.shows(again, "全部已读"));
    }

    @Test
    public void systemMessagePageThatFailedToLoadIsLoadedOnTheNextPullUp() throws Exception {
        // 22 more notices from the platform: 25 in all, 20 on the first page.
        for (int i = 1; i <= 22; i++) {
            // The three messages already seeded plus these 22 make 25, so the second page holds 5.
            com.alibaba.fastjson.JSONObject notice = new com.alibaba.fastjson.JSONObject();
            notice.put("id", "N" + i);
            notice.put("title", "平台通知" + i);
            notice.put("content", "第" + i + "条通知");
            notice.put("createDate", "2024-04-01 09:00");
            run.api.seed.array("accountMessages").add(notice);
        }
        SystemMessageActivity messages = (SystemMessageActivity) open(run, AccountSteps.mine(run, PHONE), R.id.fvSystemMessage);
        // Only the first page, 20 items, is loaded before the offline pull.
        assertTrue(run.waitUntil(() -> items(messages, R.id.recyclerView) == 20, 8000));

        // The connection is down while the user pulls up: the second page fails.
        assertTrue(run.pullUpWhileOffline(messages.refreshLayout));

        // Back online, pulling up again loads that page: the last 5.
        assertTrue(messages.refreshLayout.autoLoadMore());
        // As on the record screen, idling lets the load start; reaching 25 shows the failed page
        // is loaded again rather than skipped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(run.waitUntil(() -> items(messages, R.id.recyclerView) == 25, 8000));
    }
}
