/*
 * Shows a team's bank card. The presenter loads the wallet by team id, and `showTeamWallet` stores
 * the card number, shows the bank name, renders the number and starts the logo load. The logo is
 * fetched with a blocking Glide call on an IO thread and delivered on the main thread. Palette
 * then picks the most populous colour swatch for the rounded card background and tints the logo
 * white; if loading fails, a fixed colour and a bundled logo are used instead. Tapping the number
 * toggles between the masked and full forms, and `onDestroy` disposes the pending logo
 * subscription.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TeamWalletBean;

import app.base2.AppBaseActivity;
import app.business.mvp.TeamWalletPresenter;
import app.business.mvp.TeamWalletView;
import app.ui.CenteredImageSpan;
import app.common.ui.ViewUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TeamBankCardActivity extends AppBaseActivity<TeamWalletPresenter> implements TeamWalletView {

    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.ivBankLogo)
    public ImageView ivBankLogo;

    /**
     * When true, `refreshCardNumber` shows the full number and one icon; when false, which is the
     * starting state, it shows the masked form and the other icon.
     */
    public boolean isNumberMasked = false;
    public String bankCardNumber;

    /**
     * Holds the logo subscription so that `onDestroy` can cancel it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_team_bank_card;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Team id comes from the launch extras; `getExtras()` is dereferenced without a check.
        String teamId = getIntent().getExtras().getString("teamId");
        presenter.loadTeamWallet(teamId);

    }

    @Override
    public TeamWalletPresenter createPresenter() {
        return new TeamWalletPresenter(this);
    }

    @Override
    public void showTeamWallet(TeamWalletBean bean) {
        bankCardNumber = bean.getBankCardNumber();
        tvBankName.setText(bean.getBankName());
        refreshCardNumber();
        loadBankLogo(bean.getBankLogo());
    }

    @SuppressLint("CheckResult")
    public final void loadBankLogo(String bankLogo) {
        // The fetch runs on the IO scheduler because it blocks. The success and error handlers
        // then touch views on the main thread.
        disposables.add(Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> fetchBankLogo(bankLogo, emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                               @Override
                               public void accept(Bitmap bitmap) throws Exception {
                                   applyBankLogo(TeamBankCardActivity.this, bitmap);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Fallback when the logo cannot be loaded: the default colour
                                // resource and a bundled logo image.
                                Drawable background = createCardBackground(TeamBankCardActivity.this, getColor(R.color.color_6a2440));
                                findViewById(R.id.tvCardBgView).setBackground(background);
                                ivBankLogo.setImageResource(R.mipmap.bank_ctyh);
                            }
                        }));
    }

    /**
     * Static forwarder to `extractPalette`.
     */
    public static void applyBankLogo(TeamBankCardActivity share, Bitmap bitmap) {
        share.extractPalette(bitmap);
    }

    private void fetchBankLogo(String bankLogo, ObservableEmitter<Bitmap> emitter) throws Exception {
        Bitmap bitmap;
        try {
            // `get()` blocks until the bitmap is ready. The memory cache stays enabled, but the
            // disk cache is off, so each fresh load goes to the network.
            bitmap = Glide.with(ivBankLogo).asBitmap().load("http://files.example/" + bankLogo)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .get();
        } catch (Exception e) {
            // `tryOnError` does not route the error to the global RxJava handler when the
            // subscription is already disposed, for example after the screen is destroyed.
            emitter.tryOnError(e);
            return;
        }

        emitter.onNext(bitmap);
        emitter.onComplete();
    }

    public static Drawable createCardBackground(TeamBankCardActivity share, int rgb) {
        return share.createBackground(rgb);
    }


    /**
     * With a listener, `generate` computes the palette asynchronously and passes the result to
     * `applyPaletteColor` along with the same bitmap.
     */
    public final void extractPalette(Bitmap bitmap) {
        Palette.from(bitmap)
                .generate(new Palette.PaletteAsyncListener() {
                    @Override
                    public void onGenerated(Palette palette) {
                        applyPaletteColor(bitmap, palette);
                    }
                });
    }

    private void applyPaletteColor(Bitmap bitmap, Palette palette) {
        List<Palette.Swatch> swatches = palette.getSwatches();
        Palette.Swatch swatch = null;
        int max = 0;
        // Picks the swatch with the largest population and skips nulls. On a tie, the earlier
        // swatch wins: populations 120, 300 and 300 select the second.
        for (int i = 0; i < swatches.size(); i++) {
            Palette.Swatch item = swatches.get(i);
            if (item == null) {
                continue;
            }
            int population = item.getPopulation();
            if (max < population) {
                swatch = item;
                max = population;
            }
        }

        // If there are no swatches, the same default colour used on the error path is applied.
        int rgb = swatch != null ? swatch.getRgb() : getColor(R.color.color_6a2440);
        Drawable background = createBackground(rgb);
        findViewById(R.id.tvCardBgView).setBackground(background);
        ivBankLogo.setImageBitmap(bitmap);
        // A white tint keeps the logo visible against whatever background colour was chosen.
        ivBankLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvBankNo})
    public void onBankNumberClicked() {
        // Does nothing before the wallet has loaded or when the card number is empty.
        if (TextUtils.isEmpty(bankCardNumber)) {
            return;
        }
        this.isNumberMasked = !isNumberMasked;
        refreshCardNumber();
    }

    public final void refreshCardNumber() {
        // The masked number is grouped after masking. For example, "1234567890" becomes
        // "******7890" and then "**** **78 90"; unmasked, it becomes "1234 5678 90". A null number
        // would throw here.
        String number = formatCardNumber(isNumberMasked ? bankCardNumber : maskCardNumber(bankCardNumber));
        int iconId = isNumberMasked ? R.mipmap.icon_zy_1 : R.mipmap.icon_by_1;
        // The three trailing spaces give room for the icon, whose span replaces the last space.
        String showText = number + "   ";
        SpannableString spannableString = new SpannableString(showText);
        Drawable imageDrawable = ContextCompat.getDrawable(context, iconId);
        // The drawable needs bounds, or the image span has no size to draw.
        imageDrawable.setBounds(0, 0, imageDrawable.getMinimumWidth(), imageDrawable.getMinimumHeight());
        // 16dp size and bold apply to the whole text, spaces and icon slot included.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 0, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new CenteredImageSpan(imageDrawable), showText.length() - 1, showText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBankNo.setText(spannableString);
    }

    public final String formatCardNumber(String number) {
        char[] chars = number.toCharArray();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < chars.length; i++) {
            // Inserts a space before every fourth character except the first, so the groups are
            // four characters long.
            if (i % 4 == 0 && i > 0) {
                builder.append(" ");
            }
            builder.append(chars[i]);
        }
        return builder.toString();
    }

    public final String maskCardNumber(String cardNumber) {
        StringBuilder builder = new StringBuilder();
        int length = cardNumber.length();
        for (int i = 0; i < length; i++) {
            // All but the last four characters become `*`; a number of four or fewer characters
            // comes back unchanged.
            if (i < length - 4) {
                builder.append("*");
            } else {
                builder.append(cardNumber.charAt(i));
            }
        }
        return builder.toString();
    }

    /**
     * Used by both the palette path and the error path, so the card always gets a 6dp rounded
     * solid fill.
     */
    public final Drawable createBackground(int rgb) {
        return new DrawableCreator.Builder()
                .setCornersRadius(ViewUtils.dpToPx(context, 6.0F))
                .setSolidColor(rgb)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here cancels an in-flight logo load, so its callbacks do not touch views after
        // destruction.
        disposables.dispose();
    }

}
