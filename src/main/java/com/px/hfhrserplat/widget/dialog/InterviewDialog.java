/*
 * Shows one interview invitation in a centered popup and turns its button clicks into calls on an
 * InterviewActionListener. The logos, company name, date, task text and status-dependent labels
 * come from an InterviewBean. onCreate finds the views and wires the clicks, then calls bindData,
 * which writes to those view fields and so must run after the lookups. bindData and onClick both
 * map the bean's interview status through InterviewStatus.getStatus, so the labels shown and the
 * listener call a click makes come from the same status. The dialog changes no data itself; each
 * action is carried out by the listener.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.InterviewStatus;
import com.px.hfhrserplat.bean.response.InterviewBean;

import com.lxj.xpopup.util.XPopupUtils;

@SuppressLint("ViewConstructor")
public class InterviewDialog extends CenterPopupView implements View.OnClickListener {
    /**
     * Read when the views are bound and again on every click, so replacing it after onCreate
     * changes which listener call a click makes but not the text already shown.
     */
    public InterviewBean interview;
    /**
     * Must be non-null, because onClick calls it without a null check whenever a click reaches a
     * listener call.
     */
    public final InterviewActionListener listener;

    public TextView companyNameView;
    public TextView timeView;
    public TextView taskView;
    public TextView yqmsView;

    public ImageView closeButton;
    public RoundedImageView companyLogoView;
    public RoundedImageView userLogoView;
    public TextView acceptButton;
    public TextView refuseButton;

    public InterviewDialog(Context context, InterviewBean interview, InterviewActionListener listener) {
        super(context);
        this.interview = interview;
        this.listener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        companyLogoView = findViewById(R.id.ivCompanyLogo);
        userLogoView = findViewById(R.id.ivUserLogo);
        companyNameView = findViewById(R.id.tvCompanyName);
        timeView = findViewById(R.id.tvTime);
        taskView = findViewById(R.id.tvTask);
        yqmsView = findViewById(R.id.tvYqms);
        closeButton = findViewById(R.id.ivClose);
        acceptButton = findViewById(R.id.btnAccept);
        refuseButton = findViewById(R.id.btnRefuse);
        closeButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        taskView.setOnClickListener(this);
        // Runs last so that every view field bindData writes to has already been found.
        bindData();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_accept_interview;
    }

    @Override
    public int getMaxWidth() {
        // The width is 0.9 times the value from XPopupUtils.getAppWidth, truncated to an int. For example, 1080
        // gives 972.
        return (int) (XPopupUtils.getAppWidth(getContext()) * 0.9f);
    }

    @SuppressLint("SetTextI18n")
    public final void bindData() {
        // The company logo URL is a fixed prefix plus the bean's logo value, while the user image
        // goes through OssUploader.fileUrl; each image shows its placeholder while loading.
        Glide.with(companyLogoView).load("http://oss.example/" + interview.getCompanyLogo())
                .placeholder(R.mipmap.icon_app_lauch).into(companyLogoView);
        Glide.with(userLogoView).load(oss.upload.OssUploader.fileUrl(interview.getHeadImage()))
                .placeholder(R.mipmap.default_head).into(userLogoView);
        companyNameView.setText(interview.getCompanyName());
        timeView.setText(interview.getInterviewDate());
        // The post name and cost are joined by a full-width comma, with the rmb string appended,
        // and that single string fills the msgw format; for post "Driver" and cost 200 the
        // argument is "Driver，200" followed by the rmb text.
        taskView.setText(String.format(getContext().getString(R.string.msgw),
                interview.getPostName() + "，" + interview.getCost() + getContext().getString(R.string.rmb)));
        // A status that matches none of the branches, including a null result, leaves the texts
        // and visibility as the layout defines them.
        InterviewStatus status = InterviewStatus.getStatus(interview.getInterviewStatus());
        if (status == InterviewStatus.PENDING) {
            yqmsView.setText(R.string.yqnzxms);
            acceptButton.setText(R.string.jsms);
            refuseButton.setText(R.string.jjms);
        } else if (status == InterviewStatus.WAIT) {
            yqmsView.setText(R.string.nnline_interview);
            acceptButton.setText(R.string.jrmsj);
            refuseButton.setText(R.string.qxms);
        } else if (status == InterviewStatus.PROGRESS) {
            yqmsView.setText(R.string.nnline_interview);
            acceptButton.setText(R.string.jrmsj);
            refuseButton.setVisibility(View.GONE);
        } else if (status == InterviewStatus.COMPLETE) {
            yqmsView.setText(R.string.msjs);
            acceptButton.setText(R.string.gb);
            refuseButton.setVisibility(View.GONE);
        } else if (status == InterviewStatus.OVERTIME) {
            yqmsView.setText(R.string.cswcl);
            acceptButton.setText(R.string.gb);
            refuseButton.setVisibility(View.GONE);
        } else if (status == InterviewStatus.REFUSED) {
            yqmsView.setText(R.string.jjms);
            acceptButton.setText(R.string.gb);
            refuseButton.setVisibility(View.GONE);
        } else if (status == InterviewStatus.CANCEL) {
            yqmsView.setText(R.string.qxms);
            acceptButton.setText(R.string.gb);
            refuseButton.setVisibility(View.GONE);
        } else if (status == InterviewStatus.STOP) {
            yqmsView.setText(R.string.mszz);
            acceptButton.setText(R.string.gb);
            refuseButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Close, accept and refuse all reach dismiss below, whether or not a listener method was
        // called.
        if (v.getId() == R.id.ivClose) {
            // closing only dismisses the dialog
        } else if (v.getId() == R.id.btnAccept) {
            // Accept calls acceptInterview while PENDING and enterRoom while WAIT or PROGRESS; for
            // any other status it makes no listener call and only dismisses.
            InterviewStatus status = InterviewStatus.getStatus(interview.getInterviewStatus());
            if (status == InterviewStatus.PENDING) {
                listener.acceptInterview(interview.getId());
            } else if (status == InterviewStatus.WAIT) {
                listener.enterRoom(interview.getRoomId(), interview.getUserName());
            } else if (status == InterviewStatus.PROGRESS) {
                listener.enterRoom(interview.getRoomId(), interview.getUserName());
            }
        } else if (v.getId() == R.id.btnRefuse) {
            // Refuse calls refuseInterview while PENDING and cancelInterview while WAIT.
            InterviewStatus status = InterviewStatus.getStatus(interview.getInterviewStatus());
            if (status == InterviewStatus.PENDING) {
                listener.refuseInterview(interview.getId());
            } else if (status == InterviewStatus.WAIT) {
                listener.cancelInterview(interview.getId());
            } else if (status == InterviewStatus.PROGRESS) {
                listener.enterRoom(interview.getRoomId(), interview.getUserName());
            }
        } else {
            // The task text, and any other view with this listener, returns before dismiss.
            if (v.getId() == R.id.tvTask) {
                listener.showTask(interview.getTaskId());
            }
            // other clicks keep the dialog open
            return;
        }
        dismiss();
    }

    /**
     * Callbacks the host implements; the ids, room id and user name are passed straight from the
     * bound InterviewBean.
     */
    public interface InterviewActionListener {
        void acceptInterview(String id);

        void refuseInterview(String id);

        void cancelInterview(String id);

        void enterRoom(String roomId, String name);

        void showTask(String taskId);
    }
}
