/*
 * Shows the employee's onboarding attachments as seven single-image slots and four image grids, in
 * one of two modes chosen by constructor. Built with an InductionImgBean, it pre-fills every slot
 * from existing URLs, hides the tip and step buttons, and makes the grids display-only. Built with
 * an InductionInfoReqBean, the grids accept new images from the gallery or camera. Submit then
 * gathers every non-empty image path into the request's file list and sends it through
 * InductionSubmitPresenter. A successful submit broadcasts two refresh events and closes the
 * hosting activity once the user confirms.
 */
package com.px.hfhrserplat.module.recruit.view;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DictCode;
import com.px.hfhrserplat.bean.event.UpdateDealtListEvent;
import com.px.hfhrserplat.bean.event.UpdateInductionEvent;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.bean.response.InductionImgBean;
import com.px.hfhrserplat.bean.response.LocalImageBean;
import com.px.hfhrserplat.widget.UploadImgView;
import com.px.hfhrserplat.widget.dialog.ConfirmDialog;

import app.base2.AppBaseFragment;
import app.recruit.induction.InductionSubmitPresenter;
import app.recruit.induction.InductionSubmitView;
import app.common.ui.GlideImageEngine;
import app.common.ui.GridSpacingItemDecoration;
import app.common.ui.ImagePreviewUtil;
import app.common.ui.PictureResultCallback;
import app.ui.adapter.ImageGridAdapter;
import app.common.ClickUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import org.greenrobot.eventbus.EventBus;

public class InductionInfoImageFragment extends AppBaseFragment<InductionSubmitPresenter> implements InductionSubmitView {

    @BindView(R.id.rvEducation)
    public RecyclerView rvEducation;
    @BindView(R.id.rvDegree)
    public RecyclerView rvDegree;
    @BindView(R.id.rvMedicalReport)
    public RecyclerView rvMedicalReport;
    @BindView(R.id.rvEntryInfo)
    public RecyclerView rvEntryInfo;
    @BindView(R.id.ivPersonalImg)
    public UploadImgView ivPersonalImg;
    @BindView(R.id.ivIdCardFont)
    public UploadImgView ivIdCardFont;
    @BindView(R.id.ivIdCardBack)
    public UploadImgView ivIdCardBack;
    @BindView(R.id.ivBankCard)
    public UploadImgView ivBankCard;
    @BindView(R.id.ivSbCard)
    public UploadImgView ivSbCard;
    @BindView(R.id.ivGjjCard)
    public UploadImgView ivGjjCard;
    @BindView(R.id.ivSeparation)
    public UploadImgView ivSeparation;

    /**
     * Only set by the submit-mode constructor; onCommitClick writes the file list into it, so it
     * must be non-null when submit is reachable.
     */
    public InductionInfoReqBean reqBean;
    /**
     * Non-null selects display mode in onViewReady; it holds the existing image URLs already split
     * by category.
     */
    public InductionImgBean imgBean;

    /**
     * Created in onViewReady, so collectFileBeans must not run before the view is ready.
     */
    public ImageGridAdapter eduAdapter, degreeAdapter, examAdapter, otherAdapter;

    public InductionInfoImageFragment(InductionInfoReqBean reqBean) {
        this.reqBean = reqBean;
    }

    public InductionInfoImageFragment(InductionImgBean imgBean) {
        this.imgBean = imgBean;
    }

    @Override
    public InductionSubmitPresenter createPresenter() {
        return new InductionSubmitPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_induction_info_image;
    }

    @OnClick(R.id.tvUpStep)
    @SuppressLint("NonConstantResourceId")
    public void onUpStepClick() {
        // A tap that follows the previous one too closely is ignored, so a double tap can't go
        // back twice.
        if (ClickUtils.isFastClick()) return;
        getActivity().onBackPressed();
    }

    @OnClick(R.id.tvNextStep)
    @SuppressLint("NonConstantResourceId")
    public void onCommitClick() {
        // The same fast-click guard stops a double tap from sending the submission twice.
        if (ClickUtils.isFastClick()) return;
        reqBean.setFileVOs(collectFileBeans());
        presenter.submitInductionInfo(reqBean);
    }

    /**
     * Each single slot and each grid image becomes a file entry tagged with its category code. The
     * seven slots are added first, then the education, degree, medical-report and entry-info grids
     * in that order. Entries with an empty local path are removed at the end; for example, with
     * only the front ID card set and two education images, the list holds three entries.
     */
    public final List<InductionInfoReqBean.FileBean> collectFileBeans() {
        List<InductionInfoReqBean.FileBean> list = new ArrayList<>();
        list.add(new InductionInfoReqBean.FileBean(DictCode.SFZ_RXM, ivIdCardFont.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.SFZ_GHM, ivIdCardBack.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.YHC, ivBankCard.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.SBC, ivSbCard.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.GJJC, ivGjjCard.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.ZJZ, ivPersonalImg.getImagePath()));
        list.add(new InductionInfoReqBean.FileBean(DictCode.LZZZ, ivSeparation.getImagePath()));
        for (LocalImageBean bean : eduAdapter.getImages()) {
            list.add(new InductionInfoReqBean.FileBean(DictCode.XL_ZS, bean.getPath()));
        }
        for (LocalImageBean bean : degreeAdapter.getImages()) {
            list.add(new InductionInfoReqBean.FileBean(DictCode.XW_ZS, bean.getPath()));
        }
        for (LocalImageBean bean : examAdapter.getImages()) {
            // The medical-report and entry-info grids are tagged with the literal codes 100 and
            // 110, taking the place a DictCode constant holds for the other categories.
            list.add(new InductionInfoReqBean.FileBean(100, bean.getPath()));
        }
        for (LocalImageBean bean : otherAdapter.getImages()) {
            list.add(new InductionInfoReqBean.FileBean(110, bean.getPath()));
        }
        // Removing through the iterator lets empty slots be dropped while the list is still being
        // walked, without a concurrent-modification error.
        Iterator<InductionInfoReqBean.FileBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            InductionInfoReqBean.FileBean bean = iterator.next();
            if (TextUtils.isEmpty(bean.getLocalFilePath())) iterator.remove();
        }
        return list;
    }

    @Override
    public void onViewReady() {
        // Display mode: existing images are loaded by URL, and the tip and both step buttons are
        // hidden, so neither back nor submit can be tapped here.
        if (imgBean != null) {
            ivIdCardFont.setImageUrl(imgBean.getIdCardFont());
            ivIdCardBack.setImageUrl(imgBean.getIdCardBack());
            ivBankCard.setImageUrl(imgBean.getBankCard());
            ivSbCard.setImageUrl(imgBean.getSecurityCard());
            ivGjjCard.setImageUrl(imgBean.getProvidentCard());
            ivPersonalImg.setImageUrl(imgBean.getPersonalPhoto());
            ivSeparation.setImageUrl(imgBean.getReasonImg());
            findView(R.id.tvInductionTipText).setVisibility(View.GONE);
            findView(R.id.tvUpStep).setVisibility(View.GONE);
            findView(R.id.tvNextStep).setVisibility(View.GONE);
        }

        // In display mode the grids get no add tile and start with the stored URLs; in submit mode
        // they start empty and allow adding. Education and degree grids hold up to 3 images, the
        // others up to 9.
        boolean isInfo = imgBean != null;
        eduAdapter = createImageAdapter(3, !isInfo, isInfo ? imgBean.getEduList() : null, rvEducation);
        degreeAdapter = createImageAdapter(3, !isInfo, isInfo ? imgBean.getDegreeList() : null, rvDegree);
        examAdapter = createImageAdapter(9, !isInfo, isInfo ? imgBean.getExamList() : null, rvMedicalReport);
        otherAdapter = createImageAdapter(9, !isInfo, isInfo ? imgBean.getOtherList() : null, rvEntryInfo);
    }

    /**
     * Each grid uses 3 columns with 14dp spacing. Clicks on the delete icon and on the image are
     * routed through onItemChildClick together with this adapter, so one handler serves all four
     * grids.
     */
    public final ImageGridAdapter createImageAdapter(int maxCount, boolean isAdd, List<String> fileUrls, RecyclerView recyclerView) {
        ImageGridAdapter adapter = new ImageGridAdapter(R.layout.item_default_upload_img, maxCount, R.mipmap.icon_add2, isAdd);
        adapter.addChildClickViewIds(R.id.ivDel, R.id.ivImage);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            onItemChildClick(adapter, quickAdapter, view, position);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, XPopupUtils.dp2px(activity, 14.0f)));
        recyclerView.setAdapter(adapter);
        if (fileUrls != null) adapter.setUrls(fileUrls);
        return adapter;
    }

    private void onItemChildClick(ImageGridAdapter adapter, BaseQuickAdapter quickAdapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            adapter.removeImage(position);
        } else if (view.getId() == R.id.ivImage) {
            LocalImageBean data = adapter.getItem(position);
            // The trailing add tile opens the picker; a normal image opens the preview instead,
            // but only when the adapter's extra items are not empty.
            if (data.isLastAdd()) {
                openImagePicker(adapter);
            } else {
                if (!adapter.getExtraItems().isEmpty()) {
                    ImagePreviewUtil.previewImage(position, view.getId(), adapter);
                }
            }
        }
    }

    /**
     * maxSelectNum is the adapter's remaining capacity, so a grid can't be filled past its limit.
     * For example, a 3-slot grid with one image allows two more picks. Picked or cropped results
     * go straight into the same adapter.
     */
    public final void openImagePicker(ImageGridAdapter adapter) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.MULTIPLE)
                .isCamera(true)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .freeStyleCropEnabled(true)
                .scaleEnabled(true)
                .maxSelectNum(adapter.getRemainingCount())
                .forResult(new PictureResultCallback() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        adapter.addCutPaths(result);
                    }
                });
    }

    /**
     * The two events are posted before the dialog so other screens can refresh their onboarding
     * and to-do lists. The dialog can't be dismissed by back press or by touching outside it, so
     * the only way out is confirm, which finishes the hosting activity.
     */
    @Override
    public void onInductionSubmitted(String humanId) {
        EventBus.getDefault().post(new UpdateInductionEvent());
        EventBus.getDefault().post(new UpdateDealtListEvent());

        new ConfirmDialog(activity)
                .setTitle(getString(R.string.rzxxtjcgt))
                .setShowCancel(false)
                .setDismissOnBackPressed(false)
                .setDismissOnTouchOutside(false)
                .setConfirmListener(new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        getActivity().finish();
                    }
                }).show();
    }
}
