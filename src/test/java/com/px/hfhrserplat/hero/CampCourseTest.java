package com.px.hfhrserplat.hero;

import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.camp.WordsCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: the old camp's text lessons keep the reader's page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampCourseTest {

    private final AppRun run = new AppRun();
    private static final String COURSE = "{\"title\":\"焊接安全\",\"content\":[\"第一课 防护用品\",\"第二课 用电安全\",\"第三课 防火\",\"第四课 通风\",\"第五课 急救\"]}";

    @Before
    public void setUp() throws Exception {
        run.start(Seed.load());
        run.loginAs("13800000001", "Abc12345");
    }

    @After
    public void tearDown() {
        run.stop();
    }

    @Test
    public void lessonStartsAtTheSavedPageAndSavesItOnLeaving() throws Exception {
        Intent intent = new Intent(run.app(), WordsCourseActivity.class).putExtra("WordsCourse", COURSE);
        WordsCourseActivity first = run.launch(intent);
        assertTrue(AppRun.visibleTexts(first).containsAll(java.util.Arrays.asList("焊接安全", "1/5", "第一课 防护用品")));
        first.progress.setProgress(3);   // the reader turned to page 3
        first.onBackPressed();
        assertEquals(2, app.common.SpUtils.get(run.app(), "焊接安全", 0));

        WordsCourseActivity again = run.launch(intent);
        assertTrue(AppRun.visibleTexts(again).contains("3/5"));
    }
}
