/*
 * Renders the list of CruxPeopleBean rows, each with a type name, an audit-status badge and a
 * registration action label chosen from the status. Rows are independent except for the divider,
 * which depends on the row's position compared with the adapter's item count.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.CruxAuditStatus;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;

import java.util.List;

public class CruxPeopleAdapter extends BaseQuickAdapter<CruxPeopleBean, BaseViewHolder> {

    public CruxPeopleAdapter(List<CruxPeopleBean> list) {
        super(R.layout.rv_crux_people_layout, list);
    }

    @Override
    public void convert(BaseViewHolder holder, CruxPeopleBean item) {
        holder.setText(R.id.tvName, item.getTypeName());
        // The divider is hidden only on the row whose binding position equals getItemCount() - 1.
        // For example, with 4 items only position 3 loses it.
        holder.setVisible(R.id.line,holder.getBindingAdapterPosition()!=getItemCount()-1);
        // Only NO_REGISTER removes the badge from layout. The other statuses keep it, and the
        // switch below sets their text and color.
        holder.setGone(R.id.tvStatus,item.getStatus()==CruxAuditStatus.NO_REGISTER);


        // Arrow cases do not fall through, so each status sets only its own badge text, color and
        // action label. Waiting and passed both offer ckdj, and a failed audit offers cxdj.
        switch (item.getStatus()){
            case CruxAuditStatus.WAIT_AUDIT->{
                holder.setText(R.id.tvStatus, R.string.dsh)
                        .setTextColorRes(R.id.tvStatus, R.color.color_ffa846);
                holder.setText(R.id.tvZldj,R.string.ckdj);
            }
            case CruxAuditStatus.AUDIT_PASS->{
                holder.setText(R.id.tvStatus, R.string.shtg)
                        .setTextColorRes(R.id.tvStatus, R.color.color_b9ffcc);
                holder.setText(R.id.tvZldj,R.string.ckdj);
            }
            case CruxAuditStatus.AUDIT_NO_PASS->{
                holder.setText(R.id.tvStatus, R.string.shwtg)
                        .setTextColorRes(R.id.tvStatus, R.color.white48);
                holder.setText(R.id.tvZldj,R.string.cxdj);
            }
            // A status that matches none of the three cases blanks the badge text and shows zldj
            // as the action.
            default->{
                holder.setText(R.id.tvStatus,"");
                holder.setText(R.id.tvZldj,R.string.zldj);
            }
        }

    }
}
