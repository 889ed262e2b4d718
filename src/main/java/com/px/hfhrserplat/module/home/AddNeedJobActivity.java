/*
 * Lets the user create or edit a job-seeking intention (work area, industry, work type, pay range
 * and an apply type chosen by radio button) and sends it through WantJobPresenter. initView reads
 * the mode from the intent. In update mode it fills the form from the passed JobBean and shows the
 * delete button. Industry and work-type lists arrive asynchronously through showIndustryTypes and
 * showWorkTypes and are cached in fields; the pickers read those caches, and picking an industry
 * clears and reloads the work types. onSave validates the form, builds a WantJobReqBean from view
 * text and tags, then updates or submits, and onSuccess closes the screen.
 */
package com.px.hfhrserplat.module.home;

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
import com.px.hfhrserplat.bean.response.RegionBean;
import com.px.hfhrserplat.bean.response.ResumeInfoBean;
import com.px.hfhrserplat.bean.response.WorkTypeBean;
import com.px.hfhrserplat.widget.dialog.AreaSelectionDialog;

import app.function.search.WantJobPresenter;
import app.function.search.WantJobView;
import app.base2.AppBaseActivity;
import app.common.ui.PickerHelper;
import app.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AddNeedJobActivity extends AppBaseActivity<WantJobPresenter>
        implements WantJobView {

    /**
     * Cached lists filled by the view callbacks, where null means not yet loaded. workTypes is
     * also set back to null whenever the industry changes, since the list belongs to the previous
     * industry.
     */
    public List<IndustryTypeBean> industryTypes;
    public List<WorkTypeBean> workTypes;

    @BindView(R.id.rgType)
    public RadioGroup rgType;
    @BindView(R.id.tvCity)
    public TextView tvCity;
    @BindView(R.id.tvSelectHy)//点击进行选择行业
            public TextView tvSelectHy;
    @BindView(R.id.tvSelectWorkType)//工作类型
            public TextView tvSelectWorkType;
    @BindView(R.id.edtMin)//最低薪资
            public EditText edtMin;
    @BindView(R.id.edtMax)//最高薪资
            public EditText edtMax;
    @BindView(R.id.btnDel)//删除求职意向
            public Button btnDel;

    /**
     * Set from the "JobType" extra, and only the value "update" switches to edit mode. job is
     * non-null only in that mode.
     */
    public String mode;
    public ResumeInfoBean.JobBean job;

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);

        // getExtras() must be non-null here, so the activity has to be started with extras even in
        // create mode.
        mode = getIntent().getExtras().getString("JobType");
        if ("update".equals(mode)) {
            job = getIntent().getExtras().getParcelable("JobBean");
            // Each picker text view keeps the display name as its text and the classification code
            // as its tag. onSave sends the codes from the tags.
            tvCity.setText(job.getAddress());
            tvSelectHy.setText(job.getIndustryName());
            tvSelectHy.setTag(job.getIndustry());
            tvSelectWorkType.setText(job.getWorkTypeName());
            tvSelectWorkType.setTag(job.getWorkType());
            edtMin.setText(String.valueOf(job.getCompensationStart()));
            edtMax.setText(String.valueOf(job.getCompensationEnd()));

            // An applyType that matches none of the three types leaves no radio button checked,
            // which onSave then treats as type 1.
            JobType jobType = JobType.getJobType(job.getApplyType());
            if (jobType == JobType.RECRUIT) {
                rgType.check(R.id.rbQZ);
            } else if (jobType == JobType.DISPATCH) {
                rgType.check(R.id.rbPQ);
            } else if (jobType == JobType.FLEXIBLE) {
                rgType.check(R.id.rbLHYG);
            }
            btnDel.setVisibility(View.VISIBLE);
        }
        // Starts the industry load. Until the list arrives, industryTypes is null and a tap on the
        // industry field only requests it again.
        presenter.loadIndustries();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_need_job;
    }

    @Override
    public WantJobPresenter createPresenter() {
        return new WantJobPresenter(this);
    }

    @OnClick(R.id.tvCity)//选择地区
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    public void onChoiceArea() {
        // The dialog hands back the picked top-level region. The code takes the first child at
        // each of the next two levels, and a level with no children falls back to the item above
        // it.
        new AreaSelectionDialog(context, (position, listItem) -> {
            if (listItem == null) {
                return;
            }
            RegionBean regionBean;
            if (listItem.getChildren() == null) {
                regionBean = listItem;
            } else {
                regionBean = listItem.getChildren().get(0);
            }
            RegionBean regionDis;
            if (regionBean.getChildren() == null) {
                regionDis = regionBean;
            } else {
                regionDis = regionBean.getChildren().get(0);
            }

            // The three labels are joined with no separator to form the displayed address, and the
            // deepest region's value goes into the tag.
            StringBuilder builder = new StringBuilder();
            builder.append(listItem.getLabel());
            builder.append(regionBean.getLabel());
            builder.append(regionDis.getLabel());
            tvCity.setText(builder.toString());
            tvCity.setTag(regionDis.getValue());
        }).show();
    }

    @Override
    public void showIndustries(List<IndustryBean> industryList) {
    }

    @Override
    public void showIndustryTypes(List<IndustryTypeBean> list) {
        // Only the type list is kept, because showIndustries is empty, so the industry picker
        // works from these classification entries.
        industryTypes = list;
    }

    @OnClick(R.id.tvSelectHy)//点击进行选择行业
    @SuppressLint("NonConstantResourceId")
    public void onIndustryPicker() {
        // If the list has not arrived yet, this tap only triggers another load, and the user must
        // tap again once it is in.
        if (industryTypes == null) {
            presenter.loadIndustries();
            return;
        }
        final String text = tvSelectHy.getText().toString();
        final List<String> list = new ArrayList<>();
        for (IndustryTypeBean bean : industryTypes) {
            list.add(bean.getClassificationName());
        }

        PickerHelper helper = new PickerHelper(this);
        // Picking an industry invalidates the chosen work type, so its text, tag and cached list
        // are cleared before the new industry's types are requested.
        helper.setOptionListener((content, index) -> {
            tvSelectHy.setText(content);
            tvSelectHy.setTag(industryTypes.get(index).getClassificationCode());
            tvSelectWorkType.setText("");
            tvSelectWorkType.setTag(null);
            workTypes = null;

            // reload workTypes
            presenter.loadWorkTypes(industryTypes.get(index).getClassificationCode());
        });
        // Preselects the row whose name matches the current text. An empty field starts at row 0.
        helper.showOptionPicker(list, TextUtils.isEmpty(text) ? 0 : list.indexOf(text));
    }

    @Override
    public void showWorkTypes(String industry, List<WorkTypeBean> list) {
        // The industry argument is ignored, so whichever list arrives last replaces the cache.
        workTypes = list;
    }

    @OnClick(R.id.tvSelectWorkType)//工作类型
    @SuppressLint("NonConstantResourceId")
    public void onWorkTypePicker() {
        // A work type can be chosen only after an industry, because the industry code held in the
        // tag is what loads the list.
        final String industry = tvSelectHy.getText().toString();
        if (TextUtils.isEmpty(industry)) {
            ToastUtils.showToast(R.string.please_select_hy);
            return;
        }

        // Same lazy pattern as the industry picker: a missing list is requested, and this tap
        // shows nothing.
        if (workTypes == null) {
            presenter.loadWorkTypes(tvSelectHy.getTag().toString());
            return;
        }

        final String text = tvSelectWorkType.getText().toString();
        final List<String> list = new ArrayList<>();
        for (WorkTypeBean bean : workTypes) {
            list.add(bean.getClassificationName());
        }

        PickerHelper helper = new PickerHelper(this);
        helper.setOptionListener((content, index) -> {
            tvSelectWorkType.setText(content);
            tvSelectWorkType.setTag(workTypes.get(index).getClassificationCode());
        });
        helper.showOptionPicker(list, TextUtils.isEmpty(text) ? 0 : list.indexOf(text));
    }

    @OnClick(R.id.ivDel)//清除当前编辑值
    @SuppressLint("NonConstantResourceId")
    public void onClearEdit() {
        // Only the two pay fields are cleared, and every other selection stays.
        edtMax.setText("");
        edtMin.setText("");
    }

    @OnClick(R.id.btnSure)//点击发布求职
    @SuppressLint("NonConstantResourceId")
    public void onSave() {
        // Maps the checked radio button to the apply type: rbQZ gives 1, rbPQ gives 2 and rbLHYG
        // gives 3. With nothing checked, it falls back to 1.
        int type;
        if (rgType.getCheckedRadioButtonId() == R.id.rbQZ) {
            type = 1;
        } else if (rgType.getCheckedRadioButtonId() == R.id.rbPQ) {
            type = 2;
        } else if (rgType.getCheckedRadioButtonId() == R.id.rbLHYG) {
            type = 3;
        } else {
            type = 1;
        }

        int check = 0;
        String city = tvCity.getText().toString();
        String industry = tvSelectHy.getText().toString();
        String workType = tvSelectWorkType.getText().toString();
        String min = edtMin.getText().toString();
        String max = edtMax.getText().toString();
        // Checks run in order, and only the first missing field is reported. Minimum pay is
        // optional, while maximum pay is required.
        if (TextUtils.isEmpty(city)) {
            check = R.string.please_select_work_city;
        } else if (TextUtils.isEmpty(industry)) {
            check = R.string.please_select_hy;
        } else if (TextUtils.isEmpty(workType)) {
            check = R.string.please_select_gz;
        } else if (TextUtils.isEmpty(max)) {
            check = R.string.please_input_xzfc;
        }
        if (check != 0) {
            ToastUtils.showToast(check);
            return;
        }

        WantJobReqBean bean = new WantJobReqBean();
        bean.setApplyType(type);
        bean.setAddress(city);
        // Industry and work type are sent as the codes kept in the tags, while the address is sent
        // as the displayed label text.
        bean.setIndustry(tvSelectHy.getTag().toString());
        bean.setWorkType(tvSelectWorkType.getTag().toString());
        bean.setCompensationEnd(max);
        // A blank minimum is sent as "0". For example, minimum left blank and maximum "8000" sends
        // start "0" and end "8000".
        bean.setCompensationStart(TextUtils.isEmpty(min) ? "0" : min);

        //发布求职信息
        if ("update".equals(mode)) {
            // Update mode reuses the id of the JobBean the screen was opened with. Create mode
            // sets no id.
            bean.setId(job.getId());
            presenter.updateWantJob(bean);
        } else {
            presenter.submitWantJob(bean);
        }
    }

    @Override
    public void onSuccess(String successMsg) {
        // The screen closes 300 ms after a success callback, posted through tvCity, rather than at
        // once.
        tvCity.postDelayed(this::finish, 300);
    }

    @OnClick(R.id.btnDel)
    @SuppressLint("NonConstantResourceId")
    public void onViewClick() {
        // job is set only in update mode, so this click does nothing on a new intention.
        if (job == null) {
            return;
        }
        presenter.withdrawWantJob(job.getId());
    }

}
