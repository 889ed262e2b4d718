package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

/**
 * The outsourcing tasks a team ("Team") or squad ("Dalmevan") leader may apply for; the apply
 * status of a row is the team's or the squad's (-1: not applied yet).
 */
public class TeamLeaderTaskAdapter extends BaseQuickAdapter<TaskBean, BaseViewHolder> {

    public final String memberType;

    public TeamLeaderTaskAdapter(String memberType) {
        super(R.layout.item_team_leader_task);
        this.memberType = memberType;
    }

    public int applyStatus(TaskBean item) {
        return "Team".equals(memberType) ? item.getTeamApplyStatus() : item.getDalmevanApplyStatus();
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean item) {
        holder.setText(R.id.tvTaskName, item.getTitle());
        holder.setText(R.id.tvTaskCode, item.getTaskCode());
        boolean canApply = applyStatus(item) == -1;
        holder.setText(R.id.tvApplyTask, canApply ? R.string.apply_task : R.string.applyed);
        holder.getView(R.id.tvApplyTask).setEnabled(canApply);
    }

    /** The task was applied for: its row shows so. */
    public void updateApplyStatus(String taskId) {
        for (int i = 0; i < getData().size(); i++) {
            TaskBean item = getData().get(i);
            if (item.getId() != null && item.getId().equals(taskId)) {
                if ("Team".equals(memberType)) item.setTeamApplyStatus(0);
                else item.setDalmevanApplyStatus(0);
                notifyItemChanged(i);
            }
        }
    }
}
