/*
 * Rebinds the account to an earlier company from its binding history, under Robolectric against a
 * seeded API. setUp fixes a location through six app.location system properties and grants fine
 * location permission, and tearDown clears the same properties. The test opens the company screen
 * from the Mine tab, checks the current company and the first history row, taps that row's change
 * button, and waits until the two names have swapped places.
 */
package com.px.hfhrserplat.account;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 14: rebind the housekeeping company. */
@RunWith(RobolectricTestRunner.class)
public class RebindCompanyTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000091";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        // Fixed location values under app.location.*; tearDown clears these same six keys.
        System.setProperty("app.location.latitude", "23.13");
        System.setProperty("app.location.longitude", "113.32");
        System.setProperty("app.location.province", "广东省");
        System.setProperty("app.location.city", "广州市");
        System.setProperty("app.location.district", "天河区");
        System.setProperty("app.location.adCode", "440106");
        // Granted through the shadow application, so the app's permission checks find fine
        // location already allowed.
        shadowOf(run.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @After
    public void tearDown() {
        run.stop();
        // The list must match the keys set in setUp; a key missed here would still be set for
        // later tests in the same JVM.
        for (String k : new String[]{"latitude", "longitude", "province", "city", "district", "adCode"}) {
            System.clearProperty("app.location." + k);
        }
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void rebindToAnEarlierCompany() throws Exception {
        Activity company = open(run, AccountSteps.mine(run, PHONE), R.id.fvBindCompany);
        assertTrue(run.waitUntil(() -> "杭州人力服务有限公司".equals(text(company, R.id.tvCurrentCompanyName)), 8000));
        RecyclerView history = company.findViewById(R.id.recyclerView);
        // Row 0 of the history is only bound after the list loads, so the test waits before
        // reading it.
        run.waitUntil(() -> history.findViewHolderForAdapterPosition(0) != null, 8000);
        assertEquals("广州天河家政服务有限公司",
                ((TextView) history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvCompanyName)).getText().toString());
        tap(run, history.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvChangeBind));
        assertTrue(toast(run, company.getString(R.string.change_success)));
        // After the change succeeds, the earlier company becomes the current one.
        assertTrue(run.waitUntil(() -> "广州天河家政服务有限公司".equals(text(company, R.id.tvCurrentCompanyName)), 8000));
        // The company that was current now shows on the screen, in the history list.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(company).contains("杭州人力服务有限公司"), 8000));
    }
}
