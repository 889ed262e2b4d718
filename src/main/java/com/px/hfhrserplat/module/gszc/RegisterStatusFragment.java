/*
 * Shows the review state of a company registration request. Depending on that state it adds a hint
 * text, a button back to the editing step, or the business-license image. The request comes in
 * through the constructor, is stored in the arguments Bundle and is read back in initFromBundle.
 * onViewReady then maps its status to an icon, a text and a color. Tapping the license opens a
 * full-screen image viewer, and tapping next opens RegisterStepThreeFragment with the same
 * request. The host must be SelfCompanyRegisterActivity, because getActivity() is cast to it.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.SelfCompanyStatus;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;

import com.lxj.xpopup.XPopup;
import app.base2.AppBaseFragment;
import app.common.ui.OssImageLoader;

/**
 * 描述： 企业步骤状态
 */
public class RegisterStatusFragment extends AppBaseFragment {

    @BindView(R.id.ivStatusImg)
    public ImageView ivStatusImg;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.tvTipText)
    public TextView tvTipText;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.ivCompanyImg)
    public ImageView ivCompanyImg;
    public SelfCompanyReqBean request;

    /**
     * The empty constructor is used when the system recreates the fragment; request is then
     * restored from the arguments.
     */
    public RegisterStatusFragment() {
    }

    /**
     * Storing the request as a Serializable argument keeps it available after recreation, when
     * only the empty constructor runs.
     */
    public RegisterStatusFragment(SelfCompanyReqBean request) {
        this.request = request;
        Bundle args = new Bundle();
        args.putSerializable("request", request);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Requires that arguments holding "request" were set, as the one-argument constructor
        // does; getArguments() is dereferenced directly.
        request = (SelfCompanyReqBean) getArguments().getSerializable("request");
    }

    @Override
    public void onViewReady() {
        SelfCompanyRegisterActivity activity = (SelfCompanyRegisterActivity) getActivity();
        activity.updateTitleBar(R.string.gtgshzc, false);
        // Turns the raw status value into the enum that supplies the icon, label and text color
        // resource ids used below.
        SelfCompanyStatus companyStatus = SelfCompanyStatus.getTaskStatus(request.getStatus());
        this.ivStatusImg.setImageResource(companyStatus.getIcon());
        this.tvStatus.setText(companyStatus.getText());
        int textColor = getContext().getColor(companyStatus.getTextColor());
        this.tvStatus.setTextColor(textColor);
        // Clearing first means states without a hint, and failures without an opinion, show an
        // empty tip instead of stale text.
        this.tvTipText.setText(null);
        // While awaiting audit or approval, only an informational hint is shown, and the next
        // button is INVISIBLE, so it still keeps its space in the layout.
        if (companyStatus == SelfCompanyStatus.WAIT_BUSINESS_AUDIT
                || companyStatus == SelfCompanyStatus.GS_APPROVAL) {
            this.tvTipText.setText(R.string.zlshzqlyxx);
            this.tvNext.setVisibility(View.INVISIBLE);
        } else if (companyStatus == SelfCompanyStatus.AUDIT_FAIL) {
            SelfCompanyReqBean.AuditMind mind = request.getRegistrationReview();
            // The reviewer's opinion is put into the R.string.audit_mind format only when it is
            // present. Otherwise the tip stays empty, but the button still appears so the user can
            // edit again.
            if (mind != null && !TextUtils.isEmpty(mind.getReviewResultOpinion())) {
                String hint = getString(R.string.audit_mind);
                this.tvTipText.setText(String.format(hint, mind.getReviewResultOpinion()));
            }
            this.tvNext.setVisibility(View.VISIBLE);
        } else if (companyStatus == SelfCompanyStatus.APPROVAL_FAIL) {
            SelfCompanyReqBean.ApprovalMind mind = request.getRegistrationApproval();
            // Same rule as the audit failure, using the approval opinion and the
            // R.string.approval_mind format.
            if (mind != null && !TextUtils.isEmpty(mind.getApprovalResultOpinion())) {
                String hint = getString(R.string.approval_mind);
                this.tvTipText.setText(String.format(hint, mind.getApprovalResultOpinion()));
            }
            this.tvNext.setVisibility(View.VISIBLE);
        } else if (companyStatus == SelfCompanyStatus.APPROVAL_PASS) {
            this.tvTipText.setText(R.string.zlsptgddsc);
            this.tvTipText.setGravity(Gravity.CENTER);
            // GONE removes the button from the layout, unlike INVISIBLE in the waiting states.
            this.tvNext.setVisibility(View.GONE);
        } else if (companyStatus == SelfCompanyStatus.FINISH) {
            // The finished state hides every status view and shows only the license image. That
            // image is loaded from the URL built by OssUploader.fileUrl.
            this.ivStatusImg.setVisibility(View.GONE);
            this.tvStatus.setVisibility(View.GONE);
            this.tvTipText.setVisibility(View.GONE);
            this.tvNext.setVisibility(View.GONE);
            this.ivCompanyImg.setVisibility(View.VISIBLE);
            //加载营业执照
            Glide.with(ivCompanyImg).load(oss.upload.OssUploader.fileUrl(request.getBusinessLicense()))
                    .into(ivCompanyImg);
        }
    }


    @OnClick(R.id.ivCompanyImg)
    @SuppressLint("NonConstantResourceId")
    public void onCompanyImgClick() {
        // The viewer gets the raw license value together with an OssImageLoader to load it, and
        // isDestroyOnDismiss(true) releases the popup when it closes.
        new XPopup.Builder(this.activity).isDestroyOnDismiss(true)
                .asImageViewer(
                        this.ivCompanyImg,
                        request.getBusinessLicense(),
                        new OssImageLoader()).show();
    }

    @OnClick(R.id.tvNext)
    @SuppressLint("NonConstantResourceId")
    public void onNextClick() {
        // Going back to step three passes the same request instance, so values already entered
        // stay with it.
        RegisterStepThreeFragment fragment = new RegisterStepThreeFragment(request);
        ((SelfCompanyRegisterActivity) getActivity()).showFragment(fragment);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_status;
    }

}
