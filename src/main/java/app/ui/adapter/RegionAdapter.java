/*
 * Shows a single-choice list of regions as check boxes, with the selection held as one index
 * rather than in the beans. setList resets the index, setSelectedPosition moves it and redraws
 * every row, and getSelectedItem reads the bean at that index.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.RegionBean;

import java.util.Collection;

public class RegionAdapter extends BaseQuickAdapter<RegionBean, BaseViewHolder> {
    /**
     * Reset to 0 whenever setList supplies new data, so the first region is checked by default.
     */
    public int selectedPosition = 0;

    public RegionAdapter() {
        super(R.layout.item_area_list_layout);
    }

    @Override
    public void setList(Collection<? extends RegionBean> newData) {
        this.selectedPosition = 0;
        super.setList(newData);
    }

    @Override
    public void convert(BaseViewHolder helper, RegionBean item) {
        CheckBox cb = helper.getView(R.id.tvText);
        cb.setText(item.getLabel());
        // Checked state is recomputed from selectedPosition on every bind, so after a redraw only
        // the row at that index shows as checked.
        cb.setChecked(selectedPosition == helper.getBindingAdapterPosition());
    }

    public RegionBean getSelectedItem() {
        // An empty list returns null instead of reading index 0.
        return getData().size() == 0 ? null : getItem(selectedPosition);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
