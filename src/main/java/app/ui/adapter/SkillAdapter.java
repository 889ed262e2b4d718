/*
 * Binds skill rows with the hero name and a classification badge whose text and background come
 * from jobClassification.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.response.HeroListBean;

/**
 * 类描述：专业列表
 */
public class SkillAdapter extends BaseQuickAdapter<HeroListBean, BaseViewHolder> {


    public SkillAdapter() {
        super(R.layout.item_my_skill);
    }

    @Override
    public void convert(BaseViewHolder holder, HeroListBean bean) {

        holder.setText(R.id.tvName, bean.getHeroName());
        int jobClassification = bean.getJobClassification();
        // Only classifications 1 to 3 set the label and background. Any other value clears
        // both.
        switch (jobClassification){
            // Arrow cases do not fall through, and each classification sets both the badge string
            // and its matching background drawable.
            case HeroType.COMMON_PG-> {
                holder.setText(R.id.tvHeroType,R.string.jcpg);
                holder.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
            }
            case HeroType.PERMIT-> {
                holder.setText(R.id.tvHeroType,R.string.czsg);
                holder.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
            }
            case HeroType.TRAIN->{
                holder.setText(R.id.tvHeroType,R.string.pxpg);
                holder.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
            }
            default -> {
                holder.setText(R.id.tvHeroType, "");
                // Resource 0 removes the background, so a recycled row that last showed a badge
                // does not keep its color.
                holder.setBackgroundResource(R.id.tvHeroType, 0);
            }
        }
    }
}
