/*
 * Binds each team row: logo, leader avatar, name, address, member count as now/total, and a busy
 * or free status. It also sets an apply button whose state depends on request status and free
 * places, and a horizontal strip of work types that passes taps on to the whole row.
 */
package app.ui.adapter;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TeamListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 战队列表
 */
public class TeamListAdapter extends BaseQuickAdapter<TeamListBean, BaseViewHolder> {
    public TeamListAdapter() {
        super(R.layout.item_dalmevan_list_view);
    }

    @Override
    public void convert(BaseViewHolder helper, TeamListBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        ImageView ivUserHead = helper.getView(R.id.ivUserHead);
        // Logo and head image keys are loaded from the object storage.
        Glide.with(ivHead).load(oss.upload.OssUploader.fileUrl(item.getLogo()))
                .placeholder(R.mipmap.icon_app_lauch).into(ivHead);
        Glide.with(ivUserHead).load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                .placeholder(R.mipmap.default_head).into(ivUserHead);
        // The count reads, for example, 3/10人 when 3 of 10 places are taken.
        helper.setText(R.id.tv_team_name, item.getTeamName())
                .setText(R.id.tvAddress, item.getAddress())
                .setText(R.id.tvCount, item.getNowPeopleNum() + "/" + item.getPeopleNum() + "人")
                .setText(R.id.tvUserName, item.getUserName());

        TextView btnAdd = helper.getView(R.id.btnAdd);
        // Every branch sets enabled, text, color and size, so a recycled view carries none of the
        // previous row's button state.
        if (item.getRequestStatus() == 0) { // 已申请
            btnAdd.setEnabled(false);
            btnAdd.setText(R.string.applyed);
            btnAdd.setTextColor(getContext().getColor(R.color.white90));
            btnAdd.setTextSize(12);
        } else if (item.getRequestStatus() == 1) { // 已加入
            btnAdd.setEnabled(false);
            btnAdd.setText(R.string.added);
            btnAdd.setTextColor(getContext().getColor(R.color.white90));
            btnAdd.setTextSize(12);
        } else { // 未加入
            // With no request and no membership, applying is offered only while places remain:
            // 10/10 shows the full text, disabled.
            if (item.getNowPeopleNum() < item.getPeopleNum()) {
                btnAdd.setEnabled(true);
                btnAdd.setText(R.string.text_add_team);
                btnAdd.setTextColor(getContext().getColor(R.color.color_38B1BF));
                btnAdd.setTextSize(16);
            } else {
                btnAdd.setEnabled(false);
                btnAdd.setText(R.string.team_people_man);
                btnAdd.setTextColor(getContext().getColor(R.color.white90));
                btnAdd.setTextSize(12);
            }
        }

        // The status label is made visible on every bind. Status 1 reads busy in one color, and
        // any other value reads free in another.
        helper.setGone(R.id.tvTeamStatus, false)
                .setText(R.id.tvTeamStatus, item.getTeamStatus() == 1 ? R.string.busy : R.string.free)
                .setTextColorRes(R.id.tvTeamStatus, item.getTeamStatus() == 1 ? R.color.color_ffa846 : R.color.color_38B1BF);
        // When getSelfTeam() is 1 the button is hidden with INVISIBLE, so it keeps its space in
        // the layout.
        btnAdd.setVisibility(item.getSelfTeam() == 1 ? View.INVISIBLE : View.VISIBLE);

        // 战队作业内容
        bindWorkTypes(helper,item.getTeamWorkTypeList());
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void bindWorkTypes(BaseViewHolder helper, List<String> list) {
        RecyclerView recyclerView = helper.getView(com.welvarex.card.R.id.recyclerView);
        // Horizontal scrolling is switched off, so the strip stays still and its items lie in a
        // single row.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        // A fresh adapter on every bind shows just this team's work types.
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dalmevan_list_indutry_text, list) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(com.welvarex.card.R.id.tvText, item);
            }
        });
        // 手指抬起时把点击交给整个条目
        recyclerView.setOnTouchListener((v, event) -> {
            // Only the lift of the finger counts as a click on the row. Returning false leaves the
            // event unconsumed for the strip.
            if (event.getAction() == MotionEvent.ACTION_UP){
                helper.itemView.performClick();
            }
            return false;
        });
    }
}
