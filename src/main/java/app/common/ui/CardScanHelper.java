/*
 * Builds intents that open the bank card and ID card scan activities, and turns what a finished
 * scan leaves in the LFIntentTransportData instance into result beans. Each result builder reads
 * the recognized card and the image bytes under two fixed keys through getTransportData, which
 * removes every entry it reads, so a second call after one scan finds nothing and returns a bean
 * with no fields set. Image bytes are decoded and saved to the app's external cache directory, and
 * the bean's path is set only when that save reports success. Front, back and bank card images use
 * separate file names, so one kind does not overwrite another.
 */
package app.common.ui;

import static android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import cn.welvarex.bankcard.LFBankCard;
import cn.welvarex.idcard.LFIDCard;

import com.welvarex.bankcard.BankCardActivity;
import com.welvarex.idcard.activity.MyIDCardActivity;
import com.welvarex.utils.LFIntentTransportData;
import com.welvarex.utils.LFSDCardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.BankCardScanBean;
import com.px.hfhrserplat.bean.response.IdCardScanBean;

/**
 * @description 证件扫描辅助工具
 */
public class CardScanHelper {

    /**
     * The stored result is cast to LFBankCard, which throws ClassCastException if an ID card
     * result sits under the shared key, so call this only after a bank card scan.
     */
    public static BankCardScanBean buildBankCardResult(Context context) {
        BankCardScanBean bankCardScanBean = new BankCardScanBean();
        // Result and image are read separately; either may be missing, and each missing part just
        // leaves its own fields unset.
        LFBankCard bankCard = (LFBankCard) getTransportData("com.welvarex.card.scanResult");
        byte[] bankCardImage = (byte[]) getTransportData(
                "com.welvarex.card.image");
        if (bankCardImage != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(bankCardImage, 0,
                    bankCardImage.length);
            String name = "card.png";
            // The path is set only when saving succeeds, so callers cannot rely on a path being
            // present.
            if (LFSDCardUtils.saveBitmapToSDCardPrivateCacheDir(bitmap, name,
                    context)) {
                bankCardScanBean.setPath(context.getExternalCacheDir().getPath() + "/" + name);
            }
        }
        if (bankCard != null) {
            bankCardScanBean.setBankName(bankCard.getBankName());
            bankCardScanBean.setCardNumber(bankCard.getCardNumber());
            bankCardScanBean.setCardType(bankCard.getCardType());
            bankCardScanBean.setCardName(bankCard.getCardName());
            bankCardScanBean.setBankIdentificationNumber(bankCard.getBankIdentificationNumber());
        }
        return bankCardScanBean;
    }


    /**
     * The back of an ID card yields only the issuing authority and the validity period; name,
     * number and the other front fields stay unset.
     */
    public static IdCardScanBean buildBackIdCardResult(Context context) {
        IdCardScanBean idCardScanBean = new IdCardScanBean();
        LFIDCard lfidCard = (LFIDCard) getTransportData("com.welvarex.card.scanResult");

        byte[] standardCardImage = (byte[]) getTransportData(
                "com.welvarex.card.image");
        if (standardCardImage != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(standardCardImage, 0,
                    standardCardImage.length);
            String name = "back.png";
            if (LFSDCardUtils.saveBitmapToSDCardPrivateCacheDir(bitmap, name,
                    context)) {
                idCardScanBean.setPath(context.getExternalCacheDir().getPath() + "/" + name);
            }
        }
        if (lfidCard != null) {
            idCardScanBean.setAuthority(lfidCard.getAuthority());
            idCardScanBean.setTimelimit(lfidCard.getTimelimit());
        }
        return idCardScanBean;
    }

    /**
     * The front side fills name, number, address, birth year, month and day, nation and sex; its
     * image is saved as front.png, apart from the back image.
     */
    public static IdCardScanBean buildFrontIdCardResult(Context context) {
        IdCardScanBean idCardScanBean = new IdCardScanBean();
        LFIDCard lfidCard = (LFIDCard) getTransportData("com.welvarex.card.scanResult");

        byte[] standardCardImage = (byte[]) getTransportData(
                "com.welvarex.card.image");
        if (standardCardImage != null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(standardCardImage, 0,
                    standardCardImage.length);
            String name = "front.png";
            if (LFSDCardUtils.saveBitmapToSDCardPrivateCacheDir(bitmap, name,
                    context)) {
                idCardScanBean.setPath(context.getExternalCacheDir().getPath() + "/" + name);
            }
        }
        if (lfidCard != null) {
            idCardScanBean.setName(lfidCard.getName());
            idCardScanBean.setNumber(lfidCard.getNumber());
            idCardScanBean.setAddress(lfidCard.getAddress());
            idCardScanBean.setYear(lfidCard.getYear());
            idCardScanBean.setMonth(lfidCard.getMonth());
            idCardScanBean.setDay(lfidCard.getDay());
            idCardScanBean.setNation(lfidCard.getNation());
            idCardScanBean.setSex(lfidCard.getSex());
        }
        return idCardScanBean;
    }


    //取出传递的数据并将其移除
    public static Object getTransportData(String key) {
        // Reading before removing matters: swapping the two calls would discard the value before
        // it could be returned.
        Object data = LFIntentTransportData.getInstance().getData(key);
        LFIntentTransportData.getInstance().removeData(key);
        return data;
    }


    /**
     * 创建银行卡扫描界面.
     */
    public static Intent createBankCardIntent(Context context) {
        // Only builds the intent; starting it is left to the caller. Auto recognition is switched
        // off, and the image flag asks for the scan image, whose bytes the result builder later
        // reads under the same key string.
        Intent intent = new Intent(context, BankCardActivity.class);

        //文字标题
        intent.putExtra("com.welvarex.card.title", "请拍摄银行卡");

        //设置扫描界面返回箭头图标
        intent.putExtra("com.welvarex.card.backDrawable", R.mipmap.icon_scan_back);

        //设置扫描界面方向
        intent.putExtra("com.welvarex.card.orientation", SCREEN_ORIENTATION_PORTRAIT);

        //扫描框引导颜色
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));

        //是否返回扫描图像
        intent.putExtra("com.welvarex.card.image", true);

        //是否回调标准图像
        intent.putExtra("key_standard_card_bitmap", false);

        //扫描提示
        intent.putExtra("com.welvarex.card.scanTips", "请将银行卡放入扫描框内");

        //打开动态扫描线
        intent.putExtra("com.welvarex.card.scan.line.status", true);

        //关闭自动识别功能
        intent.putExtra("com.welvarex.card.scan.auto.recognize", false);

        intent.putExtra("com.welvarex.card.scan.time.out", 60);

        return intent;
    }


    /**
     * 创建身份证扫描界面.
     */
    public static Intent createIdCardIntent(Context context, String token, int type, String tips) {
        // type is passed as the recognize mode, tips as the on-screen hint and token as the card
        // token. Unlike the bank card intent, this one asks for the standard card image, turns
        // auto focus off and sets a blur threshold of 5.0.
        Intent intent = new Intent(context, MyIDCardActivity.class);
        //设置扫描界面返回箭头图标
        intent.putExtra("com.welvarex.card.backDrawable", R.mipmap.icon_scan_back);
        intent.putExtra("com.welvarex.idcard.recognizeMode", type);
        //文字标题
        intent.putExtra("com.welvarex.card.title", "请拍摄身份证");
        //扫描提示
        intent.putExtra("com.welvarex.card.scanTips", tips);

        //设置扫描界面方向
        intent.putExtra("com.welvarex.card.orientation", SCREEN_ORIENTATION_PORTRAIT);

        //是否保存识别图像
        intent.putExtra("com.welvarex.card.image", true);
        //是否保存标准图像
        intent.putExtra("key_standard_card_bitmap", true);

        intent.putExtra("key_face_card_bitmap", false);

        //扫描框引导颜色
        intent.putExtra("com.welvarex.card.guideColor", Color.parseColor("#78FFFFFF"));
        intent.putExtra("com.welvarex.card.scan.time.out", 60);

        intent.putExtra("com.welvarex.card.scan.auto.focus", false);

        intent.putExtra("com.welvarex.card.blur.threshold", 5.0f);
        intent.putExtra("com.welvarex.card.scan.auto.recognize", false);
        //设置是否显示动态扫描线
        intent.putExtra("com.welvarex.card.scan.line.status", true);
        intent.putExtra("com.welvarex.card.token", token);
        return intent;
    }


}
