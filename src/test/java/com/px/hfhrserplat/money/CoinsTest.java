/*
 * Robolectric tests of coin records and of exchanging coins for cash, for the user and for a team,
 * against the seeded server from MoneyRun.start. Tests pass from the wallet to the record screen
 * to the exchange screen by following each started activity. They check balances before and after,
 * with the seed's user at 150 coins and team T1 at 500. One test adds records to the seed before
 * launching to force paging, and another goes offline mid-load. Sleeps of 600 ms come before taps
 * because the app ignores taps within 500 ms of the last one.
 */
package com.px.hfhrserplat.money;

import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.team.view.TeamWalletActivity;
import com.px.hfhrserplat.module.user.fragment.GainHfbRecordFragment;
import com.px.hfhrserplat.module.user.wallet.ExchangeActivity;
import com.px.hfhrserplat.module.user.wallet.HbDetailedActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 2: coin records for me and a team, and exchanging coins for cash at the server's ratio. */
@RunWith(RobolectricTestRunner.class)
public class CoinsTest {

    /**
     * Created in setUp by MoneyRun.start and stopped in tearDown.
     */
    private AppRun run;

    @Before
    public void setUp() throws Exception {
        run = MoneyRun.start();
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void myRecordsThenExchangeAtServerRatio() throws Exception {
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        // The balance loads asynchronously; 150 is the seeded user's coin count.
        assertTrue(run.waitUntil(() -> "150".contentEquals(wallet.tvHfbNum.getText()), 5000));
        run.clickText(wallet, "活力币明细");
        HbDetailedActivity records = (HbDetailedActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(records, "任务完成奖励"), 5000));
        assertTrue(AppRun.shows(records, "签到奖励"));

        run.clickText(records, "兑换");
        ExchangeActivity exchange = (ExchangeActivity) run.followNext();
        assertTrue(AppRun.shows(exchange, "可用活力币：150"));
        // The amount is converted only after the server's exchange rate has arrived, so the test
        // waits for it first.
        assertTrue(run.waitUntil(() -> exchange.exchangeRate != null, 5000)); // the server's ratio
        exchange.edtNumber.setText("50");
        // 50 coins shown as ¥5.00 means the seeded rate is 10 coins per yuan.
        assertTrue(run.waitUntil(() -> "¥5.00".contentEquals(exchange.tvExchangeRmb.getText()), 5000));
        // Keeps this tap more than 500 ms after the previous one so it is not ignored.
        Thread.sleep(600);
        run.clickText(exchange, "确认兑换");
        // The wait's result is not asserted; the next line checks the toast.
        run.waitUntil(() -> AppRun.toast().equals("兑换成功"), 5000);
        assertEquals("兑换成功", AppRun.toast());
        // 150 − 50 = 100 after the exchange.
        assertTrue(AppRun.shows(exchange, "可用活力币：100"));
        // The wallet, still open underneath, refreshes its balance too.
        assertTrue(run.waitUntil(() -> "100".contentEquals(wallet.tvHfbNum.getText()), 5000));

        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(wallet, "活力币明细");
        HbDetailedActivity again = (HbDetailedActivity) run.followNext();
        // The new spend record shows −50 coins and the ¥5.00 it became.
        assertTrue(run.waitUntil(() -> AppRun.shows(again, "-50") && AppRun.shows(again, "¥5.00"), 5000));
        // The card tail comes from the bank card MoneyRun binds to the account.
        assertTrue(AppRun.shows(again, "尾号5678"));
    }

    /** The coin records' two lists load the same records again when the system recreates the screen (rotation, process restore). */
    @Test
    public void recordsKeepTheirListsWhenRecreated() throws Exception {
        String token = app.common.SpUtils.getString(run.app(), "AccessToken");
        // Exchanges through the API before any screen opens, so the balance starts at 100 and a
        // spend record already exists.
        run.post(token, "ordheroUserAppLz/app/account/hfcoin/conversion", "{\"hfCoin\":\"50\"}"); // an exchange made earlier
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        assertTrue(run.waitUntil(() -> "100".contentEquals(wallet.tvHfbNum.getText()), 5000));
        run.clickText(wallet, "活力币明细");
        HbDetailedActivity records = (HbDetailedActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(records, "任务完成奖励") && AppRun.shows(records, "-50"), 5000));
        // Both record lists must reload after the activity is recreated, not only the first.
        HbDetailedActivity again = run.recreateLast();
        assertTrue(run.waitUntil(() -> AppRun.shows(again, "任务完成奖励") && AppRun.shows(again, "-50"), 5000));
    }

    /** A page of gained coins that failed to load (the connection was down) comes on the next pull-up. */
    @Test
    public void gainedPageThatFailedToLoadIsLoadedOnTheNextPullUp() throws Exception {
        // 23 more rewards: 25 gained records, 20 on the first page.
        com.alibaba.fastjson.JSONArray rows = run.api.seed.object("moneyUsers").getJSONObject("default").getJSONArray("coinRecords");
        // Each copy clones record 1, sets its coin value to 1 and gives it a distinct title.
        // Adding 23 coins gives 150 + 23 = 173.
        for (int i = 1; i <= 23; i++) rows.add(((com.alibaba.fastjson.JSONObject) rows.getJSONObject(1).clone()).fluentPut("hfCoin", "1").fluentPut("title", "签到奖励" + i));
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        assertTrue(run.waitUntil(() -> "173".contentEquals(wallet.tvHfbNum.getText()), 5000));
        run.clickText(wallet, "活力币明细");
        HbDetailedActivity records = (HbDetailedActivity) run.followNext();
        GainHfbRecordFragment gained = (GainHfbRecordFragment) records.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GainHfbRecordFragment).findFirst().get();
        // The first page holds 20 of the 25 gained records.
        assertTrue(run.waitUntil(() -> gained.adapter.getData().size() == 20, 5000));
        // The connection is down while the user pulls up: the second page fails.
        assertTrue(run.pullUpWhileOffline(gained.refreshLayout));
        // Back online, pulling up again loads that page: the last 5.
        assertTrue(gained.refreshLayout.autoLoadMore());
        // 20 + 5 = 25 once the failed second page loads.
        assertTrue(run.waitTicking(() -> gained.adapter.getData().size() == 25));
    }

    @Test
    public void exchangeRefusesEmptyZeroAndMoreThanTheBalance() throws Exception {
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        assertTrue(run.waitUntil(() -> "150".contentEquals(wallet.tvHfbNum.getText()), 5000));
        run.clickText(wallet, "兑换");
        ExchangeActivity exchange = (ExchangeActivity) run.followNext();
        // With the field empty, the amount prompt is shown first.
        run.clickText(exchange, "确认兑换");
        assertEquals("请输入兑换数量", AppRun.toast());
        // Both 0 and 151 are tried. Only the last toast is checked: 151 is more than the 150
        // available.
        for (String amount : new String[]{"0", "151"}) {
            Thread.sleep(600); // taps closer than 500 ms are ignored
            exchange.edtNumber.setText(amount);
            run.clickText(exchange, "确认兑换");
        }
        assertEquals("活力币数量不足", AppRun.toast());
        // The refused attempts leave the balance unchanged.
        assertTrue(AppRun.shows(exchange, "可用活力币：150"));
    }

    @Test
    public void teamRecordsThenTeamExchangeToTheTeamCard() throws Exception {
        Intent intent = new Intent(run.app(), TeamWalletActivity.class).putExtra("teamId", "T1");
        TeamWalletActivity team = run.launch(intent);
        // Team T1 is seeded with ¥2,650.00 cash and 500 coins.
        assertTrue(run.waitUntil(() -> AppRun.shows(team, "¥2,650.00") && "500".contentEquals(team.tvHfbNum.getText()), 5000));
        run.clickText(team, "活力币明细");
        HbDetailedActivity records = (HbDetailedActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(records, "团队任务奖励"), 5000));
        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(records, "兑换");
        // The exchange screen opens after the tap is handled, so the test waits for the start.
        assertTrue(run.waitUntil(() -> org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 5000));
        ExchangeActivity exchange = (ExchangeActivity) run.followNext();
        // A team exchange pays to the team's card, whose bank is shown.
        assertTrue(AppRun.shows(exchange, "招商银行"));
        exchange.edtNumber.setText("100");
        Thread.sleep(600);
        run.clickText(exchange, "确认兑换");
        run.waitUntil(() -> AppRun.toast().equals("兑换成功"), 5000);
        assertEquals("兑换成功", AppRun.toast());
        // 500 − 100 = 400 after the team exchange.
        assertTrue(AppRun.shows(exchange, "可用活力币：400"));
    }
}
