/*
 * Robolectric tests of a team's invoice records. The first test goes from the team wallet to the
 * list, opens an invoice's detail, and downloads its file into the app's external Downloads
 * folder. The second grows the seeded invoices to 25 to check paging, then searches by invoice
 * code and by a company name that matches none. Rows and views are found through the window's view
 * tree and resource ids.
 */
package com.px.hfhrserplat.money;

import android.content.Intent;
import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.dalmevan.view.InvoiceDetailsActivity;
import com.px.hfhrserplat.module.dalmevan.view.InvoiceRecordsActivity;
import com.px.hfhrserplat.module.team.view.TeamWalletActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 6: a team's invoice records, one invoice's detail, and downloading its file. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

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
    public void recordsThenDetailThenDownload() throws Exception {
        TeamWalletActivity team = run.launch(new Intent(run.app(), TeamWalletActivity.class).putExtra("teamId", "T1"));
        run.clickText(team, "发票记录");
        InvoiceRecordsActivity records = (InvoiceRecordsActivity) run.followNext();
        // The list loads asynchronously; the seeded invoice is found by its code.
        assertTrue(run.waitUntil(() -> AppRun.shows(records, "044031900111"), 5000));
        assertTrue(AppRun.shows(records, "深圳市星河劳务服务有限公司"));

        // clickRow lays out the first RecyclerView under the window so row 0 has a view holder to
        // click.
        MoneyRun.clickRow(records.getWindow().getDecorView(), 0);
        InvoiceDetailsActivity detail = (InvoiceDetailsActivity) run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.shows(detail, "2,000.00元"), 5000));
        assertTrue(AppRun.shows(detail, "电子发票"));
        assertTrue(AppRun.shows(detail, "T20240510"));

        // Keeps the download tap more than 500 ms after the previous tap.
        Thread.sleep(600); // taps closer than 500 ms are ignored
        run.clickText(detail, "下载发票");
        // The file is named after the invoice code in the app's external Downloads folder.
        File file = new File(run.app().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "044031900111.pdf");
        assertTrue(run.waitUntil(file::exists, 5000));
        // The file's content must contain the invoice code, so an empty or wrong file fails.
        assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("044031900111"));
    }

    @Test
    public void pagesThenSearchFindsOnlyMatchingInvoices() throws Exception {
        // The team has 25 invoices: a page of 20, then 5 more on pull-up.
        com.alibaba.fastjson.JSONArray invoices = run.api.seed.object("moneyTeams").getJSONObject("default").getJSONArray("invoices");
        // i runs from 10 to 33, giving 24 copies of invoice 0, with codes ending 210 to 233.
        // Together with the seeded one that makes 25.
        for (int i = 10; i < 34; i++) invoices.add(((com.alibaba.fastjson.JSONObject) invoices.getJSONObject(0).clone()).fluentPut("invoiceCode", "0440319002" + i));
        InvoiceRecordsActivity records = run.launch(new Intent(run.app(), InvoiceRecordsActivity.class).putExtra("teamId", "T1"));
        RecyclerView list = records.findViewById(com.px.hfhrserplat.R.id.recyclerView);
        // The first page holds 20 invoices.
        assertTrue(run.waitUntil(() -> list.getAdapter().getItemCount() == 20, 5000));
        assertTrue(((SmartRefreshLayout) records.findViewById(com.px.hfhrserplat.R.id.refreshLayout)).autoLoadMore());
        // The wait's result is not used; the next line asserts the count of 20 + 5.
        run.waitTicking(() -> list.getAdapter().getItemCount() == 25);
        assertEquals(25, list.getAdapter().getItemCount());
        android.widget.EditText search = records.findViewById(com.px.hfhrserplat.R.id.edtSearch);
        // One line, with the keyboard's search key.
        assertEquals(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH, search.getImeOptions());
        assertEquals(1, search.getMaxLines());
        search.setText("044031900233");
        // The search runs on the keyboard's search action, not on each text change.
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        // "044031900233" matches only the last copy, so the seeded invoice drops out.
        assertTrue(run.waitUntil(() -> !AppRun.shows(records, "044031900111"), 5000));
        assertTrue(AppRun.shows(records, "044031900233"));
        search.setText("广州");
        search.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertTrue(run.waitUntil(() -> !AppRun.shows(records, "044031900233"), 5000));
        // Every copy keeps the seeded company, so a search for another city lists none of them.
        assertFalse(AppRun.shows(records, "深圳市星河劳务服务有限公司"));
    }
}
