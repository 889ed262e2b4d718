/*
 * Binds task invitation rows and chooses how to show the status from the channel given at
 * construction. "flexible" rows use FlexibleApplyTaskStatus, while "inauguration" and "dispatch"
 * rows map numeric status codes to fixed labels and colors. Both status binders hide the contact,
 * accept, decline and online views before setting the status text.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FlexibleApplyTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class InvitationRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {
    /**
     * Must be non-null, because a switch on a null String throws NullPointerException; a value
     * outside the three cases binds only the common fields.
     */
    public String channel;

    public InvitationRecordAdapter(String channel) {
        super(R.layout.rv_invitation_recored_lh_layout);
        this.channel = channel;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        // The remuneration is shown with the rmb string appended.
        helper.setText(R.id.tvPrice, item.getRemuneration() + getContext().getString(R.string.rmb));
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvTime, item.getCreateDate());

        switch (channel) {
            case "flexible":
                helper.setGone(R.id.tvContact, false);
                helper.setGone(R.id.tvPrice, true);
                bindFlexibleStatus(helper, item);
                break;
            case "inauguration"://拟派&就职
            case "dispatch":
                bindRequestStatus(helper, item);
                break;
        }
    }

    public final void bindRequestStatus(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvContact, true);
        helper.setGone(R.id.tvNoAccept, true);
        helper.setGone(R.id.tvAccept, true);
        helper.setGone(R.id.tvOnline, true);

        // Unlike the flexible path, this path shows tvResumeSubmitted.
        helper.setGone(R.id.tvResumeSubmitted, false);
        // Codes 0 and 1 show applyed or bhs in color_ababab, 2 shows dms in color_2D880A, 3 shows
        // wtg in color_E02020 and 4 shows mstg in color_0091FF. Any other code leaves tvStatus as
        // the layout or an earlier binding left it.
        switch (item.getStatus()) {
            default:
                break;
            case 0:
            case 1:
                helper.setText(R.id.tvStatus,item.getStatus() == 0?R.string.applyed:R.string.bhs).setTextColorRes(R.id.tvStatus,R.color.color_ababab);
                break;
            case 2:
                helper.setText(R.id.tvStatus,R.string.dms).setTextColorRes(R.id.tvStatus,R.color.color_2D880A);
                helper.setGone(R.id.tvOnline, true);
                break;
            case 3:
            case 4:
                helper.setText(R.id.tvStatus,item.getStatus() == 3?R.string.wtg:R.string.mstg).setTextColorRes(R.id.tvStatus,item.getStatus() == 3? R.color.color_E02020:R.color.color_0091FF);
                break;
        }
    }

    public final void bindFlexibleStatus(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvContact, true);
        helper.setGone(R.id.tvNoAccept, true);
        helper.setGone(R.id.tvAccept, true);
        helper.setGone(R.id.tvOnline, true);

        // The enum lookup converts the numeric status, and its text and color resources are
        // applied directly.
        FlexibleApplyTaskStatus status = FlexibleApplyTaskStatus.getTaskStatus(item.getStatus());

        helper.setText(R.id.tvStatus, status.getText());
        helper.setTextColorRes(R.id.tvStatus, status.getColor());
    }
}
