/*
 * Binds outsourced task rows with a title, company, area or distance, a divider, an apply button
 * and a rounded background chosen by position. The type given at construction picks which apply
 * status drives the button, and showDistance chooses between area and distance text. Apply status
 * codes go through OutsourceTaskApplyStatus.getTaskStatus, and only NONE leaves the button
 * clickable.
 */
package app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.OutsourceTaskApplyStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.NumberUtils;
import app.common.ui.DrawableFactory;

/**
 * List of outsourced tasks. type 0 drives the apply button from the team status, 1 from the
 * dalmevan status, and any other value hides the button.
 */
public class OutsourceTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public final int type;
    /**
     * Read on each bind. Nothing here notifies the adapter, so setShowDistance changes only rows
     * bound afterwards.
     */
    public boolean showDistance=false;

    public OutsourceTaskAdapter(int type) {
        super(R.layout.item_outsourcing_task_list_layout);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean bean) {

        holder.setText(R.id.tvTaskName, bean.getTitle());
        holder.setText(R.id.tvCompanyName, bean.getCompanyName());
        holder.setText(R.id.tvTaskArea, bean.getAdCodeName());
        holder.setText(R.id.tvTaskDistance, formatDistance(bean.getCalcDistanceMi()));
        holder.setVisible(R.id.tvTaskDistance,showDistance);
        holder.setVisible(R.id.tvTaskArea,!showDistance);

        //分割线
        holder.setVisible(R.id.line,holder.getBindingAdapterPosition()!=getItemCount() - 1);

        // For other types the button is made invisible and the block below is skipped, so its text
        // and enabled state are not updated.
        holder.setVisible(R.id.tvApply,type==0||type==1);
        if (type==0||type==1){
            // For example, under type 0 a team status of NONE gives an enabled apply button. The
            // same row under type 1 reads the dalmevan status field instead.
            OutsourceTaskApplyStatus taskStatus = OutsourceTaskApplyStatus.getTaskStatus(type==0?bean.getTeamApplyStatus():bean.getDalmevanApplyStatus());
            TextView tvApply = holder.getView(R.id.tvApply);
            tvApply.setEnabled(taskStatus == OutsourceTaskApplyStatus.NONE);
            // default is written first, but arrow cases match by label, so it only catches
            // statuses not listed below, NONE included. Those statuses get the large accent apply
            // text.
            switch (taskStatus){
                default-> {

                    tvApply.setText(R.string.apply);
                    tvApply.setTextSize(16);
                    tvApply.setTextColor(getContext().getColor(R.color.color_38B1BF));
                }
                // Waiting, audit, finished and audit-ended states show the smaller grey applied
                // text. The button is already disabled because the status is not NONE.
                case WAIT_DEAL,YWF_AUDIT,QYF_AUDIT,FINISH,AUDIT_END-> {
                    tvApply.setText(R.string.applyed);
                    tvApply.setTextSize(12);
                    tvApply.setTextColor(getContext().getColor(R.color.white48));
                }
                // Any refusal shows the rejected text in the same grey style. Refused rows stay
                // disabled, so they cannot apply again from this list.
                case FWF_REFUSE,YWF_REFUSE,QYF_REFUSE-> {
                    tvApply.setText(R.string.rejected);
                    tvApply.setTextSize(12);
                    tvApply.setTextColor(getContext().getColor(R.color.white48));
                }
            }
        }
        // The first row gets the bottom-rounded drawable, the last row gets the top-rounded one,
        // and middle rows get the fully rounded one. With a single item, position 0 wins.
        if (holder.getBindingAdapterPosition()==0){
            holder.itemView.setBackground(DrawableFactory.createBottomRoundedDrawable(getContext()));
        }else {
            holder.itemView.setBackground(holder.getBindingAdapterPosition()==getItemCount()-1?
                    DrawableFactory.createTopRoundedDrawable(getContext()):
                    DrawableFactory.createRoundedDrawable(getContext()));
        }
    }

    /**
     * Below 1000 the raw count is shown, e.g. 850 gives "850m", and negatives also land here.
     * Otherwise meters / 1000 goes to setScale with one decimal, e.g. 2500 passes "2.5".
     */
    public  String formatDistance(int meters) {
        if (meters < 1000) {
            return meters + "m";
        }
        // 转换为千米
        return NumberUtils.setScale(String.valueOf((float)meters /1000),1) + "km";
    }
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
    }
}
