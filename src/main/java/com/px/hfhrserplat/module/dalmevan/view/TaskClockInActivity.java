/*
 * Lets a user clock a team in on a task: it loads the member roster, tracks the device location,
 * takes a photo and submits everything together. Location starts at init and on each refresh.
 * Address updates arrive as bus events, and the last fix is read from the LocationPresenter
 * singleton at submit time. The adapter's rows are the working state: remarks and merged statuses
 * are written into them, and the submission is built from them. Submission needs a photo first,
 * and a successful submit closes the screen after a short delay.
 */
package com.px.hfhrserplat.module.dalmevan.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.px.hfhrserplat.widget.dialog.MultilineInputDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.ClickUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.task.presenter.ClockInPresenter;
import app.task.presenter.ClockInView;
import app.common.ui.GlideImageEngine;
import app.ui.adapter.ClockInMemberAdapter;
import com.px.hfhrserplat.location.LocationPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

public class TaskClockInActivity extends AppBaseActivity<ClockInPresenter> implements ClockInView {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.tvLocationAddress)
    public TextView tvLocationAddress;
    @BindView(R.id.ivClockImg)
    public ImageView ivClockImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public ClockInMemberAdapter clockInAdapter;
    public int teamMemberType;
    public String taskId;
    /**
     * Stays empty until the camera returns a photo. Submit refuses to proceed while it is empty.
     */
    public String clockImagePath;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_outsourcing_task_clock_in;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        bindTitleBar(R.id.titleBar);

        teamMemberType = getIntent().getExtras().getInt("team_member_type");
        teamId = getIntent().getExtras().getString("teamId");
        taskId = getIntent().getExtras().getString("task_id");

        initRecyclerView();
        // Location is started alongside the roster load so an address and a fix are usually
        // available by the time the user submits.
        presenter.loadClockIn(teamMemberType, teamId, taskId);
        LocationPresenter.getInstance().startLocation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    public void showError(int code, String msg) {
        super.showError(code, msg);
        refreshLayout.finishRefresh();
    }

    @Override
    public void showClockIn(ClockInBean response) {
        refreshLayout.finishRefresh();
        tvTaskName.setText(response.getTaskName());
        tvTaskAddress.setText(response.getTaskAddress());
        // Replaces all rows, so any remarks or merged statuses entered before a refresh are
        // discarded.
        clockInAdapter.setList(response.getPeopleList());
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public void showPeopleList(List<ClockInBean.PeopleListBean> peopleList) {
        // Merges incoming statuses into the existing rows by accountId. Rows with no match keep
        // their status, and incoming entries with no row are ignored. For example, with rows A and
        // B and an incoming list holding only B with status 1, only B changes.
        List<ClockInBean.PeopleListBean> allList = clockInAdapter.getData();
        for (ClockInBean.PeopleListBean bean : allList) {
            for (ClockInBean.PeopleListBean peopleBean : peopleList) {
                if (bean.getAccountId().equals(peopleBean.getAccountId())) {
                    bean.setStatus(peopleBean.getStatus());
                    break;
                }
            }
        }
        // A full notify is used because rows were changed in place and any of them may differ.
        clockInAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSubmitSuccess() {
        ToastUtils.showToastText(getString(R.string.clockin_success));
        // The 500 ms delay leaves the toast visible before the screen closes.
        tvTaskAddress.postDelayed(this::finish, 500);
    }

    public final void initRecyclerView() {
        clockInAdapter = new ClockInMemberAdapter();
        clockInAdapter.addChildClickViewIds(R.id.tvEnterRemark);
        clockInAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tvEnterRemark) {
                ClockInBean.PeopleListBean bean = clockInAdapter.getItem(position);
                // The entered text is stored on the row's bean, which the submit step later reads.
                new MultilineInputDialog(context).setTitle(getString(R.string.dkbz)).setListener(reason -> updateReason(bean, position, reason)).show();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(clockInAdapter);
        // A pull refresh reloads the roster from the server and restarts location.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            presenter.loadClockIn(teamMemberType, teamId, taskId);
            LocationPresenter.getInstance().startLocation();
        });

    }

    /**
     * Writes the remark into the bean and redraws only that row.
     */
    private void updateReason(ClockInBean.PeopleListBean bean, int position, String reason) {
        bean.setReason(reason);
        clockInAdapter.notifyItemChanged(position);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.tvImgText)
    public void onClockInCamera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(this);
        // The camera opens only when every requested permission is granted. A denial does nothing.
        rxPermissions.request(permissions).subscribe(result -> {
            if (result) {
                openCameraForImage();
            }
        });
    }

    public final void openCameraForImage() {
        PictureSelector.create(this).openCamera(PictureMimeType.ofImage()).imageEngine(GlideImageEngine.getInstance()).isCompress(true).forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The compressed file path is used because compression was enabled on the request.
                clockImagePath = result.get(0).getCompressPath();
                Glide.with(ivClockImg).load(clockImagePath).into(ivClockImg);
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent event) {
        // The event's address is appended to the label text.
        tvLocationAddress.setText(getString(R.string.dkdz) + event.getAddress());
    }

    @SuppressLint({"NonConstantResourceId"})
    @OnClick(R.id.tvSubmit)
    public void onSubmitClick() {
        // Rapid repeat taps are ignored so the same clock-in is not submitted twice.
        if (ClickUtils.isFastClick()) {
            return;
        }
        if (TextUtils.isEmpty(clockImagePath)) {
            ToastUtils.showToast(R.string.please_upload_image);
            return;
        }
        LocationEvent locationEvent = LocationPresenter.getInstance().getLocation();
        // Without a fix, zero coordinates and a null address are sent.
        double latitude = 0;
        double longitude = 0;
        String address = null;
        if (locationEvent != null) {
            latitude = locationEvent.getLatitude();
            longitude = locationEvent.getLongitude();
            address = locationEvent.getAddress();
        }
        List<ClockInReqBean.Member> memberList = new ArrayList<>();
        List<ClockInBean.PeopleListBean> allList = clockInAdapter.getData();
        // Every roster row is sent, with its current status and remark.
        for (ClockInBean.PeopleListBean bean : allList) {
            memberList.add(new ClockInReqBean.Member(bean.getAccountId(), bean.getStatus(), bean.getReason()));
        }
        // The member list goes as a JSON string alongside the photo path and location.
        presenter.submitClockInWithFile(clockImagePath, taskId, latitude, longitude, address, JSON.toJSONString(memberList));
    }
}
