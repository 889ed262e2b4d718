/*
 * Pages through one word course, one screen at a time. initView parses the course passed as JSON
 * under WordsCourse and sets the title and progress. setupContent then shows the content strings
 * in a horizontal list that snaps to pages. The progress bar holds the current page as a 1-based
 * number, and the up and down buttons, the scroll listener and the restored position all read or
 * write it. Leaving with back stores the 0-based page in SpUtils under the course title, and the
 * next visit starts there.
 */
package com.px.hfhrserplat.module.camp;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.WordsCourse;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.common.SpUtils;

import java.util.List;

@Deprecated
public class WordsCourseActivity extends AppBaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Set in initView, and onBackPressed uses its title as the key for the saved page.
     */
    public WordsCourse.Course course;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_words_course;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // The extras must be present: if the activity starts without them, getExtras() returns
        // null and this line throws.
        String words = getIntent().getExtras().getString("WordsCourse");
        this.course = JSON.parseObject(words, WordsCourse.Course.class);
        titleBar.getCenterTextView().setText(course.getTitle());
        // Max is the page count, so with 5 strings the bar runs from 1 to 5 and starts at 1 for
        // the first page.
        progress.setMax(course.getContent().size());
        progress.setProgress(1);
        tvProgress.setText("1/" + course.getContent().size());
        setupContent(course.getContent());
    }

    @OnClick(R.id.ivUp)
    @SuppressLint("NonConstantResourceId")
    public void onUpPageClick() {
        // On page 3 the bar holds 3 and the target index is 1, which is page 2. On page 1 the
        // index is -1, so nothing scrolls.
        int progress = this.progress.getProgress() - 2;//当前第几页，下标需计算减一去减一
        if (progress >= 0) {
            recyclerView.smoothScrollToPosition(progress);
        }
    }

    @OnClick(R.id.ivDown)
    @SuppressLint("NonConstantResourceId")
    public void onDownPageClick() {
        int progress = this.progress.getProgress();//当前第几页,下标正好
        // On page 3 of 5 the bar holds 3, which is the index of page 4. On page 5 the value 5 is
        // not below 5, so nothing scrolls.
        if (progress < adapter.getData().size()) {
            recyclerView.smoothScrollToPosition(progress);
        }
    }

    @SuppressLint("SetTextI18n")
    public final void setupContent(List<String> content) {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_words_course_content) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tvContent, item);
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        // The snap helper makes each fling settle on a single item, so the idle handler below can
        // read exactly one current page.
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setList(content);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    View snapView = snapHelper.findSnapView(layoutManager);
                    // The snap view is the item the pager settled on, so position 2 is shown as
                    // page 3.
                    int position = layoutManager.getPosition(snapView);
                    progress.setProgress(position + 1);
                    tvProgress.setText((position + 1) + "/" + adapter.getData().size());
                }
            }
        });

        // Reads the 0-based page that onBackPressed stored under this title, or 0 when nothing has
        // been saved.
        int page = (int) SpUtils.get(context, course.getTitle(), 0);
        // Only pages strictly between the first and the last are restored. With 5 pages, saved
        // values 1 to 3 apply, while 0 and 4 start on the first page.
        if (page > 0 && page < content.size() - 1) {
            recyclerView.scrollToPosition(page);
            progress.setProgress(page + 1);
            tvProgress.setText((page + 1) + "/" + content.size());
        }
    }

    @Override
    public void onBackPressed() {
        int progress = this.progress.getProgress();
        // Progress 3 is stored as 2, the index restored on the next visit.
        SpUtils.put(context, course.getTitle(), progress - 1);
        super.onBackPressed();
    }
}
