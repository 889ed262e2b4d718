/*
 * Shows one clock-in record without editing. initData reads a task id and a clock-in id from the
 * launching intent and asks the presenter for that record. The presenter answers through
 * showClockInDetail, which fills the task name, both addresses and the clock-in photo, then builds
 * the list of people with their clock-in state. The other ClockInView callbacks are empty, so only
 * the detail result changes this screen.
 */
package com.px.hfhrserplat.feature.team;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.px.hfhrserplat.bean.response.OssPushBean;

import app.base.BaseActivity;
import app.task.ClockInPresenter;
import app.task.ClockInView;

import java.util.List;

public class ClockInDetailsActivity extends BaseActivity<ClockInPresenter> implements ClockInView {
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.tvClockAddress)
    public TextView tvClockAddress;
    @BindView(R.id.ivClockImg)
    public ImageView ivClockImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clock_in_details;
    }

    @Override
    public void initData() {
        // The keys "TaskId" and "ClockInId" must match the extras the launching screen puts in the
        // intent, or the loaded ids are null.
        String taskId = getIntent().getExtras().getString("TaskId");
        String clockInId = getIntent().getExtras().getString("ClockInId");
        // The clock-in id goes first and the task id second. The result comes back asynchronously
        // through showClockInDetail.
        presenter.loadClockInDetail(clockInId, taskId);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    /**
     * This screen never starts a clock-in or an upload, so these interface callbacks have nothing
     * to do here.
     */
    @Override
    public void onClockInSuccess() {

    }

    @Override
    public void onImagesUploaded(List<OssPushBean> list) {

    }

    @Override
    public void showClockInResult(ClockInBean clockInBean) {

    }

    @Override
    public void showClockInDetail(ClockInBean clockInBean) {
        tvTaskName.setText(clockInBean.getTaskName());
        tvTaskAddress.setText(clockInBean.getTaskAddress());
        tvClockAddress.setText(clockInBean.getClockInAddress());
        // getFilePath holds a relative object path, and the fixed prefix turns it into the full
        // image address.
        Glide.with(this).load("http://oss.sample.example/" + clockInBean.getFilePath()).into(ivClockImg);
        setupPeopleList(clockInBean.getPeopleList());
    }

    /**
     * Every call sets a new layout manager and adapter, so a later load replaces the whole
     * previous list.
     */
    public final void setupPeopleList(List<ClockInBean.PeopleListBean> peopleList) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder>(R.layout.rv_check_message_layout, peopleList) {
            @Override
            public void convert(BaseViewHolder helper, ClockInBean.PeopleListBean item) {
                TextView tvMoneyStatus = helper.getView(R.id.edtMoney);

                // Clears all four compound drawables of the row's edtMoney view so it shows only
                // the status text.
                tvMoneyStatus.setCompoundDrawables(null, null, null, null);
                // Only status 1 selects the ydk string and the first colour. Any other value, such
                // as 0 or an unknown code, selects wdk and the second colour.
                tvMoneyStatus.setText(item.getStatus() == 1 ? R.string.ydk : R.string.wdk);
                tvMoneyStatus.setTextColor(Color.parseColor(item.getStatus() == 1 ? "#61AF0F" : "#FF2525"));
                // The reason field is disabled, so it is read-only. TextUtils.isEmpty treats null
                // and "" alike, so a missing reason hides the field.
                helper.setEnabled(R.id.edtYY, false);
                helper.setText(R.id.tvClockStatus, "");
                helper.setText(R.id.tv_nick_name, item.getAccountName());
                helper.setGone(R.id.edtYY, TextUtils.isEmpty(item.getReason()));
                helper.setText(R.id.edtYY, item.getReason());
                // default_head is shown while the avatar loads.
                Glide.with(ClockInDetailsActivity.this.context).load("http://oss.sample.example/" + item.getHeadImg()).placeholder(R.mipmap.default_head).into((ImageView) helper.getView(R.id.iv_image));
            }
        });
    }
}
