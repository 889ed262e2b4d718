/*
 * Replaces a dalmevan's bank card photo in steps driven by user action and presenter callbacks.
 * Picking an image stores its compressed local path in bankImgPath and previews it, and commit
 * hands that path to the presenter. The onImagesUploaded and onBankCardUpdated callbacks then save
 * the new key under dalmevanId and close the screen. dalmevanId comes from the "dalmevan_id" extra
 * read in initView.
 */
package com.px.hfhrserplat.feature.edg.wallet;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.BankCardBindEvent;
import com.px.hfhrserplat.bean.response.OssPushBean;

import app.base.BaseActivity;
import app.task.BankCardPresenter;
import app.task.BankCardView;
import app.common.ui.GlideImageEngine;
import app.common.ClickUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Lets the user pick a new bank card photo for a dalmevan and saves the uploaded object key as that
 * dalmevan's card photo.
 */
public class DalmevanChangeBindCardActivity extends BaseActivity<BankCardPresenter> implements BankCardView {
    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;
    public String dalmevanId;
    /**
     * Compressed file path of the chosen image; it is null until the picker returns, and commit
     * refuses to proceed while it is empty.
     */
    public String bankImgPath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_change_bind_card;
    }

    @Override
    public BankCardPresenter createPresenter() {
        return new BankCardPresenter(this);
    }

    /**
     * Only the first entry is read, so the list must hold at least one upload.
     */
    @Override
    public void onImagesUploaded(List<OssPushBean> dtoList) {
        // Save the uploaded image's object key as the dalmevan's new bank card photo
        presenter.updateBankPhoto(dalmevanId, dtoList.get(0).getObjectKey());
    }

    @Override
    public void onBankCardUpdated(String msg) {
        ToastUtils.show(R.string.change_success);
        // The posted BankCardBindEvent lets any screen subscribed to it refresh after the change.
        EventBus.getDefault().post(new BankCardBindEvent());
        // Closing is delayed by 300 ms, posted through the image view, so the success toast
        // appears before the screen goes.
        ivBankImg.postDelayed(this::onBackPressed, 300);
    }

    @Override
    public void initView() {
        setupTitleBar(R.id.titleBar);
        // dalmevanId must be set here, because onImagesUploaded sends it with the new photo.
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddBank)
    public void onChoiceBankImgClick() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        bankImgPath = result.get(0).getCompressPath();
                        // Memory and disk caching are skipped so a new file at a reused path still
                        // shows the fresh image.
                        Glide.with(ivBankImg).load(bankImgPath).fitCenter().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivBankImg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCommit)
    public void onCommitClick() {
        // Taps in quick succession are ignored, on top of ButterKnife's own debouncing.
        if (ClickUtils.isFastClick()) {
            return;
        }

        // An empty or null path means no image has been chosen yet, so the user is prompted and
        // nothing is sent.
        if (TextUtils.isEmpty(bankImgPath)) {
            ToastUtils.show(R.string.upload_company_bank);
            return;
        }

        presenter.bindBankCard(bankImgPath);
    }
}
