/*
 * Lets the user choose which of the selected members signs, marking one of them as leader.
 * initData reads the SelectMember list, picks a default leader and shows the members in
 * SignPersonAdapter, whose rows act as single-choice buttons through selectLeader. Confirming from
 * the title bar returns the list as SignPersonData with RESULT_OK.
 */
package com.px.hfhrserplat.module.edg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 签字人
 */
public class SelectSignPersonActivity extends AppBaseActivity {

    public SignPersonAdapter adapter;
    public ArrayList<MemberBean> selectedMembers;

    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_sign_person;
    }

    @Override
    public void initView() {
        titleBar.setListener(this::handleTitleBarAction);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        selectedMembers = intent.getExtras().getParcelableArrayList("SelectMember");

        // 没有队长时取最后一个角色为 "1" 的成员，否则取第一个
        int leaderIndex = -1;
        // Defaults to 0, so with no leader and no member of role "1" the first member is chosen.
        // The scan stops at the first leader, so roles after it are never checked. Example: roles
        // "2", "1", "1" with no leader gives index 2.
        int firstGLRole = 0;
        for (int i = 0; i < selectedMembers.size(); i++) {
            MemberBean member = selectedMembers.get(i);
            if (member.getLeader() == 1) {
                leaderIndex = i;
                break;
            }
            if ("1".equals(member.getRole())) {
                firstGLRole = i;
            }
        }
        if (leaderIndex == -1) {
            leaderIndex = firstGLRole;
        }

        // Leaves exactly one leader flag set whenever the list is not empty; an empty list ends up
        // with none.
        for (int i = 0; i < selectedMembers.size(); i++) {
            MemberBean member = selectedMembers.get(i);
            if (i == leaderIndex) {
                member.setLeader(1);
            } else {
                member.setLeader(0);
            }
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter = new SignPersonAdapter(selectedMembers));
        adapter.setOnItemClickListener(this::onMemberClick);
    }

    private void onMemberClick(BaseQuickAdapter adapter, View view, int position) {
        this.adapter.selectLeader(position);
    }

    /**
     * Ids 1 and 2 go back without a result. Id 3 sets RESULT_OK with the list before going back.
     * Any other id does nothing.
     */
    private void handleTitleBarAction(View view, int actionId, String title) {
        switch (actionId) {
            case 2:
            case 1:
                break;

            case 3:
                Intent data = new Intent();
                data.putParcelableArrayListExtra("SignPersonData", selectedMembers);
                setResult(Activity.RESULT_OK, data);
                break;

            default:
                return;
        }
        onBackPressed();
    }


    /**
     * 签字人
     */
    public class SignPersonAdapter extends BaseQuickAdapter<MemberBean, BaseViewHolder> {

        public SignPersonAdapter(List<MemberBean> data) {
            super(R.layout.item_select_member, data);
        }

        @Override
        public int getItemViewType(int position) {
            // Each position gets its own view type, so a row's holder is only reused for that same
            // position.
            return position;
        }

        @Override
        public void convert(BaseViewHolder helper, MemberBean item) {
            Glide.with(SelectSignPersonActivity.this.context)
                    .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                    .placeholder(R.mipmap.default_head)
                    .into((ImageView) helper.getView(R.id.iv_image));
            helper.setText(R.id.tv_nick_name, item.getUserName());
            // A null or empty role name falls back to the text 队员.
            String role = TextUtils.isEmpty(item.getRoleName()) ? "队员" : item.getRoleName();
            helper.setText(R.id.tvRole, role);

            CheckBox checkBox = helper.getView(R.id.checkBox);
            // The checkbox mirrors the leader flag and is redrawn after every selectLeader.
            checkBox.setChecked(item.getLeader() == 1);
        }

        /**
         * Clears every flag, sets the tapped one and redraws all rows, so only one leader is
         * marked at a time.
         */
        public void selectLeader(int position) {
            List<MemberBean> data = getData();
            for (MemberBean member : data) {
                member.setLeader(0);
            }
            data.get(position).setLeader(1);
            notifyDataSetChanged();
        }

    }

}
