/*
 * Lets a user clock in for a task. It loads the task name, the task address and the people list
 * for the task type, belonging id and task id taken from the intent, and it shows each person's
 * clock-in status. While anyone has not clocked in, it polls the same record every 10 seconds.
 * Tapping the image opens the camera once permissions are granted, and the photo's path is kept in
 * picturePath. Confirming uploads that photo; onImagesUploaded then builds the request from the
 * upload key, the current location and every row's status and reason, and submits it. Success
 * shows a toast and closes the screen, and the poll is disposed in onDestroy.
 */
package com.px.hfhrserplat.feature.home.combat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.baidu.location.BDLocation;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.base.BaseActivity;
import app.task.ClockInPresenter;
import app.task.ClockInView;
import app.services.LocationService;
import app.common.ui.GlideImageEngine;
import app.common.ToastUtils;
import app.common.FileUtils;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ClockInActivity extends BaseActivity<ClockInPresenter> implements ClockInView, OnRefreshListener {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTaskName)
    public TextView tvTaskName;
    @BindView(R.id.tvTaskAddress)
    public TextView tvTaskAddress;
    @BindView(R.id.tvClockAddress)
    public TextView tvClockAddress;
    @BindView(R.id.ivClockImg)
    public RoundedImageView ivClockImg;
    @BindView(R.id.tvImgText)
    public TextView tvImgText;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Holds ClockInBean.PeopleListBean rows; these are the same objects the reason watchers write
     * to and onImagesUploaded reads.
     */
    public BaseQuickAdapter adapter;
    /**
     * Polling subscription. Null means no poll is running, and showClockInResult checks this so
     * that only one poll is ever started.
     */
    public Disposable timer;

    public int taskType;
    public String taskId;
    public String belongId;

    public String picturePath;

    public final void initRecyclerView() {
        adapter = new BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder>(R.layout.rv_check_message_layout) {
            @Override
            public void convert(BaseViewHolder helper, ClockInBean.PeopleListBean item) {
                // Loads the avatar from a fixed image host plus the person's headImg key, with the
                // default head as placeholder.
                Glide.with(ClockInActivity.this.context)
                        .load("http://osstest.images.example/" + item.getHeadImg())
                        .placeholder(R.mipmap.default_head)
                        .into((ImageView) helper.getView(R.id.iv_image));
                helper.setText(R.id.tv_nick_name, item.getAccountName());

                // Status 1 counts as clocked in (green text, tip hidden). Any other value shows
                // the not-clocked text in red together with the tip.
                helper.setText(R.id.tvClockStatus, getString(item.getStatus() == 1 ? R.string.ydk : R.string.wdk));
                helper.setTextColor(R.id.tvClockStatus, Color.parseColor(item.getStatus() == 1 ? "#61AF0F" : "#FF2525"));

                helper.setGone(R.id.tvNoClockTip, item.getStatus() == 1);
                // The reason box is visible only while the row's showEdt flag is set, and the
                // edtMoney click toggles that flag.
                helper.setGone(R.id.edtYY, !item.isShowEdt());
                EditText tvReason = helper.getView(R.id.edtYY);
                tvReason.setText(item.getReason());

                //设置输入事件
                tvReason.addTextChangedListener(new ReasonWatcher(item));
                //解决错乱问题
                tvReason.setTag(helper.getBindingAdapterPosition());
                // Each bind adds a ReasonWatcher tied to this row's bean. Turning off recycling
                // keeps this holder, with its EditText and watcher, from being reused for another
                // person's row.
                helper.setIsRecyclable(false);
            }
        };
        adapter.addChildClickViewIds(R.id.edtMoney);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The tap flips the row's showEdt flag and rebinds only that row, which shows or
                // hides its reason box.
                if (view.getId() == R.id.edtMoney) {
                    ClockInBean.PeopleListBean item = (ClockInBean.PeopleListBean) adapter.getData().get(position);
                    item.setShowEdt(!item.isShowEdt());
                    adapter.notifyItemChanged(position);
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showClockInResult(ClockInBean clockInBean) {
        refreshLayout.finishRefresh();

        tvTaskName.setText(clockInBean.getTaskName());
        tvTaskAddress.setText(clockInBean.getTaskAddress());
        List<ClockInBean.PeopleListBean> peopleList = clockInBean.getPeopleList();
        refreshPeopleStatus(peopleList);

        //如果有未打卡的，就开启轮询
        if (timer == null) {
            // The list is scanned only while no poll exists. The first response containing any
            // status other than 1 starts the poll, and later responses, including the poll's own,
            // never start a second one. Once started, the poll runs until onDestroy.
            for (ClockInBean.PeopleListBean people : peopleList) {
                if (people.getStatus() != 1) {
                    timer = startPolling();
                    break;
                }
            }
        }
    }

    /**
     * Flowable.interval fires first after 5 seconds and then every 10, so requests go out at 5 s,
     * 15 s, 25 s and so on. Ticks are produced on the io scheduler and handled on the main thread.
     * Each tick reloads the record with false as the last argument, where initData and onRefresh
     * pass true, and the result arrives in showClockInResult.
     */
    public final Disposable startPolling() {
        //5秒后每隔10秒执行1次
        return Flowable.interval(5, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (presenter != null) {
                            presenter.loadClockInRecord(taskType, belongId, taskId, false);
                        }
                    }
                });
    }

    /**
     * An empty adapter, including one left empty by an empty earlier response, takes the new list
     * whole. After that, each response only copies status onto existing rows matched by account
     * id. Because of this, typed reasons and open reason boxes survive each poll, people not
     * already in the adapter are not added, and unmatched rows keep their old status.
     */
    public final void refreshPeopleStatus(List<ClockInBean.PeopleListBean> peopleList) {
        List<ClockInBean.PeopleListBean> data = adapter.getData();
        //第一次刷新
        if (data.size() == 0) {
            adapter.setList(peopleList);
        } else {
            //有可能是刷新状态
            for (ClockInBean.PeopleListBean item : data) {
                for (ClockInBean.PeopleListBean people : peopleList) {
                    // equals is called on the existing row's account id, so that id must be
                    // non-null.
                    if (item.getAccountId().equals(people.getAccountId())) {
                        item.setStatus(people.getStatus());
                    }
                }
            }
            // All rows are rebound so the new status text and colours show.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showClockInDetail(ClockInBean clockInBean) {
    }

    @Override
    public void onClockInSuccess() {
        ToastUtils.show(getString(R.string.clockin_success));
        // Closing is delayed by 300 ms, posted through a view so it runs on the main thread after
        // the toast appears.
        tvTaskAddress.postDelayed(this::finish, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed camera result is ignored, which keeps any earlier photo and path.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 909 is the request code passed to forResult in onPermissionResult.
        if (requestCode == 909) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            // Only the first returned item is used.
            LocalMedia media = localMedia.get(0);
            // The preview bypasses Glide's memory and disk caches and loads straight from the
            // path.
            Glide.with(this)
                    .load(media.getPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivClockImg);
            String realPath = media.getPath();
            if (media.getPath().contains("content://")) {
                realPath = FileUtils.getRealPath(realPath, context);
            }
            picturePath = realPath;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_message;
    }

    @Override
    public void initData() {
        // The task type, task id and belonging id read here are reused for every reload, refresh
        // and poll.
        taskType = getIntent().getExtras().getInt("TaskType");
        taskId = getIntent().getExtras().getString("TaskId");
        belongId = getIntent().getExtras().getString("BelongId");

        presenter.loadClockInRecord(taskType, belongId, taskId, true);
    }

    @Override
    public void initView() {
        LocationService.getInstance(context).getLocation();
        initTitleBar(R.id.titleBar);
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        // The address shown is whatever LocationService holds at this moment; the location is read
        // again when the request is built in onImagesUploaded.
        tvClockAddress.setText(LocationService.getInstance(context).getAddress());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        // A photo is required: without one, only a toast is shown and nothing is uploaded.
        if (TextUtils.isEmpty(picturePath)) {
            ToastUtils.show(R.string.please_upload_image);
            return;
        }

        // The upload result arrives in onImagesUploaded, which sends the actual clock-in.
        presenter.uploadImage(picturePath);
    }

    @SuppressLint("CheckResult")
    @OnClick(R.id.ivClockImg)
    public void onOpenCamera() {
        // Camera and storage permissions are requested together, and RxPermissions emits one
        // result that is true only if all of them are granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(result -> {
                    onPermissionResult(result);
                });
    }

    private void onPermissionResult(Boolean result) throws Exception {
        if (result) {
            // Opens the camera for a photo, using Glide as the image engine and with
            // original-image control on. The photo comes back in onActivityResult under request
            // code 909.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .isOriginalImageControl(true)
                    .forResult(909);
        } else {
            ToastUtils.show(getString(R.string.qtypzqx));
        }
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> images) {
        ClockInReqBean clockInReqBean = new ClockInReqBean();
        clockInReqBean.setTaskId(taskId);

        // Coordinates and address are set only when a location is available; otherwise the request
        // is sent without them.
        BDLocation location = LocationService.getInstance(context).getLocation();
        if (location != null) {
            clockInReqBean.setLatitude(location.getLatitude());
            clockInReqBean.setLongitude(location.getLongitude());
            clockInReqBean.setClockInAddress(location.getAddrStr());
        }
        // The object key of the first uploaded image becomes the request's file path.
        clockInReqBean.setFilePath(images.get(0).getObjectKey());

        // Every row is sent with its account id, current status and the reason typed into it, and
        // the list is serialized to a JSON string by fastjson.
        List<ClockInReqBean.Member> memberList = new ArrayList<>();
        for (ClockInBean.PeopleListBean item : (List<ClockInBean.PeopleListBean>) adapter.getData()) {
            ClockInReqBean.Member member = new ClockInReqBean.Member();
            member.setId(item.getAccountId());
            member.setStatus(item.getStatus());
            member.setReason(item.getReason());
            memberList.add(member);
        }
        clockInReqBean.setMemberList(JSON.toJSONString(memberList));

        presenter.submitClockIn(clockInReqBean);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with true as the last argument, like initData. Its response also
        // goes to showClockInResult, which ends the refresh.
        presenter.loadClockInRecord(taskType, belongId, taskId, true);
    }

    @Override
    public void showError(int errCode, String msg) {
        super.showError(errCode, msg);
        // Ends the refresh animation on error so the spinner does not keep running.
        refreshLayout.finishRefresh();
    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    public void onDestroy() {
        // Disposing the poll stops later ticks from calling the presenter once the screen is gone.
        if (timer != null) {
            timer.dispose();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Copies every edit of a row's reason box into that row's PeopleListBean, so the typed text is
     * already in the adapter data when onImagesUploaded builds the member list.
     */
    public static class ReasonWatcher implements TextWatcher {
        public final ClockInBean.PeopleListBean people;

        public ReasonWatcher(ClockInBean.PeopleListBean peopleListBean) {
            this.people = peopleListBean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            people.setReason(s.toString());
        }
    }
}
