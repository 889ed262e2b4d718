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

import e.d.a.a.a.d_2;
import e.o.b.m.h_2;
import app.ui.IndexedValueCallback;

import java.util.List;

/**
 * 选择任务工种
 */
@SuppressLint("ViewConstructor")
public class ChoiceTaskWorkTypeDialog<T extends e.e.b.a_2> extends BottomPopupView {

    public TextView applyButton;
    public final List<T> items;
    public final IndexedValueCallback<T> callback;
    /**
     * -1 means nothing is chosen. It becomes a valid index only after a tap, or when the list has
     * exactly one item.
     */
    public int selectedIndex = -1;

    public ChoiceTaskWorkTypeDialog(@NonNull Context context, List<T> items, IndexedValueCallback<T> callback) {
        super(context);
        this.items = items;
        this.callback = callback;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void Y3() {
        super.Y3();
        applyButton = findViewById(R.id.tvApplyTask);
        // A single item is preselected and apply is enabled. An empty list leaves selectedIndex at
        // -1.
        if (items.size() == 1) {
            // 只有一项
            selectedIndex = 0;
            applyButton.setEnabled(true);
        }
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        d_2<T, BaseViewHolder> adapter = new d_2<T, BaseViewHolder>(R.layout.item_bottom_choice_text_line, items) {
            @Override
            public void t(BaseViewHolder helper, T item) {
                helper.setText(R.id.tvText, item.getPickerViewText());
                // The check icon follows selectedIndex, so a full rebind is needed to clear it
                // from the previously chosen row.
                helper.setImageResource(R.id.ivCheck, selectedIndex == helper.getBindingAdapterPosition() ?
                        R.mipmap.member_radio_selected : R.mipmap.member_radio_default);
            }
        };
        adapter.q0((clickedAdapter, view, pos) -> onItemClick(adapter, clickedAdapter, view, pos));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        applyButton.setOnClickListener(v -> onApplyClick(v));
    }

    private void onApplyClick(View v) {
        // selectedIndex goes straight into items.get, so this relies on a row having been selected
        // first.
        callback.onValue(selectedIndex, items.get(selectedIndex));
        B3();
    }

    private void onItemClick(d_2<?, ?> listAdapter, d_2<?, ?> clickedAdapter, View view, int position) {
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
        // Caps the sheet at 60% of h_2.w(getContext()). For example, 1920 gives 1152.
        return (int) (h_2.w(getContext()) * 0.6);
    }
}
