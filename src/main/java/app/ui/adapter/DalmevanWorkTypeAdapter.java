package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.IndustryBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 行业、作业
 */
public class DalmevanWorkTypeAdapter extends BaseQuickAdapter<IndustryBean, BaseViewHolder> {
    public DalmevanWorkTypeAdapter() {
        super(R.layout.item_dalmevan_add_work_type);
    }

    /**
     * Adds only when no existing entry matches on both industry and work type.
     */
    public void addIfAbsent(IndustryBean industry) {
        boolean added = false;
        for (IndustryBean pdo : getData()) {
            // The argument's getIndustry() and getWorkType() must be non-null, since equals is
            // called on them.
            if (industry.getIndustry().equals(pdo.getIndustry()) && industry.getWorkType().equals(pdo.getWorkType())) {
                added = true;
                break;
            }
        }
        if (!added) {
            addData(industry);
        }
    }

    @Override
    public void convert(BaseViewHolder helper, IndustryBean item) {
        helper.setText(R.id.tvIndustry, item.getIndustryName())
                .setText(R.id.tvWorkType, item.getWorkTypeName());
    }
}
