/*
 * Shows a bottom sheet list of IPickerViewData items and reports the tapped item with its
 * position. BottomListDialog works as a builder: constructors and chained setters collect title,
 * items, preselected position and callback, and show hands them to a new BottomListPop each time.
 * The pop highlights the row at selectedPosition, caps its height at 60% of the screen, and
 * dismisses 200 ms after a tap or a cancel.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.contrarywind.interfaces.IPickerViewData;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.px.hfhrserplat.R;
import app.ui.IndexedValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部列表
 */
public class BottomListDialog<T extends IPickerViewData>
{
    public List<T> items;
    public String title;
    public IndexedValueCallback<T> listener;
    /**
     * -1 highlights no row; any other value colours the row at that adapter position.
     */
    public int selectedPosition = -1;
    public final Context context;

    /**
     * Leaves items, title and listener unset; setItems replaces null with an empty list, but show
     * passes whatever items holds at that moment.
     */
    public BottomListDialog(Context context)
    {
        this.context = context;
    }

    public BottomListDialog(Context context, List<T> items, IndexedValueCallback<T> listener)
    {
        this.context = context;
        // A null list becomes an empty one so the sheet opens with no rows.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;
        this.listener = listener;
    }

    public BottomListDialog<T> setItems(List<T> items)
    {
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;
        return this;
    }

    public BottomListDialog<T> setSelectedPosition(int selectedPosition)
    {
        this.selectedPosition = selectedPosition;
        return this;
    }

    public BottomListDialog<T> setListener(IndexedValueCallback<T> listener)
    {
        this.listener = listener;
        return this;
    }

    /**
     * Values are read when show is called, so setters applied afterwards only take effect on the
     * next show; enableDrag lets the sheet be dragged.
     */
    public void show()
    {
        new XPopup
                .Builder(context)
                .enableDrag(true)
                .navigationBarColor(context.getColor(R.color.dialog_bg_color))
                .asCustom(new BottomListPop<>(context, title, selectedPosition, items, listener))
                .show();
    }

    public BottomListDialog<T> setTitle(String title)
    {
        this.title = title;
        return this;
    }

    public static class BottomListPop<T extends IPickerViewData> extends BottomPopupView
    {
        public final String title;
        public final IndexedValueCallback<T> listener;
        public final List<T> items;
        public final int selectedPosition;

        public BottomListPop(Context context, String title, int selectedPosition, List<T> items, IndexedValueCallback<T> listener)
        {
            super(context);
            this.title = title;
            this.selectedPosition = selectedPosition;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getImplLayoutId()
        {
            return R.layout.dialog_bottom_list_view;
        }

        @Override
        public void onCreate()
        {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvTitle);
            // A null or empty title falls back to the please_select string.
            tvTitle.setText(TextUtils.isEmpty(title) ? getContext().getString(R.string.please_select) : title);
            findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
            initRecyclerView();
        }

        private void onCancelClick(View v)
        {
            delayDismiss(200);
        }

        @Override
        public int getMaxHeight()
        {
            // Example: a 2000 px screen gives a 1200 px cap.
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6f);
        }

        /**
         * position indexes items directly because the adapter was built on that list; with no
         * listener the sheet still closes.
         */
        private void onItemClick(BaseQuickAdapter<T, ?> adapter, BaseQuickAdapter<?, ?> adapter1, View view, int position)
        {
            if (listener != null) {
                listener.onValue(position, adapter.getItem(position));
            }
            delayDismiss(200);
        }

        public final void initRecyclerView()
        {
            RecyclerView recyclerView = findViewById(R.id.recyclerView);

            BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_text_line, items)
            {
                @Override
                public void convert(BaseViewHolder helper, T item)
                {
                    helper.setText(R.id.tvName, item.getPickerViewText());
                    helper.setTextColorRes(R.id.tvName, helper.getBindingAdapterPosition() == selectedPosition ? R.color.color_38B1BF : R.color.white90);
                }
            };
            adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter, adapter1, view, position));
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}
