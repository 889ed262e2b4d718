/*
 * Shows help questions whose answers expand and collapse on tap. initView starts loadQuestions,
 * which reads and parses a bundled JSON asset on an IO thread. The list is then handed to
 * setupQuestionList on the main thread. The adapter keeps that list and toggles each item's open
 * flag in place.
 */
package com.px.hfhrserplat.feature.user;

import android.annotation.SuppressLint;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HelpQuestionBean;

import app.base.BaseActivity;
import app.common.ui.AppConfig;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class HelpActivity extends BaseActivity {


    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        loadQuestions();
    }

    // Parses the bundled help questions from the assets
    @SuppressLint("CheckResult")
    public final void loadQuestions() {
        // Reading and parsing run on Schedulers.io. The result is handled on the main thread,
        // where setupQuestionList touches the RecyclerView.
        Observable.create(new ObservableOnSubscribe<List<HelpQuestionBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<HelpQuestionBean>> emitter) throws Exception {
                StringBuilder jsonStr = new StringBuilder();
                // AppConfig.isHsz selects between two bundled question files.
                InputStream inputStream = getAssets().open(AppConfig.isHsz() ? "question_hsz.json" : "question_lz.json");
                int len = -1;
                byte[] b = new byte[inputStream.available()];
                while ((len = inputStream.read(b)) != -1) {
                    jsonStr.append(new String(b, 0, len, StandardCharsets.UTF_8));
                }
                inputStream.close();
                // One list is emitted. An exception from opening or parsing is routed by
                // Observable.create to onError.
                emitter.onNext(JSON.parseArray(jsonStr.toString(), HelpQuestionBean.class));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HelpQuestionBean>>() {
                    @Override
                    public void accept(List<HelpQuestionBean> list) throws Exception {
                        setupQuestionList(list);
                    }
                });

    }

    public final void setupQuestionList(List<HelpQuestionBean> list) {
        // An item's answer is gone and its arrow shows the small icon unless its open flag is set.
        BaseQuickAdapter adapter = new BaseQuickAdapter<HelpQuestionBean, BaseViewHolder>(R.layout.item_help_question, list) {
            @Override
            public void convert(BaseViewHolder helper, HelpQuestionBean item) {
                helper.setText(R.id.tvQuestion, item.getQuestion());
                helper.setText(R.id.tvAnswer, item.getAnswer());
                helper.setGone(R.id.tvAnswer, !item.isOpen());
                helper.setImageResource(R.id.ivArrow, item.isOpen() ? R.mipmap.jiantouzuo_small_down : R.mipmap.jiantouzuo_small);
            }
        };

        // Only taps on the question text toggle an item. The id is checked again in the listener.
        adapter.addChildClickViewIds(R.id.tvQuestion);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvQuestion) {
                HelpQuestionBean item = (HelpQuestionBean) adapter1.getData().get(position);
                // Flipping the flag and refreshing re-runs convert. For example, tapping a closed
                // question sets open to true, so its answer appears and ivArrow shows the down
                // icon.
                item.setOpen(!item.isOpen());
                adapter1.notifyDataSetChanged();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
