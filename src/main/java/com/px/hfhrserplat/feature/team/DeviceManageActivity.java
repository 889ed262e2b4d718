/*
 * Shows the device record of one team and lets the user change its default type. initData reads
 * TeamType and teamId from the intent, and every presenter call reuses those two values.
 * showDeviceInfo stores the loaded bean in deviceInfo and fills the text views and permission list
 * from its nested SkxxBean. A click either asks the presenter to update the device or opens a type
 * dialog built from the stored bean. A chosen type is sent with updateDefaultType, and success
 * comes back in showDeviceStatus, which reloads the record.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.widget.dialog.DeviceSettingOkDialog;
import com.px.hfhrserplat.widget.dialog.DeviceTypeDialog;

import app.base.BaseActivity;
import app.platform.core.mvp.team.DevicePresenter;
import app.task.DeviceView;
import app.common.ToastUtils;
import java.util.List;

@Deprecated
public class DeviceManageActivity extends BaseActivity<DevicePresenter> implements DeviceView {
    @BindView(R.id.tvSbh)
    public TextView tvSbh;
    @BindView(R.id.tvSblx)
    public TextView tvSblx;
    @BindView(R.id.tvNsrmc)
    public TextView tvNsrmc;
    @BindView(R.id.tvJspbh)
    public TextView tvJspbh;
    @BindView(R.id.tvSwjgmc)
    public TextView tvSwjgmc;
    @BindView(R.id.tvSwjgdm)
    public TextView tvSwjgdm;
    @BindView(R.id.tvNsrsbh)
    public TextView tvNsrsbh;
    @BindView(R.id.tvDqsz)
    public TextView tvDqsz;
    @BindView(R.id.tvQysj)
    public TextView tvQysj;
    @BindView(R.id.tvQylx)
    public TextView tvQylx;
    @BindView(R.id.tvDccxbbh)
    public TextView tvDccxbbh;
    @BindView(R.id.tvJsplx)
    public TextView tvJsplx;
    @BindView(R.id.tvJsprl)
    public TextView tvJsprl;
    @BindView(R.id.tvSqjzrq)
    public TextView tvSqjzrq;
    @BindView(R.id.tvQtczxx)
    public TextView tvQtczxx;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvDefaultType)
    public TextView tvDefaultType;

    public int teamType;
    public String teamId;
    /**
     * This stays null until the first non-null load. The type dialog depends on it, so onClick
     * ignores that click until then.
     */
    public DeviceInfoBean deviceInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_manage;
    }

    @Override
    public void initData() {
        teamType = getIntent().getExtras().getInt("TeamType");
        teamId = getIntent().getExtras().getString("teamId");
        presenter.loadDeviceInfo(teamType, teamId);
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
    }

    @Override
    public DevicePresenter createPresenter() {
        return new DevicePresenter(this);
    }

    @Override
    public void showDeviceInfo(DeviceInfoBean deviceInfo) {
        // A null result leaves both the screen and the stored deviceInfo unchanged.
        if (deviceInfo == null) {
            return;
        }
        this.deviceInfo = deviceInfo;
        // FpType.getFpType maps the numeric code to an entry that carries a string resource for
        // display.
        FpType fpType = FpType.getFpType(deviceInfo.getFpzl_dm());
        tvDefaultType.setText(fpType.getText());
        DeviceInfoBean.SkxxBean skxxBean = deviceInfo.getSkxx();
        tvNsrsbh.setText(skxxBean.getNsrsbh());
        // The view ids and getter names do not line up one to one. tvSbh shows fjh, tvSblx shows
        // cplx, tvDccxbbh shows bbh and tvQtczxx shows qtkzxx.
        tvSbh.setText(skxxBean.getFjh());
        tvSblx.setText(skxxBean.getCplx());
        tvJspbh.setText(skxxBean.getJspbh());
        tvNsrmc.setText(skxxBean.getNsrmc());
        tvSwjgdm.setText(skxxBean.getSwjgdm());
        tvSwjgmc.setText(skxxBean.getSwjgmc());
        tvDqsz.setText(skxxBean.getDqsz());
        tvQysj.setText(skxxBean.getQysj());
        tvDccxbbh.setText(skxxBean.getBbh());
        tvQylx.setText(skxxBean.getQylx());
        tvJsprl.setText(skxxBean.getJsprl());
        tvJsplx.setText(skxxBean.getJsplx());
        tvSqjzrq.setText(skxxBean.getSqjzrq());
        tvQtczxx.setText(skxxBean.getQtkzxx());
        // The permission list is rebuilt from the same SkxxBean on each load.
        showPermissionList(skxxBean.getPzsqxx());
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tvUpdateDevice, R.id.tvDefaultTypeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvUpdateDevice:
                // The result of updateDevice is not handled in this method. It comes back through
                // a DeviceView callback such as showDeviceBound.
                presenter.updateDevice(teamType, teamId);
                break;
            case R.id.tvDefaultTypeLayout:
                // This guard protects showDeviceTypeDialog, which reads deviceInfo and its
                // SkxxBean directly.
                if (deviceInfo == null) {
                    return;
                }
                showDeviceTypeDialog();
                break;
        }
    }

    @Override
    public void showDeviceBound(String deviceName) {
        // deviceName is not used. The dialog is shown and the record is reloaded so the screen
        // reflects the bound device.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .asCustom(new DeviceSettingOkDialog(context))
                .show();
        presenter.loadDeviceInfo(teamType, teamId);
    }

    /**
     * Every load sets a new layout manager and adapter, replacing the previous rows.
     */
    public final void showPermissionList(List<DeviceInfoBean.SkxxBean.PzsqxxBean> pzsqxx) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new BaseQuickAdapter<DeviceInfoBean.SkxxBean.PzsqxxBean, BaseViewHolder>(R.layout.item_device_info, pzsqxx) {
            @Override
            public void convert(BaseViewHolder helper, DeviceInfoBean.SkxxBean.PzsqxxBean item) {
                FpType fpType = FpType.getFpType(item.getFpzl_dm());
                // The same type text goes into two row views, once wrapped in parentheses.
                helper.setText(R.id.tvType, "(" + getContext().getString(fpType.getText()) + ")");
                helper.setText(R.id.tvSbh, getContext().getString(fpType.getText()));
                // These ids belong to the row layout item_device_info and are filled with
                // different fields from the screen views of the same names. For example, tvSblx
                // shows ssrq here.
                helper.setText(R.id.tvSblx, item.getSsrq());
                helper.setText(R.id.tvJspbh, item.getDzkpxe());
                helper.setText(R.id.tvNsrmc, item.getScjzrq());
                helper.setText(R.id.tvSwjgdm, item.getLxsx());
                helper.setText(R.id.tvSwjgmc, item.getLxxe());
                helper.setText(R.id.tvDqsz, item.getLxsyje());
                helper.setText(R.id.tvQysj, item.getLxkzxx());
                helper.setText(R.id.tvQylx, item.getSqslText());
            }
        });
    }

    @Override
    public void showDeviceStatus(String show) {
        ToastUtils.showRes(R.string.modify_success);
        // show must be a numeric string. "2" gives FpType.getFpType(2), and a non-numeric value
        // throws NumberFormatException before anything is shown.
        FpType fpType = FpType.getFpType(Integer.parseInt(show));
        tvDefaultType.setText(fpType.getText());
        // Reloads so the stored device info carries the new default type.
        presenter.loadDeviceInfo(teamType, teamId);
    }

    /**
     * The dialog receives the current default code and the permission list. With
     * isDestroyOnDismiss, each open builds a fresh dialog.
     */
    public final void showDeviceTypeDialog() {
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .enableDrag(true)
                .asCustom(new DeviceTypeDialog(context, deviceInfo.getFpzl_dm(), deviceInfo.getSkxx().getPzsqxx())
                        .setOnTypeSelectedListener(pzsqxxBean -> presenter.updateDefaultType(teamType, teamId, pzsqxxBean.getFpzl_dm(), deviceInfo.getSkxx().getJspbh())))
                .show();
    }
}
