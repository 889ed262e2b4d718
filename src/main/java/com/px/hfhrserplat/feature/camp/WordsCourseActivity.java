/*
 * Pages through one word course, with one text item per horizontal page, a progress bar and an
 * "n/total" label. The course arrives as JSON under the WordsCourse extra. The progress bar's
 * value is the 1-based current page and serves as shared state: the up and down buttons, the
 * scroll listener and the saved position all read or write it. On back, the page index is stored
 * in SpUtils under the course title and is restored when the screen opens.
 */
package com.px.hfhrserplat.feature.camp;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.WordsCourse;
import com.szld.titlebar.widget.TitleBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.common.SpUtils;
import app.base.BaseActivity;

import java.util.List;

public class WordsCourseActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public WordsCourse.Course course;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_course;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        //获取参数
        String courseJson = getIntent().getExtras().getString("WordsCourse");
        course = JSON.parseObject(courseJson, WordsCourse.Course.class);
        titleBar.getCenterTextView().setText(course.getTitle());
        // The bar's maximum is the page count, and its value is kept as the 1-based page number.
        progress.setMax(course.getContent().size());
        progress.setProgress(1);
        tvProgress.setText("1/" + course.getContent().size());
        //获取内容
        setupContentList(course.getContent());
    }

    @OnClick(R.id.ivUp)
    @SuppressLint("NonConstantResourceId")
    public void onUpPageClick() {
        // Progress is the 1-based current page, so subtracting 2 gives the 0-based index of the
        // previous page. On page 3 it scrolls to index 1, which is page 2; on page 1 the result −1
        // is skipped.
        int position = progress.getProgress() - 2;
        if (position >= 0) {
            recyclerView.smoothScrollToPosition(position);
        }

    }

    @OnClick(R.id.ivDown)
    @SuppressLint("NonConstantResourceId")
    public void onDownPageClick() {
        // The 1-based current page equals the 0-based index of the next page. On page 3 of 5 it
        // scrolls to index 3; on page 5 the index 5 is not below 5, so nothing happens.
        int position = progress.getProgress();
        if (position < adapter.getData().size()) {
            recyclerView.smoothScrollToPosition(position);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setupContentList(List<String> contentList) {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_words_course_content) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvContent, item);
            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // PagerSnapHelper makes each fling settle on a single page, and the scroll listener asks
        // it which page that is.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setList(contentList);
        //滑动停止时更新进度
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    View snapView = snapHelper.findSnapView(layoutManager);
                    int pos = layoutManager.getPosition(snapView);
                    // Updated only when scrolling comes to rest, so the bar and label change once
                    // per settled page, including after a button scroll.
                    progress.setProgress(pos + 1);
                    tvProgress.setText((pos + 1) + "/" + adapter.getData().size());
                }
            }
        });
        //恢复进度
        int last = (Integer) SpUtils.getInt(context, course.getTitle(), 0);
        // Restores only indices strictly between the first and last page. With 10 pages, a saved 4
        // opens at page 5 ("5/10"), while 0 or 9 leaves the screen on page 1.
        if (last > 0 && last < contentList.size() - 1) {
            int position = last;
            recyclerView.scrollToPosition(position);
            progress.setProgress(position + 1);
            tvProgress.setText((position + 1) + "/" + contentList.size());
        }
    }

    @Override
    public void onBackPressed() {
        //记录进度
        int lastProgress = progress.getProgress();
        // Stores the 0-based index of the page in view under the course title before the activity
        // finishes; the restore step in setupContentList reads it back.
        SpUtils.putInt(context, course.getTitle(), (lastProgress - 1));
        //回退
        super.onBackPressed();
    }
}
