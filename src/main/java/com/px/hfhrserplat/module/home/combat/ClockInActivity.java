/*
 * Runs a task's clock-in screen, showing the task name and address, the current location address
 * and a list of people, each with a clock-in status and an optional reason box. initData reads
 * TaskType, TaskId and BelongId, and fetchClockInTask answers through showClockIn into
 * showClockInDetail. That method merges statuses into the list and starts a polling timer while
 * anyone has a status other than 1. Tapping the image asks for camera and storage permissions and
 * opens the camera with request code 909, and onActivityResult stores the photo path. Confirming
 * uploads the photo; showUploadedFiles then builds the clock-in request from the location, the
 * file key and the list, and onClockInSuccess closes the screen.
 */
package com.px.hfhrserplat.module.home.combat;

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
import com.px.hfhrserplat.bean.event.LocationEvent;
import com.px.hfhrserplat.bean.param.ClockInReqBean;
import com.px.hfhrserplat.bean.param.OssPushFileBean;
import com.px.hfhrserplat.bean.response.ClockInBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import app.common.DeviceUtils;
import app.common.ToastUtils;
import app.base2.AppBaseActivity;
import app.common.ui.GlideImageEngine;
import app.business.mvp.ClockInPresenter;
import app.business.mvp.ClockInView;
import com.px.hfhrserplat.location.LocationPresenter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import io.reactivex.Flowable;

public class ClockInActivity extends AppBaseActivity<ClockInPresenter> implements OnRefreshListener, ClockInView {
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
     * The adapter rows are the same bean objects that updatePeopleStatus updates and that
     * showUploadedFiles reads when it builds the request.
     */
    public BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder> peopleAdapter;
    /**
     * Set only after a successful camera result; onClick refuses to upload while it is empty.
     */
    public String imagePath;
    public int taskType;
    public String taskId;
    public String belongId;
    /**
     * Non-null while polling runs; showClockInDetail uses it to start at most one timer, and
     * onDestroy disposes it.
     */
    public Disposable timerDisposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_message;
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        initRecyclerView();
        refreshLayout.setOnRefreshListener(this);
        // The location is read once here; with no location, the address text stays as the layout
        // sets it.
        LocationEvent location = LocationPresenter.getInstance().getLocation();
        if (location != null) {
            tvClockAddress.setText(location.getAddress());
        }
    }

    public final void initRecyclerView() {
        peopleAdapter = new BaseQuickAdapter<ClockInBean.PeopleListBean, BaseViewHolder>(R.layout.rv_check_message_layout) {
            @Override
            public void convert(BaseViewHolder helper, ClockInBean.PeopleListBean bean) {
                // The stored head-image value goes through OssUploader.fileUrl before Glide loads
                // it, with default_head shown as the placeholder.
                Glide.with(context)
                        .load(oss.upload.OssUploader.fileUrl(bean.getHeadImg()))
                        .placeholder(R.mipmap.default_head)
                        .into((ImageView) helper.getView(R.id.iv_image));

                helper.setText(R.id.tv_nick_name, bean.getAccountName());
                // Status 1 gets the ydk text in green (#61AF0F); any other status gets wdk in red
                // (#FF2525) and keeps tvNoClockTip visible.
                helper.setText(R.id.tvClockStatus, bean.getStatus() == 1 ? getString(R.string.ydk) : getString(R.string.wdk));
                helper.setTextColor(R.id.tvClockStatus, Color.parseColor(bean.getStatus() == 1 ? "#61AF0F" : "#FF2525"));
                helper.setGone(R.id.tvNoClockTip, bean.getStatus() == 1);
                // The reason box edtYY is visible only while the bean's showEdt flag is set, and
                // the edtMoney click toggles that flag.
                helper.setGone(R.id.edtYY, !bean.isShowEdt());
                EditText view = helper.getView(R.id.edtYY);
                view.setText(bean.getReason());
                view.setTag(helper.getBindingAdapterPosition());
                // The watcher writes typed text into this row's bean, so the reason stays in the
                // data that showUploadedFiles sends.
                view.addTextChangedListener(new ReasonTextWatcher(bean));
                // Marking the holder not recyclable keeps its EditText, and the watcher added
                // above, from being bound to another row, where that watcher would write into the
                // wrong bean.
                helper.setIsRecyclable(false);
            }
        };
        peopleAdapter.addChildClickViewIds(R.id.edtMoney);
        peopleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.edtMoney://点击留言
                        ClockInBean.PeopleListBean bean = peopleAdapter.getData().get(position);
                        // Flipping the flag and redrawing only this row shows or hides its reason
                        // box without touching the other rows.
                        bean.setShowEdt(!bean.isShowEdt());
                        peopleAdapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(peopleAdapter);
    }

    @Override
    public void initData() {
        // The intent must carry extras, because getExtras() is used without a null check; getInt
        // gives 0 when TaskType is absent.
        taskType = getIntent().getExtras().getInt("TaskType");
        taskId = getIntent().getExtras().getString("TaskId");
        belongId = getIntent().getExtras().getString("BelongId");
        // The first load and pull-to-refresh pass true; only the polling timer passes false.
        presenter.fetchClockInTask(taskType, belongId, taskId, true);
    }

    @Override
    public ClockInPresenter createPresenter() {
        return new ClockInPresenter(this);
    }

    @Override
    public void showClockIn(ClockInBean clockInBean) {
        // The opened clock-in (first load, refresh and polling) fills the screen as its detail does.
        showClockInDetail(clockInBean);
    }

    @Override
    public void showClockInDetail(ClockInBean bean) {
        // The refresh spinner is stopped for every reply, including polling replies that arrive
        // while no refresh is running.
        refreshLayout.finishRefresh();
        tvTaskName.setText(bean.getTaskName());
        tvTaskAddress.setText(bean.getTaskAddress());
        final List<ClockInBean.PeopleListBean> peopleList = bean.getPeopleList();
        updatePeopleStatus(peopleList);
        // Because of the null check, the timer starts at most once; after it starts, it keeps
        // polling until onDestroy, even when everyone later has status 1.
        if (timerDisposable == null) {//有人未打卡时开启轮询
            boolean needOpenTimer = false;
            for (ClockInBean.PeopleListBean bean1 : peopleList) {
                if (bean1.getStatus() != 1) {//存在未打卡的人
                    needOpenTimer = true;
                    break;
                }
            }
            if (needOpenTimer) {
                timerDisposable = startTimer();
            }
        }
    }

    /**
     * 首次延迟5秒，之后每10秒重新获取一次打卡状态
     */
    public final Disposable startTimer() {
        // interval emits ticks 0, 1, 2 and so on at 5 s, 15 s, 25 s and onward after subscribing,
        // and each tick is delivered on the main thread, so the presenter call and its view
        // updates run there.
        return Flowable.interval(5, 10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A tick is skipped when no presenter is set.
                        if (presenter != null)
                            presenter.fetchClockInTask(taskType, belongId, taskId, false);
                    }
                });
    }

    /**
     * The first reply sets the list; later replies only copy statuses onto beans already shown, so
     * typed reasons and open reason boxes survive polling and refresh. For example, with A(0) and
     * B(0) shown and a reply of B(1) and C(0), B becomes 1, A stays 0 and C is not added.
     */
    public final void updatePeopleStatus(List<ClockInBean.PeopleListBean> listFromBackEnd) {
        List<ClockInBean.PeopleListBean> data = peopleAdapter.getData();
        if (data.size() == 0) {
            peopleAdapter.setList(listFromBackEnd);
        } else {
            for (ClockInBean.PeopleListBean bean : data) {
                for (ClockInBean.PeopleListBean bean1 : listFromBackEnd) {
                    // Matching uses equals, so only the same id matches.
                    // Response members not already shown are never added.
                    if (bean.getAccountId().equals(bean1.getAccountId())) {//只更新后台传递过来的显示状态
                        bean.setStatus(bean1.getStatus());
                    }
                }
            }
            // A single full redraw follows all the matches rather than one notification per
            // changed row.
            peopleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh uses the same fetch as the first load, so it too only merges statuses into rows
        // already shown once the list is filled.
        presenter.fetchClockInTask(taskType, belongId, taskId, true);
    }

    @SuppressLint({"NonConstantResourceId", "CheckResult"})
    @OnClick(R.id.ivClockImg)
    public void onOpenCamera() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean, true only when all three permissions are granted.
        rxPermissions
                .request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(b1 -> handleCameraPermission(b1));
    }

    private void handleCameraPermission(Boolean b) throws Exception {
        if (b) {
            // 909 is the request code that onActivityResult matches to read the photo.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .imageEngine(GlideImageEngine.getInstance())
                    .isOriginalImageControl(true)
                    .forResult(909);
        } else {
            ToastUtils.showToastText(getString(R.string.qtypzqx));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture returns here, leaving any earlier imagePath and preview unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 909) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Only the first returned item is used.
            LocalMedia localMedia = selectList.get(0);

            Glide.with(this)
                    .load(localMedia.getPath())
                    .skipMemoryCache(true)//不做内存缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivClockImg);
            imagePath = localMedia.getPath().contains("content://") ? DeviceUtils.getRealPath(localMedia.getPath(), context) : localMedia.getPath();
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSure)
    public void onClick() {
        if (TextUtils.isEmpty(imagePath)) {
            ToastUtils.showToast(R.string.please_upload_image);
            return;
        }

        // Only the photo is uploaded here; the clock-in request itself is built in
        // showUploadedFiles.
        presenter.uploadFiles(imagePath);
    }

    @Override
    public void showUploadedFiles(List<OssPushFileBean> response) {
        ClockInReqBean reqBean = new ClockInReqBean();
        reqBean.setTaskId(taskId);
        // Without a current location, the latitude, longitude and address stay unset in the
        // request.
        LocationEvent location = LocationPresenter.getInstance().getLocation();
        if (location != null) {
            reqBean.setLatitude(location.getLatitude());
            reqBean.setLongitude(location.getLongitude());
            reqBean.setClockInAddress(location.getAddress());
        }
        // Only the first uploaded file's object key is sent as the photo.
        reqBean.setFilePath(response.get(0).getObjectKey());
        List<ClockInReqBean.Member> memberList = new ArrayList<>();
        // Each shown row becomes one member with its account id, current status and reason, so
        // polled statuses and typed reasons both go into the request.
        List<ClockInBean.PeopleListBean> data = peopleAdapter.getData();
        for (ClockInBean.PeopleListBean bean : data) {
            ClockInReqBean.Member member = new ClockInReqBean.Member();
            member.setId(bean.getAccountId());
            member.setStatus(bean.getStatus());
            member.setReason(bean.getReason());
            memberList.add(member);
        }

        // The member list goes into the request as a fastjson string rather than as nested
        // objects.
        reqBean.setMemberList(JSON.toJSONString(memberList));
        presenter.clockIn(reqBean);
    }

    @Override
    public void onClockInSuccess() {
        ToastUtils.showToastText(getString(R.string.clockin_success));
        // finish runs 300 ms later through a post on tvTaskAddress, after the toast has been
        // requested.
        tvTaskAddress.postDelayed(this::finish, 300);
    }

    @Override
    public void showError(int code, String message) {
        super.showError(code, message);
        // Stopping the spinner keeps a failed refresh from leaving it running.
        refreshLayout.finishRefresh();
    }

    /**
     * Static, so it holds only the row's bean and no reference to the activity; only
     * afterTextChanged acts.
     */
    public static class ReasonTextWatcher implements TextWatcher {
        public final ClockInBean.PeopleListBean bean;

        public ReasonTextWatcher(ClockInBean.PeopleListBean bean) {
            this.bean = bean;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            bean.setReason(s.toString());
        }
    }

    @Override
    public void onDestroy() {
        // Disposing before super.onDestroy stops the polling, so no further fetch starts once the
        // screen is gone.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
        super.onDestroy();
    }
}
