/*
 * Drives the splash screen under Robolectric against a local ApiServer and checks where the app
 * goes after it starts. Each test sets preferences such as stored consent or a login token, starts
 * the server from a seed and launches SplashActivity. It then turns the main looper until the app
 * asks for a next activity and checks that activity's class. tearDown stops the shared AppRun. The
 * update test also makes and stops a second AppRun.
 */
package com.px.hfhrserplat;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.module.user.view.LoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.SpUtils;
import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start: privacy consent, the update check against the stand-in, then login or main. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets a fresh AppRun and
     * an empty controller list.
     */
    private final AppRun run = new AppRun();

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Overwrites the seed's version entry with the given version and downloadUrl and puts it back
     * under "version", so the server's update check answers with them.
     */
    private Seed seedWithVersion(int version, String downloadUrl) throws Exception {
        Seed seed = Seed.load();
        JSONObject v = seed.object("version");
        v.put("version", version);
        v.put("downloadUrl", downloadUrl);
        seed.root.put("version", v);
        return seed;
    }

    /** Waits for the splash to hand on and returns the activity it started, or null. */
    private Intent nextScreen(Activity splash) {
        return nextScreen(run);
    }

    private static Intent nextScreen(AppRun run) {
        // Polls for up to 8 seconds, turning the main looper each time. getNextStartedActivity
        // then removes the queued start and returns it, so a second call returns the next start or
        // null.
        run.waitUntil(() -> shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
        return shadowOf(run.app()).getNextStartedActivity();
    }

    @Test
    public void newUserAgreesToPrivacyThenLandsOnLogin() throws Exception {
        run.start(Seed.load());
        Activity splash = run.launch(SplashActivity.class);
        String agree = splash.getString(R.string.agree_privacy);
        assertTrue(AppRun.visibleTexts(splash).contains(agree));

        // clickText turns the looper after the click, so the consent flag is already stored when
        // it is read on the next line.
        assertTrue(run.clickText(splash, agree));
        assertTrue(SpUtils.getBoolean(run.app(), "agree_privacy", false));
        Intent next = nextScreen(splash);
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(run.launch(next));
    }

    @Test
    public void storedConsentAndTokenGoStraightToMain() throws Exception {
        run.start(Seed.load());
        SpUtils.put(run.app(), "agree_privacy", true);
        run.loginAs("13800000001", "pwd123456");
        Activity splash = run.launch(SplashActivity.class);
        assertFalse(AppRun.visibleTexts(splash).contains(splash.getString(R.string.agree_privacy)));

        Intent next = nextScreen(splash);
        assertEquals(LzMainActivity.class.getName(), next.getComponent().getClassName());
        // Handing on to the main screen also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashClosedDuringItsDelayDoesNotCrashOrHandOn() throws Exception {
        run.start(Seed.load());
        SpUtils.put(run.app(), "agree_privacy", true);
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // The handler gets errors that RxJava cannot pass to a subscriber, so a crash in an answer
        // that arrives after the splash is destroyed lands in crashes instead of being thrown.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(crashes::add); // where an answer's crash would stop the app
        try {
            SplashActivity splash = run.launch(SplashActivity.class);
            assertTrue(run.waitUntil(() -> splash.dialogHelper != null, 8000)); // the SDKs are set up
            // Destroys the splash after setup but before its delayed hand-on runs.
            run.controllers.get(0).pause().stop().destroy();
            // The 4-second wait outlasts the delay; it ends early only if a crash is recorded.
            run.waitUntil(() -> !crashes.isEmpty(), 4000); // past the two-second delay
            // Comparing the list as a string makes a failure print the crashes it caught.
            assertEquals("[]", crashes.toString());
            assertNull(shadowOf(run.app()).getNextStartedActivity());
        } finally {
            // Puts back the default error handler so later tests are not affected.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void updateIsOfferedOnlyWhenNewerAndDownloadable() throws Exception {
        SpUtils.put(run.app(), "agree_privacy", true);
        // The seed gives version 101 with a download URL, so the update dialog should show.
        run.start(seedWithVersion(101, "http://127.0.0.1/app.apk"));
        Activity splash = run.launch(SplashActivity.class);
        String updateNow = splash.getString(R.string.update_now);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(splash).contains(updateNow), 8000));
        // No queued start shows the splash waits on the dialog rather than moving on.
        assertNull(shadowOf(run.app()).getNextStartedActivity());
        // Stops the first server and activities before the second AppRun starts its own.
        run.stop();

        // Flagged but with no download URL: no dialog, the app moves on to login.
        AppRun again = new AppRun();
        // The same version with an empty download URL should skip the dialog.
        again.start(seedWithVersion(101, ""));
        Activity splash2 = again.launch(SplashActivity.class);
        Intent next = nextScreen(again);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppRun.visibleTexts(splash2).contains(updateNow));
        again.stop();
    }
}
