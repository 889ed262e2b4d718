package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

/**
 * The tasks a team (belongType 0) or squad (1) received: the rows of the app's task list, where the
 * leader may also add members and a task with clock-in offers it.
 */
public class MyTeamTaskAdapter extends app.ui.adapter.MyTeamTaskAdapter {

    public final int belongType;
    public final boolean isLeader;

    public MyTeamTaskAdapter(int belongType, boolean isLeader) {
        super(isLeader);
        this.belongType = belongType;
        this.isLeader = isLeader;
    }

    @Override
    public void convert(BaseViewHolder holder, TaskBean bean) {
        super.convert(holder, bean);
        holder.setGone(R.id.tvAddMember, !isLeader);
        holder.setGone(R.id.tvClockIn, bean.getClockIn() != 1);
    }
}
