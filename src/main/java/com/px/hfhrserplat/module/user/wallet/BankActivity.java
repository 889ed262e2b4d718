/*
 * Shows the user's bound bank card: the bank name, the number grouped in fours with a tap that
 * switches between masked and full, and the bank logo on a card background coloured from the logo.
 * onResume reads the user info and drives both the number text and the logo load. The logo is
 * fetched on an IO thread, and on success Palette picks the background colour. On failure, a fixed
 * colour and a bundled logo are used instead. The change button opens ChangeBankActivity.
 */
package com.px.hfhrserplat.module.user.wallet;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.target.Target;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.UserInfoBean;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.common.ui.ViewUtils;
import app.ui.CenteredImageSpan;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BankActivity extends AppBaseActivity {

    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.ivBankLogo)
    public ImageView ivBankLogo;

    /**
     * Raw card number from the user info, read by both the tap toggle and the number text.
     */
    public String bankCardNumber;
    /**
     * When true, the full number is shown with one icon. When false, all but the last four
     * characters are replaced by asterisks and the other icon is shown. It starts false, so the
     * masked form shows first.
     */
    public boolean maskNumber = false;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the card details and logo are read again whenever the screen
        // comes back into view.
        UserInfoBean userInfo = getUserInfo();
        if (userInfo != null) {
            bankCardNumber = userInfo.getBankCardNumber();
            tvBankName.setText(userInfo.getBankName());
            refreshNumberText();
            String bankLogoUrl = userInfo.getBankLogo();
            loadBankLogo(bankLogoUrl);
        }
    }

    @SuppressLint("CheckResult")
    public final void loadBankLogo(String bankLogoUrl) {
        disposables.add(Observable.create((ObservableOnSubscribe<Bitmap>) e -> {
                    // The URL is the stored logo path with a fixed base prefixed. Disk caching is
                    // off, so each load goes to the network unless the bitmap is still in Glide's
                    // memory cache.
                    RequestBuilder<Bitmap> bitmapRequestBuilder = Glide.with(ivBankLogo).asBitmap().load("http://osstest.example/" + bankLogoUrl).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.NONE);
                    FutureTarget<Bitmap> futureTarget = bitmapRequestBuilder.submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                    Bitmap bitmap;
                    try {
                        // get blocks until the bitmap arrives or fails, which is why the whole
                        // source runs on Schedulers.io. Any failure is passed on as an error
                        // instead of a value.
                        bitmap = futureTarget.get();
                    } catch (Exception ex) {
                        e.tryOnError(ex);
                        return;
                    }
                    e.onNext(bitmap);
                    e.onComplete();
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> setLogo(this, bitmap),
                        throwable -> {
                            //默认背景与图标
                            Drawable drawable = buildCardBackground(this, getColor(R.color.color_6a2440));
                            // On the failure path the card gets the fixed colour and the bundled
                            // logo, without the white tint that the success path applies.
                            findViewById(R.id.tvCardBgView).setBackground(drawable);
                            ivBankLogo.setImageResource(R.mipmap.bank_ctyh);
                        }));

    }

    public static void setLogo(BankActivity activity, Bitmap bitmap) {
        activity.extractPaletteAndApply(bitmap);
    }


    @OnClick(R.id.tvBankNo)
    @SuppressLint("NonConstantResourceId")
    public void onBankNumberClicked() {
        // With no card number there is nothing to reveal or hide, so the tap does nothing.
        if (TextUtils.isEmpty(bankCardNumber)) return;
        maskNumber = !maskNumber;
        refreshNumberText();
    }

    @OnClick(R.id.btnChanger)
    @SuppressLint("NonConstantResourceId")
    public void onChangeBindClicked() {
        navigateTo(ChangeBankActivity.class);
    }

    public final void refreshNumberText() {
        String cardNumberShow;
        if (maskNumber) {
            cardNumberShow = bankCardNumber;
        } else {
            cardNumberShow = maskCardNumber(bankCardNumber);
        }
        // Grouping runs after masking, so asterisks are grouped too: 1234567890 masked becomes
        // ******7890 and then **** **78 90.
        cardNumberShow = formatGroupedNumber(cardNumberShow);
        int iconRes = maskNumber ? R.mipmap.icon_zy_1 : R.mipmap.icon_by_1;

        // The three trailing spaces leave room for the icon; the image span replaces only the last
        // space.
        String buildString = cardNumberShow + "   ";
        SpannableString spannableString = new SpannableString(buildString);
        Drawable drawable = ContextCompat.getDrawable(context, iconRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Size 16 in dip units and bold apply to the whole text, the icon position included.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(16, true);
        spannableString.setSpan(sizeSpan, 0, buildString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(boldStyle, 0, buildString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CenteredImageSpan(drawable), buildString.length() - 1, buildString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBankNo.setText(spannableString);
    }

    public final String formatGroupedNumber(String cardNumberShow) {
        char[] rawCardNumberCharArr = cardNumberShow.toCharArray();
        StringBuilder cardNumberBuilder = new StringBuilder();
        for (int i = 0; i < rawCardNumberCharArr.length; i++) {
            // Inserts a space before every fourth character after the first: 1234567890 gives 1234
            // 5678 90, and an empty string stays empty.
            if ((i % 4 == 0) && (i > 0)) cardNumberBuilder.append(" ");
            cardNumberBuilder.append(rawCardNumberCharArr[i]);
        }
        return cardNumberBuilder.toString();
    }

    public static Drawable buildCardBackground(BankActivity activity, int color) {
        return activity.createCardBackground(color);
    }

    public final Drawable createCardBackground(int color) {
        return new DrawableCreator.Builder()
                .setCornersRadius(ViewUtils.dpToPx(context, 6.0F))
                .setSolidColor(color)
                .build();
    }

    public final void extractPaletteAndApply(Bitmap bitmap) {
        // Palette generates in the background and then calls applyPalette with the result.
        Palette.from(bitmap).generate(palette -> applyPalette(bitmap, palette));
    }

    private void applyPalette(Bitmap bitmap, Palette palette) {
        Palette.Swatch mostSwatch = null;
        int maxSize = 0;
        List<Palette.Swatch> swatches = palette.getSwatches();
        for (int i = 0; i < swatches.size(); i++) {
            Palette.Swatch swatch = swatches.get(i);
            if (swatch == null) continue;
            int size = swatch.getPopulation();
            // The strict comparison keeps the first swatch when two have the same population, and
            // a swatch with population 0 is never chosen.
            if (maxSize < size) {
                maxSize = size;
                mostSwatch = swatch;
            }
        }
        int backgroundColor = getColor(R.color.color_6a2440);
        // With no usable swatch, the same fixed colour as the error path is used.
        if (mostSwatch != null) backgroundColor = mostSwatch.getRgb();
        Drawable drawable = createCardBackground(backgroundColor);
        findViewById(R.id.tvCardBgView).setBackground(drawable);
        ivBankLogo.setImageBitmap(bitmap);
        // Tints the logo white, so it is drawn as a white shape on the card colour.
        ivBankLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }

    public final String maskCardNumber(String rawCardNumber) {
        StringBuilder builder = new StringBuilder();
        int len = rawCardNumber.length();
        for (int i = 0; i < len; i++) {
            // Replaces all but the last four characters with asterisks: 1234567890 gives
            // ******7890, and a number of four characters or fewer is returned unchanged.
            if (i < len - 4) {
                builder.append("*");
            } else {
                builder.append(rawCardNumber.charAt(i));
            }
        }
        return builder.toString();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending logo load, so its callbacks do not touch views after the
        // activity is gone.
        disposables.dispose();
    }

}
