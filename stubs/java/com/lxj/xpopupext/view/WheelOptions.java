// Replacement for XPopupExt's com.lxj.xpopupext.view.WheelOptions (library not served): drives the first three
// WheelViews inside the given view as linked wheels (the second and third follow the choice above them).
// Divider, spacing, gradient and label settings are accepted without a visible effect.
package com.lxj.xpopupext.view;

import android.view.View;
import android.view.ViewGroup;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class WheelOptions<T> {
    private final List<WheelView> wheels = new ArrayList<>();
    private List<T> items1;
    private List<List<T>> items2;
    private List<List<List<T>>> items3;

    public WheelOptions(View view, boolean isRestoreItem) {
        collect(view);
        if (wheels.size() > 0) wheels.get(0).setOnItemSelectedListener(index -> fill(1, 0));
        if (wheels.size() > 1) wheels.get(1).setOnItemSelectedListener(index -> fill(2, 0));
    }

    private void collect(View view) {
        if (view instanceof WheelView) {
            if (wheels.size() < 3) wheels.add((WheelView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i));
        }
    }

    private static <E> E get(List<E> list, int index) {
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    /** Items of wheel {@code level} for the current choice of the wheels above it. */
    private List<T> itemsOf(int level) {
        List<T> items = level == 0 ? items1 : level == 1 ? get(items2, getCurrentItems()[0])
                : get(get(items3, getCurrentItems()[0]), getCurrentItems()[1]);
        return items == null ? Collections.<T>emptyList() : items;
    }

    /** Refills wheel {@code level} (and those below it), selecting {@code index}. */
    private void fill(int level, int index) {
        if (level >= wheels.size()) return;
        List<T> items = itemsOf(level);
        WheelView wheel = wheels.get(level);
        wheel.setAdapter(new WheelAdapter<T>() {
            @Override
            public int getItemsCount() {
                return items.size();
            }

            @Override
            public T getItem(int i) {
                return items.get(i);
            }
        });
        wheel.setCurrentItem(Math.max(0, Math.min(index, items.size() - 1)));
        wheel.setVisibility(level > 0 && items.isEmpty() ? View.GONE : View.VISIBLE);
        fill(level + 1, 0);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        fill(0, 0);
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        int[] options = {option1, option2, option3};
        for (int level = 0; level < wheels.size(); level++) {
            List<T> items = itemsOf(level);
            wheels.get(level).setCurrentItem(Math.max(0, Math.min(options[level], items.size() - 1)));
            if (level + 1 < wheels.size()) fill(level + 1, options[level + 1]);
        }
    }

    /** The chosen index of each of the three wheels. */
    public int[] getCurrentItems() {
        int[] current = new int[3];
        for (int i = 0; i < wheels.size(); i++) current[i] = wheels.get(i).getCurrentItem();
        return current;
    }

    public void setTextContentSize(int textSize) {
        for (WheelView wheel : wheels) wheel.setTextSize(textSize);
    }

    public void setTextColorCenter(int color) {
        for (WheelView wheel : wheels) wheel.setTextColorCenter(color);
    }

    /**
     * The colour is dropped in this stub, so items off the centre line keep the wheels' own
     * colour, unlike XPopupExt, whose WheelOptions passes it to each wheel.
     */
    public void setTextColorOut(int color) {
    }

    /**
     * The count is ignored in this stub, so each wheel shows its own default number of rows,
     * unlike XPopupExt, whose WheelOptions passes it to each wheel.
     */
    public void setItemsVisible(int count) {
    }

    public void setAlphaGradient(boolean alphaGradient) {
    }

    public void setCyclic(boolean cyclic) {
        for (WheelView wheel : wheels) wheel.setWrapSelectorWheel(cyclic);
    }

    public void setDividerColor(int color) {
    }

    public void setDividerType(WheelView.DividerType dividerType) {
    }

    public void setLineSpacingMultiplier(float lineSpacing) {
    }

    public void isCenterLabel(boolean isCenterLabel) {
    }
}
