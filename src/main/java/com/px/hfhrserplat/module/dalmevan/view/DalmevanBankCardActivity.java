/*
 * Loads one dalmevan's bank card through BankPresenter and draws it. initView reads the id and
 * asks the presenter, which calls back showBankInfo to fill the name, number and audit status and
 * to start the logo load. The logo bitmap is fetched on an IO thread; back on the main thread its
 * Palette picks the card colour, and a fixed colour and bundled logo are used if the fetch fails.
 * Taps on the number toggle masking, and each BankCardBindEvent reloads the card until onDestroy
 * disposes the load and unregisters from EventBus.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BankAuditStatusEnum;
import com.px.hfhrserplat.bean.event.BankCardBindEvent;
import com.px.hfhrserplat.bean.response.DalmevanBankBean;
import com.px.hfhrserplat.module.edg.wallet.BankCardStatusActivity;
import com.px.hfhrserplat.module.edg.wallet.DalmevanChangeBindCardActivity;
import com.px.hfhrserplat.widget.HorizontalListItemView;

import app.common.ClickUtils;
import app.base2.AppBaseActivity;
import app.task.presenter.BankPresenter;
import app.task.presenter.DalmevanBankView;
import app.common.ui.ViewUtils;
import app.ui.CenteredImageSpan;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows a dalmevan's bound bank card. The number starts masked and toggles on tap, and the card
 * background takes its colour from the bank logo.
 */
public class DalmevanBankCardActivity extends AppBaseActivity<BankPresenter> implements DalmevanBankView {
    @BindView(R.id.tvBankNo)
    public TextView tvBankNo;
    @BindView(R.id.tvBankName)
    public TextView tvBankName;
    @BindView(R.id.ivBankLogo)
    public ImageView ivBankLogo;
    @BindView(R.id.tvChangeBindStatus)
    public HorizontalListItemView tvChangeBindStatus;
    /**
     * Starts false, so the first render is masked; only onBankNumberClicked flips it, and reloads
     * keep its current value.
     */
    public boolean isShowNum = false;
    /**
     * Raw number from the last loaded bean; each redraw formats from this field rather than from
     * the TextView text.
     */
    public String bankCardNumber;
    /**
     * Null until showBankInfo runs; onChangeBindStatusClicked serializes it as the next screen's
     * payload.
     */
    public DalmevanBankBean bankBean;

    /**
     * Read once in initView and reused for every reload and for both navigation paths.
     */
    public String dalmevanId;

    /**
     * Holds the logo subscription so onDestroy can dispose it and its callbacks stop once the
     * screen is gone.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_bank_card;
    }

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy, so onChangeBankCardEvent only fires while this
        // activity exists.
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);
        // The launching intent must carry extras with "dalmevan_id"; with no extras at all this
        // line throws.
        dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        presenter.loadBankInfo(dalmevanId);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public BankPresenter createPresenter() {
        return new BankPresenter(this);
    }

    @OnClick(R.id.tvBankNo)
    @SuppressLint("NonConstantResourceId")
    public void onBankNumberClicked() {
        // Before the card loads, or when it has no number, the tap is ignored and the mask state
        // stays as it was.
        if (TextUtils.isEmpty(bankCardNumber)) return;
        isShowNum = !isShowNum;
        refreshCardNumberView();
    }

    @Override
    public void showBankInfo(DalmevanBankBean bankBean) {
        this.bankBean = bankBean;
        // Must be set before refreshCardNumberView, which reads this field rather than the bean.
        bankCardNumber = bankBean.getBankCardNumber();
        tvBankName.setText(bankBean.getBankName());
        refreshCardNumberView();
        loadBankLogo(bankBean.getBankLogo());
        // The raw audit code is mapped to an enum whose text resource becomes the status row's
        // right-hand label.
        final BankAuditStatusEnum status = BankAuditStatusEnum.getStatus(bankBean.getAuditStatus());
        tvChangeBindStatus.setRightText(getString(status.getText()));
        // Exactly one of the two controls shows: PASS reveals the change-card button, any other
        // status shows the status row instead.
        tvChangeBindStatus.setVisibility(status == BankAuditStatusEnum.PASS ? View.GONE : View.VISIBLE);
        findViewById(R.id.btnChanger).setVisibility(status == BankAuditStatusEnum.PASS ? View.VISIBLE : View.GONE);
    }

    // Shows the card number either in full or masked, followed by the show/hide icon
    public final void refreshCardNumberView() {
        // Masking runs before grouping, so a 16-digit number such as 6222021234567890 shows as
        // "**** **** **** 7890" until tapped.
        String showStr = isShowNum ? formatCardNumber(bankCardNumber) : formatCardNumber(maskCardNumber(bankCardNumber));
        int drawableRes = isShowNum ? R.mipmap.icon_zy_1 : R.mipmap.icon_by_1;
        // Three trailing spaces reserve room for the icon; the image span replaces only the last
        // one, leaving two spaces between digits and icon.
        String finalStr = showStr + "   ";
        SpannableString spannableStringBuilder = new SpannableString(finalStr);
        final Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // 16 with true means 16dp; the size and bold style both span the whole string, icon slot
        // included.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The image covers only the final character, range length - 1 to length.
        spannableStringBuilder.setSpan(new CenteredImageSpan(drawable), finalStr.length() - 1, finalStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvBankNo.setText(spannableStringBuilder);
    }

    public final void showBankLogo(final Bitmap resource) {
        // generate with a listener works off the calling thread and calls back later, so the
        // bitmap is passed along to applyLogoPalette with the palette.
        Palette.from(resource).generate(palette -> applyLogoPalette(resource, palette));
    }

    /**
     * Uses the most populous swatch as a rounded card background, then shows the logo on top
     * tinted white.
     */
    private void applyLogoPalette(Bitmap resource, Palette palette) {
        List<Palette.Swatch> darkSwatchList = palette.getSwatches();
        int maxNum = 0;
        Palette.Swatch colorSwatch = null;
        for (int i = 0; i < darkSwatchList.size(); i++) {
            Palette.Swatch swatch = darkSwatchList.get(i);
            // Keeps the non-null swatch with the largest getPopulation(); on a tie the earlier one wins. If
            // none has getPopulation() above 0, color_6a2440 is used.
            if (swatch != null && maxNum < swatch.getPopulation()) {
                maxNum = swatch.getPopulation();
                colorSwatch = swatch;
            }
        }

        // The chosen swatch's RGB, or the fallback colour, becomes a solid background with 6dp
        // corners.
        Drawable drawable = createCardBackground(colorSwatch != null ? colorSwatch.getRgb() : getColor(R.color.color_6a2440));
        findViewById(R.id.tvCardBgView).setBackground(drawable);
        ivBankLogo.setImageBitmap(resource);
        // A white tint draws the logo as a white shape over the coloured card.
        ivBankLogo.setImageTintList(ColorStateList.valueOf(Color.WHITE));
    }

    @SuppressLint("CheckResult")
    public final void loadBankLogo(String path) {
        // Glide's submit().get() blocks until the bitmap is ready, so the load is wrapped in an
        // Observable run on the IO scheduler and observed on the main thread.
        disposables.add(Observable.create(new ObservableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(ObservableEmitter<Bitmap> emitter) throws Exception {
                try {
                    // Integer.MIN_VALUE for width and height is Glide's original-size value, so
                    // the bitmap keeps its source size; the disk cache is bypassed and only the
                    // memory cache can serve a repeat load.
                    emitter.onNext(Glide.with(ivBankLogo)
                            .asBitmap()
                            .load("http://images.example/" + path)
                            .skipMemoryCache(false)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get());
                    emitter.onComplete();
                } catch (Exception e) {
                    // tryOnError delivers only while the subscriber is still attached, so a
                    // failure after dispose raises no undeliverable error.
                    emitter.tryOnError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resource -> showBankLogo(resource), throwable -> {
                    // On any load failure the card falls back to the fixed colour and a bundled
                    // logo, with no white tint applied.
                    Drawable drawable = createCardBackground(getColor(R.color.color_6a2440));
                    findViewById(R.id.tvCardBgView).setBackground(drawable);
                    ivBankLogo.setImageResource(R.mipmap.bank_ctyh);
                }));
    }

    /**
     * Shared by the palette path and both fallback paths so every card background has the same 6dp
     * rounding.
     */
    public final Drawable createCardBackground(int color) {
        return new DrawableCreator.Builder()
                .setCornersRadius(ViewUtils.dpToPx(context, 6.0F))
                .setSolidColor(color)
                .build();
    }

    // Replaces all but the last four digits with '*'
    public final String maskCardNumber(String cardBumber) {
        StringBuilder sb = new StringBuilder();
        int length = cardBumber.length();
        for (int i = 0; i < length; i++) {
            // For 16 characters, indices 0 to 11 become '*'; for 4 or fewer, length - 4 is 0 or
            // below, so every character is kept.
            if (i < length - 4) {
                sb.append("*");
            } else {
                sb.append(cardBumber.charAt(i));
            }
        }
        return sb.toString();
    }

    // Inserts a space after every four characters
    public final String formatCardNumber(String cardNumber) {
        char[] chars = cardNumber.toCharArray();
        StringBuilder stringbuilder = new StringBuilder();
        for (int index = 0; index < chars.length; index++) {
            // index > 0 prevents a leading space; 10 characters come out as groups of 4, 4 and 2
            // with no trailing space.
            if (index % 4 == 0 && index > 0) {
                stringbuilder.append(" ");
            }
            stringbuilder.append(chars[index]);
        }
        return stringbuilder.toString();
    }

    @OnClick(R.id.tvChangeBindStatus)
    @SuppressLint("NonConstantResourceId")
    public void onChangeBindStatusClicked() {
        // Taps that ClickUtils.isFastClick reports as too quick are dropped so the status screen
        // is not opened twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // bankBean is set only by showBankInfo, so the card must have loaded first. The dalmevan id
        // travels inside the JSON rather than as its own extra.
        bankBean.setDalmevanId(dalmevanId);
        final Bundle bundle = new Bundle();
        // The whole bean, with the dalmevan id just added, travels as one JSON string under the
        // key BankCardAuditResult.
        bundle.putString("BankCardAuditResult", JSON.toJSONString(bankBean));
        navigateWithBundle(BankCardStatusActivity.class, bundle);
    }

    @OnClick(R.id.btnChanger)
    @SuppressLint("NonConstantResourceId")
    public void onChangeBindClicked() {
        if (ClickUtils.isFastClick()) {
            return;
        }
        // With no id the change screen is not opened, since it would receive nothing to work on.
        if (TextUtils.isEmpty(dalmevanId)) return;
        final Bundle bundle = new Bundle();
        bundle.putString("dalmevan_id", dalmevanId);
        navigateWithBundle(DalmevanChangeBindCardActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeBankCardEvent(BankCardBindEvent event) {
        // Every bind event refetches the card; showBankInfo then redraws it with the current mask
        // state and reloads the logo.
        presenter.loadBankInfo(dalmevanId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.dispose();
        EventBus.getDefault().unregister(this);
    }
}
