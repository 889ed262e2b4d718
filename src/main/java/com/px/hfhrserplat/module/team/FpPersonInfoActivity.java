/*
 * Edits the invoice drawer, reviewer and payee names for a team. initData fills the three fields
 * from the "Drawer", "Reviewer" and "Payee" extras. Saving from the button or from title-bar
 * action 3 validates the input and sends it through InvoiceIssuePresenter.setInvoiceInfo.
 * onSuccess then posts UpdateDealtCountEvent and UpdateMyDealtListEvent and closes the screen.
 */
package com.px.hfhrserplat.module.team;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateDealtCountEvent;
import com.px.hfhrserplat.bean.event.UpdateMyDealtListEvent;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.business.mvp.InvoiceIssuePresenter;
import app.business.mvp.InvoiceIssueView;
import app.common.ui.AppConfig;
import app.common.ClickUtils;
import app.common.ToastUtils;
import org.greenrobot.eventbus.EventBus;

public class FpPersonInfoActivity extends AppBaseActivity<InvoiceIssuePresenter> implements InvoiceIssueView {


    @BindView(R.id.edtKpr)
    public EditText edtKpr;
    @BindView(R.id.edtFhr)
    public EditText edtFhr;
    @BindView(R.id.edtSkr)
    public TextView tvSkr;
    @BindView(R.id.titleBar)
    public TitleBar titleBar;

    public int teamType;
    public String teamId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fp_person_info;
    }

    @Override
    public void initData() {
        // TeamType falls back to 1 and teamId to null; the name extras also fall back to null,
        // which leaves the fields empty.
        teamType = getIntent().getExtras().getInt("TeamType", 1);
        teamId = getIntent().getExtras().getString("teamId", null);

        String drawer = getIntent().getExtras().getString("Drawer", null);
        String faHuRen = getIntent().getExtras().getString("Reviewer", null);
        String skr = getIntent().getExtras().getString("Payee", null);

        edtKpr.setText(drawer);
        edtFhr.setText(faHuRen);
        tvSkr.setText(skr);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        titleBar.setListener((v, action, content) -> handleTitleAction(v, action, content));

        // The drawer field is focused and the keyboard opened 600 ms after initView, through a
        // message posted on tvSkr.
        tvSkr.postDelayed(() -> {
            focusDrawerInput();
        }, 600);
    }


    private void handleTitleAction(View v, int action, String content) {
        // 1、2：返回；3：保存
        switch (action) {
            case 2:
            case 1:
                onBackPressed();
                break;
            case 3:
                onSaveClick();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before super closes the screen; both title-bar back actions and
        // the delayed close after saving pass through here.
        hideKeyboard(edtFhr);
        super.onBackPressed();
    }

    private void focusDrawerInput() {
        edtKpr.setFocusable(true);
        edtKpr.requestFocus();
        KeyboardUtil.showKeyboard(edtKpr);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnSave)
    public void onSaveClick() {
        // The button and title-bar action 3 both enter here, so this fast-click check covers both
        // paths.
        if (ClickUtils.isFastClick()) {
            return;
        }

        String drawer = edtKpr.getText().toString().trim();
        String faHuRen = edtFhr.getText().toString().trim();
        String skr = tvSkr.getText().toString().trim();
        if (TextUtils.isEmpty(drawer)) {
            ToastUtils.showToastText(getString(R.string.srkpr));
            return;
        }
        if (TextUtils.isEmpty(faHuRen)) {
            ToastUtils.showToastText(getString(R.string.srfhr));
            return;
        }
        // The comparison runs on trimmed, case-sensitive text, so " A" and "A" are rejected as the
        // same person while "a" and "A" pass.
        if (drawer.equals(faHuRen)) {
            ToastUtils.showToastText(getString(R.string.kprfhrbxt));
            return;
        }
        // The payee may be empty; only the drawer and reviewer are required.
        presenter.setInvoiceInfo(teamType, teamId, drawer, faHuRen, skr);
    }

    @Override
    public InvoiceIssuePresenter createPresenter() {
        return new InvoiceIssuePresenter(this);
    }

    @Override
    public void onSuccess(String fpType) {
        ToastUtils.showToastText(getString(R.string.submit_success));
        EventBus.getDefault().post(new UpdateDealtCountEvent());
        EventBus.getDefault().post(new UpdateMyDealtListEvent());
        // Both events are posted before the delayed close starts, so they go out even if the
        // screen is left another way.
        tvSkr.postDelayed(()->{
            onBackPressed();
        },300);// 延迟退出
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Dark status-bar text is chosen only when AppConfig.isTestEnv returns true.
        return AppConfig.isTestEnv();
    }
}
