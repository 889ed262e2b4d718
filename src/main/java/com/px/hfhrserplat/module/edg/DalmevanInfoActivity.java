/*
 * Shows one dalmevan's details, fetched through DalmevanMemberPresenter with the dalmevan_id
 * intent extra. The presenter answers through the DalmevanMemberView callbacks. showDalmevanInfo
 * stores the result in dalmevanInfo and fills the header and both lists. A tap on a member avatar
 * asks the presenter for that member, whose details arrive in showMemberInfo. The member adapter
 * and showMemberInfo both read dalmevanInfo, so both rely on showDalmevanInfo having run first.
 */
package com.px.hfhrserplat.module.edg;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DalmevanAuthStatus;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;

import app.base2.AppBaseActivity;
import app.common.ui.AppConfig;
import app.presenter.team.DalmevanMemberPresenter;
import app.presenter.team.DalmevanMemberView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Read-only view of a dalmevan: header, status, work types and members. Tapping a member's avatar
 * loads and shows that member's details.
 */
public class DalmevanInfoActivity extends AppBaseActivity<DalmevanMemberPresenter> implements DalmevanMemberView {
    @BindView(R.id.memberListView)
    public RecyclerView memberListView;
    @BindView(R.id.workTypeListView)
    public DalmevanWorkTypeView workTypeListView;
    @BindView(R.id.ivHead)
    public RoundedImageView ivHead;
    @BindView(R.id.tvAddress)
    public TextView tvAddress;
    @BindView(R.id.tvEdgName)
    public TextView tvEdgName;
    @BindView(R.id.tvStatus)
    public TextView tvStatus;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvMemberNumber)
    public TextView tvMemberNumber;
    /**
     * Last dalmevan received from the presenter. showMemberInfo reads it for the team name, and
     * the member adapter reads it to mark the creator.
     */
    public DalmevanInfoBean dalmevanInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_info;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // The dalmevan_id extra is required to load anything.
        String dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        presenter.loadDalmevanInfo(dalmevanId);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanInfo(DalmevanInfoBean bean) {
        // Stored before anything else so the adapter built by bindMemberList further down can
        // compare each member against the creator.
        dalmevanInfo = bean;
        Glide.with(this)
                .load(oss.upload.OssUploader.fileUrl(bean.getLogo()))
                .placeholder(AppConfig.getDefaultTeamHeadRes())
                .into(ivHead);
        tvEdgName.setText(bean.getDalmevanName());
        tvAddress.setText(bean.getAdCode());
        // Only AUTH_SUCCESS shows the status badge. Review and failure hide it, and any other
        // status leaves its visibility as it was.
        if (bean.getStatus() == DalmevanAuthStatus.AUTH_REVIEW) {
            ivStatus.setVisibility(View.GONE);
        } else if (dalmevanInfo.getStatus() == DalmevanAuthStatus.AUTH_SUCCESS) {
            ivStatus.setVisibility(View.VISIBLE);
        } else if (dalmevanInfo.getStatus() == DalmevanAuthStatus.AUTH_FAIL) {
            ivStatus.setVisibility(View.GONE);
        }

        // dalmevanStatus 0 shows free, and any other value shows busy.
        tvStatus.setText(dalmevanInfo.getDalmevanStatus() == 0 ? R.string.free : R.string.busy);

        // The count is the member list length, so a list of 4 members shows 4 followed by the
        // fixed suffix.
        tvMemberNumber.setText(dalmevanInfo.getMemberList().size() + "人");

        workTypeListView.setWorkTypes(bean.getWorkTypeList());
        bindMemberList(dalmevanInfo.getMemberList());
    }

    @Override
    public void showMemberInfo(MemberInfoBean member) {
        // The label is set on the bean before the dialog is built, because the dialog receives
        // this bean. It joins the prefix chosen by isLeader with the dalmevan's name.
        member.setLeaderText((member.isLeader() ? "队长 | " : "队员 | ") + dalmevanInfo.getDalmevanName());
        // The popup is destroyed on dismiss, so each avatar tap builds a new dialog.
        new XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(context, member))
                .show();
    }

    /**
     * Builds a new adapter on every call, replacing the old one, and routes taps on a row's avatar
     * image to handleMemberAction.
     */
    public final void bindMemberList(List<MemberInfoBean> list) {
        DalmevanMemberAdapter adapter = new DalmevanMemberAdapter(list);
        memberListView.setLayoutManager(new LinearLayoutManager(context));
        memberListView.setAdapter(adapter);

        // Child clicks reach the listener only for registered ids, so without this line the
        // listener below never runs.
        adapter.addChildClickViewIds(R.id.iv_image);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            handleMemberAction(adapter, adapter1, view, position);
        });
    }

    private void handleMemberAction(DalmevanMemberAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Looks the member up in the adapter's own data by the tapped position.
        MemberInfoBean bean = adapter.getData().get(position);
        int viewId = view.getId();
        if (viewId == R.id.iv_image) {
            //查看详情
            presenter.loadMemberInfo(bean.getAccountId());
        }
    }

    @Override
    public DalmevanMemberPresenter createPresenter() {
        return new DalmevanMemberPresenter(this);
    }

    @Override
    public void onDalmevanStatusChanged() {

    }

    @Override
    public void onMemberRemoved(int position) {

    }

    @Override
    public void showWorkTypeStatus(DalmevanWorkTypeStatus status) {

    }

    /**
     * Binds each member row: the avatar from the stored file key with a default head placeholder,
     * the name and role, and a delete icon that stays hidden on this read-only screen. tvDZ is
     * shown only for the member whose account id equals the dalmevan's creator.
     */
    public class DalmevanMemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {
        public DalmevanMemberAdapter(List<MemberInfoBean> list) {
            super(R.layout.rv_team_two_bottom_list_layout, list);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean item) {
            Glide.with(context)
                    .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tvName, item.getUserName());
            helper.setText(R.id.tvZW, item.getRole());
            helper.setVisible(R.id.ivDel, false);
            helper.setVisible(R.id.tvDZ, item.getAccountId().equals(dalmevanInfo.getCreator()));
        }
    }
}
