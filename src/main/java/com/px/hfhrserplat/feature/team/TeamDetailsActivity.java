/*
 * Displays a team's or a dalmevan's details, parsed from the "TeamInfo" JSON extra, and lets
 * leaders edit them. The "source" extra decides the title, which rows are shown, and whether any
 * edit is allowed. Each click handler returns early for the member sources, then opens an input
 * screen, picker, dialog or other activity, and ends in a presenter update chosen by source.
 * Presenter results come back through onImagesUploaded, onUpdateSuccess and onFpTypeUpdated, and
 * the last two toast and post a TeamEvent. A head image goes from the picker through
 * onActivityResult to uploadImages, and the uploaded object key is then sent as the logo.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.event.FpPersonEvent;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.px.hfhrserplat.bean.response.TeamInfoVo;
import com.px.hfhrserplat.feature.user.MyContractActivity;
import com.px.hfhrserplat.widget.FlowLayout;
import com.px.hfhrserplat.widget.dialog.DeviceTypeDialog;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.ActionSheetDialog;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.task.TeamDetailsPresenter;
import app.task.TeamDetailsView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import app.common.ToastUtils;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe 班组详情详情页（和EDG详情页）
 */
public class TeamDetailsActivity extends BaseActivity<TeamDetailsPresenter> implements TeamDetailsView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;//标题
    @BindView(R.id.ivHeadImg)
    public RoundedImageView ivHeadImg;//头像
    @BindView(R.id.tvTeamName)
    public TextView tvTeamName;//班组名称
    @BindView(R.id.tvCompanyName)
    public TextView tvCompanyName;//公司名称
    @BindView(R.id.tvCompanyCode)
    public TextView tvCompanyCode;//信用代码
    @BindView(R.id.tvKpLx)
    public TextView tvKpLx;//开票类型
    @BindView(R.id.tvNumber)
    public TextView tvNumber;//班组人数
    @BindView(R.id.flowLayout)
    public FlowLayout flowLayout;//流式布局
    @BindView(R.id.ivArrow1)
    public ImageView ivArrow1;
    @BindView(R.id.ivArrow2)
    public ImageView ivArrow2;
    @BindView(R.id.ivArrow3)
    public ImageView ivArrow3;
    @BindView(R.id.ivArrow9)
    public ImageView ivArrow9;
    @BindView(R.id.ivArrow10)
    public ImageView ivArrow10;
    @BindView(R.id.contractLayoutLayout)
    public TextView contractLayoutLayout;
    /**
     * Parsed once in initView and changed in place by onFpTypeUpdated and onPersonEvent, so later
     * handlers read the edited values rather than the original extra.
     */
    public TeamInfoVo teamInfo;
    /**
     * One of TeamMember, TeamLeader, DalmevanMember or DalmevanLeader; the member values make the
     * screen read-only.
     */
    public String source;


    @Override
    public int getLayoutId() {
        return R.layout.activity_team_details;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {/*TeamMember  TeamLeader  DalmevanMember  DalmevanLeader*/
        // Paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        initTitleBar(R.id.titleBar);
        // source has no default, and every handler calls source.equals on it, so the launching
        // intent must supply it.
        source = getIntent().getExtras().getString("source");/*来源*/
        teamInfo = JSON.parseObject(getIntent().getExtras().getString("TeamInfo"), TeamInfoVo.class);
        if (source.equals("TeamMember") || source.equals("DalmevanMember")) {
            //班组成员、EDG成员不可更改信息
            ivArrow1.setVisibility(View.INVISIBLE);
            ivArrow2.setVisibility(View.INVISIBLE);
            ivArrow3.setVisibility(View.INVISIBLE);
            ivArrow9.setVisibility(View.INVISIBLE);
            ivArrow10.setVisibility(View.INVISIBLE);
            contractLayoutLayout.setVisibility(View.GONE);
            findViewById(R.id.line12).setVisibility(View.GONE);
        }
        // Team screens show joined/total people and drop the invoice-type rows; dalmevan screens
        // show the joined count only and hide the headcount arrow.
        if (source.equals("TeamMember") || source.equals("TeamLeader")) {
            /*来源：成员|班组长*/
            titleBar.getCenterTextView().setText(R.string.team_details);
            // With 3 joined out of a total of 10, this shows "3/10人".
            tvNumber.setText(teamInfo.getJoinNum() + "/" + teamInfo.getTotalNum() + "人");
            tvKpLx.setVisibility(View.GONE);
            ivArrow3.setVisibility(View.GONE);
            ivArrow9.setVisibility(View.GONE);
            findViewById(R.id.text3).setVisibility(View.GONE);
            findViewById(R.id.line3).setVisibility(View.GONE);
            findViewById(R.id.text9).setVisibility(View.GONE);
            findViewById(R.id.line9).setVisibility(View.GONE);
        } else if (source.equals("DalmevanMember") || source.equals("DalmevanLeader")) {
            /*来源：专包成员|专包长*/
            ivArrow10.setVisibility(View.INVISIBLE);
            titleBar.getCenterTextView().setText(R.string.edg_details);
            tvNumber.setText(teamInfo.getJoinNum() + "人");
        }

        ((RequestBuilder) Glide.with(this).load("http://osstest.example/" + teamInfo.getLogo()).placeholder(AppConfig.getDefaultTeamHeadRes())).into(ivHeadImg);
        tvTeamName.setText(teamInfo.getTeamName());

        // The company name and credit code rows each show their label, divider and value only when
        // the value is non-empty; both branches set visibility explicitly, so the layout defaults
        // do not matter.
        if (!TextUtils.isEmpty(teamInfo.getCompanyName())) {
            findViewById(R.id.text4).setVisibility(View.VISIBLE);
            findViewById(R.id.line4).setVisibility(View.VISIBLE);
            tvCompanyName.setVisibility(View.VISIBLE);
            tvCompanyName.setText(teamInfo.getCompanyName());
        } else {
            findViewById(R.id.text4).setVisibility(View.GONE);
            findViewById(R.id.line4).setVisibility(View.GONE);
            tvCompanyName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(teamInfo.getCreditCode())) {
            findViewById(R.id.text5).setVisibility(View.VISIBLE);
            findViewById(R.id.line5).setVisibility(View.VISIBLE);
            tvCompanyCode.setVisibility(View.VISIBLE);
            tvCompanyCode.setText(teamInfo.getCreditCode());
        } else {
            findViewById(R.id.text5).setVisibility(View.GONE);
            findViewById(R.id.line5).setVisibility(View.GONE);
            tvCompanyCode.setVisibility(View.GONE);
        }
        flowLayout.setData(teamInfo.getWorkType(), null);
        //设备信息
        DeviceInfoBean info = teamInfo.getDeviceInformationVo();
        // Without device information, the invoice-type text keeps its layout default; onOpenFpType
        // refuses with a toast in the same case.
        if (info != null) {
            FpType fpType = FpType.getFpType(info.getFpzl_dm());
            tvKpLx.setText(fpType.getText());
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only CHOOSE_REQUEST, the code used by both the gallery
        // and the camera path, is handled.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //图片选择/相机
            LocalMedia media = PictureSelector.obtainMultipleResult(data).get(0);
            RequestBuilder request = (RequestBuilder) Glide.with(this).load(media.getCutPath()).skipMemoryCache(true);
            ((RequestBuilder) request.diskCacheStrategy(DiskCacheStrategy.NONE)).into(ivHeadImg);
            List<String> list = new ArrayList<>();
            list.add(media.getCutPath());
            presenter.uploadImages(list);
        }
    }

    @OnClick(R.id.ivHeadImg)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateHead() {
        // Tapping the head image does nothing for the member sources, even though the image stays
        // clickable.
        if (source.equals("TeamMember") || source.equals("DalmevanMember")) return;
        ActionSheetDialog.show(this, getString(R.string.picket), getString(R.string.album), new ActionSheetDialog.ActionSheetListener() {
            @Override
            public void onItemClick(int position) {
                super.onItemClick(position);
                // Position 1 goes to the camera after a permission request, and any other position
                // opens the gallery.
                if (position == 1) {
                    //相机
                    requestCameraPermission();
                    return;
                }
                openGallery();
                //相册
            }
        });

    }

    /**
     * Gallery
     */
    public final void openGallery() {
        // Single selection with no camera tile, cropped to a 1:1 square of 600×600, so
        // onActivityResult reads the crop path rather than the original.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())//图片加载引擎
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(false)
                .isEnableCrop(true)//是否裁剪
                .rotateEnabled(false)//旋转
                .withAspectRatio(1, 1)//裁剪比例
                .cropImageWideHigh(600, 600)//裁剪宽高
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 申请拍照权限
     */
    @SuppressLint("CheckResult")
    public final void requestCameraPermission() {
        // onCameraPermissionResult receives the grant result; if it is false, nothing opens.
        RxPermissions requester = new RxPermissions(this);
        requester.request("android.permission.CAMERA")
                .subscribe(this::onCameraPermissionResult);
    }

    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            // Uses the same crop settings and request code as the gallery, so both paths end in
            // the same branch of onActivityResult.
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .isEnableCrop(true)//是否裁剪
                    .rotateEnabled(false)//旋转
                    .withAspectRatio(1, 1)//裁剪比例
                    .cropImageWideHigh(600, 600)//裁剪宽高
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }
    }


    @OnClick(R.id.ivArrow1)
    @SuppressLint("NonConstantResourceId")
    public void onUpdateTeamName() {
        // Only team and dalmevan leaders get past this check; the arrow is also hidden for
        // members.
        if (source.equals("TeamMember") || source.equals("DalmevanMember")) return;
        /*班组名称|专业承包名称*/
        Bundle bundle = new Bundle();
        bundle.putString("TitleText", getString(R.string.team_name));
        bundle.putString("EditHintText", getString(R.string.qsrdm));
        // InputTeamNameActivity serves both name and headcount input, and its confirm listener is
        // set through a static setter right after the screen is launched.
        openActivity(InputTeamNameActivity.class, bundle);
        InputTeamNameActivity.setOnConfirmListener(this::updateTeamName);
    }

    private void updateTeamName(String name) {
        // Empty input is dropped; otherwise the new name is shown at once, before onUpdateSuccess
        // reports back.
        if (TextUtils.isEmpty(name)) return;
        tvTeamName.setText(name);
        // Both APIs take teamInfo.getTeamId(); source alone picks team or dalmevan.
        if (source.equals("TeamLeader")) {
            // Only the name slot is filled, and the logo and headcount slots are passed as null.
            presenter.updateTeamInfo(teamInfo.getTeamId(), null, name, null);
        } else if (source.equals("DalmevanLeader")) {
            presenter.updateDalmevanInfo(teamInfo.getTeamId(), null, name);
        }
        //更新班组名称
    }


    @OnClick(R.id.ivArrow10)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onUpdateTeamPeopleNumber() {
        // Only a team leader may change the headcount; dalmevan leaders are turned away along with
        // members, matching the hidden arrow in initView.
        if (!source.equals("TeamLeader")) return;
        Bundle bundle = new Bundle();
        bundle.putString("TitleText", getString(R.string.xdrs));
        bundle.putString("EditHintText", getString(R.string.qsrxdrs));
        openActivity(InputTeamNameActivity.class, bundle);
        InputTeamNameActivity.setOnConfirmListener(this::updateTeamNumber);
    }

    @OnClick(R.id.contractLayoutLayout)
    @SuppressLint("NonConstantResourceId")
    public void onTeamContract() {
        // teamInfo is checked before source here, while the other handlers check source first.
        if (teamInfo == null) {
            return;
        }

        if (source.equals("TeamMember") || source.equals("DalmevanMember")) return;
        //劳务合同
        Bundle bundle = new Bundle();
        // 1 is the team leader contract, 2 the dalmevan one.
        bundle.putInt("ContractType", source.equals("TeamLeader") ? 1 : 2);
        openActivity(MyContractActivity.class, bundle);
    }

    private void updateTeamNumber(String mNum) {
        if (TextUtils.isEmpty(mNum)) return;
        try {
            // The parse only validates, and mNum is sent and shown as typed, so "012" passes and
            // shows as "3/012人" when 3 have joined.
            Integer.parseInt(mNum);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            ToastUtils.showToast(getString(R.string.qsrsz));
            return;
        }
        tvNumber.setText(teamInfo.getJoinNum() + "/" + mNum + "人");
        presenter.updateTeamInfo(teamInfo.getTeamId(), null, null, mNum);
    }


    /**
     * 选择开票类型
     */
    @OnClick(R.id.tvKpLx)
    @SuppressLint("NonConstantResourceId")
    public void onOpenFpType() {
        if (source.equals("TeamMember") || source.equals("DalmevanMember")) return;
        DeviceInfoBean info = teamInfo.getDeviceInformationVo();
        // The dialog needs the getSkxx() part for its list and the update needs its getJspbh(), so
        // both the device info and that part must exist.
        if (info == null || info.getSkxx() == null) {
            ToastUtils.showToast(getString(R.string.no_devices_info));
            return;
        }
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(
                        new DeviceTypeDialog(context, info.getFpzl_dm(), info.getSkxx().getPzsqxx())
                                .setOnTypeSelectListener(new DeviceTypeDialog.OnTypeSelectListener() {
                                    @Override
                                    public void onSelected(DeviceInfoBean.SkxxBean.PzsqxxBean pzsqxxBean) {
                                        // 1 marks a dalmevan update, 0 a team update.
                                        int type = source.equals("DalmevanLeader") ? 1 : 0;
                                        // The code sent is the one from the chosen dialog item;
                                        // the shown text and teamInfo change only after the
                                        // presenter calls onFpTypeUpdated.
                                        presenter.updateInvoiceType(type, teamInfo.getTeamId(), pzsqxxBean.getFpzl_dm(), info.getSkxx().getJspbh());
                                    }
                                })
                )
                .show();
    }

    @Override
    public void onFpTypeUpdated(String msg) {
        ToastUtils.showToast(R.string.modify_success);
        // msg is parsed as the numeric invoice-type code, so text that is not a number throws
        // here; the mapped type is then written into teamInfo so it matches the shown text.
        FpType fpType = FpType.getFpType(Integer.parseInt(msg));
        tvKpLx.setText(fpType.getText());
        teamInfo.getDeviceInformationVo().setFpzl_dm(fpType.getType());
        // Posts the same event as onUpdateSuccess, so TeamEvent subscribers hear of invoice-type
        // changes too.
        EventBus.getDefault().post(new TeamEvent().updateEdg());
    }

    @Override
    public TeamDetailsPresenter createPresenter() {
        return new TeamDetailsPresenter(this);
    }

    /**
     * Opens the invoice-people screen with the current drawer, reviewer and payee, and TeamType
     * uses the same 1/2 split by source as ContractType.
     */
    @OnClick(2131298023)
    @SuppressLint("NonConstantResourceId")
    public void onClick() {
        if (source.equals("TeamMember") || source.equals("DalmevanMember")) return;
        if (teamInfo == null) return;
        Bundle bundle = new Bundle();
        bundle.putInt("TeamType", source.equals("TeamLeader") ? 1 : 2);
        bundle.putString("teamId", teamInfo.getTeamId());
        bundle.putString("Drawer", teamInfo.getKpy());//开票人
        bundle.putString("Reviewer", teamInfo.getFhr());//复核人
        bundle.putString("Payee", teamInfo.getSky());//收款人
        openActivity(FpPersonInfoActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPersonEvent(FpPersonEvent event) {
        // The edited people are stored only in teamInfo, with no server call and no view refresh
        // here, so the next onClick passes the new values on.
        if (teamInfo != null) {
            teamInfo.setKpy(event.getKpy());
            teamInfo.setFhr(event.getFhr());
            teamInfo.setSky(event.getSky());
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onUpdateSuccess(String result) {
        ToastUtils.showToast(R.string.modify_success);
        //更新信息事件
        EventBus.getDefault().post(new TeamEvent().updateEdg());
    }

    @Override
    public void onImagesUploaded(List<OssPushBean> imageInfoList) {
        // Only the first upload's object key is used, as the logo argument; member sources send
        // nothing, and onUpdateHead already stops them earlier.
        if (source.equals("TeamLeader")) {
            presenter.updateTeamInfo(teamInfo.getTeamId(), imageInfoList.get(0).getObjectKey(), null, null);
        } else if (source.equals("DalmevanLeader")) {
            presenter.updateDalmevanInfo(teamInfo.getTeamId(), imageInfoList.get(0).getObjectKey(), null);
        }
    }
}
