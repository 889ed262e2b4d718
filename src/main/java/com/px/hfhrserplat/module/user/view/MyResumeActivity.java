/*
 * Shows the current user's resume: a header with avatar, name, masked phone and a one-line
 * summary, plus a container that holds either a base-info editor fragment or a resume-info
 * fragment. initView fills the header from the cached user info and then asks the presenter for
 * the resume. The presenter answers through showResumeInfo, which rewrites the header and picks
 * the fragment. EventBus events keep the screen current: a head change swaps the avatar, and
 * UpdateMyResumeEvent reloads the resume. The upload and edit icons switch visibility together
 * with the fragment shown.
 */
package com.px.hfhrserplat.module.user.view;

import oss.upload.OssUploader;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.event.UpdateMyResumeEvent;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import app.base2.AppBaseActivity;
import app.presenter.region.DictCache;
import com.px.hfhrserplat.module.user.HeadImageActivity;
import app.home.presenter.ResumeInfoPresenter;
import app.home.presenter.ResumeInfoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyResumeActivity extends AppBaseActivity<ResumeInfoPresenter> implements ResumeInfoView {
    @BindView(R.id.ivUserHead)
    public RoundedImageView ivUserHead;
    @BindView(R.id.tvUserName)
    public TextView tvUserName;
    @BindView(R.id.tvUserPhone)
    public TextView tvUserPhone;
    @BindView(R.id.tvBaseInfo)
    public TextView tvBaseInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so the two @Subscribe handlers below
        // receive events only while the activity is alive.
        EventBus.getDefault().register(this);

        bindTitleBar(R.id.titleBar);

        // The header shows the cached account data at once, and showResumeInfo overwrites the same
        // views when the server result arrives.
        final UserInfoBean info = getUserInfo();
        if (info != null) {
            Glide.with(ivUserHead)
                    .load(OssUploader.fileUrl(info.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into(ivUserHead);
            tvUserName.setText(info.getUserName());
            tvUserPhone.setText(maskPhone(info.getMobilePhone()));
        }

        DictCache.getInstance().loadDicts("emp_resign_reason");
        presenter.loadResumeInfo(getUserInfo().getAccountId());
    }

    @OnClick(R.id.ivUploadHead)
    @SuppressLint("NonConstantResourceId")
    public void onChangeHeadImgClick() {
        navigateTo(HeadImageActivity.class);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.ivEditBaseInfo)
    @SuppressLint("NonConstantResourceId")
    public void onEditBaseInfoClick() {
        showEditBaseInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateHeadEvent(HeadChangeEvent event) {
        // An empty head URL leaves the current avatar in place.
        if (!TextUtils.isEmpty(event.getHeadUrl())) {
            Glide.with(ivUserHead)
                    .load(OssUploader.fileUrl(event.getHeadUrl()))
                    .placeholder(R.mipmap.default_head)
                    .into(ivUserHead);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateResume(UpdateMyResumeEvent event) {
        // ResumeAddNeedWorkActivity posts this event after it gets a result id, and reloading runs
        // showResumeInfo again.
        presenter.loadResumeInfo(getUserInfo().getAccountId());
    }

    @Override
    public ResumeInfoPresenter createPresenter() {
        return new ResumeInfoPresenter(this);
    }

    // Replaces the 4th to 7th characters of the phone number with '*'.
    public final String maskPhone(String phone) {
        // Null or empty input gives an empty string. For example, "12345678901" becomes
        // "123****8901". A shorter value such as "12345" becomes "123**", because only the indexes
        // from 3 to 6 that exist are masked.
        if (TextUtils.isEmpty(phone)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char n = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                sb.append("*");
            } else {
                sb.append(n);
            }
        }
        return sb.toString();
    }

    public final void showEditBaseInfo() {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.container, new ResumeBaseInfoFragment());
        fm.commit();

        // The upload icon is visible and the edit icon hidden while the editor is shown.
        // showResumeInfoFragment sets the opposite pair.
        findViewById(R.id.ivUploadHead).setVisibility(View.VISIBLE);
        findViewById(R.id.ivEditBaseInfo).setVisibility(View.INVISIBLE);
    }

    public final void showResumeInfoFragment(ResumeInfoBean info) {
        FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
        fm.replace(R.id.container, new ResumeInfoFragment(info));
        // Unlike commit, commitAllowingStateLoss does not throw when the activity's state has
        // already been saved.
        fm.commitAllowingStateLoss();

        findViewById(R.id.ivUploadHead).setVisibility(View.INVISIBLE);
        findViewById(R.id.ivEditBaseInfo).setVisibility(View.VISIBLE);
    }

    @Override
    public void showResumeInfo(ResumeInfoBean info) {
        Glide.with(ivUserHead)
                .load(OssUploader.fileUrl(info.getHeadImg()))
                .placeholder(R.mipmap.default_head)
                .into(ivUserHead);
        tvUserName.setText(info.getUserName());
        tvUserPhone.setText(maskPhone(info.getMobilePhone()));

        StringBuilder sb = new StringBuilder();
        // The summary pieces are joined with " · ". A work age of 0 or below shows the
        // one_year_down text, and any other value fills work_age_num with the years. Education is
        // added only when it is non-empty, and the age always ends the line. For example, work age
        // 3, no education and age 28 give the work-age text for 3, then " · ", then the age text
        // for 28.
        sb.append(info.getWorkAge() <= 0 ? getString(R.string.one_year_down) : String.format(getString(R.string.work_age_num), info.getWorkAge()));
        if (!TextUtils.isEmpty(info.getEducation())) {
            sb.append(" · ").append(info.getEducation());
        }
        sb.append(" · ").append(String.format(getString(R.string.age_num), info.getAge()));
        tvBaseInfo.setText(sb.toString());

        // A resume whose basic info has not been edited opens the editor; otherwise the info
        // fragment gets the loaded bean.
        if (!info.isEditBasicInfo()) {
            showEditBaseInfo();
        } else {
            showResumeInfoFragment(info);
        }
    }
}
