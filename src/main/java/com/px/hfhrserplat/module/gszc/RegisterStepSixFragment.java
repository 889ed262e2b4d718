/*
 * Shows and edits a person's details during a multi-step company registration, all held in one
 * SelfCompanyReqBean shared with the host SelfCompanyRegisterActivity. refreshViews copies the
 * bean into the rows whenever the page becomes visible or labels arrive. Pickers write both a
 * display label and a code back into the bean, and the address and phone are read from their edit
 * fields before an image pick or submission. In edit mode, stored dictionary codes are turned into
 * labels through the presenter and DictCache. Next validates the bean, submits it through the
 * presenter and, on success, moves to step seven with the same bean.
 */
package com.px.hfhrserplat.module.gszc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.common.ui.GlideImageEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.SelfCompanyReqBean;
import com.px.hfhrserplat.bean.response.DictBean;
import com.px.hfhrserplat.widget.HorizontalListItemView;
import com.px.hfhrserplat.widget.dialog.BottomListDialog;

import app.base2.AppBaseFragment;
import app.presenter.region.DictCache;
import app.presenter.region.DictView;
import app.presenter.region.SelfCompanyPresenter;
import app.ui.IndexedValueCallback;
import app.common.ClickUtils;

import java.util.List;

public class RegisterStepSixFragment extends AppBaseFragment<SelfCompanyPresenter> implements DictView{

    /**
     * The bean shared across registration steps; every picker and edit field on this page writes
     * into it, and it is the object that gets submitted.
     */
    public SelfCompanyReqBean reqBean;
    @BindView(R.id.fvUserName)
    public HorizontalListItemView fvUserName;
    @BindView(R.id.fvIdCardNumber)
    public HorizontalListItemView fvIdCardNumber;
    @BindView(R.id.fvSex)
    public HorizontalListItemView fvSex;
    @BindView(R.id.fvBirthday)
    public HorizontalListItemView fvBirthday;
    @BindView(R.id.fvCardAddress)
    public HorizontalListItemView fvCardAddress;
    @BindView(R.id.fvNation)
    public HorizontalListItemView fvNation;
    @BindView(R.id.fvPersonnelType)
    public HorizontalListItemView fvPersonnelType;
    @BindView(R.id.fvEducation)
    public HorizontalListItemView fvEducation;
    @BindView(R.id.fvPolitical)
    public HorizontalListItemView fvPolitical;
    @BindView(R.id.fvWorkStatus)
    public HorizontalListItemView fvWorkStatus;
    @BindView(R.id.fvPhone)
    public HorizontalListItemView fvPhone;

    @BindView(R.id.ivCardFace)
    public ImageView ivCardFace;
    @BindView(R.id.ivCardBack)
    public ImageView ivCardBack;

    /**
     * Android needs a public no-argument constructor to recreate the fragment; reqBean is then
     * restored from the arguments in initFromBundle.
     */
    public RegisterStepSixFragment() {
    }

    public RegisterStepSixFragment(SelfCompanyReqBean reqBean){
        this.reqBean = reqBean;
        Bundle args = new Bundle();
        // Storing the bean in the arguments lets a recreated instance, built with the no-argument
        // constructor, get it back.
        args.putSerializable("reqBean", reqBean);
        setArguments(args);
    }

    @Override
    public void initFromBundle(Bundle savedInstanceState) {
        // Requires the fragment to have been created with the one-argument constructor, because
        // the bean is read only from the arguments.
        reqBean = (SelfCompanyReqBean) getArguments().getSerializable("reqBean");
    }

    @Override
    public SelfCompanyPresenter createPresenter() {
        return new SelfCompanyPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_self_company_six;
    }

    @Override
    public void onVisible() {
        // The host must be SelfCompanyRegisterActivity, since the title bar is set through a cast
        // to it; the redraw after that runs on every show, so the rows reflect the bean's current
        // values.
        super.onVisible();
        ((SelfCompanyRegisterActivity)getActivity()).updateTitleBar(R.string.jyzxx,true);
        refreshViews();
    }


    @Override
    public void onViewReady() {
        // Only an existing record needs its stored nation code turned into a label; the presenter
        // answers through showLabel, which also resolves the other labels.
        if(reqBean.isEdit()){
            presenter.findDictLabel(reqBean.getNationalCode());
        }
    }

    @Override
    public void showLabel(DictBean.Label label) {
        // Each remaining dictionary code is looked up in DictCache under its key. A code with no
        // matching entry is set to null, and its label is left as it was.
        reqBean.setNationalLabel(label.getLabel());

        DictBean.Label find = DictCache.getInstance().findLabel("personnel_type",reqBean.getPersonnelType());
        if (find!=null)reqBean.setPersonnelTypeLabel(find.getLabel());
        else reqBean.setPersonnelType(null);

        find = DictCache.getInstance().findLabel("education_type",reqBean.getEducationType());
        if (find!=null)reqBean.setEducationTypeLabel(find.getLabel());
        else reqBean.setEducationType(null);

        find = DictCache.getInstance().findLabel("politic_face_type",reqBean.getPoliticFaceType());
        if (find!=null)reqBean.setPoliticFaceTypeLabel(find.getLabel());
        else reqBean.setPoliticFaceType(null);

        find = DictCache.getInstance().findLabel("pre_occupation_status",reqBean.getPreOccupationStatus());
        if (find!=null)reqBean.setPreOccupationStatusLabel(find.getLabel());
        else reqBean.setPreOccupationStatus(null);

        // Redraw once all labels are resolved, so the rows show them together.
        refreshViews();

    }

    /**
     * Pushes every bean value into its row. The address and phone go into edit fields, which
     * replaces any unsaved typing there, so openPictureSelector and onNextClick copy those two
     * fields into the bean first.
     */
    public final void refreshViews() {
        fvUserName.setRightText(reqBean.getUserName());
        fvIdCardNumber.setRightText(reqBean.getIdentificationNumber());
        fvSex.setRightText(reqBean.getSex());
        fvBirthday.setRightText(reqBean.getBirthday());
        fvNation.setRightText(reqBean.getNationalLabel());
        fvCardAddress.setEditTextContent(reqBean.getHouseholdRegistrationAddress());
        fvPersonnelType.setRightText(reqBean.getPersonnelTypeLabel());
        fvEducation.setRightText(reqBean.getEducationTypeLabel());
        fvPolitical.setRightText(reqBean.getPoliticFaceTypeLabel());
        fvWorkStatus.setRightText(reqBean.getPreOccupationStatusLabel());
        fvPhone.setEditTextContent(reqBean.getMobilePhone());

        // A locally picked image wins over the uploaded one
        if (!TextUtils.isEmpty(reqBean.getIdentityCardFaceLocal())){
            // Both loads bypass Glide's memory and disk caches, so each redraw fetches the image
            // again from its file path or URL.
            Glide.with(ivCardFace).load(reqBean.getIdentityCardFaceLocal()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardFace);
        }else if (!TextUtils.isEmpty(reqBean.getIdentityCardFace())){
            // Uploaded images are stored as a key and loaded from the object storage.
            Glide.with(ivCardFace).load(oss.upload.OssUploader.fileUrl(reqBean.getIdentityCardFace())).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardFace);
        }
        // The back image uses the same order; if neither a local path nor a key is set, the view
        // keeps whatever it showed before.
        if (!TextUtils.isEmpty(reqBean.getIdentityCardBackLocal())){
            Glide.with(ivCardBack).load(reqBean.getIdentityCardBackLocal()).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardBack);
        }else if (!TextUtils.isEmpty(reqBean.getIdentityCardBack())){
            Glide.with(ivCardBack).load(oss.upload.OssUploader.fileUrl(reqBean.getIdentityCardBack())).skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardBack);

        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvNation)
    public void onNationClick(){
        // Skips taps that ClickUtils counts as coming too quickly after the previous one.
        if (ClickUtils.isFastClick()) return;

        // The nation list comes from the presenter rather than DictCache and is shown later
        // through showLabels.
        presenter.loadDictLabels();
    }

    @Override
    public void showLabels(List<DictBean.Label> labels) {
        // Picking an entry updates the row directly and stores both label and code, so a later
        // refreshViews shows the same choice.
        new BottomListDialog<DictBean.Label>(activity, labels,new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                fvNation.setRightText(item.getLabel());
                reqBean.setNationalLabel(item.getLabel());
                reqBean.setNationalCode(item.getValue());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvPersonnelType)
    public void onPersonnelTypeClick(){
        if (ClickUtils.isFastClick()) return;
        // These pickers read their options straight from DictCache under the same keys that
        // showLabel uses, so their lists depend on that cache being filled.
        List<DictBean.Label> list = DictCache.getInstance().getChildren("personnel_type");
        new BottomListDialog<DictBean.Label>(activity,list,new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                fvPersonnelType.setRightText(item.getLabel());
                reqBean.setPersonnelTypeLabel(item.getLabel());
                reqBean.setPersonnelType(item.getValue());
            }
        }).show();
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvEducation)
    public void onEducationClick(){
        if (ClickUtils.isFastClick()) return;
        List<DictBean.Label> list = DictCache.getInstance().getChildren("education_type");
        new BottomListDialog<DictBean.Label>(activity,list,new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                fvEducation.setRightText(item.getLabel());
                reqBean.setEducationTypeLabel(item.getLabel());
                reqBean.setEducationType(item.getValue());
            }
        }).show();
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvPolitical)
    public void onPoliticalClick(){
        if (ClickUtils.isFastClick()) return;
        List<DictBean.Label> list = DictCache.getInstance().getChildren("politic_face_type");
        new BottomListDialog<DictBean.Label>(activity,list,new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                fvPolitical.setRightText(item.getLabel());
                reqBean.setPoliticFaceTypeLabel(item.getLabel());
                reqBean.setPoliticFaceType(item.getValue());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.fvWorkStatus)
    public void onWorkStatusClick(){
        if (ClickUtils.isFastClick()) return;
        List<DictBean.Label> list = DictCache.getInstance().getChildren("pre_occupation_status");
        new BottomListDialog<DictBean.Label>(activity,list,new IndexedValueCallback<DictBean.Label>() {
            @Override
            public void onValue(int index, DictBean.Label item) {
                fvWorkStatus.setRightText(item.getLabel());
                reqBean.setPreOccupationStatusLabel(item.getLabel());
                reqBean.setPreOccupationStatus(item.getValue());
            }
        }).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivCardFace)
    public void onIdCardFontClick(){
        if (ClickUtils.isFastClick()) return;
        openPictureSelector(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Single-selection mode yields one item, and because compression is enabled its
                // compressed path is stored. The local path is kept apart from the uploaded key,
                // and refreshViews falls back to the key only when no local path is set.
                reqBean.setIdentityCardFaceLocal(result.get(0).getCompressPath());
                Glide.with(ivCardFace).load(reqBean.getIdentityCardFaceLocal()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardFace);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivCardBack)
    public void onIdCardBackClick(){
        if (ClickUtils.isFastClick()) return;
        openPictureSelector(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Same handling as the face image, for the back of the card.
                reqBean.setIdentityCardBackLocal(result.get(0).getCompressPath());
                Glide.with(ivCardBack).load(reqBean.getIdentityCardBackLocal()).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(ivCardBack);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public final void openPictureSelector(OnResultCallbackListener<LocalMedia> listener) {
        // Saves the typed address and phone first, because refreshViews rewrites these fields from
        // reqBean and would otherwise drop the edits.
        reqBean.setHouseholdRegistrationAddress(fvCardAddress.getEditTextContent());
        reqBean.setMobilePhone(fvPhone.getEditTextContent());

        // Opens the gallery for one image with a camera option, then compresses it and offers a
        // free-style crop with scaling but no rotation; the result goes to the given listener.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(true)
                .isCompress(true)
                .isEnableCrop(true)
                .scaleEnabled(true)
                .rotateEnabled(false)
                .freeStyleCropEnabled(true)
                .forResult(listener);
    }
    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.tvNext)
    public void onNextClick(){
        if (ClickUtils.isFastClick()) return;
        // The typed address and phone are copied in before validation, since until now they exist
        // only in the edit fields.
        reqBean.setHouseholdRegistrationAddress(fvCardAddress.getEditTextContent());
        reqBean.setMobilePhone(fvPhone.getEditTextContent());
        // Submission happens only when the bean's own check passes; the presenter reports success
        // through showSaveResult.
        if (reqBean.checkUserBasicInfo()){
            presenter.submitSelfCompany(reqBean);
        }
    }

    @Override
    public void showSaveResult(String id) {
        // A new registration takes the id returned by the save, so later steps refer to the same
        // record; in edit mode the bean keeps the id it already has. The host then shows step
        // seven with this same bean and clears its entered info.
        if (!reqBean.isEdit()){
            reqBean.setId(id);
        }

        ((SelfCompanyRegisterActivity)getActivity()).showFragment(
                new RegisterStepSevenFragment(reqBean));

        ((SelfCompanyRegisterActivity)getActivity()).clearEnteredInfo();

    }
}
