/*
 * Checks the training camp's course list and the text-lesson reader. The reader takes its course
 * as JSON in the "WordsCourse" extra and shows its position as "page/total". It stores the
 * position in SpUtils under the course title on leaving and restores it on the next launch. The
 * camp screen fetches a course file on its first visit, caches it and lists courses from it.
 * Tapping a row starts either PlayVideoActivity with a "VideoInfoBean" extra or the text reader.
 */
package com.px.hfhrserplat.hero;

import android.content.Intent;

import com.px.hfhrserplat.AppRun;
import com.px.hfhrserplat.module.camp.TrainCampActivity;
import com.px.hfhrserplat.module.camp.WordsCourseActivity;
import com.px.hfhrserplat.module.user.PlayVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import apiserver.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 11: the old camp's course file from the stand-in (video and text lists); text lessons keep the reader's page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class CampCourseTest {

    private final AppRun run = new AppRun();
    /**
     * Five content entries, so a fresh reader shows "1/5".
     */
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
        // The stored value is one less than the progress set. Setting 3 saves 2 under the title,
        // and relaunching with the same intent shows "3/5", so a stored 2 maps back to page 3.
        assertEquals(2, app.common.SpUtils.get(run.app(), "焊接安全", 0));

        WordsCourseActivity again = run.launch(intent);
        assertTrue(AppRun.visibleTexts(again).contains("3/5"));
    }

    @Test
    public void campListsTheFetchedCoursesAndATapOpensOne() throws Exception {
        // The first visit fetches the course file (published by others: the seed); the next visit reads it.
        TrainCampActivity first = run.launch(TrainCampActivity.class);
        // Polls until the cached course JSON parses. A RuntimeException from a partly written
        // cache counts as not ready instead of failing the test.
        assertTrue(run.waitUntil(() -> {
            try {
                return com.alibaba.fastjson.JSON.parseObject(first.readCachedCourseJson()) != null;
            } catch (RuntimeException partial) {
                return false;
            }
        }, 8000));
        // The second launch lists its courses from the cached file that the first visit stored.
        TrainCampActivity camp = run.launch(TrainCampActivity.class);
        assertTrue(AppRun.visibleTexts(camp).containsAll(java.util.Arrays.asList("电工安全操作", "焊工基础", "安全生产", "焊接安全", "高处作业")));

        assertTrue(StandIn.clickRow(run, camp, "焊工基础"));
        // Reads the intent the tap produced without launching it, so only its target and extras
        // are checked.
        Intent play = org.robolectric.Shadows.shadowOf(run.app()).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        com.alibaba.fastjson.JSONObject video = com.alibaba.fastjson.JSON.parseObject(play.getStringExtra("VideoInfoBean"));
        assertEquals("焊工基础", video.getString("title"));
        // The video URL is the API base URL joined with the relative object path from the course
        // file.
        assertEquals(run.api.baseUrl() + "example-bucket/trainCamp/video/weld.mp4", video.getString("url"));

        StandIn.settle();
        assertTrue(StandIn.clickRow(run, camp, "焊接安全"));
        // followNext launches the reader that the tap requested, so its rendered texts can be
        // read.
        WordsCourseActivity lesson = (WordsCourseActivity) run.followNext();
        // This lesson in the fetched file has three pages, so it opens at "1/3", unlike the
        // five-page COURSE above.
        assertTrue(AppRun.visibleTexts(lesson).containsAll(java.util.Arrays.asList("焊接安全", "1/3", "第一课 防护用品")));
    }

    @Test
    public void firstVisitListsTheCoursesOnceTheirFileIsFetched() throws Exception {
        // No course file is kept yet: the first visit fetches it and, once stored, lists its courses.
        TrainCampActivity camp = run.launch(TrainCampActivity.class);
        // With no cache the list appears only after the fetch completes, so the test polls up to 8
        // s.
        assertTrue(run.waitUntil(() -> AppRun.visibleTexts(camp).containsAll(java.util.Arrays.asList("焊工基础", "焊接安全")), 8000));
    }
}
