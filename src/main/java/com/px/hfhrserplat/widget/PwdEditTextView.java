/*
 * Combines an inflated password EditText with a toggle icon into one view styled by custom
 * attributes. The constructor calls readAttributes before initView, because initView applies the
 * size, colours, hint and icons that were read. Each icon tap flips passwordVisible, swaps the
 * icon and switches the text between masked and plain.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.px.hfhrserplat.R;

public class PwdEditTextView extends FrameLayout {

    public int textSize;
    public int textColor;
    public int hintColor;
    public String hint;
    public int hiddenIconRes;
    public int shownIconRes;

    /** 显示密码：true显示，false隐藏
     */
    public boolean passwordVisible = false;

    public EditText editText;
    public ImageView switchIcon;

    public PwdEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdEditTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
        initView();
    }

    private void onSwitchClick(View view){
        passwordVisible = !this.passwordVisible;
        // The icon is swapped only when both icon resources were given; otherwise the layout's own
        // image stays.
        if (hiddenIconRes != 0 && shownIconRes != 0) {
            switchIcon.setImageResource(passwordVisible ? shownIconRes : hiddenIconRes);
        }

        // HideReturnsTransformationMethod shows plain text; afterwards the cursor is put back at
        // the end of the text.
        editText.setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        int length = editText.getText().length();
        editText.setSelection(length);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_pwd_view, this, true);
        editText = findViewById(R.id.edtPwd);
        switchIcon = findViewById(R.id.ivSwitch);

        if (hiddenIconRes != 0 && shownIconRes != 0) {
            // 在初始化根据passwordVisible设置占位图
            switchIcon.setImageResource(passwordVisible ? shownIconRes : hiddenIconRes);
        }

        // textSize already holds pixels from getDimensionPixelSize, hence the PX unit.
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        editText.setTextColor(textColor);
        editText.setHintTextColor(hintColor);
        editText.setHint(hint);

        switchIcon.setOnClickListener(this::onSwitchClick);
    }


    public final void readAttributes(Context context, AttributeSet attrs) {
        // Indices 0 to 5 are positions in the styleable array and must match its attribute order
        // (declared in this order in values/attrs_account.xml, so their ids ascend).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{R.attr.pwdTextSize, R.attr.pwdTextColor,
                R.attr.pwdHintColor, R.attr.pwdHint, R.attr.pwdHiddenIcon, R.attr.pwdShownIcon});
        // Defaults apply when an attribute is absent: 16 scaled to pixels, the white90 and white48
        // colours, a null hint, and 0 for the icons, which turns off icon swapping.
        textSize = typedArray.getDimensionPixelSize(0, dpToPx(16f));
        textColor = typedArray.getColor(1, getContext().getColor(R.color.white90));
        hintColor = typedArray.getColor(2, getContext().getColor(R.color.white48));
        hint = typedArray.getString(3);
        hiddenIconRes = typedArray.getResourceId(4, 0);
        shownIconRes = typedArray.getResourceId(5, 0);
        typedArray.recycle();
    }

    public final int dpToPx(float f) {
        // Multiplies by scaledDensity and rounds to the nearest pixel; with scaledDensity 3, 16
        // becomes (int)(48 + 0.5) = 48.
        return (int) (getResources().getDisplayMetrics().scaledDensity * f + 0.5f);
    }

    public EditText getEditText() {
        return editText;
    }

    public String getText() {
        return editText.getText().toString();
    }
}
