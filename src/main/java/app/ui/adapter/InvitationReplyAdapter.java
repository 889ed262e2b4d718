package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBean;

/**
 * Invitation records: the rows of InvitationRecordAdapter, where an invitation still waiting for
 * an answer (status 0) offers accept and refuse.
 */
public class InvitationReplyAdapter extends InvitationRecordAdapter {

    public InvitationReplyAdapter(String channel) {
        super(channel);
    }

    @Override
    public void convert(BaseViewHolder helper, TaskBean item) {
        super.convert(helper, item);
        helper.setGone(R.id.tvAccept, item.getStatus() != 0);
        helper.setGone(R.id.tvNoAccept, item.getStatus() != 0);
    }
}
