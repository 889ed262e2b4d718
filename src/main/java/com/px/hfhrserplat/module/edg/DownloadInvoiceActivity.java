/*
 * Shows an invoice for a settlement passed in as JSON. initView parses the settlement and,
 * depending on getFplx_dm, either asks the presenter for invoice data or loads a ready-made image
 * straight into ivImg. When a PaperInvoiceBean arrives through the InvoiceView callback
 * showInvoice, loadInvoiceImage loads a blank form image off the main thread. drawInvoice then
 * copies that image and paints each field at fixed pixel positions, and the result is shown on the
 * main thread. The settlement field is shared between initView and the image load, so initView
 * must run before showInvoice.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.photoview.PhotoView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.PaperInvoiceBean;
import com.px.hfhrserplat.bean.response.TaskRecedInfoBean;

import app.base2.AppBaseActivity;
import app.business.mvp.InvoicePresenter;
import app.business.mvp.InvoiceView;
import app.common.ui.ViewUtils;
import app.common.NumberUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 发票详情 - presenter.fetchInvoice
 */
public class DownloadInvoiceActivity extends AppBaseActivity<InvoicePresenter> implements InvoiceView {

    /**
     * Set in initView, then read again on the background thread to choose which form image to draw
     * on.
     */
    public TaskRecedInfoBean.SettlementBean settlement;

    @BindView(R.id.ivImg)
    public PhotoView ivImg;

    @SuppressLint("CheckResult")
    public final void loadInvoiceImage(PaperInvoiceBean paperInvoice) {
        // The work runs on an io thread because Glide's submit().get() blocks until the bitmap is
        // ready. The finished image is handed over on the main thread, since ivImg may only be
        // touched there.
        Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // Value 1 selects zzzp; every other value, including 0, selects zzpp.
            int resId = settlement.getFplx_dm() == 1 ? R.mipmap.zzzp : R.mipmap.zzpp;
            // Integer.MIN_VALUE for both sides is Glide's request for the original size, so the
            // fixed pixel coordinates in drawInvoice land on the form at its own dimensions.
            Bitmap source = Glide.with(context).asBitmap().load(resId).skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).submit(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
            Bitmap invoiceImage = drawInvoice(source, paperInvoice);
            emitter.onNext(invoiceImage);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap invoiceImage) throws Exception {
                ivImg.setImageBitmap(invoiceImage);
            }
        });
    }

    /**
     * Returns a new bitmap with the fields painted on it and leaves the source bitmap unchanged.
     */
    public final Bitmap drawInvoice(Bitmap source, PaperInvoiceBean paperInvoice) {
        // A Canvas can only draw into a mutable bitmap, and the decoded one may not be mutable, so
        // drawing goes onto a mutable copy with the same config.
        Bitmap invoiceImage = source.copy(source.getConfig(), true);

        TextPaint paint = createTextPaint();

        // Each field is laid out in a box of the given width whose top-left corner is at (x, y) on
        // the form. The helpers skip null or empty values, so a missing field simply leaves its
        // slot blank.
        Canvas canvas = new Canvas(invoiceImage);
        //购方信息
        drawWrappedText(paperInvoice.getGhfmc(), canvas, paint, 990, 650, 405);
        drawWrappedText(paperInvoice.getGhf_nsrsbh(), canvas, paint, 990, 650, 462);
        drawWrappedText(paperInvoice.getGhf_dzdh(), canvas, paint, 990, 650, 525);
        drawWrappedText(paperInvoice.getGhf_yhzh(), canvas, paint, 990, 650, 590);
        //销方信息
        drawWrappedText(paperInvoice.getXhfmc(), canvas, paint, 990, 650, 1285);
        drawWrappedText(paperInvoice.getXhf_nsrsbh(), canvas, paint, 990, 650, 1340);
        drawWrappedText(paperInvoice.getXhf_dzdh(), canvas, paint, 990, 650, 1395);
        drawWrappedText(paperInvoice.getXhf_yhzh(), canvas, paint, 990, 650, 1460);

        //商品项目
        int y = 710;
        // Each goods row is drawn 70 px below the previous one, starting at 710, so the third row
        // sits at 850. Right-aligned columns end at x plus width, so the tax amount ends at 2330 +
        // 320 = 2650. The tax rate is shown as the rate times 100 followed by a percent sign.
        for (PaperInvoiceBean.GoodsBean goods : paperInvoice.getFpkjxx_xmxxs()) {
            // 项目名称
            drawText(goods.getXmmc(), canvas, paint, 550, 310, y);
            // 规格型号
            drawRightAlignedText(goods.getGgxh(), canvas, paint, 260, 920, y);
            // 计量单位
            drawRightAlignedText(goods.getXmdw(), canvas, paint, 130, 1200, y);
            // 数量
            drawRightAlignedText(goods.getXmsl(), canvas, paint, 210, 1357, y);
            // 单价
            drawRightAlignedText(goods.getXmdj(), canvas, paint, 210, 1595, y);
            // 金额
            drawRightAlignedText(goods.getXmje(), canvas, paint, 330, 1840, y);
            // 税率
            drawRightAlignedText(NumberUtils.multiply(goods.getSl(), "100") + "%", canvas, paint, 100, 2200, y);
            // 税额
            drawRightAlignedText(goods.getSe(), canvas, paint, 320, 2330, y);

            y += 70;
        }

        // 价税合计（大写）
        drawText(paperInvoice.getKphjjeCN(), canvas, paint, 1065, 910, 1195);
        // 价税合计（小写）
        drawText("¥" + paperInvoice.getKphjje(), canvas, paint, 465, 2160, 1195);

        // 收款人
        drawText(paperInvoice.getSky(), canvas, paint, 430, 490, 1520);
        // 复核人
        drawText(paperInvoice.getFhr(), canvas, paint, 325, 1115, 1520);
        // 开票人
        drawText(paperInvoice.getKpy(), canvas, paint, 325, 1680, 1520);

        // 开票日期
        drawText(paperInvoice.getKprq(), canvas, paint, 410, 2257, 305);

        // The invoice number is drawn last because it changes the shared paint's color and size;
        // any field drawn after this point would inherit them.
        canvas.save();
        paint.setColor(Color.parseColor("#415481"));
        paint.setTextSize(ViewUtils.spToPx(context, 18));
        // The 350 px width lets a long number wrap onto further lines below (2080, 220).
        StaticLayout staticLayout = new StaticLayout(paperInvoice.getFp_hm(), paint, 350, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        canvas.translate(2080, 220);
        staticLayout.draw(canvas);
        canvas.restore();

        return invoiceImage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_invoice;
    }

    @Override
    public void showInvoice(PaperInvoiceBean paperInvoice) {
        // A null bean leaves the view empty instead of drawing a blank form.
        if (paperInvoice == null) {
            return;
        }
        loadInvoiceImage(paperInvoice);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        Bundle extras = getIntent().getExtras();
        // The settlement arrives as a JSON string under the key SettlementBean and is parsed with
        // fastjson.
        String settlementJson = extras.getString("SettlementBean");
        settlement = JSON.parseObject(settlementJson, TaskRecedInfoBean.SettlementBean.class);
        Integer fplx = settlement.getFplx_dm();
        // A null value shows nothing. Values 0 and 1 go through the presenter and the drawn form;
        // any other value loads a prebuilt image from a remote address built from
        // getInvoiceViewUrl.
        if (fplx != null) {
            if (fplx == 0 || fplx == 1) {
                presenter.fetchInvoice(settlement.getPayCode());
            } else {
                Glide.with(ivImg).load("http://files.example/" + settlement.getInvoiceViewUrl()).into(ivImg);
            }
        }
    }

    @Override
    public InvoicePresenter createPresenter() {
        return new InvoicePresenter(this);
    }

    /**
     * Works like drawText, but when the text wraps within maxW it is raised 17 px so the extra
     * line fits around the slot. For example, a name wrapping at width 990 with y = 405 starts at
     * 388.
     */
    public final void drawWrappedText(String text, Canvas canvas, TextPaint paint, int maxW, int x, int y) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // save and restore keep each translate local, so the next field is again positioned from
        // the canvas origin.
        canvas.save();
        StaticLayout staticLayout = new StaticLayout(text, paint, maxW, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        if (staticLayout.getLineCount() > 1) {
            y = y - 17;
        }
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    public final void drawText(String text, Canvas canvas, TextPaint paint, int maxW, int x, int y) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        canvas.save();
        StaticLayout staticLayout = new StaticLayout(text, paint, maxW, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * ALIGN_OPPOSITE puts each line's right edge at x + maxW, so the values in a column line up on
     * the right.
     */
    public final void drawRightAlignedText(String text, Canvas canvas, TextPaint paint, int maxW, int x, int y) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        canvas.save();
        StaticLayout staticLayout = new StaticLayout(text, paint, maxW, Layout.Alignment.ALIGN_OPPOSITE, 1.0F, 0.0F, false);
        canvas.translate(x, y);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    /**
     * Every field shares this paint, so the color and size set here apply until drawInvoice
     * changes them for the invoice number.
     */
    public final TextPaint createTextPaint() {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#5E5E5E"));
        paint.setTextSize(ViewUtils.spToPx(context, 11));
        paint.setAntiAlias(true);
        paint.setDither(true);
        return paint;
    }

}
