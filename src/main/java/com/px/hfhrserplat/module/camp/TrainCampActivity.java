/*
 * Lists training courses read from a JSON file cached in the app's external downloads folder.
 * initView asks CampJsonLoader to download the file when it is absent, then parses it into a
 * CourseBean and fills two lists. The first is a two-column grid of videos that opens a player.
 * The second is a vertical list of word groups, each holding a nested list of courses that opens
 * WordsCourseActivity with the chosen course passed as JSON. The tvHero view opens HeroActivity.
 */
package com.px.hfhrserplat.module.camp;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CourseBean;
import com.px.hfhrserplat.bean.response.VideoCourse;
import com.px.hfhrserplat.bean.response.WordsCourse;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.user.PlayVideoActivity;

import app.base2.AppBaseActivity;
import app.camp.CampJsonLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;

@Deprecated
public class TrainCampActivity extends AppBaseActivity {

    @BindView(R.id.videoListView)
    public RecyclerView videoListView;
    @BindView(R.id.wordsListView)
    public RecyclerView wordsListView;

    /**
     * Created anew on every initView call, including the call made from the download callback.
     */
    public CampJsonLoader fileHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_camp;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        fileHelper = new CampJsonLoader();
        // The download is requested only when no cached file exists; once it is stored the screen
        // is set up again from it, unless the screen is gone by then. The read below runs either
        // way, and readCachedCourseJson returns null if the file is still absent.
        if (!fileHelper.isCampJsonPresent(context)) {//如果json不存在，
            fileHelper.downloadCampJson(context, () -> {
                if (!isDestroyed()) initView();
            });//则先下载json
        }
        String json = readCachedCourseJson();
        CourseBean bean = JSON.parseObject(json, CourseBean.class);
        // With no bean nothing is listed, so the screen stays empty until the download callback
        // runs initView again.
        if (null != bean) {
            setupVideoList(bean.getVideo());
            setupWordsList(bean.getWords());
        }
    }

    /**
     * 读取缓存的课程json
     */
    public final String readCachedCourseJson() {
        String courseJson = null;
        File courseJsonFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath(),
                "trainCamp.json");
        if (!courseJsonFile.exists()) {//json不存在，则返回null
            return null;
        }
        try (InputStream inputStream = new FileInputStream(courseJsonFile);
             BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));) {
            StringBuilder jsonStringBuilder = new StringBuilder();
            // Lines are appended without their line breaks, so the whole file becomes one string,
            // and whitespace between JSON tokens does not change the parse.
            while (bufferedReader.ready()) {
                jsonStringBuilder.append(bufferedReader.readLine());
            }
            courseJson = jsonStringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return courseJson;
    }

    @OnClick(R.id.tvHero)
    @SuppressLint("NonConstantResourceId")
    public void onHeroActivity() {
        navigateTo(HeroActivity.class);
    }

    /**
     * position indexes the data of the video adapter captured in setupVideoList, so it picks the
     * tapped video.
     */
    private void onVideoCourseClick(BaseQuickAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        VideoCourse videoCourse = (VideoCourse) adapter.getData().get(position);
        PlayVideoActivity.startVideoWithInfo(context, videoCourse.getTitle(), videoCourse.getCover(), videoCourse.getVideoUrl());
    }

    public final void setupVideoList(List<VideoCourse> videoList) {
        BaseQuickAdapter<VideoCourse, BaseViewHolder> adapter = new BaseQuickAdapter<VideoCourse, BaseViewHolder>(R.layout.item_train_camp_video) {
            @Override
            protected void convert(BaseViewHolder helper, VideoCourse item) {
                // The cover value goes through OssUploader.fileUrl before Glide loads it into
                // ivImg.
                Glide.with(context).load(oss.upload.OssUploader.fileUrl(item.getCover()))
                        .into((ImageView) helper.getView(R.id.ivImg));
                helper.setText(R.id.tvName, item.getTitle());
            }
        };
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onVideoCourseClick(adapter, clickedAdapter, view, position));
        // Two columns, so with three videos the third sits alone on the second row.
        videoListView.setLayoutManager(new GridLayoutManager(context, 2));
        videoListView.setAdapter(adapter);
        adapter.setList(videoList);
    }

    public final void setupWordsList(List<WordsCourse> wordsList) {
        BaseQuickAdapter<WordsCourse, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse, BaseViewHolder>(R.layout.item_train_camp_words) {
            @Override
            protected void convert(BaseViewHolder helper, WordsCourse item) {
                helper.setText(R.id.tvName, item.getCourseName());
                // Each word-group row builds a new adapter for its nested list every time it is
                // bound, so a recycled row shows the courses of the group now bound to it.
                RecyclerView recyclerView = helper.getView(R.id.courseListView);
                setupCourseList(recyclerView, item.getCourseData());
            }
        };
        wordsListView.setLayoutManager(new LinearLayoutManager(context));
        wordsListView.setAdapter(adapter);
        adapter.setList(wordsList);
    }

    public final void setupCourseList(RecyclerView courseListView, List<WordsCourse.Course> courseData) {
        BaseQuickAdapter<WordsCourse.Course, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse.Course, BaseViewHolder>(R.layout.item_train_camp_words_course) {
            @Override
            protected void convert(BaseViewHolder helper, WordsCourse.Course item) {
                helper.setText(R.id.tvName, item.getTitle());
                // The divider is hidden only on the last row: with three courses, positions 0 and
                // 1 show it and position 2 does not.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getData().size() - 1);
            }
        };
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
                WordsCourse.Course course = adapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The course is sent as a JSON string under the key WordsCourse, which
                // WordsCourseActivity reads and parses back.
                bundle.putString("WordsCourse", JSON.toJSONString(course));
                navigateWithBundle(WordsCourseActivity.class, bundle);
            }
        });
        courseListView.setLayoutManager(new LinearLayoutManager(context));
        courseListView.setAdapter(adapter);
        adapter.setList(courseData);
    }
}
