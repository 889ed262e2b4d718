/*
 * Robolectric tests of the user's income screens and payslips, opened from the wallet. The seed's
 * dates are moved by MoneyRun.start to the current month and year, which is why expected texts are
 * built from the current year. The first test checks this month's total and rows, then one
 * income's detail. The second checks that only the current year's payslips are listed.
 */
package com.px.hfhrserplat.money;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.user.view.PayslipActivity;
import com.px.hfhrserplat.module.user.wallet.MyWalletActivity;
import com.px.hfhrserplat.module.user.wallet.UserIncomeDetailsActivity;
import com.px.hfhrserplat.module.user.wallet.UserRevenueDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 3: the income list of the month, one income's detail, and the payslips of a year. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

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
    public void incomeOfThisMonthThenOneIncomesDetail() throws Exception {
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        run.clickText(wallet, "收益明细");
        UserIncomeDetailsActivity list = (UserIncomeDetailsActivity) run.followNext();
        // ¥500.50 is the month's total from the seeded incomes moved into this month.
        assertTrue(run.waitUntil(() -> "¥500.50".contentEquals(list.tvIncome.getText()), 5000));
        assertTrue(AppRun.shows(list, "仓库分拣"));
        assertTrue(AppRun.shows(list, "展会布置"));

        // Row 0 is the first listed income, the sorting task checked below.
        MoneyRun.clickRow(list.rvIncomeDetailed, 0);
        UserRevenueDetailsActivity detail = (UserRevenueDetailsActivity) run.followNext();
        assertEquals("仓库分拣", detail.tvTaskName.getText().toString());
        assertEquals("¥320", detail.tvTaskMoney.getText().toString());
        assertEquals("T20240501", detail.tvTaskNumber.getText().toString());
    }

    @Test
    public void payslipsOfThisYearOnly() throws Exception {
        MyWalletActivity wallet = run.launch(MyWalletActivity.class);
        run.clickText(wallet, "工资条");
        PayslipActivity payslips = (PayslipActivity) run.followNext();
        // MoneyRun maps the seed's 2024 dates to this year and its 2023 dates to last year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        assertTrue(AppRun.shows(payslips, year + "年度"));
        assertTrue(run.waitUntil(() -> AppRun.shows(payslips, year + "-04工资条"), 5000));
        assertTrue(AppRun.shows(payslips, year + "-03工资条"));
        // Last year's December payslip exists but must not appear in this year's list.
        assertFalse(AppRun.shows(payslips, (year - 1) + "-12工资条"));
    }
}
