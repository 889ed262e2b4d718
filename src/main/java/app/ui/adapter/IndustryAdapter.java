/*
 * Lists IndustryBean entries by their industry and work-type names, and addIfAbsent adds an entry
 * only when no existing entry has the same industry and work type.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {

    public IndustryAdapter() {
        super(R.layout.item_create_industry);
    }

    /**
     * 添加数据,自动去重
     *
     * @param newItem 新增数据
     */
    public void addIfAbsent(IndustryBean newItem) {
        boolean unique = true;
        List<IndustryBean> data = getData();
        for (IndustryBean item : data) {
            // Entries match only when both industry and workType are equal, so an entry with the
            // same industry but a different work type is still added. The new item's values must
            // be non-null, because equals is called on them.
            if (newItem.getIndustry().equals(item.getIndustry()) && newItem.getWorkType().equals(item.getWorkType())) {
                unique = false;
                break;
            }
        }
        if (!unique) {
            return;
        }
        addData(newItem);
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryBean item) {
        helper.setText(R.id.tvIndustry, item.getIndustryName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
    }
}
