/*
 * A chainable wrapper that collects a list of strings, an initially highlighted index and a
 * selection callback. On show it builds an XPopup bottom sheet that lists the strings vertically.
 * Tapping a row recolours the old and new rows, reports the position and text to the listener, and
 * closes the sheet 300 ms later. The fields are passed into a new BottomDialog on each show, so
 * reassigning them afterwards does not reach a sheet that is already open.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.px.hfhrserplat.R;

import java.util.List;

public class TypeChoiceBottomDialog {

    public List<String> items;

    public final Context context;
    /**
     * This is the row highlighted when the sheet opens. It defaults to 0, the first row, except
     * with the three-argument constructor, which sets -1 so that no row starts highlighted.
     */
    public int selectedIndex = 0;

    public interface ItemSelectListener {
        void onItemSelected(int position, String item);
    }

    public ItemSelectListener listener;

    public TypeChoiceBottomDialog(Context context) {
        this.context = context;
    }

    public TypeChoiceBottomDialog(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    public TypeChoiceBottomDialog(Context context, List<String> items, ItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedIndex = -1;
    }

    public TypeChoiceBottomDialog setItems(List<String> items) {
        this.items = items;
        return this;
    }

    public TypeChoiceBottomDialog setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        return this;
    }

    public TypeChoiceBottomDialog setListener(ItemSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Each call builds a new BottomDialog from the current field values. isDestroyOnDismiss(true)
     * releases the popup once it is dismissed, so it is not reused between shows.
     */
    public void show() {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .navigationBarColor(context.getColor(R.color.dialog_bg_color))
                .asCustom(new BottomDialog(context, selectedIndex, items, listener)).show();
    }

    public static class BottomDialog extends BottomPopupView {

        public final List<String> items;
        public final ItemSelectListener listener;
        /**
         * Index of the highlighted row. convert reads it and each tap updates it.
         */
        public int selectedPosition = 0;

        public BottomDialog(@NonNull Context context, int initPosition, List<String> items, ItemSelectListener listener) {
            super(context);
            this.items = items;
            this.selectedPosition = initPosition;
            this.listener = listener;
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.layout_hero_type_dialog_view;
        }

        @Override
        public int getMaxHeight() {
            // Height is capped at half of XPopupUtils.getScreenHeight for this context; a value of 1600 caps it
            // at 800.
            return (int) (XPopupUtils.getScreenHeight(getContext()) * 0.5);
        }

        private void onCancelClicked(View view) {
            dismiss();
        }


        @Override
        public void onCreate() {
            super.onCreate();
            findViewById(R.id.tvCancel).setOnClickListener(this::onCancelClicked);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_hero_type_dialog_list, items) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, String s) {
                    holder.setText(R.id.tvText, s);
                    // Every row is recoloured on each bind, not only the selected one. Recycled
                    // holders would otherwise keep the accent colour from an earlier position.
                    if (selectedPosition == holder.getBindingAdapterPosition()) {
                        holder.setTextColorRes(R.id.tvText, R.color.color_5FBAC4);
                    } else {
                        holder.setTextColorRes(R.id.tvText, R.color.white90);
                    }
                }
            };
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter1, View view, int position) {
                    // The old index is saved before it is overwritten, so both rows get rebound.
                    // For example, tapping row 4 while row 1 is selected rebinds rows 1 and 4 and
                    // moves the accent colour.
                    int oldIndex = selectedPosition;
                    selectedPosition = position;
                    adapter.notifyItemChanged(oldIndex);
                    adapter.notifyItemChanged(selectedPosition);
                    if (listener != null) {
                        // The listener is optional. The reported text is the adapter's item at the
                        // tapped position.
                        listener.onItemSelected(position, adapter.getItem(position));
                    }
                    // The sheet closes 300 ms later rather than at once, so the recoloured row
                    // stays on screen briefly.
                    delayDismiss(300);
                }
            });
            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);
        }

    }

}
