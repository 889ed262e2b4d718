/*
 * Builds a settings-style row: optional left icon with badge, left label, a right value shown as
 * either a TextView or an EditText, an optional required mark, a right icon and a bottom divider.
 * The constructor first reads the XML attributes into public fields with initAttributes, then
 * initView applies those fields to the inflated views. The fields are read only at that point. The
 * later setters act on the views directly, and only setTextHint also updates its field.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.bingoogolapple.badgeview.BGABadgeImageView;

import com.px.hfhrserplat.R;

/**
 * 横向列表item样式公共组件
 */
public class HorizontalListItemView extends FrameLayout {

    public ConstraintLayout rootLayout;
    public BGABadgeImageView leftIcon;//左边的图标
    public ImageView rightIcon;//右边的图标
    public TextView leftTextView;
    public TextView rightTextView;
    public TextView requiredMarkView;//必填*号
    public View bottomLine;//子条目底部的线条
    public EditText edtText;

    /**
     * Colors are ARGB ints and sizes are pixels, all filled by initAttributes. Changing these
     * fields after construction does not update the views.
     */
    public int leftIconRes, rightIconRes, lineColor, rightTextColor, leftTextColor, rightTextSize, leftTextSize;
    public int requiredMarkMode;//是否需要显示*号
    /**
     * The -1 initializer is overwritten by initAttributes, which falls back to its own gravity
     * default.
     */
    public int hintColor, gravity = -1, inputType, rightIconVisibility;//输入类型
    public String hint, rightText;
    public CharSequence leftText;
    public boolean showLeftIcon = false, showLine = true, editable = false;//是否显示左侧图标,是否显示底部分割线,是否可编辑
    public float itemHeight, horizontalMargin;

    public HorizontalListItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attributes must be read before initView, which only copies the fields into the views.
        initAttributes(context, attrs);
        initView();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_horizontal_list_item_view, this, true);
        rootLayout = findViewById(R.id.rootLayout);
        leftIcon = findViewById(R.id.ivLeftIcon);
        rightIcon = findViewById(R.id.ivRightIcon);
        leftTextView = findViewById(R.id.tvLeftText);
        rightTextView = findViewById(R.id.tvRightText);
        requiredMarkView = findViewById(R.id.tvXing);
        bottomLine = findViewById(R.id.bottomLine);
        edtText = findViewById(R.id.edtText);
        // Each instance gets its own EditText id, so several rows in one hierarchy don't share the
        // id that view state saving is keyed on.
        edtText.setId(View.generateViewId());
        //是否显示左侧头像
        leftIcon.setVisibility(showLeftIcon ? View.VISIBLE : View.GONE);
        //右侧图标是否显示
        rightIcon.setVisibility(rightIconVisibility == 2 ? View.GONE : rightIconVisibility == 1 ? View.INVISIBLE : View.VISIBLE);
        //是否显示底部分割线
        bottomLine.setVisibility(showLine ? View.VISIBLE : View.GONE);
        //是否需要显示*号
        requiredMarkView.setVisibility(requiredMarkMode == 0 ? View.VISIBLE : View.GONE);
        //是否可编辑
        edtText.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Only one of the EditText and the right TextView is visible, chosen by editable. The
        // right icon is GONE when rightIconVisibility is 2, INVISIBLE when it is 1 and VISIBLE
        // otherwise. The required mark shows only for requiredMarkMode 0, so the default of 4
        // hides it.
        rightTextView.setVisibility(editable ? View.GONE : View.VISIBLE);
        //设置内容
        if (showLeftIcon && leftIconRes != 0) {
            // Runs only when the icon is shown and a resource was given; 0 means no resource.
            leftIcon.setImageResource(leftIconRes);
        }
        // Applied even when the icon is hidden, and defaults to the small arrow mipmap.
        rightIcon.setImageResource(rightIconRes);
        bottomLine.setBackgroundColor(lineColor);
        //左边文字
        leftTextView.setText(leftText);
        // The sizes were read with getDimensionPixelSize, so they are already pixels;
        // COMPLEX_UNIT_PX keeps them from being scaled a second time.
        leftTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize);
        leftTextView.setTextColor(leftTextColor);
        //右边文字
        rightTextView.setText(rightText);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setHint(hint);
        rightTextView.setHintTextColor(hintColor);
        // The TextView and the EditText get the same gravity, so switching editable doesn't move
        // the text.
        rightTextView.setGravity(gravity);
        //初始化EditText
        edtText.setHintTextColor(hintColor);
        // The default input type of 1 comes from initAttributes.
        edtText.setInputType(inputType);
        edtText.setHint(hint);
        edtText.setGravity(gravity);
        edtText.setTextColor(rightTextColor);
        edtText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize);
        //设置高度
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        // itemHeight is a pixel value from getDimension, 50dp by default, cut down to an int here.
        rootParams.height = ((int) itemHeight);
        rootLayout.setLayoutParams(rootParams);
        //设置同样的分割线边距
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) bottomLine.getLayoutParams();
        // Both divider margins use horizontalMargin, which is 0 unless the attribute is set.
        layoutParams.rightMargin = layoutParams.leftMargin = (int) horizontalMargin;
        bottomLine.setLayoutParams(layoutParams);
    }

    /* 初始化属性 */
    public final void initAttributes(Context context, AttributeSet attrs) {
        // The indices below are positions in the HorizontalListItemView styleable array, so they
        // have to match its order.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HorizontalListItemView);
        leftIconRes = ta.getResourceId(7, 0);
        rightIconRes = ta.getResourceId(12, R.mipmap.jiantouzuo_small);
        leftText = ta.getString(8);
        String leftHtml = ta.getString(10);
        if (!TextUtils.isEmpty(leftHtml)) {
            // A non-empty HTML attribute replaces the plain left text and is rendered as styled
            // text.
            leftText = Html.fromHtml(leftHtml);
        }
        // Defaults go through dpToPx, so the stored values are always pixels, e.g. 16dp becomes
        // 48px at density 3.
        leftTextSize = ta.getDimensionPixelSize(11, dpToPx(16));
        leftTextColor = ta.getColor(9, Color.parseColor("#333333"));
        rightText = ta.getString(13);
        rightTextSize = ta.getDimensionPixelSize(15, dpToPx(12));
        rightTextColor = ta.getColor(14, Color.parseColor("#999999"));
        lineColor = ta.getColor(4, Color.parseColor("#ebebeb"));
        hintColor = ta.getColor(0, Color.parseColor("#999999"));
        showLeftIcon = ta.getBoolean(18, false);
        rightIconVisibility = ta.getInt(20, 0);
        showLine = ta.getBoolean(16, true);
        //是否可编辑
        editable = ta.getBoolean(17, false);
        //是否显示星号
        requiredMarkMode = ta.getInt(19, 4);
        // getDimension keeps the fraction; initView truncates it when setting the height.
        itemHeight = ta.getDimension(6, dpToPx(50));
        horizontalMargin = ta.getDimension(5, 0);
        gravity = ta.getInt(1, 8388629); //default: end|center_vertical
        hint = ta.getString(2);
        inputType = ta.getInt(3, 1); //default: text
        // The TypedArray is recycled after all reads and must not be used afterwards.
        ta.recycle();
    }

    /**
     * 设置是否显示分割线
     */
    public void setLineVisible(boolean visible) {
        // Overrides the showLine attribute for this row.
        bottomLine.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示左边角标
     */
    public void showLeftBadge() {
        leftIcon.showCirclePointBadge();
    }

    /**
     * 隐藏左边角标
     */
    public void hideLeftBadge() {
        leftIcon.hiddenBadge();
    }

    /* 工具 dp转px */
    public final int dpToPx(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest: 15dp at density 1.5 gives 22.5 + 0.5 =
        // 23px instead of 22.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 获取 EditText
     */
    public EditText getEdtText() {
        return edtText;
    }

    /**
     * 设置高度
     */
    public void setItemHeight(float itemHeight) {
        FrameLayout.LayoutParams rootParams = (FrameLayout.LayoutParams) rootLayout.getLayoutParams();
        // Unlike the XML height, which is already in pixels, this value is in dp and is converted
        // here.
        rootParams.height = dpToPx(itemHeight);
        rootLayout.setLayoutParams(rootParams);
    }

    /* 获取右控件文字 */
    public String getRightText() {
        // Reads the TextView even when the row is editable; typed input comes from
        // getEditTextContent.
        return rightTextView.getText().toString();
    }

    /* 获取输入框内容 */
    public String getEditTextContent() {
        return edtText.getText().toString();
    }

    /* 设置输入框内容 */
    public void setEditTextContent(String content) {
        edtText.setText(content);
    }

    /* 设置左边文字 */
    public void setLeftText(String text) {
        leftTextView.setText(text);
    }

    /* 设置左边文字 */
    public void setLeftText(int strId) {
        // Takes a string resource id, which TextView resolves itself.
        leftTextView.setText(strId);
    }

    /* 设置右边文字 */
    public void setRightText(String text) {
        rightTextView.setText(text);
    }

    /* 设置左边图标资源 */
    public void setLeftIconRes(int resId) {
        leftIcon.setImageResource(resId);
    }

    /* 设置右边图标资源 */
    public void setRightIconRes(int resId) {
        rightIcon.setImageResource(resId);
    }

    /* 设置输入框提示 */
    public void setTextHint(String textHint) {
        hint = textHint;
        // The stored hint, the right TextView and the EditText all change.
        rightTextView.setHint(textHint);
        edtText.setHint(textHint);
    }

    /* 设置分割线颜色 */
    public void setLineColor(int color) {
        bottomLine.setBackgroundColor(color);
    }

    /* 添加输入监听 */
    public void addTextWatcher(TextWatcher watcher) {
        // The watcher is attached to the EditText only, so it sees typed input and never
        // setRightText changes.
        edtText.addTextChangedListener(watcher);
    }
}
