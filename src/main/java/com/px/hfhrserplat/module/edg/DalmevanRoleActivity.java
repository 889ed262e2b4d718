/*
 * Lets the user give each member in a list a role or remove the member, sending each action to the
 * presenter and changing the list only when the presenter calls back. The member list is parsed
 * from the intent into memberAdapter, so initData relies on initView having already created the
 * adapter. roles stays null until showRoles delivers them, and until then the role picker does
 * nothing. The adapter position chosen at tap time is passed through the presenter and returned in
 * onRoleAssigned or onAccountRemoved. Each of those callbacks updates the row and posts a
 * TeamEvent on EventBus.
 */
package com.px.hfhrserplat.module.edg;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import app.base2.AppBaseActivity;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.MemberInfoBean;
import com.px.hfhrserplat.bean.response.RoleBean;
import app.common.ui.PickerHelper;
import app.presenter.team.RolePresenter;
import app.presenter.team.RoleView;
import com.px.hfhrserplat.widget.dialog.TipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for assigning roles to dalmevan members or removing them. The member list arrives in the
 * intent as JSON and the roles come from the presenter.
 */
public class DalmevanRoleActivity extends AppBaseActivity<RolePresenter> implements RoleView {
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    /**
     * Created in initView. Its data list is the one that onRoleAssigned edits in place and
     * onAccountRemoved shrinks.
     */
    public MemberAdapter memberAdapter;
    /**
     * The index into this list is the selectType sent to assignRole and handed back in
     * onRoleAssigned, so the list must not be reordered while an assignment is pending.
     */
    public List<RoleBean> roles;
    @BindView(R.id.ivSearch)
    public FrameLayout ivSearch;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    public RecyclerView rvList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dalmevan_role;
    }

    @Override
    public void initData() {
        // getExtras() returns null when the intent carries no extras, and this line then throws,
        // so the caller must supply the "MemberList" JSON.
        List<MemberInfoBean> list = JSON.parseArray(getIntent().getExtras().getString("MemberList"), MemberInfoBean.class);
        memberAdapter.setList(list);
        // Roles arrive later through showRoles. Until then, tapping a role button is ignored by
        // the guard in showRolePicker.
        presenter.loadRoles();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(memberAdapter = new MemberAdapter());
        // Only these two child ids reach the listener below. Any other child view of the row is
        // not routed to it.
        memberAdapter.addChildClickViewIds(R.id.tvInvitation, R.id.ivDel);
        memberAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tvInvitation) {
                    showRolePicker(position);
                } else if (view.getId() == R.id.ivDel) {
                    confirmRemoveMember(position);
                }
            }
        });

        // The listener returns true for every action, not only search, so every editor action from
        // this field is consumed here. Focus is cleared before the search runs.
        edtSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                edtSearch.clearFocus();
                onSearch();
            }
            return true;
        });
    }

    /**
     * The member is read now, so confirming the dialog later still uses this row's dalmevan and
     * account ids. The position is sent along so onAccountRemoved can remove the same row.
     */
    public final void confirmRemoveMember(int position) {
        MemberInfoBean memberInfoBean = memberAdapter.getData().get(position);
        new TipDialog(context).setContent(getString(R.string.qdscdym)).setListener(new TipDialog.OnTipConfirmListener() {
            @Override
            public void onConfirm(View v) {
                presenter.removeAccountFromDalmevan(position, memberInfoBean.getDalmevanId(), memberInfoBean.getAccountId());
            }
        }).show();
    }

    /**
     * 选择角色
     */
    public final void showRolePicker(int position) {
        if (roles == null) return;
        MemberInfoBean memberInfoBean = memberAdapter.getData().get(position);
        //选择标识
        int type = 0;
        List<String> optionsItems = new ArrayList<>();
        for (int i = 0; i < roles.size(); i++) {
            RoleBean roleBean = roles.get(i);
            optionsItems.add(roleBean.getName());
            if (!TextUtils.isEmpty(memberInfoBean.getRole()) && memberInfoBean.getRole().equals(roleBean.getName())) {
                type = i;
            }
        }
        PickerHelper picker = new PickerHelper(this);
        picker.showOptionPicker(optionsItems, type);
        picker.setOptionListener(new PickerHelper.OptionSelectListener() {
            @Override
            public void onOptionSelected(String option, int selectType) {
                // selectType is the picked index in optionsItems, which was built in the same
                // order as roles, so it maps straight to the role id.
                presenter.assignRole(position, selectType, memberInfoBean.getDalmevanId(), memberInfoBean.getAccountId(), roles.get(selectType).getId());
            }
        });
    }

    @OnClick(R.id.ivSearch)
    public void onSearch() {
        String keyword = edtSearch.getText().toString();

    }

    @Override
    public void showRoles(List<RoleBean> data) {
        roles = data;
    }

    @Override
    public void onRoleAssigned(int position, int selectType) {
        // The role name is looked up again by the index the presenter echoed back, which assumes
        // roles has not changed since the picker was shown.
        memberAdapter.getData().get(position).setRole(roles.get(selectType).getName());
        memberAdapter.notifyItemChanged(position);
        // Tells other screens that the dalmevan changed.
        EventBus.getDefault().post(new TeamEvent().updateEdg());
    }

    @Override
    public void onAccountRemoved(int position) {
        // Removal and notification must use the same position. The range update rebinds the rows
        // after the removed one, whose positions shifted. With 5 members and position 1 removed, 4
        // remain and the range is (1, 3).
        memberAdapter.getData().remove(position);
        memberAdapter.notifyItemRemoved(position);
        memberAdapter.notifyItemRangeChanged(position, memberAdapter.getData().size() - position);
        EventBus.getDefault().post(new TeamEvent().updateEdg());
    }

    @Override
    public RolePresenter createPresenter() {
        return new RolePresenter(this);
    }

    public class MemberAdapter extends BaseQuickAdapter<MemberInfoBean, BaseViewHolder> {

        public MemberAdapter() {
            super(R.layout.item_dalmevan_set_role);
        }

        @Override
        public void convert(BaseViewHolder helper, MemberInfoBean item) {
            // The stored image key is turned into a URL by OssUploader. The default head shows
            // while the image loads or when it is missing.
            Glide.with(DalmevanRoleActivity.this.context).load(oss.upload.OssUploader.fileUrl(item.getHeadImg())).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.ivHead));
            helper.setText(R.id.tvName, item.getUserName());
            helper.setText(R.id.tvWorkType, item.getRole());
            // Leaders get no delete icon, so this screen cannot remove them.
            helper.setVisible(R.id.ivDel, !item.isLeader());
        }
    }
}
