/*
 * Collects a team picture, name and member count and asks the presenter to create the team.
 * Picking an image stores the compressed file path in imagePath. The create button first applies a
 * fast-click guard and an image check, then runs FormValidator, which calls back
 * onValidationSucceeded to send the request or onValidationFailed to show an error. On success
 * showCreateResult saves the new teamId, posts two events and finishes half a second later.
 * initView also asks the presenter for team names, which showTeamNames puts into the flow layout.
 */
package com.px.hfhrserplat.module.team.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.util.KeyboardUtils;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.ShowMyTeamEvent;
import com.px.hfhrserplat.bean.event.UpdatePersonalInfoEvent;
import com.px.hfhrserplat.widget.FlowLayout;

import app.common.ClickUtils;
import app.common.SpUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.NonEmptyRule;
import app.common.form.RegexRule;
import app.common.ui.GlideImageEngine;
import app.base2.AppBaseActivity;
import team.manage.CreateTeamPresenter;
import team.manage.CreateTeamView;
import com.px.hfhrserplat.location.LocationPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建战队页面
 */
public class CreateTeamActivity extends AppBaseActivity<CreateTeamPresenter>
    implements CreateTeamView, FormValidator.ValidationListener {

  @BindView(R.id.iv_add) public ImageView ivAdd;
  /**
   * Must be non-empty, then match 2 to 30 ASCII letters, digits or characters in U+4E00–U+9FA5;
   * e.g. "A" passes the first rule but fails the pattern.
   */
  @BindView(R.id.edtTeamName)
  @NonEmptyRule(messageResId = R.string.qsrdm, order = 1)
  @RegexRule(order = 2, regex = "^[a-zA-Z0-9\\u4E00-\\u9FA5]{2,30}$", messageResId = R.string.xdmczczywsz)
  public EditText edtTeamName;
  /**
   * Only checked for emptiness here; there is no numeric range rule on this field.
   */
  @BindView(R.id.edtTeamNumber)
  @NonEmptyRule(messageResId = R.string.qsrxdrs, order = 3)
  public EditText edtTeamNumber;
  @BindView(R.id.flowLayout) public FlowLayout flowLayout;
  /**
   * Created in initView with this activity as listener, so validate() results come back to the two
   * callbacks below.
   */
  public FormValidator formValidator;

  /**
   * Stays null until an image is picked; onCreateTeam refuses to continue while it is empty.
   */
  public String imagePath;

  @Override public int getLayoutId() {
    return R.layout.activity_create_team;
  }

  @Override public boolean isStatusBarDarkFont() {
    return false;
  }

  /**
   * The list starts with a fixed string resource, then holds the second whitespace-separated token
   * of each name, e.g. "01 Alpha" gives "Alpha"; a name with no whitespace has no index 1 and the
   * split lookup throws.
   */
  @Override public void showTeamNames(List<String> names) {
    List<String> data = new ArrayList<>();
    data.add(getString(R.string.jcpg));
    for (String name : names) {
      data.add(name.split("\\s+")[1]);
    }
    flowLayout.setData(data, null);
  }

  @Override public void initView() {
    bindTitleBar(R.id.titleBar);
    formValidator = new FormValidator(this);
    formValidator.setValidationListener(this);

    presenter.loadTeamNames();
  }

  @SuppressLint("NonConstantResourceId") @OnClick(R.id.iv_add) public void onSelectImg() {
    // 图片选择
    PictureSelector.create(this)
        .openGallery(PictureMimeType.ofImage())
        .imageEngine(GlideImageEngine.getInstance())
        .selectionMode(PictureConfig.SINGLE) // 单选
        .isCamera(true)
        .isCompress(true)
        .forResult(new OnResultCallbackListener<LocalMedia>() {
          @Override public void onResult(List<LocalMedia> result) {
            // Single-selection mode means the first result is the pick; the compressed path is
            // used because compression is switched on above.
            imagePath = result.get(0).getCompressPath();
            Glide.with(ivAdd)
                .load(imagePath)
                .into(ivAdd);
          }

          @Override public void onCancel() {

          }
        });
  }

  @SuppressLint("NonConstantResourceId") @OnClick(R.id.ivClearName) public void onClearTeamName() {
    edtTeamName.setText(null);
  }

  @SuppressLint("NonConstantResourceId") @OnClick(R.id.ivClearNumber) public void onClearTeamNumber() {
    edtTeamNumber.setText(null);
  }

  @SuppressLint("NonConstantResourceId") @OnClick(R.id.btnCreate) public void onCreateTeam() {
    // Drops repeated taps so one tap sends one create request.
    if (ClickUtils.isFastClick()) {
      return;
    }
    // The image is checked before form validation, so a missing picture is reported even when the
    // fields are also empty.
    if (TextUtils.isEmpty(imagePath)) {
      ToastUtils.showToastText(getString(R.string.qscxddb));
      return;
    }
    KeyboardUtils.hideSoftInput(edtTeamName);
    // The outcome arrives in onValidationSucceeded or onValidationFailed.
    formValidator.validate(R.id.btnCreate);
  }

  /**
   * Reads the account id from the logged-in user and the region code from the shared
   * LocationPresenter instance, then sends all five values together.
   */
  @Override public void onValidationSucceeded(int actionId) {
    String accountId = getUserInfo().getAccountId();
    String teamName = edtTeamName.getText().toString();
    String teamNumber = edtTeamNumber.getText().toString();

    String addrCode = LocationPresenter.getInstance().getAdCode();
    presenter.createTeam(imagePath, accountId, teamName, teamNumber, addrCode);
  }

  @Override public void onValidationFailed(List<ValidationResult> result) {
    // Only the first failing rule's message is shown.
    ToastUtils.showToastText(getString(result.get(0).getMessageResId()));
  }

  /**
   * Hides the keyboard whenever the screen stops being visible.
   */
  @Override public void onStop() {
    super.onStop();
    KeyboardUtils.hideSoftInput(getWindow());
  }

  /**
   * Expects a JSON object with a teamId; storing it under "teamId" makes
   * TeamActivity.createContentFragment pick the team detail view next time.
   */
  @Override public void showCreateResult(String response) {
    String teamId = JSON.parseObject(response).getString("teamId");
    SpUtils.put(context, "teamId", teamId);

    ToastUtils.showToastText(getString(R.string.xdcjcg));

    // TeamActivity listens for ShowMyTeamEvent and swaps its content fragment.
    EventBus.getDefault().post(new ShowMyTeamEvent());
    EventBus.getDefault().post(new UpdatePersonalInfoEvent());
    // The half-second delay before finishing gives the success toast time to appear; posting on
    // ivAdd runs finish on the main thread.
    ivAdd.postDelayed(this::finish, 500);
  }

  @Override public CreateTeamPresenter createPresenter() {
    return new CreateTeamPresenter(this);
  }
}
