/*
 * Shows the outcome of one hero certification record and lets a failed one be resubmitted.
 * initView reads "HeroId" and "AuthRecordID" from the intent extras and asks
 * HeroCertifyResultPresenter for the result. onCertifyResult stores the returned bean, maps its
 * status through PxpgAuthStatusEnum to an icon, text and color, and lists the work records. The
 * resubmit button builds a TrainSkillApply from the stored bean and both IDs, then opens
 * HeroAuthPxpgActivity with it as JSON, so it relies on onCertifyResult having run first.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.PxpgAuthStatusEnum;
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.param.WorkExperBean;
import com.px.hfhrserplat.bean.response.HeroCertifyBean;

import app.base2.AppBaseActivity;
import app.hero.presenter.HeroCertifyResultPresenter;
import app.hero.presenter.HeroCertifyResultView;

import java.util.List;

/**
 * Pxpg 英雄认证状态活动对象
 */
public class PxpgHeroAuthStatusActivity extends AppBaseActivity<HeroCertifyResultPresenter> implements HeroCertifyResultView {
    @BindView(R.id.ivStatusImg)
    public ImageView ivStatusImg;
    @BindView(R.id.tvStatusText)
    public TextView tvStatusText;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Both IDs come from the launching intent and are reused when the record is resubmitted.
     */
    public String authRecordId, heroId;
    /**
     * Set by onCertifyResult; null until the presenter has delivered a result.
     */
    public HeroCertifyBean certifyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pxpg_hero_auth_status;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // getExtras() returns null when the intent carries no extras, so this screen must be
        // started with a Bundle holding "HeroId" and "AuthRecordID".
        heroId = getIntent().getExtras().getString("HeroId");
        authRecordId = getIntent().getExtras().getString("AuthRecordID");
        presenter.requestCertifyResult(authRecordId);
    }

    @OnClick(R.id.tvReCommit)
    @SuppressLint("NonConstantResourceId")
    public void onReAuthHeroClick() {
        // The existing record ID goes in via setId, together with the hero ID and the work-type
        // and industry fields of the loaded result, so the next screen starts from the previous
        // submission's values.
        TrainSkillApply request = new TrainSkillApply();
        request.setHeroID(heroId);
        request.setId(authRecordId);
        request.setWorkType(certifyBean.getWorkType());
        request.setHeroName(certifyBean.getWorkTypeName());
        request.setIndustryName(certifyBean.getIndustryName());

        Bundle bundle = new Bundle();
        // The request travels as a fastjson string under "AuthHeroData", not as a Parcelable.
        bundle.putString("AuthHeroData", JSON.toJSONString(request));
        navigateWithBundle(HeroAuthPxpgActivity.class, bundle);
    }

    @Override
    public HeroCertifyResultPresenter createPresenter() {
        return new HeroCertifyResultPresenter(this);
    }

    @Override
    public void onCertifyResult(HeroCertifyBean bean) {
        this.certifyBean = bean;
        PxpgAuthStatusEnum statusEnum = PxpgAuthStatusEnum.getStatus(bean.getStatus());
        ivStatusImg.setImageResource(statusEnum.getIcon());
        tvStatusText.setText(statusEnum.getText());
        tvStatusText.setTextColor(getColor(statusEnum.getTextColor()));
        // The opinion is formatted into the audit_mind string even when it is empty; the next line
        // hides the view in that case, since TextUtils.isEmpty is true for both null and "".
        tvAuditOpinion.setText(String.format(getString(R.string.audit_mind), bean.getAuditOpinion()));
        tvAuditOpinion.setVisibility(TextUtils.isEmpty(bean.getAuditOpinion()) ? View.GONE : View.VISIBLE);
        // The tip and the resubmit button are shown only for AUTH_FAIL and hidden for every other
        // status; the two lines state the same condition in opposite forms.
        findViewById(R.id.tvTipText).setVisibility(statusEnum == PxpgAuthStatusEnum.AUTH_FAIL ? View.VISIBLE : View.GONE);
        findViewById(R.id.tvReCommit).setVisibility(statusEnum != PxpgAuthStatusEnum.AUTH_FAIL ? View.GONE : View.VISIBLE);
        setupWorkRecords(bean.getSkillWorkExperiences());
    }

    public final void setupWorkRecords(List<WorkExperBean> workRecords) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<WorkExperBean, BaseViewHolder>(
                R.layout.item_pxpg_auth_work_record, workRecords) {
            @Override
            public void convert(BaseViewHolder holder, WorkExperBean item) {
                holder.setText(R.id.tvCompanyName, item.getCompanyName());
                // The period reads start, then " 至 ", then end, e.g. "2019-01 至 2020-06".
                holder.setText(R.id.tvTime, item.getOfficeholdingStart() + " 至 " + item.getOfficeholdingEnd());
                holder.setText(R.id.tvContent, item.getJobContent());
                // Hides the divider under the final record only, where the bound position equals
                // getItemCount() - 1.
                holder.setVisible(R.id.line, holder.getBindingAdapterPosition() != getItemCount() - 1);
                ((TextView) holder.getView(R.id.tvCompanyName)).setCompoundDrawables(null, null, null, null);
            }
        };
        // The adapter received workRecords at construction, so each result attaches a fresh
        // adapter rather than updating an old one.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }
}
