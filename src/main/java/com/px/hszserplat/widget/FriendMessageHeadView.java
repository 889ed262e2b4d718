/*
 * A header with three rows (customer, dealt, work), each made of a badge image, a message line and
 * a time line, inflated and looked up once by the constructor through initViews(). The three
 * setters fill one row each with the same rule: a positive count shows as a badge, an empty
 * message falls back to a row-specific hint string, and the time is formatted by DateTimeUtil. The
 * customer row takes epoch milliseconds, while the other two take a string that
 * DateUtils.parseDateTime turns into a Date. Taps on the three row layouts go through onClick() to
 * the single Listener set with setOnItemClickListener().
 */
package com.px.hszserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.px.hfhrserplat.R;

import app.common.ui.DateUtils;
import com.tencent.qcloud.tuicore.util.DateTimeUtil;

import java.util.Date;

public class FriendMessageHeadView extends FrameLayout implements View.OnClickListener {
    public BGABadgeImageView customerImage;
    public TextView customerMessage;
    public TextView customerTime;
    public BGABadgeImageView dealtImage;
    public TextView dealtMessage;
    public TextView dealtTime;
    public BGABadgeImageView workImage;
    public TextView workMessage;
    public TextView workTime;

    /**
     * When null, row taps are consumed by onClick() and nothing else happens.
     */
    public Listener itemClickListener;

    public FriendMessageHeadView(Context context) {
        super(context);
        initViews();
    }

    public interface Listener {
        void onCustomerClick();

        void onDealtClick();

        void onWorkClick();
    }

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * FrameLayout and the findViewById calls below search them. The setters only null-check these
     * fields, so a view missing from the layout leaves that part of its row unchanged instead of
     * failing.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.item_friend_message_head, this, true);
        findViewById(R.id.customerLayout).setOnClickListener(this);
        findViewById(R.id.dealtLayout).setOnClickListener(this);
        findViewById(R.id.workLayout).setOnClickListener(this);
        customerImage = findViewById(R.id.ivCustomerImage);
        dealtImage = findViewById(R.id.ivDealtImage);
        workImage = findViewById(R.id.ivWorkImage);
        customerMessage = findViewById(R.id.tvCustomerMessage);
        customerTime = findViewById(R.id.tvCustomerTime);
        dealtMessage = findViewById(R.id.tvDealtNotifyMessage);
        dealtTime = findViewById(R.id.tvDealtTime);
        workMessage = findViewById(R.id.tvWorkMessage);
        workTime = findViewById(R.id.tvWorkTime);

    }

    /**
     * A count of zero or less goes to hiddenBadge(), and a positive count goes to showTextBadge()
     * as its decimal text.
     * An empty or null message shows the hint string instead.
     */
    public void setCustomerInfo(int num, String message, long time) {
        if (customerImage != null) {
            if (num <= 0)
                customerImage.hiddenBadge();
            else
                customerImage.showTextBadge(String.valueOf(num));
        }
        if (customerMessage != null)
            customerMessage.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.customer_hint_message) : message);
        // A time of 0 skips the update, so the row keeps whatever time text it showed before.
        if (customerTime != null && time != 0)
            customerTime.setText(DateTimeUtil.getTimeFormatText(new Date(time)));
    }

    /**
     * Uses the same badge rule as the customer row, so 3 shows "3" and 0 or -1 hides the badge,
     * with see_dealt_list as the empty-message hint.
     */
    public void setDealtInfo(int num, String message, String time) {
        if (dealtImage != null) {
            if (num <= 0)
                dealtImage.hiddenBadge();
            else
                dealtImage.showTextBadge(String.valueOf(num));
        }
        if (dealtMessage != null)
            dealtMessage.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.see_dealt_list) : message);
        // Unlike the customer row there is no zero or empty check, so every call passes the time
        // string straight to DateUtils.parseDateTime and overwrites the shown time.
        if (dealtTime != null)
            dealtTime.setText(DateTimeUtil.getTimeFormatText(DateUtils.parseDateTime(time)));
    }

    /**
     * The work row follows the dealt row exactly, with see_invate_task_list as the hint text and
     * its own string time parsed on every call.
     */
    public void setWorkInfo(int num, String message, String time) {
        if (workImage != null) {
            if (num <= 0)
                workImage.hiddenBadge();
            else
                workImage.showTextBadge(String.valueOf(num));
        }
        if (workMessage != null)
            workMessage.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.see_invate_task_list) : message);
        if (workTime != null)
            workTime.setText(DateTimeUtil.getTimeFormatText(DateUtils.parseDateTime(time)));
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only the three row layouts register this view as their click listener. Any other id
        // matches no case and is ignored.
        switch (v.getId()) {
            case R.id.customerLayout:
                if (itemClickListener != null)
                    itemClickListener.onCustomerClick();
                break;
            case R.id.dealtLayout:
                if (itemClickListener != null)
                    itemClickListener.onDealtClick();
                break;
            case R.id.workLayout:
                if (itemClickListener != null)
                    itemClickListener.onWorkClick();
                break;
        }
    }

    public void setOnItemClickListener(Listener listener) {
        this.itemClickListener = listener;
    }
}
