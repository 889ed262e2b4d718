/*
 * Drives feedback, About and the help pages reached from settings and from the login screen,
 * against the fake server and the app's own assets. Feedback checks the empty refusal and the
 * content the server stored. About first sees the seed's version as the newest; the test then
 * raises the seed's version so a second About screen offers the update and shows its dialog.
 * Intents that screens start are read from the app's started-activity queue and some are launched
 * to check that the screen starts.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.user.PlayVideoActivity;
import com.px.hfhrserplat.module.user.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.AccountEndpoints;
import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static com.px.hfhrserplat.account.AccountSteps.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 12: feedback; About with the version check and update dialog; Help; introduction videos; operation manual. */
@RunWith(RobolectricTestRunner.class)
public class HelpAndAboutTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000071";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void feedbackIsSentAndAnEmptyOneRefused() throws Exception {
        Activity settings = open(run, AccountSteps.mine(run, PHONE), R.id.fvSetting);
        Activity feedback = open(run, settings, R.id.feedbackLayout);
        tap(run, feedback.findViewById(R.id.btSure));
        // An empty feedback is refused with a toast before any request is sent.
        assertTrue(toast(run, feedback.getString(R.string.srfknr)));
        type(feedback, R.id.edtContent, "任务列表加载较慢");
        type(feedback, R.id.edtPhone, "13800000071");
        tap(run, feedback.findViewById(R.id.btSure));
        assertTrue(toast(run, feedback.getString(R.string.fkysd)));
        // Reads what the fake server stored in this account's feedback list.
        JSONObject sent = AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE)).feedback.getJSONObject(0);
        assertEquals("任务列表加载较慢", sent.getString("content"));
        // A sent feedback closes the screen.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheNewVersionAndItsDialog() throws Exception {
        Activity settings = open(run, AccountSteps.mine(run, PHONE), R.id.fvSetting);
        // The seed's version is the app's own: "already the newest", and no dialog on a tap.
        Activity about = open(run, settings, R.id.aboutLayout);
        TextView text = about.findViewById(R.id.tvNewVersion);
        // The whole text must equal the "already newest" string, since the seed's version is not
        // newer than the app's.
        assertTrue(run.waitUntil(() -> text.getText().toString().equals(about.getString(R.string.current_new_version)), 8000));
        tap(run, text);
        // With no newer version, a tap shows no update dialog.
        assertFalse(AppRun.visibleTexts(about).contains(about.getString(R.string.find_new_version)));
        // 《服务协议》 opens the agreement page that the app ships.
        CharSequence service = ((TextView) about.findViewById(R.id.tvService)).getText();
        // The ClickableSpan under the first "《" is called directly; the view passed only fills
        // onClick's parameter.
        int link = service.toString().indexOf("《");
        ((android.text.Spanned) service).getSpans(link, link + 1, android.text.style.ClickableSpan.class)[0].onClick(text);
        String page = shadowOf(run.app()).getNextStartedActivity().getStringExtra("WebViewLoadUrl");
        assertEquals("file:///android_asset/service_lz.html", page);
        // Strips the asset URL prefix to open the same file through AssetManager, proving the page
        // ships with the app.
        try (java.io.InputStream in = about.getAssets().open(page.substring("file:///android_asset/".length()))) {
            assertTrue(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("服务协议"));
        }
        // A newer version is published: About offers it, and a tap shows the update dialog.
        run.api.seed.object("version").put("version", 101);
        run.api.seed.object("version").put("versionName", "1.0.1");
        run.api.seed.object("version").put("content", "修复已知问题");
        run.api.seed.object("version").put("downloadUrl", run.api.baseUrl() + "example-bucket/app/yunfan-1.0.1.apk");
        // A new About screen from the same settings screen runs the check again with the raised
        // version.
        Activity again = open(run, settings, R.id.aboutLayout);
        TextView newVersion = again.findViewById(R.id.tvNewVersion);
        // The label is the resource's prefix followed by the published versionName.
        assertTrue(run.waitUntil(() -> newVersion.getText().toString().equals(again.getString(R.string.djxazxbb) + "1.0.1"), 8000));
        tap(run, newVersion);
        // The tap shows the update dialog with the published content and an update button.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains(again.getString(R.string.find_new_version)), 8000));
        assertTrue(AppRun.visibleTexts(again).contains("修复已知问题"));
        assertTrue(AppRun.visibleTexts(again).contains(again.getString(R.string.update_now)));
    }

    @Test
    public void helpVideosAndManual() throws Exception {
        Activity settings = open(run, AccountSteps.mine(run, PHONE), R.id.fvSetting);
        // Operation manual: the asset page in the web screen.
        tap(run, settings.findViewById(R.id.operationLayout));
        Intent manual = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), manual.getComponent().getClassName());
        // The manual is a page inside the app's assets.
        assertEquals("file:///android_asset/operation/index.html", manual.getStringExtra("WebViewLoadUrl"));
        run.launch(manual);
        // Introduction videos: a list; a tap plays one.
        Activity videos = open(run, settings, R.id.operationVideoLayout);
        click(run, videos, "4、人员招聘任务申请");
        Intent play = shadowOf(run.app()).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        // The extra is a string holding the video's info, which must name the tapped video's file.
        assertTrue(play.getStringExtra("VideoInfoBean").contains("operation_video_4.mp4"));
        // Help (from the login screen): the questions from the asset, an answer opens on a tap.
        Activity login = run.launch(com.px.hfhrserplat.module.user.view.LoginActivity.class);
        Activity help = open(run, login, R.id.tvHelp);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(help).contains("忘记密码怎么办？"), 8000));
        // The answer stays hidden until its question is tapped.
        assertFalse(AppRun.visibleTexts(help).contains("在登录页点击“忘记密码”，通过手机短信验证码验证后设置新密码。"));
        click(run, help, "忘记密码怎么办？");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(help).contains("在登录页点击“忘记密码”，通过手机短信验证码验证后设置新密码。"), 8000));
    }
}
