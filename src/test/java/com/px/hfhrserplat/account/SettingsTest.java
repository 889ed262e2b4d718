/*
 * Tests the settings flows for a logged-in user: logging out, clearing the cache and deleting the
 * account, each confirmed through a dialog. Each test seeds the server, logs in through
 * AccountSteps.mine, opens settings, then checks both the app's stored values and the server's
 * accounts and tokens. started() waits for a given screen among the started activities and skips
 * others.
 */
package com.px.hfhrserplat.account;

import android.app.Activity;
import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.SplashActivity;
import com.px.hfhrserplat.module.user.view.LoginActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import apiserver.Seed;
import app.common.SpUtils;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: delete the account, log out, clear the cache (settings). */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000021";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private Activity settings() throws Exception {
        // Logs in as PHONE and opens settings through the Mine screen's fvSetting entry.
        return open(run, AccountSteps.mine(run, PHONE), R.id.fvSetting);
    }

    private Intent started(Class<?> type) {
        run.waitUntil(() -> {
            Intent next = shadowOf(run.app()).peekNextStartedActivity();
            // A started intent counts only if its component's class name equals the wanted class;
            // intents without a component never match.
            boolean wanted = next != null && next.getComponent() != null && next.getComponent().getClassName().equals(type.getName());
            // Other started activities are consumed, so the queue advances to the next one.
            if (next != null && !wanted) shadowOf(run.app()).getNextStartedActivity();
            return wanted;
        }, 8000);
        // Returns the consumed wanted intent; after an 8000 ms timeout this is whatever is next,
        // possibly null.
        return shadowOf(run.app()).getNextStartedActivity();
    }

    @Test
    public void logoutAfterConfirm() throws Exception {
        Activity settings = settings();
        // The token is read before logout so the server's token table can be checked afterwards.
        String token = (String) SpUtils.get(run.app(), "AccessToken", "");
        tap(run, settings.findViewById(R.id.btnExitLogin));
        click(run, settings, settings.getString(R.string.sure));
        assertEquals(SplashActivity.class.getName(), started(SplashActivity.class).getComponent().getClassName());
        assertEquals("", SpUtils.get(run.app(), "AccessToken", ""));
        assertNull(run.api.state.tokens.get(token));
        // Logging out removes the token but keeps the account on the server.
        assertTrue(run.api.state.accounts.containsKey(PHONE));
    }

    @Test
    public void clearCache() throws Exception {
        Activity settings = settings();
        // A 4096-byte file in the cache dir gives the clear something to remove.
        File cached = new File(settings.getCacheDir(), "image_cache.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        tap(run, settings.findViewById(R.id.clearLayout));
        assertTrue(toast(run, settings.getString(R.string.clear_success)));
        assertFalse(cached.exists());
        // After clearing, the shown cache size is empty.
        assertEquals("", ((HorizontalListItemView) settings.findViewById(R.id.clearLayout)).getRightText());
    }

    @Test
    public void deleteAccountAfterConfirm() throws Exception {
        Activity main = AccountSteps.mine(run, PHONE);
        Activity settings = open(run, main, R.id.fvSetting);
        Activity security = open(run, settings, R.id.safeLayout);
        tap(run, security.findViewById(R.id.deleteAccount));
        // "Think again" keeps the account.
        click(run, security, security.getString(R.string.zxx));
        // Choosing zxx closes the dialog and the account stays.
        assertTrue(run.api.state.accounts.containsKey(PHONE));
        tap(run, security.findViewById(R.id.deleteAccount));
        // The confirmation text is the zxzhp format filled with the phone number.
        assertTrue(AppRun.visibleTexts(security).contains(String.format(security.getString(R.string.zxzhp), PHONE)));
        click(run, security, security.getString(R.string.sure_del));
        assertTrue(toast(run, security.getString(R.string.acount_del_success)));
        // The login screen is launched from the intent that deletion started.
        Activity login = run.launch(started(LoginActivity.class));
        assertFalse(run.api.state.accounts.containsKey(PHONE));
        assertEquals("", SpUtils.get(run.app(), "user_info", ""));
        // After the delay only the login screen stays: the account's screens behind it are closed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // After 300 ms of looper time the security, settings and main screens are all finishing,
        // and login is not.
        assertTrue(security.isFinishing() && settings.isFinishing() && main.isFinishing());
        assertFalse(login.isFinishing());
    }
}
