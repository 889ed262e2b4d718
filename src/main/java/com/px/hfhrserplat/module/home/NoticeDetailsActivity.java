/*
 * Shows one notice: initView reads the NoticeListBean parcelable from the intent extras and fills
 * in the title, the creation date in Chinese format, the content rendered from HTML and a logo
 * loaded by Glide from the CDN base URL plus the bean's logo path. No presenter is created, so the
 * screen makes no requests of its own.
 */
package com.px.hfhrserplat.module.home;

import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.NoticeListBean;
import com.szzs.common.http.BasePresenter;

import app.base2.AppBaseActivity;
import app.common.ui.DateUtils;

/**
 * Description: 通知公告详情
 */
public class NoticeDetailsActivity extends AppBaseActivity {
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
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Needs the extras and a bean under the key "NoticeListBean", as NoticeListActivity puts
        // them; without them getExtras() or the bean is null and the calls below throw.
        NoticeListBean noticeListBean = getIntent().getExtras().getParcelable("NoticeListBean");
        Glide.with(context).load("http://cdn.example/"+noticeListBean.getLogo()).into(ivImg);
        tvTitle.setText(noticeListBean.getTitle());
        tvTime.setText(DateUtils.formatChineseDate(noticeListBean.getCreateDate()));
        tvContent.setText(Html.fromHtml(noticeListBean.getContent()));

    }
}
