/*
 * Collects the values sent as socialNumber, providentFund and emergencyContact, plus a set of
 * photos, for one task, and either submits them or shows them read-only. initView reads the task
 * JSON and the mode flags from the launching intent. In view mode, showEntryInfo fills and locks
 * the fields. In edit mode, the submit button runs FormValidator; on success,
 * onValidationSucceeded gathers the image paths and form text into an EntryRequest for
 * UploadPresenter.uploadFiles, and showUploadResult then posts events and closes the screen.
 */
package com.px.hfhrserplat.module.home.combat;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.param.EntryRequest;
import com.px.hfhrserplat.bean.response.LocalImageBean;
import com.px.hfhrserplat.bean.response.TaskBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.function.search.UploadPresenter;
import app.function.search.UploadView;
import app.ui.adapter.ImageGridAdapter;
import app.common.ui.AppConfig;
import app.common.ui.GlideImageEngine;
import app.common.ui.ImagePreviewUtil;
import app.common.ui.PictureResultCallback;
import app.common.ClickUtils;
import app.common.ToastUtils;
import app.common.form.FormValidator;
import app.common.form.ValidationResult;
import app.common.form.LengthRule;
import app.common.form.NonEmptyRule;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 入职信息登记
 */
public class InductionInfoEntryActivity extends AppBaseActivity<UploadPresenter> implements UploadView, FormValidator.ValidationListener {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.edtSbNum)
    @NonEmptyRule(messageResId = R.string.qsrsbzh, order = 1)
    public EditText edtSbNum;
    @BindView(R.id.edtGjjNum)
    @NonEmptyRule(messageResId = R.string.qshgjjzh, order = 2)
    public EditText edtGjjNum;
    /**
     * These rules carry order values 3 and 4, after the two fields above. min and max are both 11,
     * so only an 11-character entry passes the length rule.
     */
    @BindView(R.id.edtJJPhone)
    @NonEmptyRule(messageResId = R.string.qsrlxrdh, order = 3)
    @LengthRule(order = 4, max = 11, min = 11, messageResId = R.string.input_sure_phone)
    public EditText edtJjPhone;
    @BindView(R.id.btSure)
    public TextView btSure;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public FormValidator formValidator;
    public ImageGridAdapter imageAdapter;
    public TaskBean taskBean;
    /**
     * True when the screen only displays entry data. It comes from the IsSeeInfo extra and
     * defaults to false.
     */
    public boolean seeInfo;
    public final int maxImageCount = 10;
    public String agentId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_induction_info_entry;
    }

    @Override
    public UploadPresenter createPresenter() {
        return new UploadPresenter(this);
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return AppConfig.isTestEnv();
    }

    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // getExtras is read without a null check, so the launching intent must carry extras.
        String task = getIntent().getExtras().getString("TaskBeanInfo");
        seeInfo = getIntent().getExtras().getBoolean("IsSeeInfo", false);
        taskBean = JSON.parseObject(task, TaskBean.class);
        // AgentID defaults to an empty string when the extra is absent and is sent unchanged in
        // the request.
        agentId = getIntent().getExtras().getString("AgentID", "");
        titleBar.getCenterTextView().setText(seeInfo ? R.string.ckrzxx : R.string.txrzxx);
        formValidator = new FormValidator(this);
        formValidator.setValidationListener(this);
        initImageList();
        if (seeInfo) {
            showEntryInfo();
        }
    }

    public final void initImageList() {
        // The third argument is the negation of seeInfo, so the grid is built differently in view
        // mode than in edit mode.
        imageAdapter = new ImageGridAdapter(maxImageCount, R.mipmap.icon_add7, !seeInfo);
        imageAdapter.addChildClickViewIds(R.id.ivDel, R.id.ivImage);
        imageAdapter.setOnItemChildClickListener(this::onImageItemChildClick);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(imageAdapter);
    }


    private void onImageItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            imageAdapter.removeImage(position);
        }
        if (view.getId() == R.id.ivImage) {
            LocalImageBean imageBean = imageAdapter.getItem(position);
            // The trailing add cell opens the picker, and any real image opens a preview at its
            // position.
            if (imageBean.isLastAdd()) {
                pickImages();
            } else {
                ImagePreviewUtil.previewImage(position, R.id.ivImage, imageAdapter);
            }
        }

    }

    @OnClick({R.id.btSure})
    @SuppressLint("NonConstantResourceId")
    public void onCommit() {
        // Rapid repeated taps return here before validation, in addition to the binding's own
        // debounce.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // The same view id comes back in onValidationSucceeded.
        formValidator.validate(R.id.btSure);
    }

    @Override
    public void onValidationSucceeded(int viewId) {
        // Paths keep the adapter's order. With no images the array is empty, and it is still
        // passed to uploadFiles.
        List<LocalImageBean> imageBeans = imageAdapter.getImages();
        String[] paths = new String[imageBeans.size()];
        for (int i = 0; i < imageBeans.size(); i++) {
            paths[i] = imageBeans.get(i).getPath();
        }
        EntryRequest entryRequest = new EntryRequest();
        entryRequest.setId(taskBean.getId());
        entryRequest.setAgentId(agentId);
        // Fields are trimmed, so " 123 " is sent as "123".
        entryRequest.setSocialNumber(edtSbNum.getText().toString().trim());
        entryRequest.setProvidentFund(edtGjjNum.getText().toString().trim());
        entryRequest.setEmergencyContact(edtJjPhone.getText().toString().trim());
        presenter.uploadFiles(paths, entryRequest);
    }

    @Override
    public void onValidationFailed(List<ValidationResult> errors) {
        // Only the first error's message is shown, one toast per attempt.
        ToastUtils.showToastText(getString(errors.get(0).getMessageResId()));
    }

    public final void pickImages() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isCamera(true)
                .maxSelectNum(9 - imageAdapter.countImages())
                .forResult(new PictureResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Selected media are only added to the grid; nothing is uploaded until
                        // submit.
                        imageAdapter.addPaths(result);
                    }
                });
    }

    @Override
    public void showUploadResult(String msg) {
        ToastUtils.showToast(R.string.submit_success);
        // Both events are posted before the screen closes, so subscribers on the default EventBus
        // learn of the submission.
        EventBus.getDefault().post(new UpdateInductionEvent());
        EventBus.getDefault().post(new UpdateDealtListEvent());
        // finish runs 500 ms later through the view's message queue, so the success toast appears
        // while the screen is still open.
        edtGjjNum.postDelayed(this::finish, 500);
    }

    public final void showEntryInfo() {
        // The fields are disabled and the submit button is made invisible, so the form cannot be
        // resubmitted in view mode.
        edtSbNum.setEnabled(false);
        edtGjjNum.setEnabled(false);
        edtJjPhone.setEnabled(false);
        btSure.setVisibility(View.INVISIBLE);
        edtSbNum.setText(taskBean.getSocialNumber());
        edtGjjNum.setText(taskBean.getProvidentFund());
        edtJjPhone.setText(taskBean.getEmergencyContact());
        imageAdapter.setUrls(taskBean.getFilePaths());

    }
}
