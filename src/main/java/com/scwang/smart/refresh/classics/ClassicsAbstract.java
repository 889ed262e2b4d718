/*
 * Base for pull-to-refresh components made of a title, an arrow and a progress image. It drives
 * them from the refresh layout's callbacks: onInitialized stores the kernel, onReleased and
 * onStartAnimator start the progress spin, and onFinish stops and hides it and returns the
 * bounce-back delay. Colors reach the views through fluent setters typed by T, and theme colors
 * from setPrimaryColors apply only while no explicit color has been set. onMeasure fills in
 * default vertical padding once and records the tallest child to center content in exact heights.
 * The three view fields are dereferenced without null checks, so they must be set before any of
 * these run.
 */
package com.scwang.smart.refresh.classics;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.simple.SimpleComponent;

import com.scwang.smart.drawable.PaintDrawable;
import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.util.SmartUtil;

/**
 * T is the concrete subclass, so self() lets chained setters return that type.
 */
public abstract class ClassicsAbstract<T extends ClassicsAbstract> extends SimpleComponent implements RefreshComponent {

    //<editor-fold desc="View">
    public static final int titleResId = com.scwang.smart.refresh.footer.classics.R.id.srl_classics_title;
    public static final int arrowResId = com.scwang.smart.refresh.footer.classics.R.id.srl_classics_arrow;
    public static final int progressResId = com.scwang.smart.refresh.footer.classics.R.id.srl_classics_progress;

    public TextView titleView;
    public ImageView arrowView;
    public ImageView progressView;
    //</editor-fold>

    //<editor-fold desc="Data">
    public RefreshKernel refreshKernel;

    /**
     * Pixel values, 20 only until the first measure replaces them with the real padding or
     * SmartUtil.dp2px(20).
     */
    public int paddingTop = 20;
    public int paddingBottom = 20;

    public int primaryColor;
    /**
     * These flags mark explicit setter calls so that setPrimaryColors does not overwrite those
     * colors with theme colors.
     */
    public boolean primaryColorSet;
    public boolean accentColorSet;

    /**
     * Stays 0 until the first measure pass stores the tallest child's measured height. Nonzero
     * means the one-time setup in onMeasure is done.
     */
    public int maxChildHeight = 0;

    /**
     * The drawables may be null. Color setters recolor them only when set.
     */
    public PaintDrawable arrowDrawable;

    public PaintDrawable progressDrawable;

    /**
     * Milliseconds returned by onFinish as the delay before bouncing back.
     */
    public int finishDuration = 500;

    //</editor-fold>

    //<editor-fold desc="Constructors">
    public ClassicsAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mSpinnerStyle = SpinnerStyle.Translate;
    }

    //</editor-fold>

    //<editor-fold desc="方法个性化">

    @Override
    public void onReleased(RefreshLayout refreshLayout, int refreshHeight, int maxDragHeight) {
        // Shares the progress-start path in onStartAnimator().
        onStartAnimator(refreshLayout, refreshHeight, maxDragHeight);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        ImageView view = progressView;
        Drawable drawable = view.getDrawable();
        // A non-animatable drawable was spun with a view rotation in onStartAnimator, so here the
        // rotation snaps back to 0 with zero duration.
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        } else {
            view.animate().rotation(0).setDuration(0);
        }
        view.setVisibility(GONE);
        return finishDuration;//延迟500毫秒之后再弹回
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {
        // The kernel is kept so later setPrimaryColor calls can redraw the background. A color set
        // before this point is only stored, and it is applied here.
        refreshKernel = kernel;
        kernel.requestDrawBackgroundFor(this, primaryColor);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        ImageView progress = progressView;
        // The visibility guard keeps a second call, such as onStartAnimator after onReleased, from
        // restarting a spin already in progress.
        if (progress.getVisibility() != VISIBLE) {
            progress.setVisibility(VISIBLE);
            Drawable drawable = progressView.getDrawable();
            if (drawable instanceof Animatable) {
                Animatable animatable = (Animatable) drawable;
                animatable.start();
            } else {
                // 36000 degrees over 100000 ms gives 100 turns at one per second. That keeps
                // spinning until onFinish() resets it.
                progress.animate().rotation(36000).setDuration(100000);

            }
        }
    }

    //</editor-fold>

    //<editor-fold desc="链式调用">
    @SuppressWarnings("unchecked")
    public T self() {
        return (T) this;
    }

    public T setAccentColor(int accentColor) {
        this.accentColorSet = true;
        // titleView is used unchecked, while the arrow and progress drawables are recolored only
        // if present.
        titleView.setTextColor(accentColor);
        PaintDrawable arrowDrawable = this.arrowDrawable;
        if (arrowDrawable != null) {
            arrowDrawable.setColor(accentColor);
            arrowView.invalidateDrawable(arrowDrawable);
        }
        PaintDrawable progressDrawable = this.progressDrawable;
        if (progressDrawable != null) {
            progressDrawable.setColor(accentColor);
            progressView.invalidateDrawable(progressDrawable);
        }
        return self();
    }

    public T setArrowSize(float size) {
        View arrow = arrowView;
        View progress = progressView;
        ViewGroup.LayoutParams alp = arrow.getLayoutParams();
        ViewGroup.LayoutParams plp = progress.getLayoutParams();
        // Arrow and progress get the same square size, SmartUtil.dp2px(size), for both width and height.
        alp.width = plp.width = SmartUtil.dp2px(size);
        alp.height = plp.height = SmartUtil.dp2px(size);
        arrow.setLayoutParams(alp);
        progress.setLayoutParams(plp);
        return self();
    }

    public T setPrimaryColor(int primaryColor) {
        this.primaryColorSet = true;
        this.primaryColor = primaryColor;
        RefreshKernel kernel = this.refreshKernel;
        if (kernel != null) {
            kernel.requestDrawBackgroundFor(this, primaryColor);
        }
        return self();
    }

    //</editor-fold>

    //<editor-fold desc="系统入口">
    @Override
    public void onDetachedFromWindow() {
        // Cancels pending rotations and stops an animated drawable so that nothing keeps animating
        // after the view leaves the window.
        super.onDetachedFromWindow();
        View arrow = arrowView;
        View progress = progressView;
        arrow.animate().cancel();
        progress.animate().cancel();
        Drawable drawable = progressView.getDrawable();
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            if (animatable.isRunning()) {
                animatable.stop();
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // maxChildHeight of 0 means children have not been measured yet. Only then is a zero top
        // or bottom padding replaced by SmartUtil.dp2px(20), and clipping turned off so children can draw
        // into the padding.
        if (maxChildHeight == 0) {
            paddingTop = getPaddingTop();
            paddingBottom = getPaddingBottom();
            if (paddingTop == 0 || paddingBottom == 0) {
                int left = getPaddingLeft();
                int right = getPaddingRight();
                paddingTop = paddingTop == 0 ? SmartUtil.dp2px(20) : paddingTop;
                paddingBottom = paddingBottom == 0 ? SmartUtil.dp2px(20) : paddingBottom;
                setPadding(left, paddingTop, right, paddingBottom);
            }
            setClipToPadding(false);
        }

        // For an exact height smaller than the tallest child, the top and bottom paddings both
        // become negative. For example, 100 against 140 gives (100 - 140) / 2 = -20, which centers
        // the content, and clipping is already off. Otherwise the padding is 0.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (height < maxChildHeight) {
                height = (height - maxChildHeight) / 2;
                setPadding(getPaddingLeft(), height, getPaddingRight(), height);
            } else {
                setPadding(getPaddingLeft(), 0, getPaddingRight(), 0);
            }
        } else {
            // For other height modes, the stored paddings from the first pass are restored.
            setPadding(getPaddingLeft(), paddingTop, getPaddingRight(), paddingBottom);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs once, after the first super.onMeasure, so later changes in child heights do not
        // update maxChildHeight.
        if (maxChildHeight == 0) {
            for (int i = 0, len = getChildCount(); i < len; i++) {
                int height = getChildAt(i).getMeasuredHeight();
                if (maxChildHeight < height) maxChildHeight = height;
            }
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        // An empty array changes nothing.
        if (colors.length > 0) {
            if (!(getBackground() instanceof BitmapDrawable) && !primaryColorSet) {
                setPrimaryColor(colors[0]);
                // setPrimaryColor set the flag to true, so it is cleared here to keep theme colors
                // from counting as explicit. Later theme updates can then still replace them.
                primaryColorSet = false;
            }
            if (!accentColorSet) {
                if (colors.length > 1) {
                    setAccentColor(colors[1]);
                }
                // Cleared even when only one color was given, so the accent stays open to later
                // theme updates.
                accentColorSet = false;
            }
        }
    }

    //</editor-fold>
}
