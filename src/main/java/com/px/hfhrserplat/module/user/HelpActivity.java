/*
 * Shows a help screen of question-and-answer rows read from a bundled JSON asset. initView binds
 * the title bar and calls loadQuestions, which reads and parses the asset on an IO thread and
 * hands the list to showQuestions on the main thread. showQuestions builds the adapter. Each row
 * keeps its own open flag in its HelpQuestionBean, and tapping the question flips that flag and
 * rebinds only that row, so the answer, arrow and background all follow it. The
 * AppConfig.isTestEnv() flag chooses both the asset file and the status-bar text colour.
 */
package com.px.hfhrserplat.module.user;

import android.annotation.SuppressLint;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HelpQuestionBean;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * 帮助列表
 */
public class HelpActivity extends AppBaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_help;
    }

    /**
     * @return 是否黑色字体
     */
    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        loadQuestions();
    }

    /**
     * Converts dp to pixels. A zero value returns 0 directly without calling ViewUtils.dpToPx, so
     * square corners stay exactly 0.
     */
    private float toPixels(float value) {
        return value == 0f
                ? 0f
                : ViewUtils.dpToPx(context, value);
    }

    /**
     * Builds a row background with a ripple, a fill colour chosen by isOpen (black36 when open,
     * black24 when closed) and four corner radii in dp, in the order left-top, right-top,
     * right-bottom, left-bottom.
     */
    private Drawable buildItemBackground(
            float leftTopRadius,
            float rightTopRadius,
            float rightBottomRadius,
            float leftBottomRadius,
            boolean isOpen
    ) {
        return new DrawableCreator.Builder()
                .setRipple(true, getColor(R.color.white28))
                .setSolidColor(getColor(isOpen ? R.color.black36 : R.color.black24))
                .setCornersRadius(
                        toPixels(leftTopRadius),
                        toPixels(rightTopRadius),
                        toPixels(rightBottomRadius),
                        toPixels(leftBottomRadius)
                )
                .build();
    }

    /**
     * Plain black36 fill for the answer text, the same colour an open question uses, with no
     * ripple or rounded corners.
     */
    private Drawable buildSolidBackground() {
        return new DrawableCreator.Builder()
                .setSolidColor(getColor(R.color.black36))
                .build();
    }

    @SuppressLint("CheckResult")
    private void loadQuestions() {
        // The body runs on Schedulers.io() because of the subscribeOn below, so the asset read and
        // the JSON parse stay off the main thread.
        Observable.create(new ObservableOnSubscribe<List<HelpQuestionBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<HelpQuestionBean>> emitter) throws Exception {
                        StringBuilder sb = new StringBuilder();

                        AssetManager am = getAssets();
                        String fileName = AppConfig.isTestEnv() ? "question_hsz.json" : "question_lz.json";
                        InputStream inputStream = am.open(fileName);
                        // The buffer is sized from available(), and the loop appends each chunk it
                        // reads until read returns -1 at end of stream.
                        byte[] buf = new byte[inputStream.available()];
                        int len;
                        while ((len = inputStream.read(buf)) != -1) {
                            sb.append(new String(buf, 0, len, StandardCharsets.UTF_8));
                        }
                        inputStream.close();

                        // fastjson maps the whole text, a JSON array, to a list of
                        // HelpQuestionBean, one row per element.
                        List<HelpQuestionBean> questions = JSON.parseArray(sb.toString(), HelpQuestionBean.class);
                        emitter.onNext(questions);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<HelpQuestionBean>>() {
                    // Runs on the main thread because of observeOn, where building and attaching
                    // the adapter is allowed.
                    @Override
                    public void accept(List<HelpQuestionBean> list) throws Exception {
                        showQuestions(list);
                    }
                });
    }

    private void showQuestions(List<HelpQuestionBean> list) {
        BaseQuickAdapter<HelpQuestionBean, BaseViewHolder> adapter = new BaseQuickAdapter<HelpQuestionBean, BaseViewHolder>(R.layout.item_help_question, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, HelpQuestionBean item) {
                TextView question = helper.getView(R.id.tvQuestion);
                TextView answer = helper.getView(R.id.tvAnswer);

                question.setText(item.getQuestion());
                answer.setText(item.getAnswer());
                answer.setVisibility(item.isOpen() ? View.VISIBLE : View.GONE);
                helper.setImageResource(
                        R.id.ivArrow,
                        item.isOpen()
                                ? R.mipmap.jiantouzuo_small_down
                                : R.mipmap.jiantouzuo_small
                );
                // The divider is hidden only on the last row. With 3 rows, positions 0 and 1 show
                // it and position 2 does not.
                helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

                Drawable itemBg;
                // Corners depend on position: row 0 gets 4dp on its two bottom corners, the last
                // row gets 4dp on its two top corners, and the others get none. With a single row,
                // position 0 matches first, so it takes the bottom-rounded shape.
                if (helper.getBindingAdapterPosition() == 0) {
                    itemBg = buildItemBackground(0f, 0f, 4f, 4f, item.isOpen());
                } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                    itemBg = buildItemBackground(4f, 4f, 0f, 0f, item.isOpen());
                } else {
                    itemBg = buildItemBackground(0f, 0f, 0f, 0f, item.isOpen());
                }
                question.setBackground(itemBg);
                answer.setBackground(buildSolidBackground());
            }
        };

        // Registering tvQuestion as a child click view is what lets the listener below receive
        // taps on it.
        adapter.addChildClickViewIds(R.id.tvQuestion);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.tvQuestion) {
                HelpQuestionBean question = adapter.getData().get(position);
                question.setOpen(!question.isOpen());
                // notifyItemChanged reruns convert for just this position, so the answer
                // visibility, the arrow image and the fill colour update together.
                adapter.notifyItemChanged(position);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

}
