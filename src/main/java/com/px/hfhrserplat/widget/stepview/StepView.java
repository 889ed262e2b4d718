/*
 * The step indicator the register screen binds: one numbered label per step, the steps up to
 * the current one highlighted.
 */
package com.px.hfhrserplat.widget.stepview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class StepView extends LinearLayout {

    /**
     * This is a zero-based index; the label at index i shows the number i + 1. It survives
     * setSteps, so rebuilding the labels keeps the current step.
     */
    private int currentStep;

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setSteps(List<String> steps) {
        removeAllViews();
        for (int i = 0; i < steps.size(); i++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText((i + 1) + "\n" + steps.get(i));
            // A width of 0 with weight 1 gives every label an equal share of the row.
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Applies the stored step to the newly built labels, so their colours and selection match
        // it straight away.
        goToStep(currentStep, false);
    }

    public void goToStep(int step, boolean animate) {
        currentStep = step;
        for (int i = 0; i < getChildCount(); i++) {
            // The cast relies on every child being a TextView added by setSteps.
            TextView label = (TextView) getChildAt(i);
            label.setSelected(i == step);
            // The current label is the only one selected, but every label up to and including it
            // is orange. For example, with step 1 of 3 steps, labels one and two are orange, label
            // three is grey, and only label two is selected.
            label.setTextColor(i <= step ? Color.parseColor("#FF6A00") : Color.parseColor("#999999"));
        }
    }

    public int getCurrentStep() {
        return currentStep;
    }
}
