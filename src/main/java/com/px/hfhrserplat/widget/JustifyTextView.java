/*
 * Draws a TextView's text itself so that wrapped lines fill the full view width. It spreads the
 * spare width evenly across the gaps between characters. onDraw walks the lines of the platform
 * Layout and keeps the current baseline and width in fields that drawJustifiedLine reads. The last
 * line, and any line ending in a newline, is drawn plain at x = 0. Lines starting with two spaces
 * keep that indent at natural width, and two leading full-width spaces are kept the same way.
 */
package com.px.hfhrserplat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 两端对齐的TextView
 */
public class JustifyTextView extends AppCompatTextView {

    /**
     * Set in onDraw before any line is drawn; drawJustifiedLine uses it as the target width.
     */
    public int viewWidth;

    /**
     * The current line's baseline, moved down in onDraw and shared with drawJustifiedLine.
     */
    public int baselineY;

    public JustifyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 绘制文本，分段绘制，如果是最后一段或者只有一段的话直接左对齐
     */
    @Override
    public void onDraw(Canvas canvas) {
        TextPaint textPaint = this.getPaint();
        textPaint.setColor(getCurrentTextColor());
        textPaint.drawableState = getDrawableState();
        // super.onDraw is not called; all text is painted below in the paint's current color.
        viewWidth = getMeasuredWidth();
        String text = getText().toString();
        int lineHeight = 0;
        baselineY = 0;//基准线：从画圆的基准线开始，但不一定是底部线
        // The first baseline sits one text size below the top of the view; padding is not added.
        baselineY = (int) (baselineY + getTextSize());
        Layout layout = getLayout();
        if (layout == null) {
            // Before the first layout pass there is no Layout, so nothing is drawn.
            return;
        }
        float spacingAdd = layout.getSpacingAdd();
        float spacingMultiplier = layout.getSpacingMultiplier();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // For example, ascent -30 and descent 8 give a text height of ceil(38) = 38px.
        int textHeight = (int) Math.ceil(fontMetrics.descent - fontMetrics.ascent);

        // 绘图垂直间距
        lineHeight = (int) (textHeight * spacingMultiplier + spacingAdd);
        // The line step is textHeight × multiplier + add, e.g. 38 × 1.0 + 6 = 44px between
        // baselines.
        for (int i = 0; i < layout.getLineCount(); i++) {
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            //求每一行的宽度
            float width = StaticLayout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
            String line = text.substring(lineStart, lineEnd);//依次取出每一行的文字
            //对两端对齐方式进行处理。
            if (i < layout.getLineCount() - 1 && isJustifiable(line)) {
                // 最后一行不进行两端对齐，如果是两端对齐布局中只有一行，也不对齐。
                //走这里说明肯定有两行。
                drawJustifiedLine(canvas, lineStart, line, width);
            } else {
                //不满足两端对齐条件的文字依然根据正常Canvas的方式绘制
                canvas.drawText(line, 0, baselineY, textPaint);
            }
            // Every line advances the baseline by the same step, whichever branch drew it.
            baselineY = baselineY + lineHeight;
        }
    }

    /**
     * 两端对齐时候的显示，重点
     *
     * @param canvas
     * @param lineStart
     * @param line      需要画行的那一行文字
     * @param lineWidth
     */
    public final void drawJustifiedLine(Canvas canvas, int lineStart, String line, float lineWidth) {
        float x = 0;
        if (startsWithIndent(lineStart, line)) {
            //如果行的开头有缩进，则不需要重点处理
            canvas.drawText("  ", x, baselineY, getPaint());
            // x moves past the indent, and the two spaces are cut from the string, so they aren't
            // counted as gaps.
            x += StaticLayout.getDesiredWidth("  ", getPaint());
            line = line.substring(2);//截掉行首缩进，取出文字内容
        }

        // Gaps are counted on what is left after the indent, including any leading full-width
        // spaces.
        int gapNum = line.length() - 1;
        int startPos = 0;//可以略过开头几个不填充的符号
        // The line must be longer than two characters. Two leading full-width spaces are then
        // drawn together at their own width.
        if (startPos + 2 < line.length() && line.charAt(startPos) == '　' && line.charAt(startPos + 1) == '　') {
            //前两个字符为全角空格，按其原宽度绘制。
            String tempStr = line.substring(0, startPos + 2);
            float tempWidth = StaticLayout.getDesiredWidth(tempStr, getPaint());
            float gapWidth = tempWidth;
            canvas.drawText(tempStr, x, baselineY, getPaint());
            x += gapWidth;
            startPos = startPos + 2;//真正跳过那个两个空格
        }
        //真正求间隙
        float d = (viewWidth - lineWidth) / gapNum;//要把这些间隙放在每个字之间的间隙上
        // Each character is followed by d extra pixels. For example, a 300px line in a 320px view
        // with 11 characters has 10 gaps, so d = 2px.
        for (int i = startPos; i < line.length(); i++) {//需要画的一行文字的内容，每个字符单独处理，加上附加的间距
            String c = String.valueOf(line.charAt(i));//取出来一个字符。
            float cw = StaticLayout.getDesiredWidth(c, getPaint());//每个字符的宽度
            canvas.drawText(c, x, baselineY, getPaint());
            x += cw + d;
        }
    }

    /**
     * 是否需要采用两端对齐的算法重新绘制这一行的文字
     */
    public final boolean isJustifiable(String line) {
        // Null or empty lines fall back to plain drawing.
        if (line == null || line.length() == 0) {
            return false;
        }
        //最后一个字不是换行符才可以两端对齐。
        return line.charAt(line.length() - 1) != '\n';
    }

    /**
     * 每一行的行首是否需要缩进
     */
    public final boolean startsWithIndent(int lineStart, String line) {
        // Only two ASCII spaces at the start of a line longer than three characters count as an
        // indent; lineStart is not consulted.
        if (line.length() > 3 && line.charAt(0) == ' ' && line.charAt(1) == ' ') {
            return true;
        } else {
            return false;
        }
    }
}
