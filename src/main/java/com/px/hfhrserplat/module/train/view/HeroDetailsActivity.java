/*
 * Displays one hero's details, loaded either by hero id or by work type, and offers collecting, a
 * combat screen, a training entry and certification flows. initView registers with EventBus and
 * starts the load; the presenter answers through showHeroInfo, which fills the views and binds the
 * level view's callbacks. heroInfo stays null until that first answer, so the collect and combat
 * actions do nothing before it arrives. Training asks the presenter for company configs and opens
 * a single-login web page for the chosen company. Certification and status screens branch on the
 * hero's job classification, and onUpdateHeroDetails reloads the data when an update event is
 * posted.
 */
package com.px.hfhrserplat.module.train.view;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.event.UpdateHeroDetailsEvent;
import com.px.hfhrserplat.bean.param.TrainSkillApply;
import com.px.hfhrserplat.bean.response.CompanyBean;
import com.px.hfhrserplat.bean.response.HeroInfoBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.module.camp.AgentWebViewActivity;
import com.px.hfhrserplat.module.hero.CombatActivity;
import com.px.hfhrserplat.widget.HeroDetailLevelView;
import com.px.hfhrserplat.widget.HeroDetailSalaryView;
import com.px.hfhrserplat.widget.dialog.ChoiceTrainBottomDialog;
import com.szld.titlebar.widget.TitleBar;

import com.lxj.xpopup.XPopup;
import app.hero.mvp.HeroInfoPresenter;
import app.hero.mvp.HeroInfoView;
import app.base2.AppBaseActivity;
import app.camp.ui.CampUserPresenter;
import app.common.ui.Sha1Util;
import app.common.ClickUtils;
import app.region.AnalyticsManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 培训页-Hero详情页
 */
public class HeroDetailsActivity extends AppBaseActivity<HeroInfoPresenter> implements HeroInfoView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.tvTitle)
    public TextView tvTitle;

    @BindView(R.id.img)
    public ImageView heroImg;

    @BindView(R.id.tvIndustry)
    public TextView tvIndustry;

    @BindView(R.id.tvPtbt)
    public TextView tvPtbt;

    @BindView(R.id.heroLevelView)
    public HeroDetailLevelView heroLevelView;

    @BindView(R.id.heroSalaryView)
    public HeroDetailSalaryView heroSalaryView;

    /**
     * Latest hero from the presenter; null until showHeroInfo first runs.
     */
    public HeroInfoBean heroInfo;
    /**
     * Hero id from the intent, or empty; when empty, showHeroInfo fills it from the loaded hero so
     * later id-based calls have a value.
     */
    public String heroId;
    /**
     * Work type from the intent, used for loading only while heroId is empty.
     */
    public String workType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hero_details;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Paired with unregister in onDestroy; without it onUpdateHeroDetails receives no events.
        EventBus.getDefault().register(this);
        heroId = getIntent().getExtras().getString("HeroId", "");
        workType = getIntent().getExtras().getString("WorkType", "");
        titleBar.setListener((v, action, extra) -> {
            if (action == 2 || action == 1) {
                onBackPressed();
            } else if (action == 4) {
                // Collect toggles on the current flag; showCollectResult and
                // showCancelCollectResult then update the flag and the icon.
                if (heroInfo == null) {
                    return;
                }
                //收藏或取消收藏
                if (heroInfo.isCollect()) {
                    presenter.cancelCollect(heroId);
                } else {
                    presenter.collect(heroId);
                }
            }
        });
        // Hero id takes priority over work type; when both are empty nothing is loaded.
        if (!TextUtils.isEmpty(heroId)) {
            presenter.loadHeroDetail(heroId);
        } else if (!TextUtils.isEmpty(workType)) {
            presenter.loadHeroWorkType(workType);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tvCombat)
    @SuppressLint("NonConstantResourceId")
    public void onTvCombat() {
        // Needs the loaded hero, because the combat screen is opened with that hero's work type.
        if (heroInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("WorkType", heroInfo.getWorkType());
        navigateWithBundle(CombatActivity.class, bundle);
    }

    @OnClick(R.id.tvTrain)
    @SuppressLint("NonConstantResourceId")
    public void onTrainClick() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        presenter.loadCompanyConfigs();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void showHeroInfo(HeroInfoBean heroInfo) {
        // When the screen was opened by work type, the response's id is adopted so collecting,
        // certification and later reloads work by id.
        if (TextUtils.isEmpty(heroId)) {
            heroId = heroInfo.getId();
        }
        this.heroInfo = heroInfo;
        tvTitle.setText(heroInfo.getHeroName());
        tvIndustry.setText(heroInfo.getIntro());
        tvPtbt.setText(heroInfo.getSubsidyPolicy());
        // The hero's image path is appended to a fixed base address before loading.
        Glide.with(heroImg)
                .load("http://oss.example/" + heroInfo.getHeroImg())
                .into(heroImg);
        // The right title button shows the selected icon only when the hero is collected.
        titleBar.getRightImageButton().setImageResource(heroInfo.isCollect()
                ? R.mipmap.icon_collect_selected : R.mipmap.icon_collect_hero);
        bindLevelView(heroInfo);
        heroSalaryView.setData(heroInfo.getCompensationList());
    }

    /**
     * The listener captures the heroInfo passed in, so its callbacks use the hero from the latest
     * showHeroInfo call.
     */
    public final void bindLevelView(HeroInfoBean heroInfo) {
        heroLevelView.setLevels(heroInfo.getHeroLevelJson());
        heroLevelView.setOnLevelItemClickListener(new HeroDetailLevelView.LevelClickListener() {
            @Override
            public void onAuthClick() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                startAuthActivity(heroInfo);
            }

            @Override
            public void onLevelSelected(HeroInfoBean.LevelBean authStatus) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                openAuthStatus(heroInfo.getJobClassification(), authStatus);
            }
        });
    }

    /**
     * Reached only after collect was sent, which requires a loaded hero; setting the flag to 1
     * makes the next tap cancel.
     */
    @Override
    public void showCollectResult(String result) {
        heroInfo.setIsCollect(1);
        titleBar.getRightImageButton().setImageResource(R.mipmap.icon_collect_selected);
    }

    @Override
    public void showCancelCollectResult(String result) {
        // Flag 0 makes the next tap collect again.
        heroInfo.setIsCollect(0);
        titleBar.getRightImageButton().setImageResource(R.mipmap.icon_collect_hero);
    }

    /**
     * An empty list falls back to the single companyBean, which openAgentWebView skips when null;
     * exactly one company opens directly; two or more show a choice dialog.
     */
    @Override
    public void showCompanyConfigs(CompanyBean companyBean, List<CompanyBean> companies) {
        if (companies.isEmpty()) {
            openAgentWebView(companyBean);
            return;
        }
        if (companies.size() == 1) {
            openAgentWebView(companies.get(0));
            return;
        }
        showCompanyChoice(companies);
    }

    /**
     * The popup is destroyed on dismiss; picking an item opens the page for the company at that
     * position.
     */
    public final void showCompanyChoice(List<CompanyBean> companies) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new ChoiceTrainBottomDialog(context, companies,
                        (position, companyName) -> openAgentWebView(companies.get(position)))).show();
    }

    /**
     * The sign is Sha1Util.sha1Upper applied to appId, appSecret and the current time in
     * milliseconds. The same time goes into the URL as omotime so the sign and the parameters
     * agree. Login name, mobile and user name are URI-encoded. After opening the page it asks
     * CampUserPresenter to query the user id and records an analytics event.
     */
    public final void openAgentWebView(CompanyBean companyBean) {
        if (companyBean == null) {
            return;
        }
        UserInfoBean userInfoBean = getUserInfo();
        String loginName = "lz-" + userInfoBean.getIDCardNumber();
        String mobile = userInfoBean.getMobilePhone();
        // One timestamp feeds both the signed string and the URL parameter.
        long currentTime = System.currentTimeMillis();
        String sign = "appId=" + companyBean.getAppId()
                + "&appSecret=" + companyBean.getAppSecret()
                + "&omotime=" + currentTime;

        String redirectUrl = "https://api.partner.example/singleLogin.do?appId=" + companyBean.getAppId()
                + "&loginName=" + Uri.encode(loginName)
                + "&mobile=" + Uri.encode(mobile)
                + "&userName=" + Uri.encode(userInfoBean.getUserName())
                + "&loginFlag=2"
                + "&omotime=" + currentTime
                + "&sign=" + Sha1Util.sha1Upper(sign);
        AgentWebViewActivity.launch(context, redirectUrl);
        new CampUserPresenter(null).queryUserId(companyBean.getBelongType(),
                companyBean.getId(), companyBean.getAppId(),
                companyBean.getAppSecret(), loginName);
        AnalyticsManager.getInstance().trackTrainCamp(context,
                userInfoBean.getUserName(),
                userInfoBean.getMobilePhone());
    }

    /**
     * 查看认证状态
     *
     * @param jobClassification 工作类型
     */
    public final void openAuthStatus(int jobClassification, HeroInfoBean.LevelBean authStatus) {
        Bundle bundle;
        Class<?> clz;
        // HeroType.TRAIN opens PxpgHeroAuthStatusActivity with the hero and record ids. Every
        // other classification opens CzsgHeroAuthStatusActivity, which also gets the title text as
        // the hero name.
        if (jobClassification == HeroType.TRAIN) {
            bundle = new Bundle();
            bundle.putString("HeroId", heroId);
            bundle.putString("AuthRecordID", authStatus.getRecordID());
            clz = PxpgHeroAuthStatusActivity.class;
        } else {
            bundle = new Bundle();
            bundle.putString("HeroId", heroId);
            bundle.putString("HeroName", tvTitle.getText().toString());
            bundle.putString("AuthRecordID", authStatus.getRecordID());
            clz = CzsgHeroAuthStatusActivity.class;
        }
        navigateWithBundle(clz, bundle);
    }

    /**
     * 认证
     *
     * @param heroInfo 当前Hero信息
     */
    public final void startAuthActivity(HeroInfoBean heroInfo) {
        // For HeroType.TRAIN an application is assembled here and passed as JSON under
        // "AuthHeroData"; every other classification passes only the hero id and name.
        if (heroInfo.getJobClassification() == HeroType.TRAIN) {
            TrainSkillApply skillApply = new TrainSkillApply();
            skillApply.setHeroID(heroId);
            skillApply.setWorkType(heroInfo.getWorkType());
            skillApply.setHeroName(heroInfo.getHeroName());
            skillApply.setIndustryName(heroInfo.getIndustryName());
            Bundle bundle = new Bundle();
            bundle.putString("AuthHeroData", JSON.toJSONString(skillApply));
            navigateWithBundle(HeroAuthPxpgActivity.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("HeroId", heroId);
            bundle.putString("HeroName", heroInfo.getHeroName());
            navigateWithBundle(HeroAuthCzsgActivity.class, bundle);
        }
    }

    @Override
    public HeroInfoPresenter createPresenter() {
        return new HeroInfoPresenter(this);
    }

    /**
     * Posted, among others, by HeroAuthPxpgWorkListActivity after a successful submit. It is
     * delivered on the main thread and reloads with the same id-over-work-type priority as
     * initView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeroDetails(UpdateHeroDetailsEvent event) {
        if (!TextUtils.isEmpty(heroId)) {
            presenter.loadHeroDetail(heroId);
        } else if (!TextUtils.isEmpty(workType)) {
            presenter.loadHeroWorkType(workType);
        }
    }
}
