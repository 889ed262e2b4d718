// Replacement for EasyFloat (com.lzf.easyfloat.EasyFloat; the library is not served). Holds the
// builder members the app calls. A float is the given layout view added over the decor view of an
// activity: CURRENT_ACTIVITY keeps it on the activity that built it, FOREGROUND moves it onto
// every resumed activity of the app that is not in the filter list. It can be dragged within the
// border and settles on a side as its SidePattern says. One float per tag: showing a tag again
// replaces the float that had it.
package com.lzf.easyfloat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class EasyFloat {

    private static final String DEFAULT_TAG = "default";
    private static final Map<String, Builder> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context activity) {
        return new Builder(activity);
    }

    /** Hides the float with this tag; it stays until replaced or its activity ends. */
    public static void hide(String tag) {
        Builder floatBuilder = FLOATS.get(tag == null ? DEFAULT_TAG : tag);
        if (floatBuilder != null && floatBuilder.holder != null) {
            floatBuilder.holder.setVisibility(View.GONE);
        }
    }

    public static final class Builder implements Application.ActivityLifecycleCallbacks {
        private final Context context;
        private View layout;
        private ShowPattern showPattern = ShowPattern.CURRENT_ACTIVITY;
        private SidePattern sidePattern;
        private int gravity = Gravity.START | Gravity.TOP;
        private int offsetX;
        private int offsetY;
        private boolean hasBorder;
        private int borderLeft;
        private int borderTop;
        private int borderRight;
        private int borderBottom;
        private boolean dragEnable = true;
        private String tag = DEFAULT_TAG;
        private final Set<Class<?>> filter = new HashSet<>();
        private FloatHolder holder;
        private Application application;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setLayout(View layout) {
            this.layout = layout;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            this.gravity = gravity;
            this.offsetX = offsetX;
            this.offsetY = offsetY;
            return this;
        }

        public Builder setBorder(int left, int top, int right, int bottom) {
            hasBorder = true;
            borderLeft = left;
            borderTop = top;
            borderRight = right;
            borderBottom = bottom;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public Builder setFilter(Class<?>... activities) {
            filter.addAll(Arrays.asList(activities));
            return this;
        }

        /**
         * This stub shows nothing unless a layout view is set and the context is an Activity, and
         * it puts a FOREGROUND float into each resumed activity's decor view without needing the
         * overlay permission. EasyFloat instead shows FOREGROUND floats in a system window, which
         * needs that permission.
         */
        public void show() {
            if (layout == null || !(context instanceof Activity)) {
                return;
            }
            Activity activity = (Activity) context;
            Builder old = FLOATS.put(tag, this);
            if (old != null) {
                old.dismiss();
            }
            if (layout.getParent() instanceof ViewGroup) {
                ((ViewGroup) layout.getParent()).removeView(layout);
            }
            holder = new FloatHolder(activity);
            holder.addView(layout);
            holder.setTranslationX(offsetX);
            holder.setTranslationY(offsetY);
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(this);
            if (showPattern == ShowPattern.CURRENT_ACTIVITY || !filter.contains(activity.getClass())) {
                attach(activity);
            }
        }

        private void attach(Activity activity) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (holder.getParent() == decor) {
                return;
            }
            detach();
            decor.addView(holder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
        }

        private void detach() {
            if (holder != null && holder.getParent() instanceof ViewGroup) {
                ((ViewGroup) holder.getParent()).removeView(holder);
            }
        }

        private void dismiss() {
            detach();
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            if (FLOATS.get(tag) == this) {
                FLOATS.remove(tag);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            if (showPattern != ShowPattern.FOREGROUND) {
                return;
            }
            if (filter.contains(activity.getClass())) {
                detach();
            } else {
                attach(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (showPattern == ShowPattern.CURRENT_ACTIVITY && activity == context) {
                dismiss();
            } else if (holder.getParent() == activity.getWindow().peekDecorView()) {
                detach();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        /** Wraps the layout; a move past the touch slop drags it instead of clicking the layout. */
        private final class FloatHolder extends FrameLayout {
            private final int touchSlop;
            private float downX;
            private float downY;
            private float lastX;
            private float lastY;
            private boolean dragging;

            FloatHolder(Context context) {
                super(context);
                touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return dragEnable && track(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (!dragEnable) {
                    return super.onTouchEvent(ev);
                }
                track(ev);
                return true;
            }

            /** Returns whether a drag is going on. */
            private boolean track(MotionEvent ev) {
                float x = ev.getRawX();
                float y = ev.getRawY();
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downX = lastX = x;
                        downY = lastY = y;
                        dragging = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                            dragging = true;
                        }
                        if (dragging) {
                            moveBy(x - lastX, y - lastY);
                        }
                        lastX = x;
                        lastY = y;
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        if (dragging) {
                            settle();
                        }
                        boolean was = dragging;
                        dragging = false;
                        return was;
                    default:
                        break;
                }
                return dragging;
            }

            private int minX() {
                return hasBorder ? borderLeft : 0;
            }

            private int maxX() {
                return (hasBorder ? borderRight : ((View) getParent()).getWidth()) - getWidth();
            }

            private void moveBy(float dx, float dy) {
                View parent = (View) getParent();
                if (parent == null) {
                    return;
                }
                int minY = hasBorder ? borderTop : 0;
                int maxY = (hasBorder ? borderBottom : parent.getHeight()) - getHeight();
                float newX = Math.max(minX(), Math.min(maxX(), getLeft() + getTranslationX() + dx));
                float newY = Math.max(minY, Math.min(maxY, getTop() + getTranslationY() + dy));
                setTranslationX(newX - getLeft());
                setTranslationY(newY - getTop());
            }

            private void settle() {
                if (sidePattern == null || getParent() == null) {
                    return;
                }
                int targetX = maxX();
                if (sidePattern == SidePattern.RESULT_HORIZONTAL
                        && getLeft() + getTranslationX() + getWidth() / 2f < (minX() + maxX() + getWidth()) / 2f) {
                    targetX = minX();
                }
                animate().translationX(targetX - getLeft()).setDuration(200).start();
            }
        }
    }
}
