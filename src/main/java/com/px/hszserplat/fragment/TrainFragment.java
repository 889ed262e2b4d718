/*
 * Shows training courses read from a locally stored JSON file: videos in a two-column grid, and
 * text courses grouped under titles, with each group holding its own nested list. onViewReady
 * reads the file through readCourseJson, parses it with fastjson as CourseBean, and passes its
 * video and words lists to the setup methods, each of which builds a new adapter. When the file is
 * missing, CampJsonLoader fetches it and onViewReady runs again once it is stored. Taps open the
 * video player, a text-course screen that receives the course as JSON, or the hero screen.
 */
package com.px.hszserplat.fragment;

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
import com.px.hfhrserplat.module.camp.WordsCourseActivity;
import com.px.hfhrserplat.module.hero.HeroActivity;
import com.px.hfhrserplat.module.user.PlayVideoActivity;

import app.base2.AppBaseFragment;
import app.camp.CampJsonLoader;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import oss.upload.OssUploader;

public class TrainFragment extends AppBaseFragment {

    @BindView(R.id.videoListView)
    public RecyclerView videoListView;
    @BindView(R.id.wordsListView)
    public RecyclerView wordsListView;

    /**
     * Replaced with a new loader on every onViewReady run, including the rerun after a download.
     */
    public CampJsonLoader campFileManager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train;
    }

    @Override
    public void onViewReady() {

        campFileManager = new CampJsonLoader();
        // The download only starts when the file is missing; once it is stored the lists are set
        // up again from it, while the fragment is still added. The read below still runs straight
        // after, and with no file yet the lists stay unset until then.
        if (!campFileManager.isCampJsonPresent(activity)) {
            campFileManager.downloadCampJson(activity, () -> {
                if (isAdded()) onViewReady();
            });
        }
        //读取课程数据并设置视频和图文列表
        CourseBean courseBean = JSON.parseObject(readCourseJson(), CourseBean.class);
        // readCourseJson returns null for a missing or unreadable file; a null result here leaves
        // both lists untouched.
        if (courseBean != null) {
            setupVideoCourses(courseBean.getVideo());
            setupWordsCourseGroups(courseBean.getWords());
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvHero)
    public void onHeroActivity() {
        navigateTo(HeroActivity.class);
    }

    public final String readCourseJson() {
        // The file is looked up in the app's external Downloads directory under a fixed name, and
        // this is the only place the name is read.
        String dir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath();
        File jsonFile = new File(dir, "trainCamp.json");
        // A missing file gives null rather than an empty string, so callers can tell that no data
        // exists yet.
        if (!jsonFile.exists()){
            return null;
        }
        StringBuilder sb = new StringBuilder();
        try (InputStream is = new FileInputStream(jsonFile)) {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                //逐行读取文件内容, 放入缓冲对象中
                while (reader.ready()) {
                    // readLine drops line terminators and the lines are appended back to back, so
                    // the text is the file with its line breaks removed.
                    sb.append(reader.readLine());
                }
                return sb.toString();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException, which is printed and then reported as null, the same
        // as a missing file.
        return null;
    }

    public final void setupVideoCourses(List<VideoCourse> videoCourses) {
        BaseQuickAdapter<VideoCourse, BaseViewHolder> adapter = new BaseQuickAdapter<VideoCourse, BaseViewHolder>(R.layout.item_train_camp_video) {
            @Override
            public void convert(BaseViewHolder holder, VideoCourse videoCourse) {
                // The cover is an object-storage key turned into a URL for display, while the raw
                // key is what gets passed to the player on tap.
                Glide.with(activity)
                        .load(OssUploader.fileUrl(videoCourse.getCover()))
                        .into((ImageView) holder.getView(R.id.ivImg));
                holder.setText(R.id.tvName, videoCourse.getTitle());
            }
        };
        // The lambda reads from the typed adapter captured here, not the wildcard one passed in,
        // so the position gives a VideoCourse directly.
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view, int position) -> onVideoCourseClick(adapter, adapter1, view, position));
        videoListView.setLayoutManager(new GridLayoutManager(activity, 2));
        videoListView.setAdapter(adapter);

        // Each call builds a new adapter, so a second onViewReady replaces the old list instead of
        // adding to it.
        adapter.setList(videoCourses);
    }

    private void onVideoCourseClick(BaseQuickAdapter<VideoCourse, BaseViewHolder> adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        VideoCourse videoCourse = adapter.getData().get(position);
        PlayVideoActivity.startVideoWithInfo(activity, videoCourse.getTitle(), videoCourse.getCover(), videoCourse.getVideoUrl());
    }

    public final void setupWordsCourseGroups(List<WordsCourse> words) {
        BaseQuickAdapter<WordsCourse, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse, BaseViewHolder>(R.layout.item_train_camp_words) {
            @Override
            public void convert(BaseViewHolder holder, WordsCourse wordsCourse) {
                holder.setText(R.id.tvName, wordsCourse.getCourseName());
                RecyclerView recyclerView = holder.getView(R.id.courseListView);
                // convert runs every time a group row is bound, so the nested list gets a new
                // adapter and layout manager on each bind, recycled rows included.
                setupWordsCourses(recyclerView, wordsCourse.getCourseData());
            }
        };
        wordsListView.setLayoutManager(new LinearLayoutManager(activity));
        wordsListView.setAdapter(adapter);
        adapter.setList(words);
    }

    public final void setupWordsCourses(RecyclerView recyclerView, List<WordsCourse.Course> courseData) {
        BaseQuickAdapter<WordsCourse.Course, BaseViewHolder> adapter = new BaseQuickAdapter<WordsCourse.Course, BaseViewHolder>(R.layout.item_train_camp_words_course) {
            @Override
            public void convert(BaseViewHolder holder, WordsCourse.Course course) {
                holder.setText(R.id.tvName, course.getTitle());
                // Hides the divider on the last item only: with 3 courses, positions 0 and 1 show
                // it and position 2 hides it.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getData().size() - 1);
            }
        };
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter1, View view, int position) -> onWordsCourseClick(adapter, adapter1, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setList(courseData);
    }

    private void onWordsCourseClick(BaseQuickAdapter<WordsCourse.Course, BaseViewHolder> adapter,
                                    BaseQuickAdapter<?, ?> adapter1, View view, int position) {
        WordsCourse.Course course = adapter.getData().get(position);
        Bundle bundle = new Bundle();
        // The course is passed as a JSON string under the key WordsCourse, so the receiving screen
        // must parse it back into the same structure.
        bundle.putString("WordsCourse", JSON.toJSONString(course));
        navigateWithBundle(WordsCourseActivity.class, bundle);
    }
}
