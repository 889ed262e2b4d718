/*
 * Lists the training camp's courses from a JSON file cached in the app's external Downloads
 * folder. initView asks CampFileManager to fetch the file, then reads it and parses it into a
 * CourseBean. The bean fills two lists: video courses in a two-column grid, and word courses,
 * where each row holds its own nested list of lessons. Tapping a video opens the player with that
 * course's title, cover and video URL, and tapping a lesson passes it in a bundle to
 * WordsCourseActivity.
 */
package com.px.hfhrserplat.feature.camp;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CourseBean;
import com.px.hfhrserplat.bean.response.VideoCourse;
import com.px.hfhrserplat.bean.response.WordsCourse;
import com.px.hfhrserplat.feature.hero.HeroActivity;
import com.px.hfhrserplat.feature.user.PlayVideoActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import app.base.BaseActivity;
import app.camp.CampFileManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 训练营页面
 */
public class TrainCampActivity extends BaseActivity {

    @BindView(R.id.videoListView)
    public RecyclerView videoListView;
    @BindView(R.id.wordsListView)
    public RecyclerView wordsListView;

    /**
     * Replaced with a new instance on every initView call, including the call made after a
     * download completes.
     */
    public CampFileManager permissionChecker;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_camp;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // The course file is fetched only when absent, and the screen is set up again from it once
        // it is stored, unless the screen is gone by then. The read below uses whatever file exists
        // when it runs.
        permissionChecker = new CampFileManager();
        if (!permissionChecker.hasCampFile(context)) {
            permissionChecker.downloadCampFile(context, () -> {
                if (!isDestroyed()) initView();
            });
        }
        // readCachedCourseJson returns null when the file is missing or fails to read, and only a
        // non-null parsed bean fills the two lists.
        CourseBean bean = JSON.parseObject(readCachedCourseJson(), CourseBean.class);
        if (bean != null) {
            showVideoCourses(bean.getVideo());
            showWordsCourses(bean.getWords());
        }
    }

    @OnClick(R.id.tvHero)
    @SuppressLint("NonConstantResourceId")
    public void onHeroActivity() {
        openActivity(HeroActivity.class);
    }

    /**
     * Builds a new adapter on each call, so calling it again replaces the previous grid contents
     * and click handler.
     */
    public final void showVideoCourses(List<VideoCourse> videoCourseList) {
        BaseQuickAdapter<VideoCourse, BaseViewHolder> adapter = new BaseQuickAdapter<VideoCourse, BaseViewHolder>(R.layout.item_train_camp_video) {
            @Override
            public void convert(BaseViewHolder helper, VideoCourse item) {
                // The cover value is appended to a fixed host prefix to form the image URL, while
                // the click handler passes the raw cover value, not this full URL, to the player.
                Glide.with(context)
                        .load("http://oss.files.example/" + item.getCover())
                        .into(helper.<ImageView>getView(R.id.ivImg));
                helper.setText(R.id.tvName, item.getTitle());
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // The course is looked up by position in the adapter's own data, which setList filled
            // from videoCourseList.
            VideoCourse course = adapter.getData().get(i);
            PlayVideoActivity.startWithInfo(context, course.getTitle(), course.getCover(), course.getVideoUrl());
        });
        videoListView.setLayoutManager(new GridLayoutManager(context, 2));
        videoListView.setAdapter(adapter);
        adapter.setList(videoCourseList);
    }

    public final void showWordsCourses(List<WordsCourse> wordsCourseList) {
        BaseQuickAdapter<WordsCourse, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse, BaseViewHolder>(R.layout.item_train_camp_words) {
            @Override
            public void convert(BaseViewHolder helper, WordsCourse item) {
                helper.setText(R.id.tvName, item.getCourseName());
                RecyclerView courseListView = helper.getView(R.id.courseListView);
                // Runs on every bind, so a recycled row gets a new nested adapter and layout
                // manager holding this item's lessons rather than the previous item's.
                setupCourseList(courseListView, item.getCourseData());
            }
        };
        wordsListView.setLayoutManager(new LinearLayoutManager(context));
        wordsListView.setAdapter(adapter);
        adapter.setList(wordsCourseList);
    }

    public final void setupCourseList(RecyclerView recyclerView, List<WordsCourse.Course> courseList) {
        BaseQuickAdapter<WordsCourse.Course, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse.Course, BaseViewHolder>(R.layout.item_train_camp_words_course) {
            @Override
            public void convert(BaseViewHolder helper, WordsCourse.Course item) {
                helper.setText(R.id.tvName, item.getTitle());
                // Hides the divider on the last row only: with 3 lessons, positions 0 and 1 show
                // it and position 2 (size − 1) hides it.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getData().size() - 1);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                WordsCourse.Course course = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The lesson is sent as a JSON string under the key WordsCourse, which
                // WordsCourseActivity.initView parses back into a WordsCourse.Course.
                bundle.putString("WordsCourse", JSON.toJSONString(course));
                TrainCampActivity.this.startActivityWithBundle(WordsCourseActivity.class, bundle);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        adapter.setList(courseList);
    }

    /**
     * Reads trainCamp.json from the app-specific Downloads directory and returns its text, or null
     * when the file does not exist or an IOException occurs.
     */
    public final String readCachedCourseJson() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(), "trainCamp.json");
        if (!file.exists()) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        try (FileInputStream is = new FileInputStream(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            // readLine strips line breaks, so the lines are joined with no separator between them.
            while (br.ready()) {
                builder.append(br.readLine());
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
