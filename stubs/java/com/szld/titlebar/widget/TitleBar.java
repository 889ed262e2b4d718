/*
 * Stands in for com.szld.titlebar.widget.TitleBar, an outside title-bar widget library that cannot
 * be had. A plain bar built from ordinary views: back button on the left, title (or a search box)
 * in the middle, a text and an image button on the right, and a bottom line. android:text on the
 * layout tag becomes the title and android:hint turns the middle into a search box with that hint;
 * app:rightText and app:rightImageResource (declare-styleable TitleBar) give the right-side text
 * and image button their word and icon.
 */
package com.szld.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TitleBar extends RelativeLayout {

    /** Action codes given to the listener, the same as the library's. */
    public static final int ACTION_LEFT_TEXT = 1;
    public static final int ACTION_LEFT_BUTTON = 2;
    public static final int ACTION_RIGHT_TEXT = 3;
    public static final int ACTION_RIGHT_BUTTON = 4;
    public static final int ACTION_SEARCH_SUBMIT = 6;
    public static final int ACTION_CENTER_TEXT = 9;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public interface OnTitleBarClickListener {
        /** extra is the search text for ACTION_SEARCH_SUBMIT, else null. */
        void onTitleBarClick(View view, int action, String extra);
    }

    private final ImageButton leftImageButton;
    private final TextView centerTextView;
    private final EditText centerSearchEditText;
    private final TextView rightTextView;
    private final ImageButton rightImageButton;
    private final View bottomLine;
    private OnTitleBarClickListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(44));

        leftImageButton = new ImageButton(context);
        leftImageButton.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        leftImageButton.setBackground(null);
        leftImageButton.setPadding(dp(12), 0, dp(12), 0);
        leftImageButton.setOnClickListener(v -> notify(v, ACTION_LEFT_BUTTON, null));
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_START);
        addView(leftImageButton, lp);

        rightImageButton = new ImageButton(context);
        rightImageButton.setBackground(null);
        rightImageButton.setPadding(dp(12), 0, dp(12), 0);
        rightImageButton.setId(generateViewId());
        rightImageButton.setOnClickListener(v -> notify(v, ACTION_RIGHT_BUTTON, null));
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_END);
        addView(rightImageButton, lp);

        rightTextView = text(context, 15);
        rightTextView.setPadding(dp(12), 0, dp(12), 0);
        rightTextView.setOnClickListener(v -> notify(v, ACTION_RIGHT_TEXT, null));
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(START_OF, rightImageButton.getId());
        addView(rightTextView, lp);

        centerTextView = text(context, 17);
        centerTextView.setSingleLine(true);
        centerTextView.setOnClickListener(v -> notify(v, ACTION_CENTER_TEXT, null));
        lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTextView, lp);

        centerSearchEditText = new EditText(context);
        centerSearchEditText.setSingleLine(true);
        centerSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        centerSearchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        centerSearchEditText.setOnEditorActionListener((v, actionId, event) -> {
            notify(v, ACTION_SEARCH_SUBMIT, getSearchKey());
            return true;
        });
        centerSearchEditText.setVisibility(GONE);
        lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_VERTICAL);
        lp.setMarginStart(dp(56));
        lp.setMarginEnd(dp(56));
        addView(centerSearchEditText, lp);

        bottomLine = new View(context);
        bottomLine.setBackgroundColor(Color.parseColor("#EEEEEE"));
        lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomLine, lp);

        if (attrs != null) {
            centerTextView.setText(attrText(attrs, "text"));
            CharSequence hint = attrText(attrs, "hint");
            if (hint != null) {
                getCenterSearchEditText().setHint(hint);
            }
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{appAttr("rightText")});
            rightTextView.setText(a.getText(0));
            a.recycle();
            a = context.obtainStyledAttributes(attrs, new int[]{appAttr("rightImageResource")});
            int icon = a.getResourceId(0, 0);
            a.recycle();
            if (icon != 0) {
                rightImageButton.setImageResource(icon);
            }
        }
    }

    /** The id of the app's attribute of that name (declared in the app's declare-styleable TitleBar). */
    private int appAttr(String name) {
        return getResources().getIdentifier(name, "attr", getContext().getPackageName());
    }

    private CharSequence attrText(AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return res != 0 ? getResources().getText(res) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    private TextView text(Context context, int sp) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return view;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void notify(View view, int action, String extra) {
        if (listener != null) {
            listener.onTitleBarClick(view, action, extra);
        }
    }

    public void setListener(OnTitleBarClickListener listener) {
        this.listener = listener;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    /** Shows the search box in the middle in place of the title. */
    public EditText getCenterSearchEditText() {
        centerTextView.setVisibility(GONE);
        centerSearchEditText.setVisibility(VISIBLE);
        return centerSearchEditText;
    }

    /** The text typed in the search box. */
    public String getSearchKey() {
        return centerSearchEditText.getText().toString().trim();
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    /** A wrap_content bar is 44dp high (its children fill the bar's height). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.max(getMinimumHeight(), dp(44)), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public View getBottomLine() {
        return bottomLine;
    }

    /** Height in dp. */
    public void setTitleBarHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(height)));
        } else {
            params.height = dp(height);
            setLayoutParams(params);
        }
        setMinimumHeight(0);
    }
}
