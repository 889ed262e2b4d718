package com.px.hfhrserplat;

import android.app.Activity;
import android.content.Intent;

import com.szzs.common.http.ApiRetrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The start command (README: mvn -q test -Pstart): starts the API stand-in as a process on this
 * machine, launches the manifest's launcher activity as a new user, agrees to the privacy terms
 * when they are shown, and follows the app from screen to screen, printing each one (activity and
 * visible texts) and drawing it to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void run() throws Exception {
        Process server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "apiserver.ApiServer", "0")
                .redirectErrorStream(true).start();
        try {
            BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8));
            String line = out.readLine();
            String url = line.substring(line.indexOf("http"));
            System.setProperty(ApiRetrofit.BASE_URL_SETTING, url);
            System.setProperty(ApiRetrofit.TRAINING_URL_SETTING, url);
            System.out.println("API stand-in: " + url);
            AppRun run = new AppRun();
            Intent launcher = run.app().getPackageManager().getLaunchIntentForPackage(run.app().getPackageName());
            Activity screen = run.launch(launcher);
            int n = 0;
            while (screen != null && n < 10) {
                show(screen, ++n);
                String agree = screen.getString(R.string.agree_privacy);
                if (run.clickText(screen, agree)) show(screen, ++n);
                Activity current = screen;
                run.waitUntil(() -> current.isFinishing() || org.robolectric.Shadows.shadowOf(run.app()).peekNextStartedActivity() != null, 8000);
                screen = run.followNext();
            }
            run.stop();
        } finally {
            server.destroy();
        }
    }

    private static void show(Activity screen, int n) throws Exception {
        System.out.println("== screen " + n + ": " + screen.getClass().getName());
        for (String text : AppRun.visibleTexts(screen)) System.out.println("   " + text);
        File png = new File("target/screens/" + n + "-" + screen.getClass().getSimpleName() + ".png");
        AppRun.screenshot(screen, png);
        System.out.println("   (drawn to " + png + ")");
    }
}
