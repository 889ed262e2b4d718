/*
 * A reusable row widget that inflates a fixed layout into itself and exposes its child views:
 * icons on both sides, two text labels, an edit field, a divider line and the container that sizes
 * the row. Callers configure it through the setters or reach the public child fields directly, and
 * heights are given in dp and converted to pixels here.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.px.hfhrserplat.R;

/**
 * 单一功能子项
 */
public class FunctionItemView extends FrameLayout {

    public FunctionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FunctionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Both shorter constructors end up here with zero style values, and the four-argument
     * FrameLayout constructor needs API 21 or later. Inflation must finish before initView, since
     * every lookup there searches the newly attached children.
     */
    public FunctionItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.layout_function_item_view, this, true);
        initView();
    }


    public ImageView leftIcon, rightIcon;
    public TextView leftText, rightText;
    public EditText editText;
    public View lineView;
    public ConstraintLayout container;

    private void initView() {
        container = this.findViewById(R.id.container);
        leftIcon = this.findViewById(R.id.leftIcon);
        rightIcon = this.findViewById(R.id.rightIcon);
        leftText = this.findViewById(R.id.leftText);
        rightText = this.findViewById(R.id.rightText);
        editText = this.findViewById(R.id.editText);
        lineView = this.findViewById(R.id.lineView);
    }

    public String getEditTextContent() {
        return editText.getText().toString();
    }

    public String getRightText() {
        return rightText.getText().toString();
    }

    public void setEditTextContent(String content) {
        editText.setText(content);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 1.5, 10 dp gives
     * 15.0 + 0.5 → 15, while 11 dp gives 16.5 + 0.5 → 17.
     */
    public final int dpToPx(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public void setItemHeight(float height) {
        // The cast requires container's layout params to be FrameLayout params, which holds only
        // while its parent is a FrameLayout. Setting the params again makes the new height take
        // effect on the next layout pass.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) container.getLayoutParams();
        layoutParams.height = dpToPx(height);
        container.setLayoutParams(layoutParams);
    }

    public void setLeftIconRes(int res) {
        leftIcon.setImageResource(res);
    }

    public void setLeftText(String text) {
        leftText.setText(text);
    }

    public void setRightIconRes(int res) {
        rightIcon.setImageResource(res);
    }

    public void setRightText(String text) {
        rightText.setText(text);
    }

    public void setLineColor(int color) {
        lineView.setBackgroundColor(color);
    }

}
