/*
 * Builds ripple backgrounds that share one fill color and one ripple color and differ only in
 * which corners get a 4dp radius. Each call returns a new Drawable built from the given context.
 */
package app.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;

/**
 * Drawable 创建工厂。
 * <p>
 * 封装 DrawableCreator.Builder 的常用样式模板。
 */
public class DrawableFactory {

    /**
     * 带波纹效果的无圆角矩形。
     * solidColor: black24, rippleColor: black50
     */
    public static Drawable createRippleDrawable(Context context) {
        // Context.getColor(int) requires API level 23 or higher, and every method here uses it.
        return new DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.black24))
                .setRipple(true, context.getColor(R.color.black50))
                .build();
    }

    /**
     * 前两个圆角参数为 4dp、后两个为 0 + 波纹效果。
     * solidColor: black24, rippleColor: black50
     */
    public static Drawable createTopRoundedDrawable(Context context) {
        // The radius is computed from the passed context on every call and is not cached.
        int dp4 = ViewUtils.dpToPx(context, 4);
        // The builder takes four corner values; here the first two carry the radius and the last
        // two are zero.
        return new DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.black24))
                .setRipple(true, context.getColor(R.color.black50))
                .setCornersRadius(dp4, dp4, 0, 0)
                .build();
    }

    /**
     * 全圆角（所有角 4dp 圆角）+ 波纹效果。
     * solidColor: black24, rippleColor: black50
     */
    public static Drawable createRoundedDrawable(Context context) {
        int dp4 = ViewUtils.dpToPx(context, 4);
        // Passing the same value to all four positions gives uniform corners; it differs from the
        // other shapes only in these arguments.
        return new DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.black24))
                .setRipple(true, context.getColor(R.color.black50))
                .setCornersRadius(dp4, dp4, dp4, dp4)
                .build();
    }

    /**
     * 前两个圆角参数为 0、后两个为 4dp + 波纹效果。
     * solidColor: black24, rippleColor: black50
     */
    public static Drawable createBottomRoundedDrawable(Context context) {
        int dp4 = ViewUtils.dpToPx(context, 4);
        return new DrawableCreator.Builder()
                .setSolidColor(context.getColor(R.color.black24))
                .setRipple(true, context.getColor(R.color.black50))
                .setCornersRadius(0, 0, dp4, dp4)
                .build();
    }
}
