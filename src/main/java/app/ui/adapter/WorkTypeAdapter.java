/*
 * Shows a single-choice list of work type names and highlights the one at selectedPosition by text
 * color. setList resets the selection to the first item, and setSelectedPosition moves it and
 * redraws every row.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import java.util.Collection;

public  class WorkTypeAdapter extends BaseQuickAdapter<WorkTypeBean, BaseViewHolder> {
    /**
     * Index into getData(). It resets to 0 on every setList call, so a new list starts with its first
     * item highlighted.
     */
    public int selectedPosition = 0;

    public WorkTypeAdapter() {
        super(R.layout.item_hero_left);
    }

    @Override
    public void setList(Collection<? extends WorkTypeBean> newData) {
        this.selectedPosition = 0;
        super.setList(newData);
    }

    @Override
    public void convert(BaseViewHolder helper, WorkTypeBean item) {
        // The selected row is blue and the others are grey. The color is recomputed on each bind,
        // so it follows selectedPosition after any redraw.
        helper.setTextColorRes(R.id.text, selectedPosition == helper.getBindingAdapterPosition() ?
                        R.color.color_0091FF : R.color.color_999999)
                .setText(R.id.text, item.getClassificationName());
        // Both divider views are hidden on every row.
        helper.setVisible(R.id.line, false);
        helper.setVisible(R.id.lineView, false);
    }

    public WorkTypeBean getSelectedItem() {
        // Reads by index with no empty check, so the list needs at least selectedPosition + 1
        // items.
        return getData().get(selectedPosition);
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Redraws all rows, so the old highlight is cleared and the new one applied together.
        notifyDataSetChanged();
    }
}
