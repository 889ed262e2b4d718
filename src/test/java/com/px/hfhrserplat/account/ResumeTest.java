package com.px.hfhrserplat.account;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import apiserver.AccountEndpoints;
import apiserver.Seed;

import static com.px.hfhrserplat.account.AccountSteps.click;
import static com.px.hfhrserplat.account.AccountSteps.input;
import static com.px.hfhrserplat.account.AccountSteps.open;
import static com.px.hfhrserplat.account.AccountSteps.tap;
import static com.px.hfhrserplat.account.AccountSteps.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 8: résumé — base info (school and major pickers) and the résumé video. */
@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

    private final AppRun run = new AppRun();
    private static final String PHONE = "13800000101";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
    }

    @After
    public void tearDown() {
        run.stop();
    }

    private AccountEndpoints.Profile profile() {
        return AccountEndpoints.of(run.api).profile(run.api.state.accounts.get(PHONE));
    }

    private Activity resume() throws Exception {
        return open(run, AccountSteps.mine(run, PHONE), R.id.tvMyResume);
    }

    /** Taps the field and picks the shown item. */
    private void pick(Activity activity, int field, String item) throws Exception {
        tap(run, activity.findViewById(field));
        click(run, activity, item);
    }

    private boolean shows(Activity activity, String text) {
        return run.waitUntil(() -> AppRun.visibleTexts(activity).contains(text), 8000);
    }

    @Test
    public void baseInfoWithSchoolAndMajorPickers() throws Exception {
        Activity resume = resume();
        // No base info yet: the form shows first.
        assertTrue(run.waitUntil(() -> resume.findViewById(R.id.tvSubmit) != null, 8000));
        tap(run, resume.findViewById(R.id.tvSubmit));
        assertTrue(toast(run, resume.getString(R.string.please_input_height)));
        pick(resume, R.id.tvHeight, "160cm");
        pick(resume, R.id.tvWeight, "50kg");
        pick(resume, R.id.tvMaritalStatus, "未婚");
        pick(resume, R.id.tvChildrenStatus, "无");
        pick(resume, R.id.tvEducation, "高中/中专");
        // School and major: typed words bring the matching names to pick from.
        tap(run, resume.findViewById(R.id.tvSchool));
        input(run, resume, resume.getString(R.string.byyx), "北京", false);
        click(run, resume, "北京大学");
        tap(run, resume.findViewById(R.id.tvSchoolSpec));
        input(run, resume, resume.getString(R.string.sxzy), "软件", false);
        click(run, resume, "软件工程");
        tap(run, resume.findViewById(R.id.tvWorkTime));
        click(run, resume, "确定");
        tap(run, resume.findViewById(R.id.edtNowAddress));
        input(run, resume, resume.getString(R.string.now_address), "广州市天河区", true);
        tap(run, resume.findViewById(R.id.tvSubmit));
        assertTrue(run.waitUntil(() -> profile().resume != null, 8000));
        assertEquals("北京大学", profile().resume.getString("graduationOfSchool"));
        assertEquals("软件工程", profile().resume.getString("major"));
        assertEquals("160", profile().resume.getString("stature"));
        // Saved: the résumé shows with its sections.
        assertTrue(run.waitUntil(() -> resume.findViewById(R.id.ivAddNeedJob) != null, 8000));
        assertTrue(((TextView) resume.findViewById(R.id.tvBaseInfo)).getText().toString().contains("高中/中专"));
    }

    @Test
    public void resumeVideo() throws Exception {
        JSONObject base = new JSONObject();
        base.put("id", "R1");
        base.put("stature", "170");
        base.put("weight", "60");
        base.put("education", "本科");
        base.put("educationDictValue", "150");
        base.put("graduationDateNew", "2015-07-01");
        // The user filled the base info earlier: the résumé opens with its sections.
        com.px.hfhrserplat.LzMainActivity main = AccountSteps.mine(run, PHONE);
        profile().resume = base;
        Activity shown = open(run, main, R.id.tvMyResume);
        assertTrue(run.waitUntil(() -> shown.findViewById(R.id.ivAddWork) != null, 8000));

        // The résumé video: picked, uploaded, kept on the résumé.
        File video = new File(shown.getCacheDir(), "me.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[2048]);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(video.getPath());
        media.setSize(video.length());
        tap(run, shown.findViewById(R.id.ivAddVideo));
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        assertTrue(run.waitUntil(() -> profile().video != null, 8000));
        assertTrue(profile().video.endsWith(".mp4"));
        assertTrue(run.waitUntil(() -> shown.findViewById(R.id.personVideo).getVisibility() == android.view.View.VISIBLE, 8000));
    }
}
