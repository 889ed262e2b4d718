/*
 * Loads one dalmevan through WarbandInfoPresenter using the dalmevan_id extra. When
 * showDalmevanInfo is called back, it fills the header, status, member count, work types and
 * member list. Tapping a member's image asks the presenter for that member, and showMemberInfo
 * opens the result in an XPopup dialog. The dalmevanInfo field set by showDalmevanInfo is read
 * later by showMemberInfo and by the adapter's captain badge, so both depend on the info having
 * arrived first. onRefresh, onMemberRemoved and showDalmevanWorkType do nothing here.
 */
package com.px.hfhrserplat.feature.edg;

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
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.widget.DalmevanWorkTypeView;
import com.px.hfhrserplat.widget.dialog.MemberInfoDialog;

import app.base.BaseActivity;
import app.common.ui.AppConfig;
import com.app.core.module.warband.WarbandInfoPresenter;
import com.app.core.module.warband.WarbandInfoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * Read-only view of a dalmevan: header, status, work types and members, with a dialog for each
 * member.
 */
public class DalmevanInfoActivity extends BaseActivity<WarbandInfoPresenter> implements WarbandInfoView {

    @BindView(R.id.ivHead)
    RoundedImageView ivHead;
    @BindView(R.id.tvEdgName)
    TextView tvEdgName;
    @BindView(R.id.ivStatus)
    ImageView ivStatus;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    @BindView(R.id.tvMemberNumber)
    TextView tvMemberNumber;
    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.memberListView)
    RecyclerView memberListView;
    @BindView(R.id.workTypeListView)
    DalmevanWorkTypeView workTypeListView;

    /**
     * Last info passed to showDalmevanInfo, and null until that first call.
     */
    private DalmevanInfoBean dalmevanInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_info;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);

        // The launching intent must carry extras with dalmevan_id.
        String dalmevanId = getIntent().getExtras().getString("dalmevan_id");
        // The screen stays unfilled until the presenter calls showDalmevanInfo with the result.
        presenter.loadDalmevanInfo(dalmevanId);
    }

    @Override
    public void onRefresh() {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showDalmevanInfo(DalmevanInfoBean dalmevanInfo) {
        this.dalmevanInfo = dalmevanInfo;
        // The logo path is appended to the CDN base, and the default team head shows while the
        // image loads.
        Glide.with(this)
                .load("http://cdn.example/" + dalmevanInfo.getLogo())
                .placeholder(AppConfig.getDefaultTeamHeadRes())
                .into(ivHead);
        tvEdgName.setText(dalmevanInfo.getDalmevanName());
        tvAddress.setText(dalmevanInfo.getAdCode());

        // Status 1 shows ivStatus and 0 or 2 hide it. Any other value leaves its visibility as it
        // was.
        if(dalmevanInfo.getStatus() ==0){
            ivStatus.setVisibility(View.GONE);
        }else if(dalmevanInfo.getStatus() ==1){
            ivStatus.setVisibility(View.VISIBLE);
        }else if(dalmevanInfo.getStatus() ==2){
            ivStatus.setVisibility(View.GONE);
        }

        // dalmevanStatus 0 means free, and any other value shows busy.
        tvStatus.setText(dalmevanInfo.getDalmevanStatus() == 0 ? R.string.free : R.string.busy);

        // The count is the member list size with 人 appended, so it always matches the rows shown
        // below.
        tvMemberNumber.setText(dalmevanInfo.getMemberList().size() + "人");
        workTypeListView.setWorkTypes(dalmevanInfo.getWorkTypeList());
        setupMemberList(dalmevanInfo.getMemberList());
    }

    @Override
    public void showMemberInfo(MemberInfoBean bean) {
        // Dialog label is the role prefix followed by the dalmevan name.
        bean.setLeaderText((bean.isLeader() ? "队长 | " : "队员 | ") + dalmevanInfo.getDalmevanName());
        // Drag is enabled and the popup is destroyed on dismiss, so each tap builds a fresh
        // MemberInfoDialog.
        new XPopup.Builder(context)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(new MemberInfoDialog(context, bean))
                .show();
    }

    @Override
    public void onMemberRemoved(int userId) {

    }

    @Override
    public void showDalmevanWorkType(DalmevanWorkTypeStatus status) {

    }

    @Override
    public WarbandInfoPresenter createPresenter() {
        return new WarbandInfoPresenter(this);
    }

    private void setupMemberList(List<MemberInfoBean> members) {
        MemberListAdapter adapter = new MemberListAdapter(members);
        memberListView.setLayoutManager(new LinearLayoutManager(context));
        memberListView.setAdapter(adapter);
        // Only the iv_image child is registered for clicks, so onMemberChildClick receives taps on
        // the avatar alone.
        adapter.addChildClickViewIds(R.id.iv_image);
        // The typed adapter is passed along with the library's untyped one, so the handler can
        // read MemberInfoBean data without a cast.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onMemberChildClick(adapter, adapter1, view, position));
    }

    private void onMemberChildClick(MemberListAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        List<MemberInfoBean> memberBeans = adapter.getData();
        MemberInfoBean memberBean = memberBeans.get(position);
        //查看用户
        if (view.getId() == R.id.iv_image) {
            // The loaded member comes back through showMemberInfo.
            presenter.loadMemberInfo(memberBean.getAccountId());
        }
    }

    /**
     * An inner class, so convert can read dalmevanInfo for the captain badge.
     */
    private class MemberListAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public MemberListAdapter(List<MemberInfoBean> data) {
            super(R.layout.rv_team_two_bottom_list_layout, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean item) {
            Glide.with(context)
                    .load("http://cdn.example/" + item.getHeadImg())
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tvName, item.getUserName());
            helper.setText(R.id.tvZW, item.getRole());
            // The delete icon is hidden in every row, because this screen only views members.
            helper.setVisible(R.id.ivDel, false);

            //战队创建者显示队长标识
            helper.setVisible(R.id.tvDZ, item.getAccountId().equals(dalmevanInfo.getCreator()));
        }
    }
}
