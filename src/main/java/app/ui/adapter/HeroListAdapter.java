/*
 * Binds a single-choice list whose rows may be hero entries or work-type entries, both shown as a
 * checkbox plus a job-classification label. The row at selectedPosition is checked, and
 * setSelectedPosition moves the check and redraws every row.
 */
package app.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroWorkType;
import com.px.hfhrserplat.bean.response.HeroListBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import org.litepal.crud.LitePalSupport;

import app.common.ui.AppConfig;

public class HeroListAdapter extends BaseQuickAdapter<LitePalSupport, BaseViewHolder> {
    public int selectedPosition = 0;

    public HeroListAdapter() {
        super(R.layout.item_hero_list_right_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, LitePalSupport item) {
        CheckBox cb = helper.getView(R.id.tvText);
        // Both bean kinds share the same row; a row of any other type is left as the recycled view
        // last showed it.
        if (item instanceof HeroListBean) {
            HeroListBean bean = ((HeroListBean) item);
            cb.setText(bean.getHeroName());
            cb.setChecked(selectedPosition == helper.getBindingAdapterPosition());
            HeroWorkType status = HeroWorkType.getType(bean.getJobClassification());
            helper.setText(R.id.tvType, status.getText());
            // With the feature flag on, the label takes the classification's own color; otherwise
            // it falls back to a fixed grey.
            helper.setTextColorRes(R.id.tvType, AppConfig.isFeatureEnabled() ? status.getColor() : R.color.color_666666);
        } else if (item instanceof WorkTypeBean) {
            WorkTypeBean bean = ((WorkTypeBean) item);
            cb.setText(bean.getClassificationName());
            cb.setChecked(selectedPosition == helper.getBindingAdapterPosition());
            HeroWorkType status = HeroWorkType.getType(bean.getJobClassification());
            helper.setText(R.id.tvType, status.getText());

            helper.setTextColorRes(R.id.tvType, AppConfig.isFeatureEnabled() ? status.getColor() : R.color.color_666666);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh is used because both the old and the new checked rows must be rebound;
        // selecting 3 after 0 unchecks row 0 and checks row 3.
        notifyDataSetChanged();
    }
}
