package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.InterviewStatus;
import com.px.hfhrserplat.bean.response.InterviewBean;

import app.common.ui.DistanceFormatter;

/**
 * @description 面试记录适配器
 */
public class InterviewRecordAdapter extends BaseMultiItemQuickAdapter<InterviewBean, BaseViewHolder> {


    /**
     * isGone and line keep the state of the last convert call; spacers and dividers are worked
     * out from neighbouring positions, so the result does not depend on binding order.
     */
    public boolean isGone = true;
    public View line;

    public InterviewRecordAdapter() {
        super();
        addItemType(0, R.layout.item_interview_record_title);
        addItemType(1, R.layout.item_interview_record);
    }

    @Override
    public void convert(BaseViewHolder helper, InterviewBean item) {
        // View types 0 (date title) and 1 (record) must match the ids passed to addItemType.
        if (helper.getItemViewType() == 0) {
            helper.setText(R.id.tvTitle, item.getInterviewDateYmd());
            // The record directly below a title hides its top spacer, and the record directly
            // above a title hides its divider; both are handled when the record is bound.
            isGone = false;

        } else if (helper.getItemViewType() == 1) {
            int position = helper.getBindingAdapterPosition();
            helper.setGone(R.id.topView, position > 0 && getItemViewType(position - 1) == 0);
            isGone = true;

            line = helper.getView(R.id.line);
            // The last row and a row directly above a title hide their divider.
            line.setVisibility(position == getItemCount()-1 || getItemViewType(position + 1) == 0 ? View.INVISIBLE : View.VISIBLE);

            ImageView ivImage = helper.getView(R.id.ivImage);
            Glide.with(ivImage).load("http://osstest.example/" + item.getCompanyLogo())
                    .placeholder(R.mipmap.icon_app_lauch).into(ivImage);
            helper.setText(R.id.tvName, item.getPostName());
            helper.setText(R.id.tvPrice, DistanceFormatter.formatKilometerRange(item.getCostStart(), item.getCostEnd()));
            helper.setText(R.id.tvCompanyName, item.getCompanyName());
            helper.setText(R.id.tvTime, item.getInterviewDateHm());
            InterviewStatus interviewStatus = InterviewStatus.getStatus(item.getInterviewStatus());
            helper.setText(R.id.tvStatus, interviewStatus.getText());

            // PENDING shows refuse and accept. WAIT and PROGRESS show only join-meeting and return
            // early. Every other status hides all three buttons.
            switch (interviewStatus) {
                case PENDING -> {
                    helper.setGone(R.id.tvRefuse, false);
                    helper.setGone(R.id.tvAccept, false);
                }
                case WAIT, PROGRESS -> {
                    helper.setGone(R.id.tvRefuse, true);
                    helper.setGone(R.id.tvAccept, true);
                    helper.setGone(R.id.tvJoinMeeting, false);
                    return;
                }
                default -> {
                    helper.setGone(R.id.tvRefuse, true);
                    helper.setGone(R.id.tvAccept, true);
                }
            }
            helper.setGone(R.id.tvJoinMeeting, true);
        }
    }
}
