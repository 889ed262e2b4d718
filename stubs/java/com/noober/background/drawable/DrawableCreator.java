// Replacement for BackgroundLibrary's com.noober.background.drawable.DrawableCreator (library not
// served): the Builder calls the app makes. build() gives a GradientDrawable (solid colour, corner
// radii), a StateListDrawable when checked/unchecked drawables are set, wrapped in a
// RippleDrawable when ripple is on. The four-corner setCornersRadius takes the corners in the
// library's order: bottom-left, bottom-right, top-left, top-right. Text colours are kept for the
// library's text-colour list, which build() does not use.
package com.noober.background.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableCreator {

    private DrawableCreator() {
    }

    public static class Builder {
        private Integer solidColor;
        private float[] radii;
        private boolean ripple;
        private int rippleColor;
        private Drawable checkedDrawable;
        private Drawable unCheckedDrawable;
        private Integer checkedTextColor;
        private Integer unCheckedTextColor;

        public Builder setSolidColor(int solidColor) {
            this.solidColor = solidColor;
            return this;
        }

        public Builder setCornersRadius(float cornersRadius) {
            return setCornersRadius(cornersRadius, cornersRadius, cornersRadius, cornersRadius);
        }

        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            radii = new float[]{topLeft, topLeft, topRight, topRight,
                    bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setRipple(boolean ripple, int rippleColor) {
            this.ripple = ripple;
            this.rippleColor = rippleColor;
            return this;
        }

        public Builder setCheckedDrawable(Drawable checkedDrawable) {
            this.checkedDrawable = checkedDrawable;
            return this;
        }

        public Builder setUnCheckedDrawable(Drawable unCheckedDrawable) {
            this.unCheckedDrawable = unCheckedDrawable;
            return this;
        }

        public Builder setCheckedTextColor(int checkedTextColor) {
            this.checkedTextColor = checkedTextColor;
            return this;
        }

        public Builder setUnCheckedTextColor(int unCheckedTextColor) {
            this.unCheckedTextColor = unCheckedTextColor;
            return this;
        }

        private GradientDrawable shape() {
            GradientDrawable shape = new GradientDrawable();
            if (solidColor != null) {
                shape.setColor(solidColor);
            }
            if (radii != null) {
                shape.setCornerRadii(radii);
            }
            return shape;
        }

        public Drawable build() {
            Drawable drawable;
            if (checkedDrawable != null || unCheckedDrawable != null) {
                StateListDrawable states = new StateListDrawable();
                if (checkedDrawable != null) {
                    states.addState(new int[]{android.R.attr.state_checked}, checkedDrawable);
                }
                if (unCheckedDrawable != null) {
                    states.addState(new int[]{-android.R.attr.state_checked}, unCheckedDrawable);
                }
                drawable = states;
            } else {
                drawable = shape();
            }
            if (ripple) {
                GradientDrawable mask = shape();
                mask.setColor(0xFFFFFFFF);
                return new RippleDrawable(ColorStateList.valueOf(rippleColor), drawable, mask);
            }
            return drawable;
        }
    }
}
