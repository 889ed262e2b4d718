/*
 * Drives the individual business registration screen under Robolectric against a seeded backend
 * that AppRun starts. Every test goes through open(), which starts the run, logs in, stores a user
 * profile and initializes LitePal before launching the activity. When asked, open() also posts a
 * saved registration first, so the activity finds it on its first load. shown() reports which step
 * fragment is visible, and the tests use it to assert moves between the first step and the status
 * page.
 */
package com.px.hfhrserplat.hero;

import androidx.fragment.app.Fragment;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.gszc.RegisterStatusFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepOneFragment;
import com.px.hfhrserplat.module.gszc.SelfCompanyRegisterActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: individual business registration: the first step with the user's housekeeper, the next step, the saved registration's status. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BusinessRegistrationTest {

    private final AppRun run = new AppRun();
    private String token;

    /**
     * The login token is kept in a field because the save post below needs it. The registration is
     * posted before launch so the activity's first request already sees it.
     */
    private SelfCompanyRegisterActivity open(Seed seed, boolean registered) throws Exception {
        run.start(seed);
        token = run.loginAs("13800000001", "Abc12345");
        StandIn.userInfo(run, "{\"accountId\":\"A1\",\"userName\":\"张三\",\"sex\":\"男\",\"mobilePhone\":\"13800000001\",\"IDCardNumber\":\"440301199001011234\"}");
        org.litepal.LitePal.initialize(run.app());
        if (registered) {
            // saved by the seven steps another day
            run.post(token, "ordheroPersonManageLz/icmaIndustrialRegistration/save",
                    "{\"businessId\":\"HK001\",\"userName\":\"张三\",\"shopName\":\"张三百货店\",\"scopeBusiness\":[\"S1\"],\"addressId\":\"AD1\"}");
        }
        return run.launch(SelfCompanyRegisterActivity.class);
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Returns the first fragment of the given type that is both in the manager and visible, or
     * null. A hidden fragment of that type that is still attached does not count, which is how the
     * tests detect that a step was left.
     */
    private <T extends Fragment> T shown(SelfCompanyRegisterActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    @Test
    public void firstStepTakesTheHousekeeperThenGoesOn() throws Exception {
        SelfCompanyRegisterActivity a = open(Seed.load(), false);
        // The request bean is filled asynchronously from the seeded housekeeper binding, so the
        // test polls up to 5 s for business id HK001 rather than reading it at once.
        assertTrue(run.waitUntil(() -> a.reqBean != null && "HK001".equals(a.reqBean.getBusinessId()), 5000));
        RegisterStepOneFragment one = shown(a, RegisterStepOneFragment.class);
        assertTrue(one != null);
        assertEquals("张三", a.reqBean.getUserName());
        StandIn.settle();
        run.clickText(a, "下一步");
        // Leaving the first step means no visible RegisterStepOneFragment remains, checked for up
        // to 3 s.
        assertTrue(run.waitUntil(() -> shown(a, RegisterStepOneFragment.class) == null, 3000));
    }

    @Test
    public void withoutAHousekeeperTheFirstStepStops() throws Exception {
        Seed seed = Seed.load();
        // With the "current" binding removed, the first step cannot fill a business id and shows
        // the bind-first toast.
        seed.object("accountHousekeeperBinding").remove("current");   // the user is bound to no housekeeping company
        SelfCompanyRegisterActivity a = open(seed, false);
        assertTrue(run.waitUntil(() -> "请先绑定业务公司".equals(AppRun.toast()), 5000));
        StandIn.settle();
        run.clickText(a, "下一步");
        // A second attempt repeats the same toast, and the first step stays on screen.
        assertEquals("请先绑定业务公司", AppRun.toast());
        assertTrue(shown(a, RegisterStepOneFragment.class) != null);
    }

    @Test
    public void aSavedRegistrationShowsItsStatus() throws Exception {
        SelfCompanyRegisterActivity a = open(Seed.load(), true);
        // Because open() posted a saved registration, the activity goes straight to the status
        // fragment instead of step one.
        assertTrue(run.waitUntil(() -> shown(a, RegisterStatusFragment.class) != null, 5000));
        assertTrue(AppRun.visibleTexts(a).contains("资料审核中，请留意消息通知"));
    }
}
