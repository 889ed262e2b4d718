/*
 * Shows the signed-in user's credit page. The avatar and name come from the stored user info. The
 * credit score is shown three ways: as text, as a circular progress value, and as a level label
 * looked up from the same number. initView reads the bound view fields, so it depends on binding
 * having happened first.
 */
package com.px.hfhrserplat.feature.user;

import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.CreditLevelEnum;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.CircleProgress;

import app.base.BaseActivity;

public class CreditActivity extends BaseActivity {
    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.tvName)
    public TextView tvName;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.circle_progress_bar)
    public CircleProgress circleProgressBar;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.tvUpdateTime)
    public TextView tvUpdateTime;
    @BindView(R.id.tvCreditLevel)
    public TextView tvCreditLevel;
    @BindView(R.id.tvLeader)
    public TextView tvLeader;


    @Override
    public int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        UserInfoBean info = getUserInfo();
        // Without stored user info the avatar and name stay as laid out, and the score section
        // below still runs.
        if (info != null) {
            Glide.with(CreditActivity.this)
                    .load("http://oss.example/" + info.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into(ivHead);

            tvName.setText(info.getUserName());
        }

        String creditScore = getCreditScore();
        tvScore.setText(creditScore);
        // An empty or null score becomes 0. For example, "85" yields 85 for both the progress ring
        // and the level lookup. A non-numeric string makes parseInt throw NumberFormatException.
        int value = TextUtils.isEmpty(creditScore) ? 0 : Integer.parseInt(creditScore);
        circleProgressBar.setValue(value);
        CreditLevelEnum levelEnum = CreditLevelEnum.getCreditLevel(value);
        tvCreditLevel.setText(levelEnum.getText());
    }


}
