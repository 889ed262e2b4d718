/*
 * Lets the user create, edit or delete one job-wish entry made of a work area, an industry, a work
 * type, a pay range and one of three apply types. The intent extra "JobType" picks the mode. With
 * "update", the screen is filled from a parcelable JobBean and the delete button is shown. The
 * presenter delivers the industry and work-type lists asynchronously into cached fields, and the
 * pickers read those caches. Choosing an industry clears the work type and requests the list for
 * the new industry. onSave checks the inputs, builds a WantJobReqBean from view texts and tags and
 * passes it to the presenter, and onSuccess closes the screen.
 */
package com.px.hfhrserplat.feature.home;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.JobType;
import com.px.hfhrserplat.bean.param.WantJobReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.IndustryTypeBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;

import app.base.BaseActivity;
import app.main.core.mvp.contract.AddNeedJobPresenter;
import app.main.core.mvp.contract.AddNeedJobView;
import app.common.OptionPicker;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加求职
 */
public class AddNeedJobActivity extends BaseActivity<AddNeedJobPresenter> implements AddNeedJobView {

    @BindView(R.id.rgType)
    public RadioGroup rgType;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvSelectHy)
    public TextView tvSelectHy;
    @BindView(R.id.tvSelectWorkType)
    public TextView tvSelectWorkType;
    @BindView(R.id.edtMin)
    public EditText edtMin;
    @BindView(R.id.edtMax)
    public EditText edtMax;
    @BindView(R.id.btnDel)
    public Button btnDel;

    /**
     * Caches filled by showWorkTypes and showIndustryTypes, where null means not loaded yet.
     * workTypes is reset to null whenever a new industry is picked, so the work-type picker
     * reloads instead of showing the previous industry's list.
     */
    public List<WorkTypeBean> workTypes;
    public List<IndustryTypeBean> industryTypes;

    /**
     * mode is "update" when an existing entry is being edited, and jobBean then holds that entry.
     * In add mode jobBean stays null.
     */
    public String mode;
    public ResumeInfoBean.JobBean jobBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_need_job;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // getExtras() is used without a null check, so the starting intent must carry an extras
        // bundle with "JobType".
        mode = getIntent().getExtras().getString("JobType");
        if ("update".equals(mode)) {
            jobBean = getIntent().getExtras().getParcelable("JobBean");
            tvCity.setText(jobBean.getAddress());
            tvSelectHy.setText(jobBean.getIndustryName());
            // The tags hold the industry and work-type codes that onSave sends, while the texts
            // are what the user sees. Both must be set together or the save reads a missing tag.
            tvSelectHy.setTag(jobBean.getIndustry());
            tvSelectWorkType.setText(jobBean.getWorkTypeName());
            tvSelectWorkType.setTag(jobBean.getWorkType());
            edtMin.setText(String.valueOf(jobBean.getCompensationStart()));
            edtMax.setText(String.valueOf(jobBean.getCompensationEnd()));
            // The stored apply type is mapped back to a radio button. A value matching none of the
            // three JobType constants leaves the group as the layout set it.
            JobType jobType = JobType.getJobType(jobBean.getApplyType());
            if (jobType == JobType.RECRUIT) {
                rgType.check(R.id.rbQZ);
            } else if (jobType == JobType.DISPATCH) {
                rgType.check(R.id.rbPQ);
            } else if (jobType == JobType.FLEXIBLE) {
                rgType.check(R.id.rbLHYG);
            }
            btnDel.setVisibility(View.VISIBLE);
        }
        // Requested in both modes, so the industry picker normally has data by the time it is
        // tapped.
        presenter.loadIndustryTypes();
    }

    /**
     * 选择区域
     */
    @OnClick(R.id.tvCity)
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onChoiceArea() {
        // The listener is registered statically on AreaChoiceActivity before that screen starts.
        // Its callback joins the province, city and area names with no separator (names A, B, C
        // give "ABC") and keeps the area's region code as the tag.
        AreaChoiceActivity.setAreaSelectListener((provinceBean, cityBean, areaBean, isSelect) -> {
            tvCity.setText(provinceBean.getCityName() + cityBean.getCityName() + areaBean.getCityName());
            tvCity.setTag(areaBean.getRegionCode());
        });
        AreaChoiceActivity.start(context, 3);
    }

    @OnClick(R.id.ivDel)
    @SuppressLint({"NonConstantResourceId"})
    public void onClearEdit() {
        edtMax.setText("");
        edtMin.setText("");
    }

    /**
     * 选择行业
     */
    @OnClick(R.id.tvSelectHy)
    @SuppressLint({"NonConstantResourceId"})
    public void onIndustryPicker() {
        // If the list has not arrived yet, this tap only requests it and shows nothing. The picker
        // opens on a later tap, after showIndustryTypes has filled the cache.
        if (industryTypes == null) {
            presenter.loadIndustryTypes();
            return;
        }
        String selectItem = tvSelectHy.getText().toString();
        List<String> datas = new ArrayList<>();
        for (IndustryTypeBean item : industryTypes) {
            datas.add(item.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        // pos indexes both datas and industryTypes, because datas was built from industryTypes in
        // the same order.
        picker.setOnSelectListener((data, pos) -> {
            tvSelectHy.setText(data);
            tvSelectHy.setTag(industryTypes.get(pos).getClassificationCode());
            // A new industry makes the chosen work type invalid. Its text, tag and cached list are
            // cleared before the list for the new code is requested.
            tvSelectWorkType.setText("");
            tvSelectWorkType.setTag(null);
            workTypes = null;
            presenter.loadWorkTypes(industryTypes.get(pos).getClassificationCode());
        });
        // The current text selects the initial row, and empty text means the first row.
        picker.show(datas, TextUtils.isEmpty(selectItem) ? 0 : datas.indexOf(selectItem));
    }

    /**
     * 选择工种
     */
    @OnClick(R.id.tvSelectWorkType)
    @SuppressLint({"NonConstantResourceId"})
    public void onWorkTypePicker() {
        // Work types depend on an industry, so the industry text must be set first. Its tag then
        // supplies the code used to load the list.
        String selectHy = tvSelectHy.getText().toString();
        if (TextUtils.isEmpty(selectHy)) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }
        if (workTypes == null) {
            presenter.loadWorkTypes(tvSelectHy.getTag().toString());
            return;
        }
        String selectItem = tvSelectWorkType.getText().toString();
        List<String> datas = new ArrayList<>();
        for (WorkTypeBean item : workTypes) {
            datas.add(item.getClassificationName());
        }
        OptionPicker picker = new OptionPicker(this);
        picker.setOnSelectListener((data, pos) -> {
            tvSelectWorkType.setText(data);
            tvSelectWorkType.setTag(workTypes.get(pos).getClassificationCode());
        });
        picker.show(datas, TextUtils.isEmpty(selectItem) ? 0 : datas.indexOf(selectItem));
    }

    /**
     * 保存求职
     */
    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void onSave() {
        // Apply type codes are 1, 2 and 3 for rbQZ, rbPQ and rbLHYG. With no button checked, the
        // value stays 1.
        int applyType = 1;
        if (rgType.getCheckedRadioButtonId() == R.id.rbQZ) {
            applyType = 1;
        } else if (rgType.getCheckedRadioButtonId() == R.id.rbPQ) {
            applyType = 2;
        } else if (rgType.getCheckedRadioButtonId() == R.id.rbLHYG) {
            applyType = 3;
        }
        String city = tvCity.getText().toString();
        String hy = tvSelectHy.getText().toString();
        String workType = tvSelectWorkType.getText().toString();
        String min = edtMin.getText().toString();
        String max = edtMax.getText().toString();
        // Checks stop at the first empty field, in this order: city, industry, work type, maximum
        // pay. The minimum pay is the only optional input.
        if (TextUtils.isEmpty(city)) {
            ToastUtils.showToast(R.string.please_select_work_city);
            return;
        } else if (TextUtils.isEmpty(hy)) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        } else if (TextUtils.isEmpty(workType)) {
            ToastUtils.showToast(R.string.please_select_gz);
            return;
        } else if (TextUtils.isEmpty(max)) {
            ToastUtils.showToast(R.string.please_input_xzfc);
            return;
        }
        WantJobReqBean bean = new WantJobReqBean();
        bean.setApplyType(applyType);
        bean.setAddress(city);
        // Codes come from the tags set by the pickers or by initView, while the address is the
        // displayed city text.
        bean.setIndustry(tvSelectHy.getTag().toString());
        bean.setWorkType(tvSelectWorkType.getTag().toString());
        bean.setCompensationEnd(max);
        // An empty minimum becomes "0", so min "" and max "5000" send a range of "0" to "5000".
        // Both values are sent as the raw text.
        bean.setCompensationStart(TextUtils.isEmpty(min) ? "0" : min);

        // Update mode adds the existing id so the presenter changes that entry instead of creating
        // a new one.
        if ("update".equals(mode)) {
            bean.setId(jobBean.getId());
            presenter.updateWantJob(bean);
        } else {
            presenter.addWantJob(bean);
        }
    }

    /**
     * 删除求职
     */
    @OnClick(R.id.btnDel)
    @SuppressLint("NonConstantResourceId")
    public void onViewClick() {
        // In add mode there is no stored entry, so the tap does nothing.
        if (jobBean == null) {
            return;
        }
        presenter.deleteWantJob(jobBean.getId());
    }

    @Override
    public void onSuccess(String info) {
        // The screen closes 300 ms after the presenter reports success, posted through a view so
        // finish runs on the UI thread.
        tvCity.postDelayed(this::finish, 300);
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> categorys) {
        industryTypes = categorys;
    }

    @Override
    public void showWorkTypes(String classCode, List<WorkTypeBean> categorys) {
        workTypes = categorys;
    }

    @Override
    public AddNeedJobPresenter createPresenter() {
        return new AddNeedJobPresenter(this);
    }

    /**
     * Required by AddNeedJobView. This screen keeps no industry list from it.
     */
    @Override
    public void showIndustries(List<IndustryBean> list) {
    }
}
