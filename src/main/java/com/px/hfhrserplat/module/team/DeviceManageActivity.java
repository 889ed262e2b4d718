/*
 * Shows a team's tax-control device details and lets the user change its default invoice type or
 * refresh the device. initData reads "TeamType" and "teamId" and asks DevicePresenter for the
 * info. showDeviceInfo stores that info in deviceInfo, fills the header fields and lists the
 * getPzsqxx entries. The type dialog reads deviceInfo, so it opens only after that callback, and
 * its selection goes back to the presenter, whose onInvoiceTypeSet updates the label and the
 * stored code. onDeviceRefreshed confirms a refresh and fetches the info again.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.widget.dialog.DeviceSettingOkDialog;
import com.px.hfhrserplat.widget.dialog.DeviceTypeDialog;

import app.base2.AppBaseActivity;
import app.business.mvp.DevicePresenter;
import app.business.mvp.DeviceView;
import app.common.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.List;

/**
 * 设备管理
 */
@Deprecated
public class DeviceManageActivity extends AppBaseActivity<DevicePresenter> implements DeviceView {

    @BindView(R.id.tvDefaultType)
    public TextView tvDefaultType;
    @BindView(R.id.tvNsrsbh)
    public TextView tvNsrsbh;
    @BindView(R.id.tvSbh)
    public TextView tvSbh;
    @BindView(R.id.tvSblx)
    public TextView tvSblx;
    @BindView(R.id.tvJspbh)
    public TextView tvJspbh;
    @BindView(R.id.tvNsrmc)
    public TextView tvNsrmc;
    @BindView(R.id.tvSwjgdm)
    public TextView tvSwjgdm;
    @BindView(R.id.tvSwjgmc)
    public TextView tvSwjgmc;
    @BindView(R.id.tvDqsz)
    public TextView tvDqsz;
    @BindView(R.id.tvQysj)
    public TextView tvQysj;
    @BindView(R.id.tvDccxbbh)
    public TextView tvDccxbbh;
    @BindView(R.id.tvQylx)
    public TextView tvQylx;
    @BindView(R.id.tvJsprl)
    public TextView tvJsprl;
    @BindView(R.id.tvJsplx)
    public TextView tvJsplx;
    @BindView(R.id.tvSqjzrq)
    public TextView tvSqjzrq;
    @BindView(R.id.tvQtczxx)
    public TextView tvQtczxx;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * teamType and teamId come from the intent and are passed unchanged to every presenter call.
     */
    public int teamType;
    public String teamId;
    /**
     * Null until the presenter delivers info; it holds the current default invoice code and the
     * device data the dialog reads.
     */
    public DeviceInfoBean deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void initData() {
        // getInt gives 0 when "TeamType" is absent, but getExtras() itself must not be null.
        teamType = getIntent().getExtras().getInt("TeamType");
        teamId = getIntent().getExtras().getString("teamId");
        presenter.fetchDeviceInfo(teamType, teamId);
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvDefaultTypeLayout, R.id.tvUpdateDevice})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvDefaultTypeLayout:
                // Taps that come before showDeviceInfo has stored data are ignored, because the
                // dialog dereferences deviceInfo.
                if (deviceInfo == null) {
                    return;
                }
                showDeviceTypeDialog();
                break;
            case R.id.tvUpdateDevice:
                // Refreshing needs only the team, so it works even before device info has loaded.
                presenter.refreshDevice(teamType, teamId);
                break;
        }
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }


    public final void showPzsqList(List<DeviceInfoBean.SkxxBean.PzsqxxBean> pzsqxx) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<DeviceInfoBean.SkxxBean.PzsqxxBean, BaseViewHolder>(R.layout.item_device_info, pzsqxx) {
            @Override
            public void convert(BaseViewHolder h, DeviceInfoBean.SkxxBean.PzsqxxBean i) {
                // Each row shows the label for the entry's own fpzl_dm code, in tvType inside
                // parentheses (label X becomes "(X)") and in tvSbh as bare text. The row view ids
                // reuse the header names but hold the entry's fields.
                FpType fpType = FpType.getFpType(i.getFpzl_dm());
                h.setText(R.id.tvType, "(" + getContext().getString(fpType.getText()) + ")");
                h.setText(R.id.tvSbh, getContext().getString(fpType.getText()));
                h.setText(R.id.tvSblx, i.getSsrq());
                h.setText(R.id.tvJspbh, i.getDzkpxe());
                h.setText(R.id.tvNsrmc, i.getScjzrq());
                h.setText(R.id.tvSwjgdm, i.getLxsx());
                h.setText(R.id.tvSwjgmc, i.getLxxe());
                h.setText(R.id.tvDqsz, i.getLxsyje());
                h.setText(R.id.tvQysj, i.getLxkzxx());
                h.setText(R.id.tvQylx, i.getSqslText());
            }
        });
    }

    public final void showDeviceTypeDialog() {
        // A fresh DeviceTypeDialog is built each time and destroyed on dismiss, and it receives
        // the current default code and the entry list.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new DeviceTypeDialog(context, deviceInfo.getFpzl_dm(), deviceInfo.getSkxx().getPzsqxx())
                        .setOnSelectListener(new DeviceTypeDialog.OnSelectListener() {
                            @Override
                            public void onSelect(DeviceInfoBean.SkxxBean.PzsqxxBean item) {
                                // The chosen entry's code is sent together with the device's jspbh
                                // from skxx; the screen changes only once onInvoiceTypeSet reports
                                // back.
                                presenter.setInvoiceType(
                                        teamType,
                                        teamId,
                                        item.getFpzl_dm(),
                                        deviceInfo.getSkxx().getJspbh());
                            }
                        })).show();
    }

    @Override
    public void showDeviceInfo(DeviceInfoBean deviceInfo) {
        // A null result leaves the screen and any earlier deviceInfo unchanged.
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        FpType fpType = FpType.getFpType(deviceInfo.getFpzl_dm());
        // setText receives a string resource id from the FpType, not literal text.
        tvDefaultType.setText(fpType.getText());
        // skxx must be present whenever the info is non-null, because its fields are copied one by
        // one into the header views.
        DeviceInfoBean.SkxxBean skxx = deviceInfo.getSkxx();
        tvNsrsbh.setText(skxx.getNsrsbh());
        tvSbh.setText(skxx.getFjh());
        tvSblx.setText(skxx.getCplx());
        tvJspbh.setText(skxx.getJspbh());
        tvNsrmc.setText(skxx.getNsrmc());
        tvSwjgdm.setText(skxx.getSwjgdm());
        tvSwjgmc.setText(skxx.getSwjgmc());
        tvDqsz.setText(skxx.getDqsz());
        tvQysj.setText(skxx.getQysj());
        tvDccxbbh.setText(skxx.getBbh());
        tvQylx.setText(skxx.getQylx());
        tvJsprl.setText(skxx.getJsprl());
        tvJsplx.setText(skxx.getJsplx());
        tvSqjzrq.setText(skxx.getSqjzrq());
        tvQtczxx.setText(skxx.getQtkzxx());
        showPzsqList(skxx.getPzsqxx());

    }

    /**
     * 设备信息已更新
     */
    @Override
    public void onDeviceRefreshed(String deviceNo) {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new DeviceSettingOkDialog(context))
                .show();
        // After the confirmation popup opens, the info is fetched again so that showDeviceInfo
        // repaints the header and list with the refreshed data.
        presenter.fetchDeviceInfo(teamType, teamId);
    }

    /**
     * 已更改该票种到税控设备
     *
     * @param fpType 当前已更改的票种
     */
    @Override
    public void onInvoiceTypeSet(String fpType) {
        ToastUtils.showToast(R.string.modify_success);
        // fpType must be a decimal integer string, or this throws NumberFormatException. The header
        // label and deviceInfo take the new type, so the dialog marks it when opened again.
        FpType fpType2 = FpType.getFpType(Integer.parseInt(fpType));
        tvDefaultType.setText(fpType2.getText());
        deviceInfo.setFpzl_dm(Integer.parseInt(fpType));
    }
}
