/*
 * Drives the training camp screen against a seeded backend held in run.api and checks the intent
 * the app starts for online training. Each test calls camp first: it starts the run with the given
 * seed, logs in, stores the user's details, initializes LitePal and launches TrainCampNewActivity;
 * tearDown stops the run. The single-company test rebuilds the expected sign from the URL's own
 * omotime, so the check does not depend on the clock. The other test adds two keyed companies to
 * the seed before starting, so the app must offer a choice instead of opening one page directly.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.module.train.view.TrainCampNewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.security.MessageDigest;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: online training: the companies' configs, a signed sign-on URL opened in the in-app web view, the training account saved. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OnlineTrainingTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own AppRun and no
     * state carries over.
     */
    private final AppRun run = new AppRun();

    /**
     * The seed is applied here, before login, so a test must finish changing its Seed before
     * calling this; the user's name and ID card number are stored before the activity launches.
     */
    private TrainCampNewActivity camp(Seed seed) throws Exception {
        run.start(seed);
        run.loginAs("13800000001", "Abc12345");
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"sex\":\"男\",\"mobilePhone\":\"13800000001\",\"IDCardNumber\":\"440301199001011234\"}");
        org.litepal.LitePal.initialize(run.app());
        return run.launch(TrainCampNewActivity.class);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Hashes the UTF-8 bytes with SHA-1 and writes each of the 20 bytes as two uppercase hex
     * digits, giving 40 characters; %02X keeps a leading zero, so byte 0x0A becomes "0A", not "A".
     */
    private static String sha1Upper(String s) throws Exception {
        StringBuilder out = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-1").digest(s.getBytes("UTF-8"))) out.append(String.format("%02X", b));
        return out.toString();
    }

    @Test
    public void trainOpensTheSignedSignOnPageOfTheOnlyCompanyWithKeys() throws Exception {
        TrainCampNewActivity camp = camp(Seed.load());
        StandIn.settle();
        assertTrue(run.clickText(camp, "在线培训"));
        // peekNextStartedActivity, unlike getNextStartedActivity, leaves the intent queued for the
        // followNext call below.
        assertTrue(run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(run.app()).peekNextStartedActivity();
        assertEquals(AgentWebViewActivity.class.getName(), next.getComponent().getClassName());
        // The sign-on URL travels in the WebViewLoadUrl extra; the login name is the ID card
        // number with a prefix.
        Uri url = Uri.parse(next.getStringExtra("WebViewLoadUrl"));
        assertEquals("kt-app-1", url.getQueryParameter("appId"));
        assertEquals("lz-440301199001011234", url.getQueryParameter("loginName"));
        assertEquals("13800000001", url.getQueryParameter("mobile"));
        assertEquals("张三", url.getQueryParameter("userName"));
        // The expected sign is SHA-1 over appId, appSecret and omotime joined as a query string,
        // using the time read back from the URL.
        String time = url.getQueryParameter("omotime");
        assertEquals(sha1Upper("appId=kt-app-1&appSecret=kt-secret-1&omotime=" + time), url.getQueryParameter("sign"));

        Activity web = run.followNext();
        assertTrue(web instanceof AgentWebViewActivity);
        // The web view screen stays open after it is created rather than finishing at once.
        assertTrue(!web.isFinishing());

        // The app looks the user up at the training platform and (10 s later) gives the backend the training account.
        JSONObject account = run.api.state.accounts.get("13800000001");
        // The 20000 bound leaves margin over the 10 s delay before the account is saved.
        assertTrue(run.waitUntil(() -> account.containsKey("trainAccount"), 20000));
        JSONObject saved = account.getJSONObject("trainAccount");
        assertEquals("lz-440301199001011234", saved.getString("userAccount"));
        assertEquals("C1", saved.getString("operationId"));
        // The saved userId must be the one the platform's lookup endpoint returns for the same
        // login name; the post needs no token.
        assertTrue(run.post(null, "user/getLoginUserId.do", "{\"loginName\":\"lz-440301199001011234\"}").contains("\"" + saved.getString("userId") + "\""));
    }

    @Test
    public void severalCompaniesWithKeysAreOfferedForAChoice() throws Exception {
        Seed seed = Seed.load();
        JSONObject c3 = new JSONObject();
        c3.put("id", "C3");
        c3.put("companyName", "南粤技工学堂");
        c3.put("belongType", 1);
        c3.put("appId", "ny-app");
        c3.put("appSecret", "ny-secret");
        // c4 copies c3's fields, so it keeps belongType 1 and only its id, name and keys differ.
        JSONObject c4 = (JSONObject) c3.clone();
        c4.put("id", "C4");
        c4.put("companyName", "鹏城职业培训学校");
        c4.put("appId", "pc-app");
        c4.put("appSecret", "pc-secret");
        seed.array("heroTrainCompanies").add(c3);
        seed.array("heroTrainCompanies").add(c4);
        TrainCampNewActivity camp = camp(seed);
        StandIn.settle();
        run.clickText(camp, "在线培训");
        boolean offered = run.waitUntil(() -> AppRun.visibleTexts(camp).contains("鹏城职业培训学校"), 5000);
        assertTrue(offered);
        // the one without keys and the fallback (belong type 4) are not offered
        assertTrue(!AppRun.visibleTexts(camp).contains("无密钥培训机构") && !AppRun.visibleTexts(camp).contains("课天下职业培训"));
        assertTrue(StandIn.clickRow(run, camp, "鹏城职业培训学校"));
        // getNextStartedActivity removes the intent from the queue; a non-null result shows the
        // row click started a screen directly.
        Intent next = shadowOf(run.app()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("pc-app", Uri.parse(next.getStringExtra("WebViewLoadUrl")).getQueryParameter("appId"));
    }
}
