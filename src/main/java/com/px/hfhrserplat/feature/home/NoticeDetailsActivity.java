/*
 * Shows one notice that arrives whole through the intent, so no request is made and
 * createPresenter returns null. initView reads the NoticeListBean parcelable put in by the notice
 * list, loads its logo from the file server, and fills the title, the date and the HTML content.
 */
package com.px.hfhrserplat.feature.home;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.szzs.common.http.BasePresenter;

import app.base.BaseActivity;
import app.common.ui.DateUtils;

public class NoticeDetailsActivity extends BaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvTime)
    public TextView tvTime;
    @BindView(R.id.ivImg)
    public RoundedImageView ivImg;
    @BindView(R.id.tvContent)
    public TextView tvContent;


    @Override
    public int getLayoutId() {
        return R.layout.activity_notice_details;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // The intent must carry extras with this key; without them, the calls that follow fail on
        // null.
        NoticeListBean noticeListBean = getIntent().getExtras().getParcelable("NoticeListBean");
        Glide.with((Context) context).load("http://files.example/" + noticeListBean.getLogo()).into(ivImg);
        tvTitle.setText(noticeListBean.getTitle());
        tvTime.setText(DateUtils.formatChineseDate(noticeListBean.getCreateDate()));
        tvContent.setText(Html.fromHtml(noticeListBean.getContent()));
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
