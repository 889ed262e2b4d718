/*
 * Single-choice list of industry classifications shown as checkboxes. selectedPosition starts at
 * 0, so the first row is checked until the caller moves it, and getSelectedItem reads the row at
 * that index.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;

import java.util.List;

/**
 * 行业分类 单选
 */
public class IndustryCheckAdapter extends BaseQuickAdapter<IndustryTypeBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public IndustryCheckAdapter(List<IndustryTypeBean> data) {
        super(R.layout.item_hero_list_left_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryTypeBean item) {
        CheckBox cb = helper.getView(R.id.tvText);
        cb.setText(item.getClassificationName());
        cb.setChecked(selectedPosition == helper.getBindingAdapterPosition());
    }

    public IndustryTypeBean getSelectedItem() {
        return getItem(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound, so the previously checked box clears at the same time as the new
        // one is checked.
        notifyDataSetChanged();
    }
}
