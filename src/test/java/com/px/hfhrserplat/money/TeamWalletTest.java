/*
 * Robolectric tests for the team wallet screens. Each test gets a fresh app run from
 * MoneyRun.start() and stops it afterwards. It opens the wallet for team T1 and waits for the
 * total income before reading anything else. The first test taps from the wallet into the
 * not-yet-arrived list and then the bank card screen. The second goes from the wallet into the
 * income list and then one income's details, checking the amounts and names each screen shows.
 */
package com.px.hfhrserplat.money;

import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanIncomeListActivity;
import com.px.hfhrserplat.module.dalmevan.view.IncomeDetailsActivity;
import com.px.hfhrserplat.module.team.view.TeamBankCardActivity;
import com.px.hfhrserplat.module.team.view.TeamWalletActivity;
import com.px.hfhrserplat.module.team.view.WalletNotReceivedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 4: the team wallet's balances, its not-yet-arrived list, its bank card and its income. */
@RunWith(RobolectricTestRunner.class)
public class TeamWalletTest {

    /**
     * Shared by setUp, the tests and tearDown, and created anew before each test so no screen or
     * server state carries over between them.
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

    private TeamWalletActivity openTeamWallet() throws Exception {
        TeamWalletActivity team = run.launch(new Intent(run.app(), TeamWalletActivity.class).putExtra("teamId", "T1"));
        // The total is filled in only after loading, so waiting on it marks the point where the
        // other balances can be read. The seeded figures agree: 1,200.00 member plus 800.00 leader
        // plus 650.00 not received gives 2,650.00.
        assertTrue(run.waitUntil(() -> "¥2,650.00".contentEquals(team.tvTotalIncome.getText()), 5000));
        return team;
    }

    @Test
    public void balancesThenNotArrivedAndBankCard() throws Exception {
        TeamWalletActivity team = openTeamWallet();
        assertEquals("¥1,200.00", team.tvMemberIncome.getText().toString());
        assertEquals("¥800.00", team.tvLeaderIncome.getText().toString());
        assertEquals("¥650.00", team.tvNotReceived.getText().toString());

        run.clickText(team, "未到账收入");
        // Each screen opened by a tap is picked up with followNext and cast to the type the tap
        // should have started; a wrong screen fails on the cast.
        WalletNotReceivedActivity open = (WalletNotReceivedActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(open, "商场保洁"), 5000));
        assertTrue(AppRun.shows(open, "¥650"));

        Thread.sleep(600); // taps closer than 500 ms are ignored
        // The tap is made on the wallet activity again, not on the list opened above.
        run.clickText(team, "银行卡");
        TeamBankCardActivity card = (TeamBankCardActivity) run.followNext();
        assertTrue(run.waitUntil(() -> "招商银行".contentEquals(card.tvBankName.getText()), 5000));
    }

    @Test
    public void incomeListThenDetail() throws Exception {
        TeamWalletActivity team = openTeamWallet();
        run.clickText(team, "收益明细");
        DalmevanIncomeListActivity list = (DalmevanIncomeListActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(list, "物流装卸"), 5000));
        // The list header shows 2,000.00, a different figure from the wallet's 2,650.00 total.
        assertEquals("¥2,000.00", list.tvIncome.getText().toString());
        // Row 0 is the 物流装卸 task waited for above; its details then show 800.00 and a bank name
        // holding the digits 3344.
        MoneyRun.clickRow(list.rvIncomeDetailed, 0);
        IncomeDetailsActivity detail = (IncomeDetailsActivity) run.followNext();
        assertEquals("物流装卸", detail.tvTaskName.getText().toString());
        assertEquals("¥800.00", detail.tvTaskMoney.getText().toString());
        assertTrue(detail.tvBankName.getText().toString().contains("3344"));
    }
}
