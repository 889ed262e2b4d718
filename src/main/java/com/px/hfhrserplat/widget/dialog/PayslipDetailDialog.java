/*
 * Shows one payslip in a bottom sheet: onCreate fills the name and the year-month into format
 * strings, passes the amount through NumberUtils, loads the payslip image from a fixed host plus
 * the stored image path, and writes the user's name into a watermark view. Tapping the image opens
 * a full-screen viewer on the same path, animated from the tapped image view. The close icon
 * dismisses the sheet. The viewer and the watermark both read the payslip given to the
 * constructor, which stays fixed for the dialog's life.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.PayslipBean;
import com.px.hfhrserplat.widget.WaterMarkView;

import app.common.NumberUtils;
import app.common.ui.GlideImageLoader;
import com.lxj.xpopup.XPopup;

@SuppressLint("ViewConstructor")
public class PayslipDetailDialog extends BottomPopupView {
    public final PayslipBean payslip;

    public PayslipDetailDialog(Context context, PayslipBean payslip) {
        super(context);
        this.payslip = payslip;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_payslip_details_view;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TextView nameTextView = findViewById(R.id.tvName);
        TextView amountTextView = findViewById(R.id.tvAmount);
        TextView yearMonthTextView = findViewById(R.id.tvYearMonth);
        ImageView payslipImageView = findViewById(R.id.ivPayslipImg);
        nameTextView.setText(String.format(getContext().getString(R.string.namexkl), payslip.getUserName()));
        amountTextView.setText(NumberUtils.formatThousandsTwoDecimals(payslip.getSalaryValue()));
        yearMonthTextView.setText(String.format(getContext().getString(R.string.ymsalary), payslip.getSalaryDate()));
        // The stored path is appended to the fixed host. encodeQuality(50) sets the compression
        // quality Glide uses when it encodes the bitmap for its cache.
        Glide.with(payslipImageView).load("https://oss.example/" + payslip.getSalaryListImg()).encodeQuality(50).into(payslipImageView);
        payslipImageView.setOnClickListener(v -> onPayslipImageClick(payslipImageView, v));
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);

        setWaterMarkText(payslip.getUserName());
    }

    private void onPayslipImageClick(ImageView imageView, View v) {
        showPayslipImage(payslip.getSalaryListImg(), payslip.getUserName(), imageView);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * It looks up the watermark view on each call, so it needs the sheet's layout in place;
     * onCreate supplies the user's name.
     */
    public final void setWaterMarkText(String text) {
        WaterMarkView waterMarkView = findViewById(R.id.waterMarkView);
        waterMarkView.setText(text);
    }


    /**
     * A null or empty path returns before any viewer is built, so tapping the image then does
     * nothing. The viewer is destroyed on dismiss and hides its save button, and the text is
     * handed to the GlideImageLoader it loads with.
     */
    public final void showPayslipImage(String sourceUrl, String text, ImageView photoView) {
        if (TextUtils.isEmpty(sourceUrl)) {
            return;
        }

        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(photoView, "https://oss.example/" + sourceUrl, new GlideImageLoader(text)).isShowSaveButton(false)
                .show()
                ;
    }
}
