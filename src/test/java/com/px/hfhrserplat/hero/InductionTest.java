package com.px.hfhrserplat.hero;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.recruit.view.InductionInfoActivity;
import com.px.hfhrserplat.module.recruit.view.InductionInfoRegisterActivity;
import com.px.hfhrserplat.module.recruit.view.MyRecruitTaskActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.AccountEndpoints;
import apiserver.HeroEndpoints;
import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job 9: induction info filled in (the archive carried over, the entry date, photos uploaded), submitted, then viewed. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class InductionTest {

    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        String token = run.loginAs("13800000001", "Abc12345");
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"sex\":\"男\",\"mobilePhone\":\"13800000001\",\"IDCardNumber\":\"440301199001011234\","
                + "\"birthday\":\"1990-1-01\",\"registerAddress\":\"深圳市福田区福中路1号\"}");
        org.litepal.LitePal.initialize(run.app());
        // another day: the user accepted the company's invitation and was hired
        run.post(token, "ordheroUserAppLz/app/task/recruit/invitation", "{}");
        run.post(token, "ordheroUserAppLz/app/task/recruit/invitation/dealwith", "{\"id\":\"I1\",\"type\":\"1\"}");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private JSONObject entry() {
        return HeroEndpoints.of(run.api).entriesOf("13800000001").getJSONObject(0);
    }

    /** A row of the form popup shown over the screen. */
    private static HorizontalListItemView row(Activity a, int id) {
        android.view.ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1).findViewById(id);
    }

    @Test
    public void aCarriedOverBeijingDistrictShowsWithItsProvinceAndCity() throws Exception {
        // the archive's household register is a district of Beijing, a municipality; regions are cached as the area dialog does
        run.api.seed.object("heroInductionProfiles").getJSONObject("13800000001").getJSONObject("personalInfoVO")
                .put("householdRegisterBigAddressCode", "110101");
        assertTrue(run.cacheRegions());
        MyRecruitTaskActivity jobs = run.launch(MyRecruitTaskActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("填写入职信息"), 5000));
        StandIn.settle();
        run.clickText(jobs, "填写入职信息");
        Activity form = run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("汉族"), 5000));
        assertTrue(AppRun.visibleTexts(form).contains("北京 北京市 东城区"));
    }

    @Test
    public void fillInSubmitWithPhotosThenView() throws Exception {
        MyRecruitTaskActivity jobs = run.launch(MyRecruitTaskActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("填写入职信息"), 5000));
        StandIn.settle();
        run.clickText(jobs, "填写入职信息");
        Activity form = run.followNext();
        assertTrue(form instanceof InductionInfoRegisterActivity);
        // the user's details and the archive carried over from an earlier employment
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("汉族"), 5000));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).containsAll(java.util.Arrays.asList("深圳华建钢构有限公司", "张三", "440301199001011234", "GJJ0012345", "深圳技师学院")), 5000));

        // the entry date is required
        StandIn.settle();
        run.clickText(form, "下一步");
        assertEquals("请选择入职日期", AppRun.toast());
        ((HorizontalListItemView) form.findViewById(R.id.hvInductionDate)).setRightText("2030-04-01");

        // a reward record added in its form: refused while empty, then filled and saved
        StandIn.settle();
        assertTrue(run.tap(form, "奖惩记录"));
        assertTrue(run.tapLast(form, "保存"));
        assertEquals("请输入奖惩事项", AppRun.toast());
        row(form, R.id.hvRewardName).setEditTextContent("优秀员工");
        row(form, R.id.hvCompanyName).setEditTextContent("深圳华建钢构有限公司");
        row(form, R.id.hvRewardInfo).setEditTextContent("年度评优");
        StandIn.settle();
        assertTrue(run.tap(form, "奖惩时间"));
        assertTrue(run.tapLast(form, "确定"));
        StandIn.settle();
        assertTrue(run.tapLast(form, "保存"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("优秀员工"), 3000));
        // a title record (职称), its highest flag left unset
        StandIn.settle();
        assertTrue(run.tap(form, "职称"));
        row(form, R.id.hvTitleName).setEditTextContent("焊工技师");
        StandIn.settle();
        assertTrue(run.tap(form, "职称级别"));
        assertTrue(run.tapLast(form, "中级"));
        StandIn.settle();
        assertTrue(run.tapLast(form, "保存"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("中级 · 焊工技师"), 3000));
        StandIn.settle();
        run.clickText(form, "下一步");
        assertTrue(run.waitUntil(() -> form.findViewById(R.id.ivIdCardFont) != null, 3000));

        // the ID card's front photo, then submit
        StandIn.settle();
        assertTrue(AppRun.shows(form, "身份证人像面"));
        android.widget.ImageView front = form.findViewById(R.id.ivIdCardFont).findViewById(R.id.ivImage);
        assertNotNull(front.getDrawable()); // the add picture shows before a photo is picked
        front.performClick();
        StandIn.pick(run, StandIn.photo(run, "idcard.png"));
        StandIn.settle();
        run.clickText(form, "提交");
        assertTrue(run.waitUntil(() -> entry().getBooleanValue("entryInfoFilled"), 8000));
        JSONObject info = HeroEndpoints.of(run.api).inductions.get("13800000001/" + entry().getString("employeeId"));
        assertEquals("2030-04-01", info.getJSONObject("onJobVO").getString("entryDate"));
        assertEquals("zhangsan@example.com", info.getJSONObject("personalInfoVO").getString("personalEmail"));
        assertEquals("深圳技师学院", info.getJSONArray("educationVOs").getJSONObject(0).getString("graduatedSchool"));
        assertEquals("优秀员工", info.getJSONArray("rewardPunishmentVOs").getJSONObject(0).getString("name"));
        assertTrue(AccountEndpoints.of(run.api).objects.size() >= 1);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("入职信息提交成功"), 3000));

        // then it is viewed from my recruit jobs (refreshed by the app's update event)
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("查看入职信息"), 5000));
        StandIn.settle();
        run.clickText(jobs, "查看入职信息");
        Activity view = run.followNext();
        assertTrue(view instanceof InductionInfoActivity);
        // the submitted base info: the name row under the header's name
        assertTrue(run.waitUntil(() -> java.util.Collections.frequency(AppRun.visibleTexts(view), "张三") >= 2, 5000));
        assertTrue(AppRun.visibleTexts(view).containsAll(java.util.Arrays.asList("基本信息", "个人信息", "13800000001")));
        // each saved record's tab lists it under its labels
        for (String[] tab : new String[][]{{"教育经历", "毕业院校", "深圳技师学院", "大专"}, {"奖惩记录", "奖惩事项", "优秀员工"}, {"职称", "职称名称", "焊工技师"}}) {
            assertTrue(run.tap(view, tab[0]));
            assertTrue(run.waitUntil(() -> AppRun.visibleTexts(view).containsAll(java.util.Arrays.asList(tab)), 3000));
        }
    }

    /** Typing a salary card number shows that card's bank in the bank row, not the number; also on the form recreated by the system (rotation, process restore). */
    @Test
    public void typedSalaryCardShowsItsBank() throws Exception {
        MyRecruitTaskActivity jobs = run.launch(MyRecruitTaskActivity.class);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(jobs).contains("填写入职信息"), 5000));
        StandIn.settle();
        run.clickText(jobs, "填写入职信息");
        Activity shown = run.followNext();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(shown).contains("中国工商银行"), 5000));
        Activity form = run.recreateLast();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(form).contains("中国工商银行"), 5000));
        ((HorizontalListItemView) form.findViewById(R.id.hvSalaryCardNumber)).setEditTextContent("6217000012345678");
        assertTrue(run.waitTicking(() -> AppRun.visibleTexts(form).contains("中国建设银行")));
        assertEquals("中国建设银行", ((HorizontalListItemView) form.findViewById(R.id.hvSalaryCardBankName)).getRightText());
    }

    /** The record tabs of the viewed induction info keep their lists when the system recreates the screen (rotation, process restore). */
    @Test
    public void viewedRecordsStayWhenRecreated() throws Exception {
        // the info as submitted holds the birth date that the form takes from the user
        run.api.seed.object("heroInductionProfiles").getJSONObject("13800000001").getJSONObject("personalInfoVO").put("birthDate", "1990-01-01");
        Activity view = run.launch(new android.content.Intent(run.app(), InductionInfoActivity.class)
                .putExtra("CompanyId", entry().getString("companyId")).putExtra("EmployeeId", entry().getString("employeeId")));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(view).contains("基本信息"), 5000));
        assertTrue(run.tap(view, "教育经历"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(view).contains("深圳技师学院"), 3000));
        Activity again = run.recreateLast();
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("基本信息"), 5000));
        assertTrue(run.tap(again, "教育经历"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("深圳技师学院"), 3000));
        assertTrue(run.tap(again, "紧急联系人"));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("13900000009"), 3000));
    }
}
