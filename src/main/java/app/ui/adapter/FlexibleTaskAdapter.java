/*
 * Binds flexible-employment task rows with a title, company, either the area or the distance, a
 * price range shown only for one list type, and a company logo. Callers pick the list type at
 * construction and switch to distance mode with setShowDistance, which changes only rows bound
 * after the call.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.NumberUtils;
import app.common.ui.DistanceFormatter;

public class FlexibleTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    /**
     * Only type 1 keeps tvPrice in layout. Every other value removes it.
     */
    public int type;
    /**
     * When true, the distance text takes the place of the area text. Both are toggled with
     * setVisible, so the hidden one still takes up space.
     */
    public boolean showDistance=false;

    public FlexibleTaskAdapter(int type) {
        super(R.layout.item_flexible_task_list_layout);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean bean) {

        holder.setText(R.id.tvTaskName, bean.getTitle());
        holder.setText(R.id.tvCompanyName, bean.getCompanyName());
        holder.setText(R.id.tvTaskArea, bean.getAdCodeName());
        // Distance text is set on every bind even when it is hidden. setShowDistance does not
        // notify the adapter, so the caller must refresh rows for a change to show.
        holder.setText(R.id.tvTaskDistance, formatDistance(bean.getCalcDistanceMi()));
        holder.setVisible(R.id.tvTaskDistance,showDistance);
        holder.setVisible(R.id.tvTaskArea,!showDistance);
        holder.setText(R.id.tvPrice, DistanceFormatter.formatKilometerRange(bean.getCostStart(), bean.getCostEnd()));
        holder.setGone(R.id.tvPrice,type != 1);
        ImageView ivCompanyLogo = holder.getView(R.id.ivCompanyLogo);
        Glide.with(ivCompanyLogo).load("http://files.example/" + bean.getLogo()).placeholder(R.mipmap.company_logo_default).into(ivCompanyLogo);
    }

    /**
     * Under 1000 shows meters, e.g. 999 gives "999m". From 1000 up, meters / 1000 goes to
     * setScale with one decimal, e.g. 2500 passes "2.5".
     */
    public  String formatDistance(int meters) {
        // Negative values also take this branch, so -5 gives "-5m".
        if (meters < 1000) {
            return meters + "m";
        }
        // 转换为千米
        return NumberUtils.setScale(String.valueOf( (float)meters /1000), 1) + "km";
    }
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }
}
