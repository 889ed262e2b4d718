/*
 * Left-hand category list with one row per IndustryListBean. The row at selectedPosition is
 * highlighted, and getSelectedChildren returns that row's children.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.IndustryListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.Collection;
import java.util.List;

/**
 * 行业分类左侧列表
 */
public class HeroCategoryAdapter extends BaseQuickAdapter<IndustryListBean, BaseViewHolder> {
    public int selectedPosition = 0;

    public HeroCategoryAdapter() {
        super(R.layout.item_hero_left);
    }

    @Override
    public void setList(Collection<? extends IndustryListBean> data) {
        // Resets to the first row so an index from the previous list never points past the new
        // one.
        selectedPosition = 0;
        super.setList(data);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryListBean item) {
        // The selected row gets the blue text color and a visible indicator line; every other row
        // gets gray text and no line.
        helper.setTextColorRes(butterknife.R.id.text, selectedPosition == helper.getBindingAdapterPosition() ? R.color.color_0091FF : R.color.color_999999)
                .setText(butterknife.R.id.text, item.getDictionaryName());
        helper.setVisible(R.id.lineView, selectedPosition == helper.getBindingAdapterPosition());
    }

    public List<HeroListBean> getSelectedChildren() {
        List<IndustryListBean> data = getData();
        // Empty data returns null rather than a list.
        if (data.size() == 0) return null;
        return data.get(selectedPosition).getChildren();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }
}
