package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.enumerate.PriceUnit;
import com.px.hfhrserplat.bean.response.TaskDetailsBean;

import app.common.NumberUtils;

import java.util.List;

public class TaskWorkTypeAdapter extends BaseQuickAdapter<TaskDetailsBean.WorkTypeListBean, BaseViewHolder> {

    public TaskWorkTypeAdapter(List<TaskDetailsBean.WorkTypeListBean> data) {
        super(R.layout.item_task_work_type, data);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskDetailsBean.WorkTypeListBean item) {
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        helper.setText(R.id.tvPeopleNumber, item.getRecruitNumber());
        helper.setText(R.id.tvPrice, NumberUtils.stripZeros(item.getCost()));
        helper.setText(R.id.tvNumber, item.getWorkload());
        // The total is computed from the recruit count, the cost and the workload together.
        helper.setText(R.id.tvTotal, NumberUtils.multiply(item.getRecruitNumber(), item.getCost(), item.getWorkload()));
        {
            // A single PriceUnit supplies both the price unit label and the workload unit label.
            PriceUnit status = PriceUnit.getStatus(item.getUnit());
            helper.setText(R.id.tvPriceCoin, status.getText());
            helper.setText(R.id.tvNumberCoin, status.getUnit());
        }
        // Job classifications 1 to 3 set the hero type label and its background. Other values
        // clear the label and its background.
        switch (item.getJobClassifications()) {
            case HeroType.COMMON_PG:
                helper.setText(R.id.tvHeroType, R.string.jcpg);
                helper.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
                break;
            case HeroType.PERMIT:
                helper.setText(R.id.tvHeroType, R.string.czsg);
                helper.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
                break;
            case HeroType.TRAIN:
                helper.setText(R.id.tvHeroType, R.string.pxpg);
                helper.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
                break;
            default:
                helper.setText(R.id.tvHeroType, "");
                helper.setBackgroundResource(R.id.tvHeroType, 0);
                break;
        }
    }
}
