/*
 * Shows the work-experience records attached to a skill-certification application, lets the user
 * add or edit records and pick the applied level, and submits everything through the presenter.
 * initView parses the application from the "AuthHeroData" JSON extra, registers the editor result
 * launcher, fills the level names and then builds the list. Records travel to
 * HeroAuthPxpgWorkActivity as JSON and come back the same way. Each returned record carries an
 * adapter index that decides whether it replaces a row or is appended. A successful submit posts
 * two update events and then closes the screen.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateHeroDetailsEvent;
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.widget.dialog.TypeChoiceBottomDialog;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.hero.presenter.SkillApplyView;
import app.hero.presenter.SkillApplyPresenter;
import app.common.ClickUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 认证评估-工作列表
 */
public class HeroAuthPxpgWorkListActivity extends AppBaseActivity<SkillApplyPresenter> implements SkillApplyView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.tvLevel)
    public TextView tvLevel;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Application parsed from the launching intent; its workTypeLevel is a 0-based index into
     * levelNames, and the level dialog changes it.
     */
    public TrainSkillApply trainSkillApply;
    /**
     * Three localized names in the order primary, intermediate, senior, so a list index equals
     * workTypeLevel.
     */
    public List<String> levelNames;
    public ActivityResultLauncher<Intent> workEditLauncher;
    public BaseQuickAdapter<WorkExperBean, BaseViewHolder> workAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pxpg_hero_work_list;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        String trainStudentInfo = bundle.getString("AuthHeroData");
        trainSkillApply = JSON.parseObject(trainStudentInfo, TrainSkillApply.class);
        titleBar.setListener((v, action, extra) -> {
            if (action == 2 || action == 1) {
                onBackPressed();
            } else if (action == 4) {
                //添加工作记录
                openWorkEditor(null);
            }
        });
        // Any result other than RESULT_OK is ignored; otherwise the edited record is read from the
        // "WorkRecordString" extra. An adapterIndex of -1 marks a new record, which is appended;
        // any other value replaces that row, e.g. index 2 overwrites the third row.
        workEditLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                    if (activityResult.getResultCode() != Activity.RESULT_OK) {
                        return;
                    }
                    Intent intent = activityResult.getData();
                    String modifyString = intent.getStringExtra("WorkRecordString");
                    WorkExperBean workRecord = JSON.parseObject(modifyString, WorkExperBean.class);
                    int index = workRecord.getAdapterIndex();
                    if (index != -1) {
                        workAdapter.setData(index, workRecord);
                    } else {
                        workAdapter.addData(workRecord);
                    }
                    // Refreshes every row, not only the changed one, so the divider rule in
                    // convert, which depends on which row is last, is recomputed after an append.
                    workAdapter.notifyDataSetChanged();
                });
        levelNames = new ArrayList<>();
        levelNames.add(getString(R.string.primary));
        levelNames.add(getString(R.string.intermediate));
        levelNames.add(getString(R.string.senior));
        // workTypeLevel indexes the three-element list directly, so a value outside 0..2 throws
        // here.
        tvLevel.setText(levelNames.get(trainSkillApply.getWorkTypeLevel()));
        initRecyclerView();
    }

    /**
     * Submits only when at least one record exists. The level sent is one-based, so the stored
     * index 1 (intermediate) is sent as 2.
     */
    @OnClick(R.id.tvCommit)
    @SuppressLint("NonConstantResourceId")
    public void onSubmitClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        List<WorkExperBean> workExperBeans = workAdapter.getData();
        if (workExperBeans.isEmpty()) {
            ToastUtils.showToast(R.string.wsgzjlcxtj);
            return;
        }
        presenter.submitSkillApply(trainSkillApply.getHeroID(),
                trainSkillApply.getWorkType(),
                trainSkillApply.getWorkTypeLevel() + 1,
                workExperBeans);
    }

    /**
     * Presenter callback after a successful submit: the two events ask other screens, such as
     * HeroDetailsActivity, to reload hero data, and finish is posted with a 500 ms delay through
     * the recycler view's message queue.
     */
    @Override
    public void onSkillApplySuccess(String result) {
        ToastUtils.showToastText(getString(R.string.apply_success));
        EventBus.getDefault().post(new UpdateHeroDetailsEvent());
        EventBus.getDefault().post(new UpdateMyHeroEvent());
        recyclerView.postDelayed(this::finish, 500);
    }

    /**
     * The bottom dialog preselects the current level; choosing an item updates both the label and
     * the stored index that onSubmitClick later converts to one-based.
     */
    @OnClick(R.id.tvLevel)
    @SuppressLint("NonConstantResourceId")
    public void onLevelClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        TypeChoiceBottomDialog typeChoiceBottomDialog = new TypeChoiceBottomDialog(context);

        typeChoiceBottomDialog.setSelectedIndex(trainSkillApply.getWorkTypeLevel())
                .setItems(levelNames)
                .setListener((position, name) -> {
                    tvLevel.setText(name);
                    trainSkillApply.setWorkTypeLevel(position);
                }).show();
    }

    /**
     * modifyString is null for a new record and the record's JSON for an edit; the editor's answer
     * arrives in the workEditLauncher callback registered in initView.
     */
    public final void openWorkEditor(String modifyString) {
        Intent intent = new Intent(context, HeroAuthPxpgWorkActivity.class);
        intent.putExtra("IndustryName", trainSkillApply.getIndustryName());
        intent.putExtra("HeroName", trainSkillApply.getHeroName());
        intent.putExtra("WorkRecordModify", modifyString);
        workEditLauncher.launch(intent);
    }

    @Override
    public SkillApplyPresenter createPresenter() {
        return new SkillApplyPresenter(this);
    }

    /**
     * Builds the adapter, routes row taps to editing, attaches it to the list and loads the
     * records already carried by the application.
     */
    public final void initRecyclerView() {
        (workAdapter = new BaseQuickAdapter<WorkExperBean, BaseViewHolder>(R.layout.item_pxpg_auth_work_record) {
            @Override
            public void convert(BaseViewHolder holder, WorkExperBean item) {
                holder.setText(R.id.tvCompanyName, item.getCompanyName());
                holder.setText(R.id.tvTime, item.getOfficeholdingStart() + " 至 " + item.getOfficeholdingEnd());
                holder.setText(R.id.tvContent, item.getJobContent());

                // Hides the divider only under the last row.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
            }
        }).setOnItemClickListener((adapter, view, position) -> {
            WorkExperBean workRecord = workAdapter.getItem(position);
            // Stores the row position inside the record so the copy returned by the editor can be
            // written back to the same row.
            workRecord.setAdapterIndex(position);
            //修改工作记录
            openWorkEditor(JSON.toJSONString(workRecord));
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workAdapter);
        workAdapter.setList(trainSkillApply.getSkillWorkExperience());
    }
}
