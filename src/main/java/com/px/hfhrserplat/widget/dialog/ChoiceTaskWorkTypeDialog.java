/*
 * A bottom sheet for single-choice selection of items that supply picker text, confirmed by an
 * apply button. selectedIndex is shared by the row binder, the click handler and the apply action.
 * A tap stores the position and rebinds every row, so only that row shows the selected radio icon,
 * and it enables apply. Apply passes the index and item to the callback and closes.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;
import app.ui.IndexedValueCallback;

import java.util.List;

/**
 * 选择任务工种
 */
@SuppressLint("ViewConstructor")
public class ChoiceTaskWorkTypeDialog<T extends com.contrarywind.interfaces.IPickerViewData> extends BottomPopupView {

    public TextView applyButton;
    public final List<T> items;
    public final IndexedValueCallback<T> callback;
    /**
     * -1 means nothing is chosen, so no row matches it and every row shows the default radio icon.
     */
    public int selectedIndex = -1;

    public ChoiceTaskWorkTypeDialog(@NonNull Context context, List<T> items, IndexedValueCallback<T> callback) {
        super(context);
        this.items = items;
        this.callback = callback;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onCreate() {
        super.onCreate();
        applyButton = findViewById(R.id.tvApplyTask);
        // A single item is preselected and apply is enabled, so the user can confirm without
        // tapping the row. With more items, apply is enabled only after a tap.
        if (items.size() == 1) {
            // 只有一项
            selectedIndex = 0;
            applyButton.setEnabled(true);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_choice_text_line, items) {
            @Override
            public void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tvText, item.getPickerViewText());
                // A row shows the selected icon only when its adapter position equals
                // selectedIndex. For example, with three rows and selectedIndex 2, only the third
                // row is marked.
                helper.setImageResource(R.id.ivCheck, selectedIndex == helper.getBindingAdapterPosition() ?
                        R.mipmap.member_radio_selected : R.mipmap.member_radio_default);
            }
        };
        // The listener keeps the adapter built here, so the click handler can rebind it after
        // changing the selection.
        adapter.setOnItemClickListener((clickedAdapter, view, pos) -> onItemClick(adapter, clickedAdapter, view, pos));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        applyButton.setOnClickListener(v -> onApplyClick(v));
    }

    /**
     * Reports the current selection and closes. It relies on selectedIndex already holding a valid
     * position, set by the one-item case or by a tap.
     */
    private void onApplyClick(View v) {
        callback.onValue(selectedIndex, items.get(selectedIndex));
        dismiss();
    }

    /**
     * The whole list is rebound rather than only two rows, so the old selection's icon is redrawn
     * as default in the same pass.
     */
    private void onItemClick(BaseQuickAdapter<?, ?> listAdapter, BaseQuickAdapter<?, ?> clickedAdapter, View view, int position) {
        selectedIndex = position;
        listAdapter.notifyDataSetChanged();
        // 设置申请按钮状态
        applyButton.setEnabled(true);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_choice_task_work_type_view;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at 60% of XPopupUtils.getScreenHeight(getContext()). For example, 1920 gives 1152.
        return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6);
    }
}
