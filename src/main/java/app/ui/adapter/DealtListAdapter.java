/*
 * Renders to-do entries into rows of one layout, keyed by each entry's agent type. convert fills
 * the title, content and time, then calls bindStatus. bindStatus resets the action views, then
 * picks the head image and which of the details, operation and join-meeting views show for that
 * type. convert then applies the mode, hiding views again in mode 1, and sets the divider and,
 * when the feature flag is on, a background that depends on the row's position.
 */
package app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.BelongType;
import com.px.hfhrserplat.bean.enumerate.DealtType;
import com.px.hfhrserplat.bean.enumerate.InterviewStatus;
import com.px.hfhrserplat.bean.response.DealtListBean;
import com.px.hfhrserplat.bean.response.TeamMembersBean;

import app.common.ui.AppConfig;
import app.common.ui.DateUtils;
import app.common.ui.DrawableFactory;
import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 待办列表数据适配器
 *
 */
public class DealtListAdapter extends BaseQuickAdapter<DealtListBean, BaseViewHolder> {
    /**
     * Read on every bind. 0 is the default and leaves bindStatus's choices in place. 1 hides the
     * details and operation views and shows the result next to the content. Any other value
     * behaves like 0.
     */
    public int mode = 0;

    public DealtListAdapter() {
        super(R.layout.dealt_item_layout);
    }

    public DealtListAdapter(int mode) {
        super(R.layout.dealt_item_layout);
        this.mode = mode;
    }

    /**
     * Triggers no refresh, so rows already on screen keep their old look until they are bound
     * again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }


    @Override
    public void convert(final BaseViewHolder helper, DealtListBean item) {
        helper.setText(R.id.tv_type, item.getTitle());
        helper.setText(R.id.tvContent, item.getContent());
        helper.setText(R.id.tvTime, DateUtils.formatDateCompact(item.getCreateDate()));
        bindStatus(helper, item);
        // This runs after bindStatus, so its hiding wins: a friend-apply row that bindStatus gave
        // visible operations loses them here. Content 'Task A' with result 'done' becomes 'Task
        // A(done)'. An empty or null result keeps the plain content.
        if (mode == 1) {
            helper.setGone(R.id.tvDetails, true);
            helper.setGone(R.id.operLayout, true);
            if (!TextUtils.isEmpty(item.getResult())) {
                helper.setText(R.id.tvContent, item.getContent() + "(" + item.getResult() + ")");
            }
        }
        // Only the last row hides its divider, and it stays invisible rather than gone; with five
        // items, position 4 has none.
        helper.setVisible(R.id.line, helper.getBindingAdapterPosition() != getItemCount() - 1);

        if (AppConfig.isFeatureEnabled()) {
            // 首项、末项与中间项使用不同的背景
            Drawable drawable;
            // The first-row test runs first, so a single-item list, where position 0 is also the
            // last, gets the first-row drawable.
            if (helper.getBindingAdapterPosition() == 0) {
                drawable = DrawableFactory.createBottomRoundedDrawable(getContext());
                helper.itemView.setBackground(drawable);
            } else if (helper.getBindingAdapterPosition() == getItemCount() - 1) {
                drawable = DrawableFactory.createTopRoundedDrawable(getContext());
                helper.itemView.setBackground(drawable);
            } else {
                drawable = DrawableFactory.createRippleDrawable(getContext());
                helper.itemView.setBackground(drawable);
            }
        }

    }

    /**
     * Rows are reused, so every bind starts from a known state: the refuse and accept texts are
     * restored and shown, and join meeting, details and operations are hidden. Each case below
     * changes only what differs from that state. A type that no case names keeps it and just gets
     * the file icon.
     */
    public final void bindStatus(final BaseViewHolder helper, final DealtListBean bean) {
        helper.setText(R.id.tvRefuse, R.string.refuse);
        helper.setText(R.id.tvAccept, R.string.accept);
        helper.setVisible(R.id.tvRefuse, true);
        helper.setVisible(R.id.tvAccept, true);

        helper.setGone(R.id.tvJoinMeeting, true);
        helper.setGone(R.id.tvDetails, true);
        helper.setGone(R.id.operLayout, true);

        ImageView ivHead = helper.getView(R.id.ivHead);

        // The seven friend and join requests load the agent's head image. The task invites and the
        // induction entry use the task icon. All of these show the operation row with refuse and
        // accept.
        switch (bean.getAgentType()) {
            case DealtType.FRIEND_APPLY:
            case DealtType.APPLY_JOIN_TEAM:
            case DealtType.INVITE_JOIN_TEAM:
            case DealtType.RECOMMEND_JOIN_TEAM:
            case DealtType.INVITE_JOIN_DALMEVAN:
            case DealtType.APPLY_JOIN_DALMEVAN:
            case DealtType.RECOMMEND_JOIN_DALMEVAN:
                // The URL is agentImg's in the object storage. The default head shows while
                // loading.
                Glide.with(ivHead).
                        load(oss.upload.OssUploader.fileUrl(bean.getAgentImg()))
                        .placeholder(R.mipmap.default_head)
                        .into(ivHead);

                helper.setGone(R.id.tvDetails, true);
                helper.setGone(R.id.operLayout, false);
                helper.setGone(R.id.tvJoinMeeting, true);
                break;
            case DealtType.TASK_RECRUIT_INVITE:
            case DealtType.TASK_DISPATCH_INVITE:
            case DealtType.TASK_FLEXIBLE_INVITE:
            case DealtType.HANDLE_INDUCTION:
                ivHead.setImageResource(R.mipmap.db_icon_task);

                helper.setGone(R.id.tvDetails, true);
                helper.setGone(R.id.operLayout, false);
                helper.setGone(R.id.tvJoinMeeting, true);
                break;
            case DealtType.TASK_OUTSOURCE_INVITE:
                ivHead.setImageResource(R.mipmap.db_icon_task);

                helper.setGone(R.id.tvDetails, true);
                helper.setGone(R.id.operLayout, false);
                helper.setGone(R.id.tvJoinMeeting, true);
                // The entry's jsonStr carries belongType. DALMEVAN appends the text_edg string to
                // the title and any other value appends the text_team string, giving
                // 'title-suffix'. When parsing yields null, the title stays as convert set it.
                JSONObject jsonObject = JSON.parseObject(bean.getJsonStr());
                if (jsonObject != null) {
                    int belongType = jsonObject.getInteger("belongType");
                    String status = belongType == BelongType.DALMEVAN ? getContext().getString(R.string.text_edg) : getContext().getString(R.string.text_team);
                    helper.setText(R.id.tv_type, bean.getTitle() + "-" + status);
                }
                break;

            // Binding keeps both buttons but relabels them to the fqgl and qdgl strings. Contract
            // renewal removes refuse and relabels accept to qsht.
            case DealtType.BINDING_COMPANY:
                helper.setGone(R.id.operLayout, false);
                helper.setText(R.id.tvRefuse, R.string.fqgl);
                helper.setText(R.id.tvAccept, R.string.qdgl);
                break;
            case DealtType.CONTRACT_RENEWAL:
                helper.setGone(R.id.operLayout, false);
                helper.setGone(R.id.tvRefuse, true);
                helper.setText(R.id.tvAccept, R.string.qsht);

                break;
            case DealtType.RECRUIT_INTERVIEW_INVITE:
                ivHead.setImageResource(R.mipmap.db_icon_file);
                helper.setGone(R.id.tvDetails, true);
                helper.setGone(R.id.operLayout, false);
                // Pending shows refuse and accept without join meeting. Waiting or in progress
                // shows only join meeting. Any other status hides the whole operation row.
                InterviewStatus interviewStatus = InterviewStatus.getStatus(bean.getInterviewStatus());
                if (interviewStatus == InterviewStatus.PENDING) {
                    helper.setGone(R.id.tvRefuse, false);
                    helper.setGone(R.id.tvAccept, false);
                    helper.setGone(R.id.tvJoinMeeting, true);
                } else if (interviewStatus == InterviewStatus.WAIT || interviewStatus == InterviewStatus.PROGRESS) {
                    // 只显示加入会议
                    helper.setGone(R.id.tvRefuse, true);
                    helper.setGone(R.id.tvAccept, true);
                    helper.setGone(R.id.tvJoinMeeting, false);
                } else {
                    helper.setGone(R.id.operLayout, true);
                }
                break;
            case DealtType.SKILL_CERTIFICATION:
            case DealtType.FP_PERSON_INFO:
                // The file icon stands in both while loading and when the load fails. These
                // entries show the details view instead of the operation row.
                Glide.with(ivHead).
                        load(oss.upload.OssUploader.fileUrl(bean.getAgentImg()))
                        .placeholder(R.mipmap.db_icon_file)
                        .error(R.mipmap.db_icon_file)
                        .into(ivHead);

                helper.setGone(R.id.tvDetails, false);
                helper.setGone(R.id.operLayout, true);
                break;

            case DealtType.AUDIT_MEMBER_JOIN_TEAM_TASK:

                // The head image here comes from the member bean parsed from jsonStr, not from
                // agentImg. If parsing yields null, the method returns before this case changes
                // anything, which leaves the reset state with the operations hidden.
                TeamMembersBean teamMembersBean = JSON.parseObject(bean.getJsonStr(), TeamMembersBean.class);

                if (teamMembersBean == null) return;

                Glide.with(ivHead).
                        load(oss.upload.OssUploader.fileUrl(teamMembersBean.getHeadImg()))
                        .placeholder(R.mipmap.default_head)
                        .into(ivHead);

                helper.setGone(R.id.tvDetails, true);
                helper.setGone(R.id.operLayout, false);
                helper.setGone(R.id.tvRefuse, false);
                helper.setGone(R.id.tvAccept, false);
                helper.setGone(R.id.tvJoinMeeting, true);


                break;
            default:
                ivHead.setImageResource(R.mipmap.db_icon_file);
                break;
        }


    }
}
