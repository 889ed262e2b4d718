/*
 * Binds a task invitation row whose status label and action buttons depend on the role string
 * given at construction. convert fills the common texts, then the role picks one of three status
 * methods or, for member roles, hides price and all actions; a role matching no case gets only the
 * common texts. Each status method first hides its action views and then shows just those the
 * status allows, since a recycled row keeps the previous row's visibility.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FlexibleApplyTaskStatus;
import com.px.hfhrserplat.bean.enumerate.TeamApplyTaskStatus;
import com.px.hfhrserplat.bean.response.TaskBean;

import app.common.NumberUtils;
import app.common.ui.AppConfig;

/**
 * @description 邀约记录适配器
 */
public class TaskRecordAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public final String role;

    public TaskRecordAdapter(String role) {
        super(R.layout.rv_invitation_recored_lh_layout);
        this.role = role;
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        helper.setText(R.id.tvTaskName, item.getTaskName());
        helper.setText(R.id.tvName, item.getCompanyName());
        helper.setText(R.id.tvWorkType, item.getWorkTypeName());
        // Shows the raw remuneration; setTeamStatus replaces this text with the
        // NumberUtils.stripZeros form for team leader roles.
        helper.setText(R.id.tvPrice, item.getRemuneration() + getContext().getString(R.string.rmb));
        helper.setText(R.id.tvAddress, item.getAddress());
        helper.setText(R.id.tvTime, item.getCreateDate());

        switch (role) {
            case "dispatch", "inauguration" -> setDispatchStatus(helper, item);
            case "flexible" -> {
                helper.setGone(R.id.tvContact, false);
                //隐藏报价
                helper.setGone(R.id.tvPrice, true);
                setFlexibleStatus(helper, item);
            }
            case "TeamLeader", "DalmevanLeader" -> setTeamStatus(helper, item);

            // Member roles see the task with no price and no action buttons; this branch sets no
            // status text.
            case "TeamMember", "DalmevanMember" -> {
                //隐藏报价
                helper.setGone(R.id.tvPrice, true);
                helper.setGone(R.id.tvContact, true);
                helper.setGone(R.id.tvNoAccept, true);
                helper.setGone(R.id.tvAccept, true);
                helper.setGone(R.id.tvOnline, true);
                helper.setGone(R.id.tvAddMember, true);
            }
        }
    }

    /**
     * Status codes 0 to 4 map to fixed text and colour; code 0 also shows accept and decline, and
     * codes 2, 3 and 4 show the resume-submitted label. A code outside 0 to 4 sets no status text.
     */
    public final void setDispatchStatus(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvContact, true);
        helper.setGone(R.id.tvNoAccept, true);
        helper.setGone(R.id.tvAccept, true);
        helper.setGone(R.id.tvOnline, true);
        helper.setGone(R.id.tvResumeSubmitted, true);

        switch (item.getStatus()) {
            case 0 -> {
                helper.setText(R.id.tvStatus, R.string.dcl).setTextColorRes(R.id.tvStatus, R.color.color_ababab);
                helper.setGone(R.id.tvNoAccept, false).setGone(R.id.tvAccept, false);
            }
            case 1 ->
                    helper.setText(R.id.tvStatus, R.string.bhs).setTextColorRes(R.id.tvStatus, R.color.color_ababab);
            case 2 -> {
                helper.setText(R.id.tvStatus, R.string.dms).setTextColorRes(R.id.tvStatus, R.color.color_2D880A);
                helper.setGone(R.id.tvOnline, true);
            }
            case 3 ->
                    helper.setText(R.id.tvStatus, R.string.wtg).setTextColorRes(R.id.tvStatus, R.color.color_E02020);
            case 4 ->
                    helper.setText(R.id.tvStatus, R.string.mstg).setTextColorRes(R.id.tvStatus, R.color.color_0091FF);
        }
        if (item.getStatus() == 2 || item.getStatus() == 3 || item.getStatus() == 4) {
            helper.setGone(R.id.tvResumeSubmitted, false);
        }
    }

    //个人灵活用工邀约
    public final void setFlexibleStatus(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvContact, true);
        helper.setGone(R.id.tvNoAccept, true);
        helper.setGone(R.id.tvAccept, true);
        helper.setGone(R.id.tvOnline, true);

        // Text and colour both come from the mapped status; only WAIT_DEAL brings back the accept
        // and decline buttons.
        FlexibleApplyTaskStatus taskStatus = FlexibleApplyTaskStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, taskStatus.getText());
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());
        if (taskStatus == FlexibleApplyTaskStatus.WAIT_DEAL) {
            helper.setGone(R.id.tvNoAccept, false).setGone(R.id.tvAccept, false);
        }
    }

    //团队邀约 状态和添加成员
    public final void setTeamStatus(BaseViewHolder helper, TaskBean item) {
        helper.setGone(R.id.tvContact, true);
        helper.setGone(R.id.tvNoAccept, true);
        helper.setGone(R.id.tvAccept, true);
        helper.setGone(R.id.tvOnline, true);
        helper.setGone(R.id.tvAddMember, true);

        //团队邀约显示报价
        helper.setText(R.id.tvPrice, NumberUtils.stripZeros(item.getRemuneration()) + getContext().getString(R.string.rmb));

        TeamApplyTaskStatus taskStatus = TeamApplyTaskStatus.getTaskStatus(item.getStatus());
        helper.setText(R.id.tvStatus, taskStatus.getText());
        helper.setTextColorRes(R.id.tvStatus, taskStatus.getColor());

        if (taskStatus == TeamApplyTaskStatus.WAIT_FWF_AUDIT) {
            helper.setGone(R.id.tvNoAccept, false);
            helper.setGone(R.id.tvAccept, false);
        }

        // tvAddMember can appear only in the test environment and only while the status is
        // WAIT_YWF_AUDIT or WAIT_QYF_AUDIT; otherwise it stays hidden from the reset above.
        if (AppConfig.isTestEnv()) {
            helper.setGone(R.id.tvAddMember, !((taskStatus == TeamApplyTaskStatus.WAIT_YWF_AUDIT) ||
                    (taskStatus == TeamApplyTaskStatus.WAIT_QYF_AUDIT)));
        }
    }
}
