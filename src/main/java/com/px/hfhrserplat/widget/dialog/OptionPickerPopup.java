/*
 * Bottom sheet with up to three linked wheel columns of Label values, built on WheelOptions.
 * Callers must fill the option lists, starting indices, colours and spacing before the popup is
 * created, because onCreate copies them into the picker once. Submit reads the three wheel
 * positions, resolves them to labels with bounds checks on the second and third levels, passes
 * them to selectListener and dismisses. Cancel only dismisses.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.DictBean.Label;

import app.ui.TripleValueCallback;
import com.lxj.xpopupext.view.WheelOptions;

import java.util.List;

/**
 * General three-stage linkage
 */
public class OptionPickerPopup extends BottomPopupView {
    public List<List<Label>> options2;
    public List<List<List<Label>>> options3;

    public int selectedOption1;
    public int selectedOption2;
    public int selectedOption3;

    public List<Label> options1;

    /**
     * Passed to setLineSpacingMultiplier; if it is never assigned, the float field stays 0.
     */
    public float lineSpacing;

    public int textColorOut;
    /**
     * Also used as the centre text colour, so the selected row and the dividers share one colour.
     */
    public int dividerColor;

    public TextView cancelView;
    public TextView submitView;


    public WheelOptions<Label> picker;

    public TripleValueCallback<Label> selectListener;

    /**
     * Protected, so instances come only from a subclass or from code in this package.
     */
    protected OptionPickerPopup(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        cancelView = findViewById(R.id.tvCancel);
        submitView = findViewById(R.id.tvSubmit);

        cancelView.setOnClickListener(this::onCancelClick);

        submitView.setOnClickListener(this::onSubmitClick);

        picker = new WheelOptions<>(findViewById(R.id.optionspicker), false);

        picker.setTextContentSize(15);
        picker.setItemsVisible(7);
        picker.setAlphaGradient(true);

        picker.setCyclic(false);
        picker.setDividerColor(dividerColor);
        picker.setDividerType(WheelView.DividerType.FILL);
        picker.setLineSpacingMultiplier(lineSpacing);
        picker.setTextColorOut(textColorOut);
        picker.setTextColorCenter(dividerColor);
        picker.isCenterLabel(false);

        // The options and selections must be set before onCreate runs, because they are handed to the
        // picker only here.
        picker.setPicker(options1, options2, options3);

        picker.setCurrentItems(selectedOption1, selectedOption2, selectedOption3);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void onSubmitClick(View view) {

        if (null != selectListener) {
            int[] indices = picker.getCurrentItems();
            int option1Index = indices[0];
            int option2Index = indices[1];
            int option3Index = indices[2];
            // options1 is indexed without a check, while the second and third values become null
            // when their lists are missing or too short; with options2.get(1) holding three labels
            // and wheel positions [1, 4, 0], the second value is null because 4 is past the end.
            selectListener.onValues(options1.get(option1Index),
                    null != options2 && option1Index < options2.size() && option2Index < options2.get(option1Index).size()
                            ? options2.get(option1Index).get(option2Index) : null,
                    null != options3 && option1Index < options3.size() && option2Index < options3.get(option1Index).size() &&
                            option3Index < options3.get(option1Index).get(option2Index).size()
                            ? options3.get(option1Index).get(option2Index).get(option3Index) : null);

        }
        // Dismisses whether or not a listener is set.
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.layout_pickerview_custom_city;
    }

}
