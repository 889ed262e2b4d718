/*
 * Team wallet screen: it reads teamId from the intent and asks TeamWalletPresenter for the wallet.
 * showWallet then displays the coin balance, three income amounts and their total. Tapping a row
 * opens a detail screen with the team id, or opens the invoice-type dialog for the device row; the
 * choice goes to the presenter and is confirmed in onPaymentCode. A TeamEvent whose msg is
 * "UpdateWallet" triggers a reload between the EventBus registration in initView and the
 * unregistration in onDestroy.
 */
package com.px.hfhrserplat.feature.team;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.FpType;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.response.DeviceInfoBean;
import com.px.hfhrserplat.bean.response.TeamWalletBean;
import com.px.hfhrserplat.feature.user.wallet.ExchangeActivity;
import com.px.hfhrserplat.feature.user.wallet.HbDetailedActivity;
import com.px.hfhrserplat.feature.user.wallet.IncomeDetailsActivity;
import com.px.hfhrserplat.widget.dialog.DeviceTypeDialog;

import app.common.MoneyFormatUtils;
import app.common.ToastUtils;
import app.base.BaseActivity;
import app.task.TeamWalletPresenter;
import app.hr.core.mvp.team.TeamWalletView;

import com.lxj.xpopup.XPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeamWalletActivity extends BaseActivity<TeamWalletPresenter> implements TeamWalletView {
   @BindView(R.id.tvHfb)
   public TextView tvHfb;
   @BindView(R.id.tvTeamIncome)
   public TextView tvTeamIncome;
   @BindView(R.id.tvDfdy)
   public TextView tvDfdy;
   @BindView(R.id.tvZfdz)
   public TextView tvZfdz;
   @BindView(R.id.tvWdz)
   public TextView tvWdz;
   @BindView(R.id.tvDefaultType)
   public TextView tvDefaultType;

   public String teamId;
   /**
    * Must be non-null for onPaymentCode; showDeviceTypeDialog shows a toast and returns when it is
    * null.
    */
   public DeviceInfoBean deviceInfo;

   @Override
   public int getLayoutId() {
      return R.layout.activity_team_wallet;
   }

   @Override
   public void initView() {
      EventBus.getDefault().register(this);
      setTitleBar(R.id.titleBar);
   }

   @Override
   public void initData() {
      Bundle extras = getIntent().getExtras();
      // getExtras must be non-null; teamId is kept for later reloads and for every screen opened
      // from here.
      teamId = extras.getString("teamId");
      presenter.loadTeamWallet(teamId);
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Pairs with the register call in initView, so the bus stops delivering events to a
      // destroyed activity.
      EventBus.getDefault().unregister(this);
   }

   /**
    * MAIN thread mode delivers the event on the main thread, whatever thread posted it.
    */
   @Subscribe(threadMode = ThreadMode.MAIN)
   public void onUpdate(TeamEvent event) {
      if ("UpdateWallet".equals(event.msg)){
         presenter.loadTeamWallet(teamId);
      }
   }

   @SuppressLint("NonConstantResourceId")
   @OnClick({R.id.tv_exchange, R.id.bankCardLayout, R.id.hfbLayout, R.id.incomeLayout,  R.id.noReceivedLayout, R.id.deviceLayout})
   public void onViewClicked(View view) {
      // Every branch except the device row passes teamId and source "Team" to the screen it opens.
      Bundle bundle = new Bundle();
      bundle.putString("teamId", teamId);
      bundle.putString("source", "Team");
      switch (view.getId()) {
         case R.id.tv_exchange:
            // The coin amount is whatever tvHfb displays right now, so before showWallet runs it
            // is the layout's initial text.
            bundle.putString("hfCoin", tvHfb.getText().toString());
            openActivity(ExchangeActivity.class, bundle);
            break;
         case R.id.bankCardLayout:
            openActivity(TeamBankActivity.class, bundle);
            break;
         case R.id.hfbLayout:
            openActivity(HbDetailedActivity.class, bundle);
            break;
         case R.id.incomeLayout:
            openActivity(IncomeDetailsActivity.class, bundle);
            break;
         case R.id.noReceivedLayout:
            openActivity(NotReceivedActivity.class, bundle);
            break;
         case R.id.deviceLayout:
            showDeviceTypeDialog();
            break;
         default:
            break;
      }
   }

   /**
    * 显示发票类型
    */
   public final void showDeviceTypeDialog() {
      if (deviceInfo == null) {
         ToastUtils.showText(getString(R.string.no_devices_info));
         return;
      }
      // The dialog is built from the current invoice type code and the device's pzsqxx data, and
      // is destroyed when dismissed.
      new XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .enableDrag(true)
            .asCustom(new DeviceTypeDialog(context, deviceInfo.getFpzl_dm(), deviceInfo.getSkxx().getPzsqxx())
                  .setOnTypeSelectListener(enterprise -> {
                     // A selection submits 0, the team id, the chosen type code and the device's
                     // jspbh.
                     presenter.submitInvoice(0, teamId,
                           enterprise.getFpzl_dm(), deviceInfo.getSkxx().getJspbh());
                  })).show();
   }

   @Override
   @SuppressLint("SetTextI18n")
   public void showWallet(TeamWalletBean bean) {
      tvHfb.setText(bean.getHfgold());
      // The total adds team income to member income, then adds unreceived income, before
      // formatting; each of the three parts is also shown on its own below.
      String totalIncome = MoneyFormatUtils.format(MoneyFormatUtils.add(
            MoneyFormatUtils.add(bean.getTeamincome(), bean.getMemberincome()),
            bean.getNoincome()));
      tvTeamIncome.setText("¥" + totalIncome);
      tvDfdy.setText("¥" + MoneyFormatUtils.format(bean.getMemberincome()));
      tvZfdz.setText("¥" + MoneyFormatUtils.format(bean.getTeamincome()));
      tvWdz.setText("¥" + MoneyFormatUtils.format(bean.getNoincome()));
   }

   @Override
   public TeamWalletPresenter createPresenter() {
      return new TeamWalletPresenter(this);
   }

   @Override
   public void onPaymentCode(String code) {
      ToastUtils.showRes(R.string.modify_success);
      // parseInt throws NumberFormatException for a non-numeric code; the parsed type updates both
      // the label and deviceInfo, so the next dialog is built with the new code.
      FpType fpType = FpType.getFpType(Integer.parseInt(code));
      tvDefaultType.setText(fpType.getText());
      deviceInfo.setFpzl_dm(fpType.getType());
   }
}
