/*
 * Runs SelfCompanyRegisterActivity, the individual business registration, through its step
 * fragments against the test API. open() seeds the server, logs in, writes the user info,
 * initializes LitePal and launches the activity. step() waits until a fragment of the given class
 * is visible, and stored() reads the saved registration back over HTTP with the login token.
 * fillSixSteps() fills steps one to six for the first two tests. A third test recreates the screen
 * mid-way, and a fourth updates a refused registration.
 */
package com.px.hfhrserplat.hero;


import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.gszc.RegisterStatusFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepFiveFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepFourFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepOneFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepSevenFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepSixFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepThreeFragment;
import com.px.hfhrserplat.module.gszc.RegisterStepTwoFragment;
import com.px.hfhrserplat.module.gszc.SelfCompanyRegisterActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 10: the seven steps of the individual business registration run through to saving; a refused registration updated. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BusinessRegistrationStepsTest {

    private final AppRun run = new AppRun();
    /**
     * Replaced after recreation; every helper reads the current instance through it.
     */
    private SelfCompanyRegisterActivity a;

    @After
    public void tearDown() {
        run.stop();
    }

    private void open(String phone, String name) throws Exception {
        run.start(Seed.load());
        // The token is kept for stored() and for direct server calls made with run.post.
        token = run.loginAs(phone, "Abc12345");
        StandIn.userInfo(run, "{\"accountId\":\"A" + phone + "\",\"userName\":\"" + name + "\",\"sex\":\"男\",\"mobilePhone\":\"" + phone + "\",\"IDCardNumber\":\"440301199001011234\"}");
        // LitePal is initialized on the app before the activity is launched.
        org.litepal.LitePal.initialize(run.app());
        a = run.launch(SelfCompanyRegisterActivity.class);
    }

    private <T extends Fragment> T step(Class<T> type) {
        // The failure message names the missing step and the latest toast, which usually says why
        // the step did not advance.
        assertTrue(type.getSimpleName() + " " + AppRun.toast(), run.waitUntil(() -> shown(type) != null, 5000));
        StandIn.frames(run);
        return shown(type);
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Earlier steps stay in the fragment manager, so only the visible one counts as shown.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f) && f.isVisible()) return type.cast(f);
        return null;
    }

    private void type(Fragment f, int id, String text) {
        ((HorizontalListItemView) f.getView().findViewById(id)).setEditTextContent(text);
    }

    private void tap(Fragment f, int id) {
        StandIn.settle();
        f.getView().findViewById(id).performClick();
        run.idle();
    }

    /** Taps the row, then the choice in the list it opens. */
    private void choose(Fragment f, int id, String label) {
        tap(f, id);
        // The list opens after the tap, so the row click is retried until the label appears, for
        // up to 5 s.
        assertTrue(label, run.waitUntil(() -> StandIn.clickRow(run, a, label), 5000));
    }

    private void next(Fragment f) {
        tap(f, R.id.tvNext);
    }

    private String token;

    /** What the stand-in keeps as the user's registration. */
    private JSONObject stored() throws Exception {
        // Queries the registration endpoint with the AccessToken header and returns the response's
        // data object.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(run.api.baseUrl()
                + "ordheroPersonManageLz/icmaIndustrialRegistration/queryAccountIndustrialRegistration").openConnection();
        c.setRequestProperty("AccessToken", token);
        return com.alibaba.fastjson.JSON.parseObject(new String(c.getInputStream().readAllBytes(), "UTF-8")).getJSONObject("data");
    }

    @Test
    public void theSevenStepsSaveTheRegistration() throws Exception {
        RegisterStepSixFragment six = fillSixSteps();
        next(six);

        step(RegisterStepSevenFragment.class);
        // Saving after step six leaves status 10, the one scope ticked as a JSON array and a
        // non-empty card face image.
        JSONObject saved = stored();
        assertEquals("长安区张三综合零售店", saved.getString("industrialRegisterName"));
        assertEquals("F5211", saved.getString("mainIndustryCategoriesFour"));
        assertEquals(10, saved.getIntValue("status"));
        assertEquals("[\"日用百货销售\"]", saved.getJSONArray("scopeBusiness").toJSONString());
        assertTrue(saved.getString("identityCardFace").length() > 0);

        // the seventh step: where the licence is sent
        run.post(token, "ordheroUserAppLz/app/account/address/add",
                "{\"linkName\":\"张三\",\"linkPhone\":\"13800000001\",\"provincialCode\":\"440000\",\"cityCode\":\"440300\",\"adCode\":\"440306\",\"address\":\"福永街道凤凰路18号\"}");
        // The address was added through the API first, so the seventh step's list has the row for
        // that link name and phone.
        next(shown(RegisterStepSevenFragment.class));
        assertTrue(run.waitUntil(() -> StandIn.clickRow(run, a, "张三    13800000001"), 5000));
        StandIn.frames(run);   // the list takes the tap 200 ms later
        // Polls the server until the registration carries the chosen addressId; a failed request
        // counts as not yet.
        assertTrue(run.waitUntil(() -> {
            try {
                return stored().getString("addressId") != null;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(a).contains("完成"), 5000));
    }

    @Test
    public void theServerRefusesASecondRegistration() throws Exception {
        RegisterStepSixFragment six = fillSixSteps();
        // Saved with the same token before step six submits, so the server refuses the app's save.
        run.post(token, "ordheroPersonManageLz/icmaIndustrialRegistration/save",
                "{\"businessId\":\"HK001\",\"shopName\":\"张三百货\"}");   // sent meanwhile from another phone
        next(six);
        assertTrue(run.waitUntil(() -> "您已提交过个体工商户注册".equals(AppRun.toast()), 5000));
        // The refused save leaves the screen on step six, and the server keeps the earlier
        // shopName.
        assertTrue(shown(RegisterStepSixFragment.class) != null);
        assertEquals("张三百货", stored().getString("shopName"));
    }

    /** The steps entered come back when the system recreates the screen (rotation, process restore), behind the first step it shows again. */
    @Test
    public void theStepsKeepTheirEntriesWhenRecreated() throws Exception {
        open("13800000001", "张三");
        assertTrue(run.waitUntil(() -> a.reqBean != null && "HK001".equals(a.reqBean.getBusinessId()), 5000));
        next(step(RegisterStepOneFragment.class));
        RegisterStepTwoFragment two = step(RegisterStepTwoFragment.class);
        type(two, R.id.fvYcbz, "13800000001");
        type(two, R.id.fvHbswUserName, "zhangsan");
        type(two, R.id.fvHbswPwd, "Tax12345");
        type(two, R.id.fvHbswPhone, "13800000001");
        next(two);
        step(RegisterStepThreeFragment.class);
        // recreateLast returns the new activity; it shows step one again with the earlier steps
        // behind it.
        a = run.recreateLast();
        step(RegisterStepOneFragment.class);
        a.onBackPressed();
        step(RegisterStepThreeFragment.class);
        a.onBackPressed();
        two = step(RegisterStepTwoFragment.class);
        // Two presses of back reach step two, whose entries came back through the recreation.
        assertEquals("zhangsan", ((HorizontalListItemView) two.getView().findViewById(R.id.fvHbswUserName)).getEditTextContent());
    }

    private RegisterStepSixFragment fillSixSteps() throws Exception {
        open("13800000001", "张三");
        // The activity loads a reqBean with business id HK001 before step one can go on.
        assertTrue(run.waitUntil(() -> a.reqBean != null && "HK001".equals(a.reqBean.getBusinessId()), 5000));
        next(step(com.px.hfhrserplat.module.gszc.RegisterStepOneFragment.class));

        RegisterStepTwoFragment two = step(RegisterStepTwoFragment.class);
        type(two, R.id.fvYcbz, "13800000001");
        type(two, R.id.fvHbswUserName, "zhangsan");
        type(two, R.id.fvHbswPwd, "Tax12345");
        next(two);
        // With the tax phone empty, next is refused with qsrhbswsjh.
        assertEquals(a.getString(R.string.qsrhbswsjh), AppRun.toast());   // a required field empty
        type(two, R.id.fvHbswPhone, "13800000001");
        next(two);

        RegisterStepThreeFragment three = step(RegisterStepThreeFragment.class);
        tap(three, R.id.fvArea);
        assertTrue(run.waitUntil(() -> a.findViewById(R.id.tvSubmit) != null, 5000));
        // The area picker's tvSubmit is clicked directly to accept its default.
        a.findViewById(R.id.tvSubmit).performClick();
        run.idle();
        type(three, R.id.fvName, "张三");
        choose(three, R.id.fvIndustryDesOne, "批发和零售业");
        choose(three, R.id.fvIndustryDesTwo, "零售业");
        choose(three, R.id.fvIndustryDesThree, "综合零售");
        next(three);
        // Without an organization type, next is refused with qxzzzxs.
        assertEquals(a.getString(R.string.qxzzzxs), AppRun.toast());
        choose(three, R.id.fvOrganType, "店");
        // The company name joins area, name, the third industry level and the organization type:
        // 长安区 + 张三 + 综合零售 + 店 gives 长安区张三综合零售店.
        assertEquals("长安区张三综合零售店", ((HorizontalListItemView) three.getView().findViewById(R.id.fvCompanyName)).getRightText());
        next(three);

        RegisterStepFourFragment four = step(RegisterStepFourFragment.class);
        choose(four, R.id.fvComposition, "个人经营");
        type(four, R.id.fvPeopleNumber, "2");
        type(four, R.id.fvCapital, "50000");
        choose(four, R.id.fvCountryType, "城镇");
        tap(four, R.id.fvCity);
        // City rows are clicked directly after tapping fvCity; the district is then chosen from
        // its list.
        assertTrue(run.waitUntil(() -> StandIn.clickRow(run, a, "石家庄市"), 5000));
        choose(four, R.id.fvArea, "长安区");
        type(four, R.id.fvAddress, "中山路1号");
        choose(four, R.id.fvProperty, "租赁");
        next(four);

        RegisterStepFiveFragment five = step(RegisterStepFiveFragment.class);
        choose(five, R.id.fvCategoryTwo, "综合零售");
        choose(five, R.id.fvCategoryThree, "百货零售");
        // the business scope: open the list, a category, its group, tick the scope, then 下一步 in the list
        StandIn.settle();
        // Scope picking goes category, group, then the ticked scope, and 下一步 in the list confirms
        // it.
        assertTrue(run.tap(a, "请选择营业范围"));
        assertTrue(run.waitUntil(() -> StandIn.clickRow(run, a, "一般经营项目"), 5000));
        assertTrue(run.waitUntil(() -> StandIn.clickRow(run, a, "日用品零售"), 5000));
        assertTrue(run.waitUntil(() -> run.tap(a, "日用百货销售"), 5000));
        assertTrue(run.tapLast(a, "下一步"));
        StandIn.frames(run);   // the list closes 200 ms later
        next(five);

        RegisterStepSixFragment six = step(RegisterStepSixFragment.class);
        choose(six, R.id.fvNation, "汉族");
        type(six, R.id.fvCardAddress, "河北省石家庄市长安区");
        choose(six, R.id.fvPersonnelType, "城镇居民");
        choose(six, R.id.fvEducation, "大学本科");
        choose(six, R.id.fvPolitical, "群众");
        choose(six, R.id.fvWorkStatus, "待业");
        tap(six, R.id.ivCardFace);
        // A photo file is picked for each card side; the saved identityCardFace checked later
        // comes from these.
        StandIn.pick(run, StandIn.photo(run, "face.png"));
        StandIn.settle();   // the picture selector takes no second tap within 800 ms
        tap(six, R.id.ivCardBack);
        StandIn.pick(run, StandIn.photo(run, "back.png"));
        return six;
    }

    @Test
    public void aRefusedRegistrationIsUpdated() throws Exception {
        open("13800000002", "李四");
        // Account 13800000002 opens on the status step showing the review comment.
        RegisterStatusFragment status = step(RegisterStatusFragment.class);
        assertTrue(AppRun.visibleTexts(a).contains("审核意见：字号与已有商户重名"));
        next(status);
        RegisterStepThreeFragment three = step(RegisterStepThreeFragment.class);
        // Step three is prefilled from the stored registration; the wait covers its loading.
        assertTrue(run.waitUntil(() -> "综合零售".equals(((HorizontalListItemView) three.getView().findViewById(R.id.fvIndustryDesThree)).getRightText()), 5000));
        // Only the name changes, so the new company name is 长安区 + 李记 + 综合零售 + 店.
        type(three, R.id.fvName, "李记");
        next(three);
        next(step(RegisterStepFourFragment.class));
        next(step(RegisterStepFiveFragment.class));
        RegisterStepSixFragment six = step(RegisterStepSixFragment.class);
        next(six);
        step(RegisterStepSevenFragment.class);
        assertEquals("长安区李记综合零售店", stored().getString("industrialRegisterName"));
        // Resubmitting puts the registration back at status 10.
        assertEquals(10, stored().getIntValue("status"));
    }
}
