/*
 * Shows the user's name, masked phone, rank label, photo and a QR code in a centered popup, and
 * lets a long press save the QR image to the album. The QR code is generated from a given string.
 * onCreate finds the close icon, QR view and head view, then bindUserInfo fills the text, starts
 * the QR encoding off the main thread and installs the long-press handler. A long press opens a
 * ConfirmDialog whose confirm action runs saveQrCode. saveQrCode asks for storage permission
 * before it renders the QR view to a bitmap and saves it.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.util.XPermission;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.RankEnum;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lxj.xpopup.util.XPopupUtils;
import app.common.ui.ViewUtils;
import com.tencent.qcloud.tuicore.util.FileUtil;

import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * 我的二维码
 *
 */
public class MyQrCodeDialog extends CenterPopupView {
    public final UserInfoBean userInfo;
    public final String qrContent;
    public ImageView qrCodeView;
    public ImageView headView;

    public MyQrCodeDialog(Context context, UserInfoBean userInfo, String qrContent) {
        super(context);
        this.userInfo = userInfo;
        this.qrContent = qrContent;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Always returns true, so the long press counts as handled and no click follows it.
     */
    public final boolean showSaveConfirm() {
        new ConfirmDialog(getContext()).setTitle(getContext().getString(R.string.bctpdxc)).setConfirmListener(this::saveQrCode).show();
        return true;
    }

    private void saveQrCode() {
        saveImage(qrCodeView);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        qrCodeView = findViewById(R.id.ivCode);
        headView = findViewById(R.id.ivHead);
        bindUserInfo();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_my_qrcode;
    }

    /**
     * Replaces the characters at positions 3 through 6 with asterisks and keeps the rest, so
     * "12345678901" becomes "123****8901". Strings of three characters or fewer come back
     * unchanged, and null or empty input gives an empty string.
     */
    public final String maskPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                builder.append("*");
            } else {
                builder.append(c);
            }
        }
        return builder.toString();
    }

    public final void bindUserInfo() {
        ImageView rankView = findViewById(R.id.ivRank);
        TextView nameView = findViewById(R.id.tvName);
        TextView phoneView = findViewById(R.id.tvPhone);
        TextView rankTextView = findViewById(R.id.tvRank);
        nameView.setText(userInfo.getUserName());
        phoneView.setText(maskPhone(userInfo.getMobilePhone()));
        RankEnum rank = RankEnum.getRank(userInfo.getDan());
        // Keeps only the first two characters of the rank text, so the rank string must be at
        // least two characters long.
        rankTextView.setText(getContext().getString(rank.getText()).substring(0, 2));
        Glide.with(headView).load(oss.upload.OssUploader.fileUrl(userInfo.getHeadImg())).into(headView);
        // The QR image arrives asynchronously, so the QR view can stay empty for a moment after
        // binding.
        loadQrCode();
        qrCodeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return showSaveConfirm();
            }
        });
    }

    public void saveImage(View qrCodeView) {
        XPermission.create(getContext(), "STORAGE")
                .callback(new XPermission.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Runs only when permission is granted. Refusal goes to onDenied(), which does
                        // nothing.
                        Bitmap bitmap = XPopupUtils.view2Bitmap(qrCodeView);
                        // The bitmap is written to a file first, and saveBmpToAlbum receives the
                        // path that call returns.
                        String saved = FileUtil.saveBitmap("qrcode", bitmap);
                        XPopupUtils.saveBmpToAlbum(getContext(), new SmartGlideImageLoader(), saved);
                        // Recycled only after both save steps have used it.
                        bitmap.recycle();
                    }

                    @Override
                    public void onDenied() {
                    }
                })
                .request();
    }

    @SuppressLint("CheckResult")
    public final void loadQrCode() {
        // Decoding and encoding run on an io thread, and only setImageBitmap runs on the main
        // thread.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_app_lauch);
            // The requested size is 206dp converted to pixels, drawn in black, with the app icon
            // as the centre logo.
            final Bitmap qrCodeBitmap = QRCodeEncoder.syncEncodeQRCode(qrContent, ViewUtils.dpToPx(getContext(), 206.0F), Color.BLACK, logoBitmap);
            emitter.onNext(qrCodeBitmap);
            emitter.onComplete();
            // The logo can be recycled here because the encoder has already drawn it into the QR
            // bitmap.
            logoBitmap.recycle();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(bitmap -> qrCodeView.setImageBitmap(bitmap));
    }

}
