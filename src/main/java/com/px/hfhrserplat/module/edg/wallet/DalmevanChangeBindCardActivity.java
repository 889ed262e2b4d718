/*
 * Lets the user pick a new bank card photo and submit it with the dalmevan id handed over by the
 * status screen. Picking opens a single-image gallery with compression, stores the compressed path
 * in bankCardPath and previews it. Submit ignores fast repeat taps and shows a toast until a photo
 * is picked; otherwise BankPhotoPresenter uploads it. The presenter reports success through
 * onBankPhotoUploaded, which posts a BankCardBindEvent and leaves the screen after a short delay.
 */
package com.px.hfhrserplat.module.edg.wallet;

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

import app.business.mvp.BankPhotoPresenter;
import app.business.mvp.BankPhotoView;
import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.ClickUtils;
import app.common.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 更换绑定银行卡
 */
public class DalmevanChangeBindCardActivity extends AppBaseActivity<BankPhotoPresenter> implements BankPhotoView {

    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;

    public String dalmevanId;

    /**
     * Stays null until a photo is picked; onCommitClick refuses to submit while it is empty.
     */
    public String bankCardPath;

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_change_bind_card;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // dalmevan_id comes from the status screen and is sent unchanged with the new photo.
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddBank)
    public void onChoiceBankImgClick() {
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With SINGLE selection only the first item is read, and with compression
                        // on, the compressed file's path is the one kept.
                        bankCardPath = result.get(0).getCompressPath();
                        // The memory and disk caches are skipped, so each new pick is read from
                        // the file itself rather than from a cached image for the same path.
                        Glide.with(ivBankImg).load(bankCardPath)
                                .fitCenter()
                                .skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(ivBankImg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvCommit)
    public void onCommitClick() {
        // Repeat taps in quick succession are dropped so the upload is not sent twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(bankCardPath)) {
            ToastUtils.showToast(R.string.upload_company_bank);
            return;
        }
        // The outcome comes back through onBankPhotoUploaded.
        presenter.uploadBankPhoto(dalmevanId, bankCardPath);
    }

    @Override
    public BankPhotoPresenter createPresenter() {
        return new BankPhotoPresenter(this);
    }

    @Override
    public void onBankPhotoUploaded(String bankId) {
        ToastUtils.showToast(R.string.submit_success);
        //事件通知， 更新数据
        EventBus.getDefault().post(new BankCardBindEvent());
        // Backs out 300 ms later; posting on the image view runs the call on the UI thread.
        ivBankImg.postDelayed(this::onBackPressed, 300);
    }
}
