package com.px.hszserplat.widget;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.CenterPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.response.TeamMembersBean;

import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/**
 * Popup that shows one TeamMembersBean parsed from taskJson and collects a money amount.
 */
public class MemberJoinTaskDialog extends CenterPopupView implements View.OnClickListener {

    public EditText moneyEdit;
    public OnInputConfirmListener confirmListener;
    public String taskJson;

    public MemberJoinTaskDialog(Context context, String taskJson) {
        super(context);
        this.taskJson = taskJson;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_member_join_task;

    }

    @Override
    public void onCreate() {
        super.onCreate();
        moneyEdit = findViewById(R.id.edtMoney);
        TextView taskNameView = findViewById(R.id.tvTaskName);
        TextView taskCodeView = findViewById(R.id.tvTaskCode);
        TextView nameView = findViewById(R.id.tvName);
        RoundedImageView headImageView = findViewById(R.id.ivHeadImg);
        findViewById(R.id.tvCancel).setOnClickListener(this);
        findViewById(R.id.tvConfirm).setOnClickListener(this);
        // Parsing runs every time onCreate() runs. taskJson must hold a TeamMembersBean object, because
        // the fields are read without a null check.
        TeamMembersBean teamMembersBean = JSON.parseObject(taskJson, TeamMembersBean.class);
        nameView.setText(teamMembersBean.getUserName());
        taskNameView.setText(teamMembersBean.getTaskName());
        // The formatted string is rendered as HTML, so the apply_task_code resource may carry
        // markup around the code.
        taskCodeView.setText(Html.fromHtml( String.format(getContext().getString(R.string.apply_task_code),teamMembersBean.getTaskCode())));
        // The image URL is getHeadImg()'s in the object storage. default_head shows until
        // the load completes.
        Glide.with(headImageView).
                load(oss.upload.OssUploader.fileUrl(teamMembersBean.getHeadImg())).
                placeholder(R.mipmap.default_head).
                into(headImageView);
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both reach dismiss(), while other views return first.
        if (v.getId() == R.id.tvCancel) {
        } else if (v.getId() == R.id.tvConfirm) {
            // The raw field text is passed through unparsed, so it may be empty. moneyEdit is only
            // assigned in onCreate().
            if (confirmListener != null)
                confirmListener.onConfirm(moneyEdit.getText().toString());
        } else {
            return;
        }
        dismiss();
    }

    public void setConfirmListener(OnInputConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }
}
