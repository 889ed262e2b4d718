// Replacement for XPopup's com.lxj.xpopup.impl.CenterListPopupView (library not served): a titled list built
// in code; tapping a row hands its position and text to the OnSelectListener and dismisses.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private CharSequence title;
    private String[] data = new String[0];
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public CenterListPopupView(Context context) {
        super(context);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        LinearLayout box = ConfirmPopupView.roundBox(getContext(), Color.WHITE);
        if (!TextUtils.isEmpty(title)) ConfirmPopupView.addText(box, 18, Color.BLACK).setText(title);
        for (int i = 0; i < data.length; i++) {
            // The checked row is only recoloured here; the library also shows a check mark beside
            // it.
            TextView row = ConfirmPopupView.addText(box, 16, i == checkedPosition ? 0xFF3F51B5 : Color.DKGRAY);
            row.setText(data[i]);
            if (iconIds != null && i < iconIds.length) row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            int position = i;
            row.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, data[position]);
                dismiss();
            });
        }
        ScrollView scroll = new ScrollView(getContext());
        scroll.addView(box);
        popupContentContainer.addView(scroll);
    }
}
