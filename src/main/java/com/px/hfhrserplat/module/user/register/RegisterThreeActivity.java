/*
 * Registration step that scans both sides of an ID card, uploads the images, and forwards the
 * RegisterBean to face or bank-card verification. Tapping a side fetches a scan token and launches
 * the scanner with request code 101 for the front or 100 for the back. A successful result records
 * the local path and, for the front, the holder's details. Choosing face or bank card sets the
 * auth type and uploads both paths; showUploadedFiles maps the returned object keys into the bean
 * and picks the next screen from that type.
 */
package com.px.hfhrserplat.module.user.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.welvarex.idcard.presenter.LFGetTokenPresenter;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.AuthenticationType;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.param.RegisterBean;
import com.px.hfhrserplat.bean.response.IdCardScanBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.base2.AppBaseActivity;
import app.base.ImageUploadPresenter;
import app.base.OssUploadView;
import app.common.ui.CardScanHelper;
import app.common.Logger;
import app.common.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 上传用户证件照
 */
public class RegisterThreeActivity extends AppBaseActivity<ImageUploadPresenter>
  implements OssUploadView {

  @BindView(R.id.ivFont)
  public ImageView ivFont;

  @BindView(R.id.ivBack)
  public ImageView ivBack;

  /**
   * Both stay null until the matching scan succeeds; submitIdCardImages refuses to upload until
   * both are set.
   */
  public String idCardFrontPath, idCardBackPath;
  /**
   * Read from the intent key RegisterBean; the handlers below call its setters, so the intent must
   * carry it.
   */
  public RegisterBean registerBean;

  @Override
  public int getLayoutId() {
    return R.layout.activity_register_three;
  }

  @Override
  public ImageUploadPresenter createPresenter() {
    return new ImageUploadPresenter(this);
  }

  @Override
  public void initView() {
    bindTitleBar(R.id.titleBar);
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      registerBean = bundle.getParcelable("RegisterBean");
    }

    requestScanPermissions();
  }

  @SuppressLint("CheckResult")
  public final void requestScanPermissions() {
    RxPermissions permissions = new RxPermissions(this);
    // The grant result is not acted on; a missing camera permission surfaces later as scanner
    // result code 2.
    permissions.request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE,
      android.Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
      @Override
      public void accept(Boolean aBoolean){

      }
    });
  }

  private void startFrontScan(String token) {
    Intent intent = CardScanHelper.createIdCardIntent(context,
      token,
      1,
      getString(R.string.qjsfzrxfrkn));
    // Request code 101 marks the front side; handleScanResult matches on it.
    startActivityForResult(intent, 101);
  }

  private void startBackScan(String token) {
    Intent intent = CardScanHelper.createIdCardIntent(context,
      token,
      0,
      getString(R.string.qjsfzghfrkn));
    // Request code 100 marks the back side.
    startActivityForResult(intent, 100);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Logger.logError("onActivityResultresultCode   " + resultCode);
    // 识别结果码：1 成功，0/4 取消，2 无相机权限，5 异常信息
    switch (resultCode) {
      case 0:
        ToastUtils.showToastText("扫描被取消");
        break;
      case 1:
        // requestCode, not resultCode, tells which side was scanned.
        handleScanResult(requestCode);
        break;
      case 5:
        // Only this branch reads data, taking the message from its userMsg extra, so data must be
        // non-null here.
        ToastUtils.showToastText(data.getStringExtra("userMsg"));
        break;
      case 2:
        ToastUtils.showToastText("相机权限未获得");
        break;
      case 4:
        ToastUtils.showToastText("扫描被取消");
        break;
    }
  }

  public final void handleScanResult(int requestCode) {
    if (requestCode == 101) {
      // The scan result is fetched from CardScanHelper, not from the returned Intent.
      IdCardScanBean idCardScanBean = CardScanHelper.buildFrontIdCardResult(context);
      // Memory and disk caching are skipped so each load reads the file as it is now.
      Glide.with(ivFont).load(idCardScanBean.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivFont);
      registerBean.setUserName(idCardScanBean.getName());
      registerBean.setIdCardNumber(idCardScanBean.getNumber());
      // The card's address is stored as the place of birth.
      registerBean.setPlaceOfBirth(idCardScanBean.getAddress());
      // 保存身份证正面 图片地址
      idCardFrontPath = idCardScanBean.getPath();
    }
    if (requestCode == 100) {
      IdCardScanBean idCardScanBean = CardScanHelper.buildBackIdCardResult(context);
      Glide.with(ivBack).load(idCardScanBean.getPath()).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(ivBack);
      idCardBackPath = idCardScanBean.getPath();
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.idCardFont)
  public void onIdCardFont() {
    // 获取token
    LFGetTokenPresenter tokenPresenter = new LFGetTokenPresenter(this, this::startFrontScan);
    tokenPresenter.getToken("idcard_ocr");
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.idCardBack)
  public void onIdCardBack() {
    // 获取token
    LFGetTokenPresenter tokenPresenter = new LFGetTokenPresenter(this, this::startBackScan);
    tokenPresenter.getToken("idcard_ocr");
  }

  /**
   * 人脸识别认证
   */
  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.btFace)
  public void onFaceDetect() {
    // The auth type is set before upload because showUploadedFiles reads it to choose the next
    // screen.
    registerBean.setAuthType(AuthenticationType.FACE);
    submitIdCardImages();
  }

  /**
   * 银行卡认证
   */
  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.bt_next)
  public void onBankCard() {
    registerBean.setAuthType(AuthenticationType.FOUR);
    submitIdCardImages();
  }

  public final void submitIdCardImages() {
    // The front is checked first, so with neither side scanned the front message is shown.
    if (TextUtils.isEmpty(idCardFrontPath)) {
      ToastUtils.showToast(R.string.send_idcard_top_img);
      return;
    }
    if (TextUtils.isEmpty(idCardBackPath)) {
      ToastUtils.showToast(R.string.send_idcard_bottom_img);
      return;
    }
    List<String> imageList = new ArrayList<>();
    imageList.add(idCardFrontPath);
    imageList.add(idCardBackPath);
    // The upload result comes back through showUploadedFiles.
    presenter.uploadUserFiles(idCardFrontPath, idCardBackPath);
  }

  @Override
  public void showUploadedFiles(List<OssPushFileBean> list) {
    for (OssPushFileBean pushFileBean : list) {
      // Files are matched by local path: one containing front.png fills idCardFace, one containing
      // back.png fills idCardFront, and other entries are ignored.
      if (pushFileBean.getLocalFilePath().contains("front.png")) {
        registerBean.setIdCardFace(pushFileBean.getObjectKey());
      } else if (pushFileBean.getLocalFilePath().contains("back.png")) {
        registerBean.setIdCardFront(pushFileBean.getObjectKey());
      }
    }
    // If either key is still empty after mapping, the flow stops with the same toast as before
    // upload.
    if (TextUtils.isEmpty(registerBean.getIdCardFace())) {
      ToastUtils.showToast(R.string.send_idcard_top_img);
      return;
    }
    if (TextUtils.isEmpty(registerBean.getIdCardFront())) {
      ToastUtils.showToast(R.string.send_idcard_bottom_img);
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putParcelable("RegisterBean", registerBean);
    Class<?> targetClass;
    // FACE leads to LivenesFaceActivity; any other type, such as FOUR from onBankCard, leads to
    // RegisterFourActivity.
    if (registerBean.getAuthType() == AuthenticationType.FACE) {
      targetClass = LivenesFaceActivity.class;
    } else {
      targetClass = RegisterFourActivity.class;
    }
    navigateWithBundle(targetClass, bundle);
  }

}
