/*
 * Covers the contract list reached from settings and the signing check that runs before a flexible
 * task is applied for. The list test checks which contracts show and that opening one starts the
 * web screen with a title and a URL the fake server serves. The task tests set the account's
 * "contractSigned" flag in the fake server's state to choose the path; an account without the flag
 * counts as signed. When unsigned, a confirm dialog leads to the signing page started for a
 * result, whose result the test hands back by hand with receiveResult.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.home.TaskDetailsActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import apiserver.Seed;
import app.common.SpUtils;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 11: my contracts, opening one; the task-contract signing check (SignContractHelper). */
@RunWith(RobolectricTestRunner.class)
public class ContractTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000061";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void myContractsAndOpeningOne() throws Exception {
        Activity settings = open(run, AccountSteps.mine(run, PHONE), R.id.fvSetting);
        Activity contracts = open(run, settings, R.id.contractLayout);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(contracts).contains("灵活用工服务协议"), 8000));
        assertTrue(AppRun.visibleTexts(contracts).contains("个人信息授权书"));
        // Only the contracts this account has are listed; a contract type it lacks must not
        // appear.
        assertFalse(AppRun.visibleTexts(contracts).contains("小队长服务协议"));
        click(run, contracts, "个人信息授权书");
        // getNextStartedActivity takes the intent off the app's queue, so the later launch starts
        // exactly this screen.
        Intent web = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("个人信息授权书", web.getStringExtra("titleString"));
        // The URL is fetched over a real connection to the fake server, which must serve a page
        // with this text.
        try (InputStream in = new URL(web.getStringExtra("WebViewLoadUrl")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("身份与银行卡信息"));
        }
        run.launch(web);
    }

    @Test
    public void aToDoWhoseContractIsSignedSaysSo() throws Exception {
        com.px.hfhrserplat.LzMainActivity main = AccountSteps.mine(run, PHONE);
        // Switches the bottom bar to index 2, where the to-do with the sign-contract action is
        // shown.
        main.navigationBar.setCurrentTab(2);
        click(run, main, main.getString(R.string.qsht));
        // The account made by mine sets no flag and so counts as signed; the check stops with this
        // toast instead of opening the signing page.
        assertTrue(toast(run, "合同已签署，请刷新页面"));
    }

    /**
     * Stores a token, opens task "ft1" from the flexible source, taps send and confirms, leaving
     * the signing check under way. Callers register the account first.
     */
    private TaskDetailsActivity flexibleTask() throws Exception {
        SpUtils.put(run.app(), "AccessToken", run.api.state.login(PHONE));
        Bundle extras = new Bundle();
        extras.putString("source", "flexible");
        extras.putString("TaskId", "ft1");
        TaskDetailsActivity task = run.launch(new Intent(run.app(), TaskDetailsActivity.class).putExtras(extras));
        tap(run, task.findViewById(R.id.bt_send));
        click(run, task, task.getString(R.string.sure));
        return task;
    }

    @Test
    public void unsignedContractIsSignedBeforeApplying() throws Exception {
        // account returns the same object the fake server keeps, so setting the flag here changes
        // the server's answer.
        AccountSteps.account(run, PHONE, "abc12345").put("contractSigned", false);
        TaskDetailsActivity task = flexibleTask();
        // The check answers "not signed": confirm, then the signing page opens for a result.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(task).contains(task.getString(R.string.sqreqdhtts)), 8000));
        click(run, task, task.getString(R.string.sure));
        // The signing page is started for a result, so it shows up in the activity's for-result
        // queue rather than as a plain start.
        ShadowActivity.IntentForResult request = shadowOf(task).getNextStartedActivityForResult();
        assertNotNull(request);
        assertTrue(request.intent.getStringExtra("WebViewLoadUrl").contains("contract/sign?taskId=ft1"));
        assertEquals(task.getString(R.string.sign_ht), request.intent.getStringExtra("titleString"));
        // The signing site redirects to its success page; the web screen hands the result back.
        WebViewActivity web = run.launch(request.intent);
        // Calling handleUrl with the success redirect makes the web screen finish with a result,
        // as a real page load would.
        web.handleUrl(null, "https://www.contract-site.example/H5Success?resultCode=success");
        assertTrue(web.isFinishing());
        // The two activities were launched apart, so the web screen's result code and intent are
        // passed to the task screen by hand.
        shadowOf(task).receiveResult(request.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // The longer wait covers the apply request that follows once the signing result arrives.
        assertTrue(run.waitUntil(() -> task.getString(R.string.apply_success).equals(String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())), 10000));
    }

    @Test
    public void signedContractAppliesAtOnceAndLeavingTheSignPageDoesNot() throws Exception {
        AccountSteps.account(run, PHONE, "abc12345");
        TaskDetailsActivity task = flexibleTask();
        assertTrue(toast(run, task.getString(R.string.apply_success)));
        // With the contract signed, no signing page is started at all.
        assertNull(shadowOf(task).getNextStartedActivityForResult());

        // With the contract unsigned again, leaving the signing page applies nothing.
        run.api.state.accounts.get(PHONE).put("contractSigned", false);
        // Clears the earlier success toast so that the null check at the end only sees toasts
        // shown after this point.
        org.robolectric.shadows.ShadowToast.reset();
        TaskDetailsActivity again = flexibleTask();
        // Confirms the "not signed" dialog, which starts the signing page for a result.
        click(run, again, again.getString(R.string.sure));
        ShadowActivity.IntentForResult request = shadowOf(again).getNextStartedActivityForResult();
        WebViewActivity web = run.launch(request.intent);
        // Leaving with back reaches no success URL, so the result handed over below must not
        // trigger an apply.
        web.onBackPressed();
        shadowOf(again).receiveResult(request.intent, shadowOf(web).getResultCode(), shadowOf(web).getResultIntent());
        // A condition that never holds just lets the app run for 3.5 seconds, giving a late apply
        // request time to show a toast.
        run.waitUntil(() -> false, 3500);
        assertNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }
}
