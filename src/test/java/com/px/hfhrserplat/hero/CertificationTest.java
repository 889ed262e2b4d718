/*
 * Covers the two ways hero details lead to certification. The certificate way
 * (HeroAuthCzsgActivity) takes a photo and a number, shows the review result and allows a
 * resubmission. The training-evaluation way (HeroAuthPxpgActivity, then
 * HeroAuthPxpgWorkListActivity) collects work records first. record() reads the certifications the
 * server holds by heroID, so tests check what the app actually submitted. details() opens a hero
 * and waits for its info, and input() with all() fills the text-input dialogs by walking the view
 * tree.
 */
package com.px.hfhrserplat.hero;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.module.train.view.CzsgHeroAuthStatusActivity;
import com.px.hfhrserplat.module.train.view.HeroAuthCzsgActivity;
import com.px.hfhrserplat.module.train.view.HeroAuthPxpgActivity;
import com.px.hfhrserplat.module.train.view.HeroAuthPxpgWorkListActivity;
import com.px.hfhrserplat.module.train.view.HeroDetailsActivity;
import com.px.hfhrserplat.module.train.view.PxpgHeroAuthStatusActivity;
import com.szld.titlebar.widget.TitleBar;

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
import static org.junit.Assert.assertTrue;

/** Job 4: certification by certificate (photo upload, review, resubmit) and by training evaluation (work records). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CertificationTest {

    private final AppRun run = new AppRun();

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        run.loginAs("13800000001", "Abc12345");
        StandIn.userInfo(run, "{\"userName\":\"张三\",\"sex\":\"男\",\"mobilePhone\":\"13800000001\",\"IDCardNumber\":\"440301199001011234\"}");
        org.litepal.LitePal.initialize(run.app());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    /**
     * Scans the server's certification values and returns the first whose heroID matches, else
     * null. After a resubmission two records share a heroID, and which one comes back follows the
     * map's iteration order.
     */
    private JSONObject record(String heroId) {
        for (JSONObject c : HeroEndpoints.of(run.api).certifications.values()) if (heroId.equals(c.getString("heroID"))) return c;
        return null;
    }

    /**
     * Waits up to 5 s for heroInfo so callers can read status texts straight away.
     */
    private HeroDetailsActivity details(String heroId) throws Exception {
        HeroDetailsActivity d = run.launch(new Intent(run.app(), HeroDetailsActivity.class).putExtra("HeroId", heroId));
        assertTrue(run.waitUntil(() -> d.heroInfo != null, 5000));
        return d;
    }

    @Test
    public void certificateUploadedReviewedAsFailedThenResubmitted() throws Exception {
        HeroDetailsActivity d = details("H1");
        StandIn.settle();
        assertTrue(run.clickText(d, "去认证"));
        Activity auth = run.followNext();
        assertTrue(auth instanceof HeroAuthCzsgActivity);
        assertTrue(AppRun.visibleTexts(auth).containsAll(java.util.Arrays.asList("张三", "男", "电焊工")));

        // the rules: a photo first, then the certificate number
        StandIn.settle();
        // With nothing filled in, the photo check comes before the number check.
        run.clickText(auth, "提交");
        assertEquals("请上传证书照片", AppRun.toast());
        android.widget.ImageView addImg = auth.findViewById(R.id.ivAddImg);   // the "+" the screen shows
        // Comparing constant states shows the placeholder add icon is still in place before any
        // photo is picked.
        assertEquals(auth.getDrawable(R.mipmap.icon_add2).getConstantState(), addImg.getDrawable().getConstantState());
        addImg.performClick();
        StandIn.pick(run, StandIn.photo(run, "cert.png"));
        StandIn.settle();
        run.clickText(auth, "提交");
        assertEquals("请输入证书编号", AppRun.toast());

        ((EditText) auth.findViewById(R.id.edtWorkNumber)).setText("GZ2024001");
        StandIn.settle();
        run.clickText(auth, "提交");
        // Submitting involves uploading the photo and saving the record, so the test waits up to 8
        // s for the record to appear.
        assertTrue(run.waitUntil(() -> record("H1") != null, 8000));
        JSONObject rec = record("H1");
        assertEquals("GZ2024001", rec.getString("certificateNo"));
        assertEquals("张三", rec.getString("userName"));
        // Level 1 is the one the status page later shows as "初级".
        assertEquals(1, rec.getIntValue("workTypeLevel"));
        assertEquals(0, rec.getIntValue("status"));
        // certificateImg must be the key of an object the upload stored, which ties the record to
        // the uploaded photo.
        assertTrue(AccountEndpoints.of(run.api).objects.containsKey(rec.getString("certificateImg")));
        // The details screen opened first refreshes itself to "认证中" after the submission, without
        // being relaunched.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(d).contains("认证中"), 5000));

        // the reviewer turns it down
        rec.put("status", 2);
        rec.put("auditOpinion", "证书照片不清晰");
        HeroDetailsActivity again = details("H1");
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("认证失败"), 5000));
        StandIn.settle();
        assertTrue(StandIn.clickRow(run, again, "认证失败"));
        Activity status = run.followNext();
        assertTrue(status instanceof CzsgHeroAuthStatusActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(status).contains("审核未通过"), 5000));
        // The status page prefixes the opinion with "审核意见：" and shows the certificate number and
        // the level text.
        assertTrue(AppRun.visibleTexts(status).containsAll(java.util.Arrays.asList("审核意见：证书照片不清晰", "GZ2024001", "初级")));
        StandIn.settle();
        assertTrue(run.clickText(status, "重新提交"));
        Activity resubmit = run.followNext();
        assertTrue(resubmit instanceof HeroAuthCzsgActivity);

        // the resubmission is a new record; the level shows the newest, whatever order the server keeps them in
        StandIn.settle();
        resubmit.findViewById(R.id.ivAddImg).performClick();
        StandIn.pick(run, StandIn.photo(run, "cert2.png"));
        ((EditText) resubmit.findViewById(R.id.edtWorkNumber)).setText("GZ2024002");
        StandIn.settle();
        run.clickText(resubmit, "提交");
        // A count of 2 proves the resubmission added a record instead of overwriting the first.
        assertTrue(run.waitUntil(() -> HeroEndpoints.of(run.api).certifications.size() == 2, 8000));
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(again).contains("认证中"), 5000));
        // A freshly opened details screen also shows "认证中", so the newest record's status wins
        // whatever order the records are kept in.
        assertTrue(AppRun.visibleTexts(details("H1")).contains("认证中"));
    }

    /** Types into the input dialog shown last and confirms it from its title bar. */
    private void input(Activity a, String text) {
        // When several matching views exist, the last one found in the walk is kept for both the
        // field and the bar.
        EditText field = null;
        TitleBar bar = null;
        for (android.view.View v : all(a.getWindow().getDecorView())) {
            if (v.getId() == R.id.edtInput) field = (EditText) v;
            if (v instanceof TitleBar) bar = (TitleBar) v;
        }
        field.setText(text);
        bar.getRightTextView().performClick();
        // Confirming runs through the title bar's right text, and idle() then lets the resulting
        // work finish before the caller goes on.
        run.idle();
    }

    /**
     * Builds a depth-first, parent-before-children list of the view and all of its descendants.
     */
    private static java.util.List<android.view.View> all(android.view.View v) {
        java.util.List<android.view.View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) out.addAll(all(((android.view.ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    @Test
    public void trainingEvaluationWithWorkRecordsAndItsStatus() throws Exception {
        HeroDetailsActivity d = details("H3");
        StandIn.settle();
        assertTrue(run.clickText(d, "去认证"));
        Activity add = run.followNext();
        assertTrue(add instanceof HeroAuthPxpgActivity);
        assertTrue(AppRun.visibleTexts(add).containsAll(java.util.Arrays.asList("家政服务", "育婴师")));
        // saving an empty work record is refused
        StandIn.settle();
        assertTrue(run.tap(add, "保存"));
        // An empty record is refused at the company name, the first required field.
        assertEquals("请输入公司名称", AppRun.toast());

        // the work record: level, company, the work time from two date pickers (entry, then leaving), the work content
        StandIn.settle();
        add.findViewById(R.id.tvLevel).performClick();
        StandIn.frames(run);
        // tapLast picks the last "中级" on screen, which is the picker option and not an earlier
        // label.
        assertTrue(run.tapLast(add, "中级"));
        StandIn.frames(run);
        StandIn.settle();
        add.findViewById(R.id.tvCompanyName).performClick();
        input(add, "爱婴家政服务有限公司");
        StandIn.settle();
        add.findViewById(R.id.tvTime).performClick();
        assertTrue(AppRun.shows(add, "入职时间"));
        assertTrue(run.tapLast(add, "确定"));
        // Advancing frames lets the delayed leaving-date picker appear.
        StandIn.frames(run); // the leaving-date picker follows 400 ms later
        assertTrue(AppRun.shows(add, "离职时间"));
        assertTrue(run.tapLast(add, "确定"));
        // Both pickers are confirmed with their defaults, so both dates are today, formatted
        // yyyy-MM-dd and joined with " 至 ".
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
        assertEquals(today + " 至 " + today, ((android.widget.TextView) add.findViewById(R.id.tvTime)).getText().toString());
        StandIn.settle();
        add.findViewById(R.id.tvInputContent).performClick();
        input(add, "婴幼儿护理");
        StandIn.settle();
        assertTrue(run.tap(add, "保存"));
        HeroAuthPxpgWorkListActivity list = (HeroAuthPxpgWorkListActivity) run.followNext();
        assertTrue(AppRun.visibleTexts(list).containsAll(java.util.Arrays.asList("中级", "爱婴家政服务有限公司", today + " 至 " + today)));
        StandIn.settle();
        run.clickText(list, "提交");
        assertTrue(run.waitUntil(() -> record("H3") != null, 5000));
        JSONObject rec = record("H3");
        // "中级", chosen above, is submitted as workTypeLevel 2.
        assertEquals(2, rec.getIntValue("workTypeLevel"));
        assertEquals("爱婴家政服务有限公司", rec.getJSONArray("skillWorkExperiences").getJSONObject(0).getString("companyName"));

        HeroDetailsActivity again = details("H3");
        StandIn.settle();
        assertTrue(StandIn.clickRow(run, again, "认证中"));
        Activity status = run.followNext();
        assertTrue(status instanceof PxpgHeroAuthStatusActivity);
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(status).contains("爱婴家政服务有限公司"), 5000));
        assertTrue(AppRun.visibleTexts(status).contains("待审核"));
    }

    @Test
    public void trainingEvaluationWithoutWorkRecordsIsRefused() throws Exception {
        // The extra carries the hero and work type but no work records, so submitting should be
        // refused.
        String data = "{\"heroID\":\"H3\",\"workType\":\"WT0201\",\"heroName\":\"育婴师\",\"industryName\":\"家政服务\",\"workTypeLevel\":0}";
        HeroAuthPxpgWorkListActivity list = run.launch(new Intent(run.app(), HeroAuthPxpgWorkListActivity.class).putExtra("AuthHeroData", data));
        StandIn.settle();
        run.clickText(list, "提交");
        assertEquals("请先完善工作记录再提交", AppRun.toast());
        // The condition is never true, so this is a plain 300 ms wait that gives any stray request
        // time to reach the server before checking that nothing was saved.
        run.waitUntil(() -> false, 300);
        assertEquals(null, record("H3"));
    }
}
