/*
 * Binds task beans into the shared task-list layout with a visible price, a company logo and
 * either a distance or an area label. showDistance is read on every bind and picks which of those
 * two labels shows. formatDistance turns the bean's distance into text.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.NumberUtils;
import app.common.ui.DistanceFormatter;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 任务列表（显示价格）
 *
 */
public class PriceTaskListAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    public boolean showDistance = false;

    public PriceTaskListAdapter() {
        super(R.layout.item_flexible_task_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTitle());
        helper.setText(R.id.tvCompanyName, item.getCompanyName());
        helper.setText(R.id.tvTaskArea, item.getAdCodeName());

        //显示价格
        String price = DistanceFormatter.formatKilometerRange(item.getCostStart(), item.getCostEnd());
        // The price text is built from costStart and costEnd by
        // DistanceFormatter.formatKilometerRange.
        helper.setText(R.id.tvPrice, price);

        //距离
        helper.setText(R.id.tvTaskDistance, formatDistance(item.getCalcDistanceMi()));

        //显示距离时隐藏地区，反之亦然
        helper.setVisible(R.id.tvTaskDistance, showDistance);
        // setVisible(false) makes the hidden label invisible, not gone, so both labels keep their
        // space.
        helper.setVisible(R.id.tvTaskArea, !showDistance);

        helper.setGone(R.id.tvPrice, false);
        //公司logo
        ImageView ivCompanyLogo = helper.getView(R.id.ivCompanyLogo);
        // The logo path is the bean's logo appended to a fixed base address, and the default
        // company logo shows while it loads.
        Glide.with(ivCompanyLogo).
                load("http://oss.images.example/" + item.getLogo())
                .placeholder(R.mipmap.company_logo_default)
                .into(ivCompanyLogo);
    }

    /**
     * 小于1000显示为“xxxm”，否则转换为km，显示为“xxxkm”
     */
    public String formatDistance(int distance) {
        String distanceStr;
        // For example, 850 gives '850m', and negative values also take this branch. 1500 gives
        // 1.5f, whose string '1.5' is passed to NumberUtils.setScale with scale 1 before 'km' is
        // appended.
        if (distance < 1000) {
            distanceStr = distance + "m";
        } else {
            float kmDistance = distance * 1.0f / 1000;
            String kmfString = String.valueOf(kmDistance);
            String per_1_kmString = NumberUtils.setScale(kmfString, 1); // 保留1位小数
            distanceStr = per_1_kmString + "km";
        }

        return distanceStr;
    }

    public void setShowDistance(boolean showDistance) {
        // Triggers no refresh; rows switch labels when they are next bound.
        this.showDistance = showDistance;
    }

}
