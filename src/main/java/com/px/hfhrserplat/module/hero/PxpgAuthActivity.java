/*
 * Shows and submits a skill certification application built from a list of work-experience
 * records. For a level with no application yet it starts editable and at once opens
 * PxWorkRecordActivity to add the first record. Otherwise it loads the stored application through
 * TrainSkillPresenter, and showTrainSkillDetail decides by audit status whether editing and
 * resubmitting are allowed. Records added or edited in PxWorkRecordActivity come back as JSON in
 * onActivityResult and are placed into WorkRecordAdapter by request code. The submit button sends
 * that adapter's list.
 */
package com.px.hfhrserplat.module.hero;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PxpgAuthStatus;
import com.px.hfhrserplat.bean.event.UpdateMyHeroEvent;
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.hero.mvp.TrainSkillPresenter;
import app.hero.mvp.TrainSkillView;
import app.region.AnalyticsManager;
import app.common.ToastUtils;

import java.util.List;
import com.chad.library.adapter.base.BaseQuickAdapter;
import org.greenrobot.eventbus.EventBus;

public class PxpgAuthActivity extends AppBaseActivity<TrainSkillPresenter> implements TrainSkillView {

    // 申请人ID
    public String heroId;
    /**
     * Sent as the application's work type, while heroName is what the record screen shows and what
     * analytics logs.
     */
    public String workType;
    // 工种/岗位
    public String heroName;
    // 行业
    public String industryName;
    // 工种标准
    public HeroInfoBean.LevelBean heroLevel;
    /**
     * These request codes tell onActivityResult whether to append a new record or replace an
     * existing row.
     */
    public final int addRequestCode = 101;
    public final int editRequestCode = 102;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.auditLayout)
    public ConstraintLayout auditLayout;
    @BindView(R.id.btSure)
    public Button btSure;
    @BindView(R.id.tvAuditResult)
    public TextView tvAuditResult;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.tvTip)
    public TextView tvTip;
    @BindView(R.id.text2)
    public TextView text2;

    /**
     * Its data list is both what is shown and what is submitted; it is created in
     * setupRecyclerView.
     */
    public WorkRecordAdapter workRecordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pxpg_auth;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        heroId = bundle.getString("HeroId");
        workType = bundle.getString("WorkType");
        heroName = bundle.getString("HeroName");
        industryName = bundle.getString("IndustryName");
        heroLevel = bundle.getParcelable("HeroLevelBean");
        // With no application yet the screen is editable: the audit panel is hidden, submit is
        // shown and the right title button becomes an add icon.
        if (heroLevel.getStatus() == PxpgAuthStatus.NO_AUTH) {
            auditLayout.setVisibility(View.GONE);
            btSure.setVisibility(View.VISIBLE);
            titleBar.getRightImageButton().setImageResource(R.mipmap.icon_add_round);
            Bundle bundle1 = new Bundle();
            // SourceType 1 makes backing out of the record screen return 150, which closes this
            // screen too, so leaving that first add cancels the whole application.
            bundle1.putInt("SourceType", 1);
            bundle1.putString("HeroName", heroName);
            bundle1.putString("IndustryName", industryName);
            Intent intent = new Intent(context, PxWorkRecordActivity.class);
            intent.putExtras(bundle1);
            startActivityForResult(intent, addRequestCode);
        } else {
            // The loaded application arrives in showTrainSkillDetail.
            String recordID = getIntent().getExtras().getString("RecordID");
            presenter.loadTrainSkillDetail(recordID);
        }
    }

    @Override
    public void initView() {
        titleBar.setListener((view, action, extra) -> {
            switch (action) {
                case 4:
                    // A visible submit button marks edit mode, so the add action does nothing
                    // while an application is under review or approved.
                    if (btSure.getVisibility() != View.VISIBLE) {
                        break;
                    }
                    Bundle bundle = new Bundle();
                    // With SourceType 2, backing out of this add only returns here.
                    bundle.putInt("SourceType", 2);
                    bundle.putString("HeroName", heroName);
                    bundle.putString("IndustryName", industryName);
                    Intent intent = new Intent(context, PxWorkRecordActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, addRequestCode);
                    break;

                case 1:
                case 2:
                    onBackPressed();
                    break;
            }
        });
        setupRecyclerView();
    }

    @OnClick(R.id.btSure)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        List<WorkExperBean> pxGzjlBeanList = workRecordAdapter.getData();
        // An application needs at least one work record.
        if (pxGzjlBeanList.isEmpty()) {
            ToastUtils.showToast(R.string.wsgzjlcxtj);
            return;
        }
        TrainSkillApply apply = new TrainSkillApply();
        apply.setHeroID(heroId);
        apply.setWorkType(workType);
        // The level comes from the level bean in the extras, not from any record.
        apply.setWorkTypeLevel(heroLevel.getLevel());
        apply.setSkillWorkExperience(pxGzjlBeanList);
        presenter.applyTrainSkill(apply);
        // The analytics event uses the displayed job name, heroName, not workType.
        AnalyticsManager.getInstance().trackHeroCertification(this, heroName);
    }

    @Override
    public void showTrainSkillDetail(HeroCertifyBean certifyBean) {
        // Review and approval lock the list: submit is hidden, the add icon is cleared and item
        // taps are removed. A failed audit reopens editing, with the submit button relabelled for
        // resubmission. Any other status value changes no visibility.
        int status = certifyBean.getStatus();
        switch (status) {
            case PxpgAuthStatus.AUTH_REVIEW:     // 待审核
                auditLayout.setVisibility(View.VISIBLE);
                tvAuditResult.setText(R.string.dsh);
                tvAuditResult.setTextColor(Color.parseColor("#E09726"));
                text2.setVisibility(View.GONE);
                tvAuditOpinion.setVisibility(View.GONE);
                tvTip.setVisibility(View.GONE);
                btSure.setVisibility(View.GONE);
                titleBar.getRightImageButton().setImageBitmap(null);
                workRecordAdapter.setOnItemClickListener(null);
                break;
            case PxpgAuthStatus.AUTH_SUCCESS:     // 审核通过
                auditLayout.setVisibility(View.VISIBLE);
                tvAuditResult.setText(R.string.shtg);
                tvAuditResult.setTextColor(Color.parseColor("#46C009"));
                text2.setVisibility(View.VISIBLE);
                tvAuditOpinion.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.GONE);
                btSure.setVisibility(View.GONE);
                titleBar.getRightImageButton().setImageBitmap(null);
                workRecordAdapter.setOnItemClickListener(null);
                break;
            case PxpgAuthStatus.AUTH_FAIL:     // 审核未通过
                auditLayout.setVisibility(View.VISIBLE);
                tvAuditResult.setText(R.string.shwtg);
                tvAuditResult.setTextColor(Color.parseColor("#909399"));
                text2.setVisibility(View.VISIBLE);
                tvAuditOpinion.setVisibility(View.VISIBLE);
                tvTip.setVisibility(View.VISIBLE);
                btSure.setVisibility(View.VISIBLE);
                btSure.setText(R.string.re_submit);
                titleBar.getRightImageButton().setImageResource(R.mipmap.icon_add_round);
                break;
        }
        // These run for every status: they set the opinion text and the stored records and hide
        // the arrows on all rows.
        tvAuditOpinion.setText(certifyBean.getAuditOpinion());
        workRecordAdapter.setList(certifyBean.getSkillWorkExperiences());
        workRecordAdapter.setArrowVisible(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK carries the record under "WorkExperBean", while 150 means the user backed out
        // of the first add that this screen opened by itself.
        if (resultCode == RESULT_OK) {
            WorkExperBean workExper = JSON.parseObject(data.getStringExtra("WorkExperBean"), WorkExperBean.class);
            if (requestCode == addRequestCode) {
                workRecordAdapter.addData(workExper);
            } else if (requestCode == editRequestCode) {
                // The index was stored on the bean before the edit started and comes back because
                // the record screen updates that same bean; e.g. tapping the third row sends index
                // 2 and the result replaces row 2.
                int position = workExper.getAdapterIndex();
                workRecordAdapter.setData(position, workExper);
            }
        } else if (resultCode == 150) {
            finish();
        }
    }

    @Override
    public TrainSkillPresenter createPresenter() {
        return new TrainSkillPresenter(this);
    }

    @Override
    public void showApplyResult(String auditStatus) {
        ToastUtils.showToast(R.string.submit_success);
        // Posted so that subscribers to UpdateMyHeroEvent learn of the new application.
        EventBus.getDefault().post(new UpdateMyHeroEvent());
        onBackPressed();
    }

    public final void setupRecyclerView() {
        workRecordAdapter = new WorkRecordAdapter();
        workRecordAdapter.setOnItemClickListener((adapter, view, position) -> {
            WorkExperBean business = workRecordAdapter.getData().get(position);
            // The index is written onto the list item itself and serialized with it, which lets
            // onActivityResult find the row to replace.
            business.setAdapterIndex(position);
            Bundle bundle = new Bundle();
            bundle.putInt("SourceType", 2);
            bundle.putString("HeroName", heroName);
            bundle.putString("IndustryName", industryName);
            bundle.putString("WorkExperInfo", JSON.toJSONString(business));
            Intent intent = new Intent(context, PxWorkRecordActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, editRequestCode);
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(workRecordAdapter);
    }

    public static class WorkRecordAdapter extends BaseQuickAdapter<WorkExperBean, BaseViewHolder> {

        /**
         * Controls the row arrow; showTrainSkillDetail turns it off once an application is loaded.
         */
        public boolean arrowVisible = true;

        public WorkRecordAdapter() {
            super(R.layout.item_pxpg_work_record);
        }

        @Override
        public void convert(BaseViewHolder helper, WorkExperBean item) {
            helper.setText(R.id.tvCompanyName, item.getCompanyName());
            helper.setText(R.id.tvTime, item.getOfficeholdingStart() + " 至 " + item.getOfficeholdingEnd());
            helper.setText(R.id.tvContent, item.getJobContent());
            // Rows without job content drop the content line entirely.
            helper.setGone(R.id.tvContent, TextUtils.isEmpty(item.getJobContent()));
            helper.setVisible(R.id.ivArrow, arrowVisible);
        }

        public void setArrowVisible(boolean visible) {
            arrowVisible = visible;
            // All rows are bound again so the new arrow state shows at once.
            notifyDataSetChanged();
        }
    }

}
