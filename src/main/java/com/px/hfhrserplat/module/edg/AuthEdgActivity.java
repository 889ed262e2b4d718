/*
 * Collects a business licence photo and a bank card photo for a dalmevan, then submits them with a
 * region code through the presenter. Each image is picked with PictureSelector under its own
 * request code. onActivityResult routes each result to the matching handler, which previews the
 * image and stores a file path. onCommit requires two different paths and copies them, together
 * with the location's adCode, into the CreateEdgReqBean received through the intent. It then calls
 * createEdg, and the presenter reports success through onEdgCreated.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.CreateTeamDalmevanEvent;
import com.px.hfhrserplat.bean.event.ShowMyDalmevanEvent;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.presenter.team.CreateEdgPresenter;
import app.presenter.team.CreateEdgView;
import com.px.hfhrserplat.location.LocationPresenter;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.DeviceUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * @description: 工队认证
 */
public class AuthEdgActivity extends AppBaseActivity<CreateEdgPresenter> implements CreateEdgView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.ivZZImg)
    public ImageView ivZzImg;

    @BindView(R.id.ivBankImg)
    public ImageView ivBankImg;

    /**
     * 工队注册时间的所有信息
     */
    public CreateEdgReqBean createEdgReqBean;
    /**
     * 本地的营业执照路径
     */
    public String businessLicensePath;
    /**
     * 本地的银行图片路径
     */
    public String bankCardPhotoPath;
    /*** 营业执照图片请求码 */
    public final int companyImgRequestCode = 201;
    /*** 银行卡请求码 */
    public final int bankImgRequestCode = 202;

    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_team;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // onCommit writes into the CreateEdgReqBean read next, so the page must be started with
        // that extra in its bundle.
        titleBar.getCenterTextView().setText(R.string.dalmevan_auth);
        // 获取公司信息
        createEdgReqBean = getIntent().getExtras().getParcelable("CreateEdgReqBean");
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status bar text is used only when AppConfig reports the test environment.
        return AppConfig.isTestEnv();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddZZ)
    public void onAddCompanyImg() {
        // The result comes back through onActivityResult with code 201, which routes it to
        // onCompanyImgResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(companyImgRequestCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivAddBank)
    public void onAddBankImg() {
        // Same single-image picker with code 202, which onActivityResult hands to onBankImgResult.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(bankImgRequestCode);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCommit)
    public void onCommit() {
        // Both photos are required, and the licence is checked first. Each missing photo gets its
        // own prompt and stops the commit.
        if (TextUtils.isEmpty(businessLicensePath)) {
            ToastUtils.showToastText(getString(R.string.upload_company_img));
            return;
        }
        if (TextUtils.isEmpty(bankCardPhotoPath)) {
            ToastUtils.showToastText(getString(R.string.upload_company_bank));
            return;
        }
        // Rejects one file used for both. For example, if both fields hold /x/a.jpg, a prompt
        // shows and nothing is sent.
        if (businessLicensePath.equals(bankCardPhotoPath)) {
            ToastUtils.showToastText(getString(R.string.qxzbtdzp));
            return;
        }
        // adCode comes from the LocationPresenter singleton and may be empty when no location is
        // known.
        String adCode = LocationPresenter.getInstance().getAdCode();

        // 获取对象，更新图片，并提交数据
        createEdgReqBean.setBankCardPhotoPath(bankCardPhotoPath);
        createEdgReqBean.setBusinessLicensePath(businessLicensePath);
        createEdgReqBean.setAdCode(adCode);
        String provinceCode;
        // An empty adCode becomes a null region code, while a non-empty one such as 340100 is
        // copied unchanged. The adCode field above is still set from the raw value.
        if (TextUtils.isEmpty(adCode)) {
            provinceCode = null;
        } else {
            provinceCode = adCode;
        }
        createEdgReqBean.setRegionCode(provinceCode);

        presenter.createEdg(createEdgReqBean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves both stored paths and both previews as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == companyImgRequestCode) {
            onCompanyImgResult(data);
        } else if (requestCode == bankImgRequestCode) {
            onBankImgResult(data);
        }
    }

    public final void onCompanyImgResult(Intent data) {
        // Single mode, so the first entry is the pick. Both Glide caches are skipped so the
        // preview is loaded from the source every time.
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        Glide.with(ivZzImg).load(selectList.get(0).getPath()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivZzImg);
        // content:// 形式的路径需转换为文件路径
        boolean isContentQ = selectList.get(0).getPath().contains("content://");
        String fullPath = selectList.get(0).getPath();
        // The stored value is what onCommit checks, compares and submits, so the duplicate check
        // works on converted paths.
        businessLicensePath = isContentQ ? DeviceUtils.getPathFromUri(fullPath, context) : fullPath;
    }

    public final void onBankImgResult(Intent data) {
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
        Glide.with(ivBankImg).load(selectList.get(0).getPath()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivBankImg);
        // content:// 形式的路径需转换为文件路径
        boolean isContentQ = selectList.get(0).getPath().contains("content://");
        String fullPath = selectList.get(0).getPath();
        // Same conversion as for the licence, so both paths are compared in the same form.
        bankCardPhotoPath = isContentQ ? DeviceUtils.getPathFromUri(fullPath, context) : fullPath;
    }

    @Override
    public CreateEdgPresenter createPresenter() {
        return new CreateEdgPresenter(this);
    }

    /**
     * Stores the new dalmevan id, posts the three refresh events, then closes the page after 300
     * ms.
     */
    @Override
    public void onEdgCreated(String dalmevanId) {
        // 1、保存ID
        SpUtils.put(context, "dalmevan_id", dalmevanId);
        // 2、创建成功后刷新工队列表
        EventBus.getDefault().post(new CreateTeamDalmevanEvent());
        // 3、刷首頁數據
        EventBus.getDefault().post(new ShowMyDalmevanEvent());
        // 4、刷新个人信息
        EventBus.getDefault().post(new UpdatePersonalInfoEvent());
        // 5、关闭当前页
        ivBankImg.postDelayed(this::finish, 300);
    }
}
