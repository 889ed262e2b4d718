/*
 * Left-hand category list where the selected row's text is blue and the others are grey. Display
 * mode 1 also shows an indicator on the selected row and a divider on every row; any other mode
 * hides both.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;

import java.util.Collection;

public class IndustryTypeAdapter extends BaseQuickAdapter<IndustryTypeBean, BaseViewHolder> {
    public int selectedPosition = 0;
    public int displayMode = 1;

    public IndustryTypeAdapter() {
        this(1);
    }

    public IndustryTypeAdapter(int displayMode) {
        super(R.layout.item_hero_left);
        this.displayMode = displayMode;
    }

    @Override
    public void setList(Collection<? extends IndustryTypeBean> data) {
        // Selection resets to the first row whenever the list is replaced, so an index from the
        // old list never points past the end of a shorter new one.
        selectedPosition = 0;
        super.setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryTypeBean item) {
        helper.setTextColorRes(R.id.text, selectedPosition == helper.getBindingAdapterPosition() ? R.color.color_0091FF : R.color.color_999999)
                .setText(R.id.text, item.getClassificationName());
        helper.setVisible(R.id.lineView, displayMode == 1 && selectedPosition == helper.getBindingAdapterPosition());
        helper.setVisible(R.id.line, displayMode == 1);
    }

    public IndustryTypeBean getSelectedItem() {
        // Reads straight from the backing list at the selected index, so the list needs at least
        // one row.
        return getData().get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
