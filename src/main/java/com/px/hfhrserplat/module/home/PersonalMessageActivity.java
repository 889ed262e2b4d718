/*
 * Edits the user's basic resume data: height, weight, residence, education with school, major and
 * a date, marital status and children. It also shows hero type levels and the head image. initView
 * registers with EventBus, asks DictCache for the education dictionary and has the presenter load
 * current data into showBaseInfo. Pickers and InputSearchActivity results write straight into the
 * views, and the education dictionary value is kept as the tag of tvXL. onSave checks input with
 * checkInput, builds a ResumeBaseInfoBean from the views and passes it to the presenter;
 * showSaveResult then posts UpdateMeInfoEvent and closes the screen.
 */
package com.px.hfhrserplat.module.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.HeroType;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.event.HeadChangeEvent;
import com.px.hfhrserplat.bean.event.UpdateMeInfoEvent;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.bean.response.ResumeBaseInfoBean;
import com.px.hfhrserplat.module.user.HeadImageActivity;

import app.base2.AppBaseActivity;
import app.presenter.region.DictCache;
import app.function.search.ResumeBaseInfoPresenter;
import app.function.search.ResumeBaseInfoView;
import app.common.ui.DateUtils;
import app.common.ui.PickerHelper;
import app.common.ClickUtils;
import app.common.NumberUtils;
import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 基础信息
 */
public class PersonalMessageActivity extends AppBaseActivity<ResumeBaseInfoPresenter> implements ResumeBaseInfoView {

  @BindView(R.id.ivHead)
  public ImageView ivHead;
  @BindView(R.id.tvStature)
  public TextView tvStature;
  @BindView(R.id.line1)
  public View line1;
  @BindView(R.id.tvWeight)
  public TextView tvWeight;
  @BindView(R.id.line2)
  public View line2;
  @BindView(R.id.rgMaritalStatus)
  public RadioGroup rgMaritalStatus;
  @BindView(R.id.rgChildrenIn)
  public RadioGroup rgChildrenIn;
  @BindView(R.id.edtAddress)
  public EditText edtAddress;

  @BindView(R.id.tvXL)
  public TextView tvXL;
  @BindView(R.id.line3)
  public View line3;
  @BindView(R.id.yxLayout)
  public LinearLayout yxLayout;
  @BindView(R.id.tvByxx)
  public TextView tvByxx;
  @BindView(R.id.line4)
  public View line4;
  @BindView(R.id.zyLayout)
  public LinearLayout zyLayout;
  @BindView(R.id.tvZy)
  public TextView tvZy;
  @BindView(R.id.line5)
  public View line5;
  @BindView(R.id.tvByTime)
  public TextView tvByTime;
  @BindView(R.id.line6)
  public View line6;
  @BindView(R.id.workTypeLayout)
  public LinearLayout workTypeLayout;
  @BindView(R.id.rvWorkType)
  public RecyclerView rvWorkType;
  @BindView(R.id.tvWorkTimeText)
  public TextView tvWorkTimeText;

  /**
   * Codes other than 1 to 3 clear the hero type text and background of the row.
   */
  public final void showHeroLevels(List<ResumeBaseInfoBean.HeroLevel> heroList) {
    rvWorkType.setLayoutManager(new LinearLayoutManager(context));
    // A new adapter is set on each call, replacing any earlier one.
    rvWorkType.setAdapter(new BaseQuickAdapter<ResumeBaseInfoBean.HeroLevel, BaseViewHolder>(R.layout.item_resume_hero, heroList) {
      @Override
      public void convert(BaseViewHolder helper, ResumeBaseInfoBean.HeroLevel item) {
        switch (item.getJobClassification()) {
          case HeroType.COMMON_PG:
            helper.setText(R.id.tvHeroType, R.string.jcpg);
            helper.setBackgroundResource(R.id.tvHeroType, R.drawable.jcpg_bg);
            break;
          case HeroType.PERMIT:
            helper.setText(R.id.tvHeroType, R.string.czsg);
            helper.setBackgroundResource(R.id.tvHeroType, R.drawable.czsg_bg);
            break;
          case HeroType.TRAIN:
            helper.setText(R.id.tvHeroType, R.string.pxpg);
            helper.setBackgroundResource(R.id.tvHeroType, R.drawable.pxpg_bg);
            break;
          default:
            helper.setText(R.id.tvHeroType, "");
            helper.setBackgroundResource(R.id.tvHeroType, 0);
            break;
        }

        // Level values other than these three leave tvLevel unchanged, unlike the type switch
        // above.
        switch (item.getHeroLevel()) {
          case WorkLevel.LEVEL_C:
            helper.setText(R.id.tvLevel, R.string.primary);
            break;
          case WorkLevel.LEVEL_B:
            helper.setText(R.id.tvLevel, R.string.intermediate);
            break;
          case WorkLevel.LEVEL_A:
            helper.setText(R.id.tvLevel, R.string.senior);
            break;
        }

        helper.setText(R.id.tvHero, item.getWorkType());
      }
    });
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void showBaseInfo(ResumeBaseInfoBean data) {
    Glide.with(this)
        .load(oss.upload.OssUploader.fileUrl(data.getHeadImg()))
        .placeholder(R.mipmap.default_head)
        .into(ivHead);
    if (!TextUtils.isEmpty(data.getStature())) {
      // The "cm" and "kg" suffixes added here are removed again with replace in onSave and
      // checkInput.
      tvStature.setText(NumberUtils.stripZeros(data.getStature()) + "cm");
    }
    if (!TextUtils.isEmpty(data.getWeight())) {
      tvWeight.setText(NumberUtils.stripZeros(data.getWeight()) + "kg");
    }

    edtAddress.setText(data.getPlaceOfAbode());
    tvXL.setText(data.getEducation());
    // The tag holds the education dictionary value that onSave sends and checkInput compares with
    // "110".
    tvXL.setTag(data.getEducationDictValue());
    if (!TextUtils.isEmpty(data.getEducation())) {
      // These rows are only made visible here, never hidden, so with no education or value "110"
      // they keep whatever visibility they already have.
      if (!"110".equals(data.getEducationDictValue())) {
        yxLayout.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        zyLayout.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);
        tvWorkTimeText.setText(R.string.bysj);
      }
    }
    tvByxx.setText(data.getGraduationOfSchool());
    tvZy.setText(data.getMajor());
    tvByTime.setText(data.workTime());

    // Null and 0 both check rbWh; a value other than 0, 1 or 2 leaves the group unchanged.
    if (data.getMaritalStatus() == null || data.getMaritalStatus() == 0) {
      rgMaritalStatus.check(R.id.rbWh);
    } else if (data.getMaritalStatus() == 1) {
      rgMaritalStatus.check(R.id.rbYh);
    } else if (data.getMaritalStatus() == 2) {
      rgMaritalStatus.check(R.id.rbLy);
    }

    // Null and 0 both check rbZnW; a value other than 0 or 1 leaves the group unchanged.
    if (data.getChildrenIn() == null || data.getChildrenIn() == 0) {
      rgChildrenIn.check(R.id.rbZnW);
    } else if (data.getChildrenIn() == 1) {
      rgChildrenIn.check(R.id.rbZnY);
    }

    // With no hero levels the whole section is hidden and no adapter is set.
    if (data.getHeroList() == null || data.getHeroList().size() == 0) {
      workTypeLayout.setVisibility(View.GONE);
    } else {
      workTypeLayout.setVisibility(View.VISIBLE);
      showHeroLevels(data.getHeroList());
    }
  }

  @Override
  public void showSaveResult(String result) {
    ToastUtils.showToastText(getString(R.string.save_success));
    EventBus.getDefault().post(new UpdateMeInfoEvent());
    // Finishing is posted through edtAddress with a 300 ms delay rather than done at once.
    edtAddress.postDelayed(this::finish, 300);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_personal_message;
  }

  @Override
  public void initView() {
    // Paired with the unregister in onDestroy; updateEvent receives HeadChangeEvent only while
    // registered.
    EventBus.getDefault().register(this);
    bindTitleBar(R.id.titleBar);
    // Starts the tag as an empty String so checkInput's getTag().toString() has a value before
    // data or a pick arrives.
    tvXL.setTag("");
    // onSelectEducation reads this dictionary from DictCache later.
    DictCache.getInstance().loadDicts("emp_education");
    presenter.loadBaseInfo();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode != Activity.RESULT_OK || data == null) {
      return;
    }
    // 101 and 102 are the request codes onViewClick passes to InputSearchActivity.start; both
    // return their text under "input_content".
    switch (requestCode) {
      case 101:
        String text = data.getStringExtra("input_content");
        tvByxx.setText(text);
        // Puts the underline back to color_ebebeb, replacing the color_F40000 that checkInput sets
        // on an empty field.
        line4.setBackgroundResource(R.color.color_ebebeb);
        break;
      case 102:
        text = data.getStringExtra("input_content");
        tvZy.setText(text);
        line5.setBackgroundResource(R.color.color_ebebeb);
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @OnClick({R.id.ivHead, R.id.tvByxx, R.id.tvZy})
  @SuppressLint("NonConstantResourceId")
  public void onViewClick(View view) {
    switch (view.getId()) {
      case R.id.ivHead:
        navigateTo(HeadImageActivity.class);
        break;
      case R.id.tvByxx:
        InputSearchActivity.start(this, 101);
        break;
      case R.id.tvZy:
        InputSearchActivity.start(this, 102);
        break;
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.tvStature)
  public void onSelectStature() {
    final String oldValue = tvStature.getText().toString();
    List<String> stringArray = Arrays.asList(getResources().getStringArray(R.array.height_array));
    PickerHelper pickerHelper = new PickerHelper(this);
    pickerHelper.setOptionListener((item, position) -> showStature(item, position));
    // With no current text the picker starts at index 2, else at the text's index, which is -1 if
    // the text is not an entry of height_array.
    pickerHelper.showOptionPicker(stringArray, TextUtils.isEmpty(oldValue) ? 2 : stringArray.indexOf(oldValue));
  }

  private void showStature(String item, int position) {
    tvStature.setText(item);
    line1.setBackgroundResource(R.color.color_ebebeb);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.tvWeight)
  public void onSelectWeight() {
    final String oldValue = tvWeight.getText().toString();
    List<String> stringArray = Arrays.asList(getResources().getStringArray(R.array.weight_array));
    PickerHelper pickerHelper = new PickerHelper(this);
    pickerHelper.setOptionListener((item, position) -> showWeight(item, position));
    // Same start rule as onSelectStature, against weight_array.
    pickerHelper.showOptionPicker(stringArray, TextUtils.isEmpty(oldValue) ? 2 : stringArray.indexOf(oldValue));
  }

  private void showWeight(String item, int position) {
    tvWeight.setText(item);
    line2.setBackgroundResource(R.color.color_ebebeb);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.tvXL)
  public void onSelectEducation() {
    // Ignores a tap that ClickUtils reports as too soon after the last one.
    if (ClickUtils.isFastClick()) return;

    List<DictBean.Label> educationDictList = DictCache.getInstance().getChildren("emp_education");
    List<String> nameDictList = new ArrayList<>();
    // Labels are added in dictionary order, so the picked position indexes educationDictList
    // directly in onEducationPicked.
    for (DictBean.Label l : educationDictList) {
      nameDictList.add(l.getLabel());
    }

    PickerHelper pickerHelper = new PickerHelper(this);
    pickerHelper.setOptionListener((item, position) -> onEducationPicked(educationDictList, item, position));
    pickerHelper.showOptionPicker(nameDictList, -1);
  }

  private void onEducationPicked(List<DictBean.Label> educationDictList, String item, int position) {
    DictBean.Label label = educationDictList.get(position);
    tvXL.setText(label.getLabel());
    tvXL.setTag(label.getValue());
    line3.setBackgroundResource(R.color.color_ebebeb);
    // Value "110" hides the school and major rows and swaps the date label; any other value shows
    // them and uses the other label.
    boolean clean = "110".equals(label.getValue());
    if (clean) {
      yxLayout.setVisibility(View.GONE);
      line4.setVisibility(View.GONE);
      zyLayout.setVisibility(View.GONE);
      line5.setVisibility(View.GONE);
      tvWorkTimeText.setText(R.string.cjgzsj);
    } else {
      yxLayout.setVisibility(View.VISIBLE);
      line4.setVisibility(View.VISIBLE);
      zyLayout.setVisibility(View.VISIBLE);
      line5.setVisibility(View.VISIBLE);
      tvWorkTimeText.setText(R.string.bysj);
    }
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.tvByTime)
  public void onSelectEducationTime() {
    String oldValue = tvByTime.getText().toString();
    PickerHelper pickerHelper = new PickerHelper(this);
    pickerHelper.setDateListener(date -> showEducationTime(date));
    pickerHelper.showDatePicker("", oldValue, "yyyy-MM-dd");
  }

  private void showEducationTime(Date date) {
    tvByTime.setText(DateUtils.formatDate(date));
    line6.setBackgroundResource(R.color.color_ebebeb);
  }

  @SuppressLint("NonConstantResourceId")
  @OnClick(R.id.btnSave)
  public void onSave() {
    // Stops with the error marks that checkInput has set.
    if (!checkInput()) return;

    ResumeBaseInfoBean req = new ResumeBaseInfoBean();
    // Unit suffixes are stripped so only the number is sent.
    req.setStature(tvStature.getText().toString().replace("cm", ""));
    req.setWeight(tvWeight.getText().toString().replace("kg", ""));
    req.setPlaceOfAbode(edtAddress.getText().toString());
    req.setEducation(tvXL.getText().toString());
    // The tag is expected to be a String, as set in initView, showBaseInfo and onEducationPicked.
    req.setEducationDictValue((String) tvXL.getTag());
    req.setGraduationOfSchool(tvByxx.getText().toString());
    req.setMajor(tvZy.getText().toString());

    // The one date field is sent as graduation date unless the education value is "110", when it
    // goes to work date; the other date is set to null.
    if (!"110".equals(req.getEducationDictValue())) {
      req.setWorkDateNew(null);
      req.setGraduationDateNew(tvByTime.getText().toString());
    } else {
      req.setGraduationDateNew(null);
      req.setWorkDateNew(tvByTime.getText().toString());
    }

    // If no button is checked, the switch matches nothing and the request is sent without a value
    // for that field.
    switch (rgMaritalStatus.getCheckedRadioButtonId()) {
      case R.id.rbYh:
        req.setMaritalStatus(1);
        break;
      case R.id.rbLy:
        req.setMaritalStatus(2);
        break;
      case R.id.rbWh:
        req.setMaritalStatus(0);
        break;
    }

    switch (rgChildrenIn.getCheckedRadioButtonId()) {
      case R.id.rbZnW:
        req.setChildrenIn(0);
        break;
      case R.id.rbZnY:
        req.setChildrenIn(1);
        break;
    }

    presenter.saveBaseInfo(req);
  }

  @Override
  public ResumeBaseInfoPresenter createPresenter() {
    return new ResumeBaseInfoPresenter(this);
  }

  /**
   * Collects the underline of every empty required field, turns each one color_F40000 and shows
   * one toast, then returns false. School and major count only when an education is chosen and its
   * tag is not "110". Example: empty weight and major with a non-"110" education marks line2 and
   * line5.
   */
  public final boolean checkInput() {
    String strStature = tvStature.getText().toString().replace("cm", "");
    String strWeight = tvWeight.getText().toString().replace("kg", "");
    String xueliValue = tvXL.getText().toString();
    String xuexiaoValue = tvByxx.getText().toString();
    String zhuanyeValue = tvZy.getText().toString();
    // Dashes are removed, so a date text made only of dashes counts as empty.
    String time = tvByTime.getText().toString().replaceAll("-", "");

    List<View> errorCheck = new ArrayList<>();
    if (TextUtils.isEmpty(strStature)) {
      errorCheck.add(line1);
    }
    if (TextUtils.isEmpty(strWeight)) {
      errorCheck.add(line2);
    }
    if (TextUtils.isEmpty(xueliValue)) {
      errorCheck.add(line3);
    }
    if (!TextUtils.isEmpty(xueliValue)) {
      if (!"110".equals(tvXL.getTag().toString())) {
        if (TextUtils.isEmpty(xuexiaoValue)) {
          errorCheck.add(line4);
        }
        if (TextUtils.isEmpty(zhuanyeValue)) {
          errorCheck.add(line5);
        }
      }
    }
    if (TextUtils.isEmpty(time)) {
      errorCheck.add(line6);
    }
    if (!errorCheck.isEmpty()) {
      ToastUtils.showToastText(getString(R.string.qwsxx));
      for (View viewError : errorCheck) {
        viewError.setBackgroundResource(R.color.color_F40000);
      }
      return false;
    }
    return true;
  }

  /**
   * Delivered on the main thread because it updates ivHead.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateEvent(HeadChangeEvent e) {
    // An empty head URL is ignored and the current image stays.
    if (!TextUtils.isEmpty(e.getHeadUrl())) {
      Glide.with(ivHead)
          .load(oss.upload.OssUploader.fileUrl(e.getHeadUrl()))
          .placeholder(R.mipmap.default_head)
          .into(ivHead);
    }
  }
}
