/*
 * Shows the signed-in user's avatar, name and credit score, an arc that animates to the score, and
 * a level label derived from the score. All of it is done once in initView, from getUserInfo and
 * getCreditScore on the base class. When the user info is missing, the avatar and name are skipped
 * but the score part still runs.
 */
package com.px.hfhrserplat.module.user;

import oss.upload.OssUploader;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.CreditLevelEnum;
import com.px.hfhrserplat.bean.response.UserInfoBean;
import com.px.hfhrserplat.widget.ArcSeekBar;

import app.base2.AppBaseActivity;

public class CreditActivity extends AppBaseActivity {
    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.tvName)
    public TextView tvName;

    @BindView(R.id.circle_progress_bar)
    public ArcSeekBar circleProgressBar;
    @BindView(R.id.tvScore)
    public TextView tvScore;
    @BindView(R.id.tvCreditLevel)
    public TextView tvCreditLevel;

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        UserInfoBean info = getUserInfo();
        if(info != null) {
            // The stored head image path is turned into a full URL by OssUploader, and
            // default_head is shown while the image loads.
            String head = OssUploader.fileUrl(info.getHeadImg());
            Glide.with(this).load(head)
                    .placeholder(R.mipmap.default_head)
                    .into(ivHead);
            tvName.setText(info.getUserName());
        }

        // tvScore shows the raw string, even when it is empty, while the arc and the level use the
        // parsed number.
        String credit = getCreditScore();
        tvScore.setText(credit);
        // Null or empty credit counts as 0, and text that is not a number makes parseInt throw.
        // For example "85" becomes 85, the arc animates to 85 over 1000 ms, and CreditLevelEnum
        // maps 85 to its level.
        int score = TextUtils.isEmpty(credit) ? 0 : Integer.parseInt(credit);
        circleProgressBar.setProgressAnimated(score, 1000);
        CreditLevelEnum level = CreditLevelEnum.getCreditLevel(score);
        tvCreditLevel.setText(level.getText());
    }
}
