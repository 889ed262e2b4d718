/*
 * Shows a bottom sheet of ICheckData items where taps toggle each item's own check flag, and
 * Submit reports the checked ones. The check state lives on the item objects the caller passed in,
 * so toggles stay on them after the sheet closes, whether through Submit or Cancel. show hands the
 * list, title and callback to a new BottomListPop each time.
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ICheckData;
import app.ui.ListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部多选列表
 */
public class BottomMultipleListDialog<T extends ICheckData>
{
    public List<T> items;
    public String title;
    public ListCallback<T> listener;
    public final Context context;

    public BottomMultipleListDialog(Context context, List<T> items, ListCallback<T> listener)
    {
        this.context = context;
        // A null list becomes an empty one, so Submit then reports an empty list.
        if (items == null) {
            items = new ArrayList<>();
        }
        this.items = items;
        this.listener = listener;
    }

    public void show()
    {
        new XPopup
                .Builder(context)
                .navigationBarColor(context.getColor(R.color.dialog_bg_color))
                .asCustom(new BottomListPop<>(context, title, items, listener))
                .show();
    }

    public static class BottomListPop<T extends ICheckData> extends BottomPopupView
    {
        public final String title;
        public final ListCallback<T> listener;
        public final List<T> items;

        public BottomListPop(Context context, String title, List<T> items, ListCallback<T> listener)
        {
            super(context);
            this.title = title;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getImplLayoutId()
        {
            return R.layout.dialog_bottom_mult_list_view;
        }

        @Override
        public void onCreate()
        {
            super.onCreate();
            TextView tvTitle = findViewById(R.id.tvTitle);
            // A null or empty title shows blank text, with no default prompt.
            tvTitle.setText(TextUtils.isEmpty(title) ? "" : title);
            findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClick);
            findViewById(R.id.tvSubmit).setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Collects checked items in list order; with none checked, an empty list is
                    // still passed to onList.
                    List<T> list = new ArrayList<>();
                    for (T item : items) {
                        if (item.isCheck())
                            list.add(item);
                    }
                    listener.onList(list);
                    smartDismiss();
                }
            });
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
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.6);
        }

        public final void initRecyclerView()
        {
            RecyclerView recyclerView = findViewById(R.id.recyclerView);

            BaseQuickAdapter<T, BaseViewHolder> adapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_bottom_choice_text_line, items)
            {
                @Override
                public void convert(BaseViewHolder helper, T item)
                {
                    helper.setText(R.id.tvText, item.getPickerViewText());
                    helper.setImageResource(R.id.ivCheck, item.isCheck() ? R.mipmap.member_radio_selected : R.mipmap.member_radio_default);
                }
            };
            // Flips the flag on the item and rebinds only that row to swap the radio image;
            // nothing is reported until Submit.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                T item = adapter.getItem(position);
                item.setCheck(!item.isCheck());
                adapter.notifyItemChanged(position);
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }
    }
}
