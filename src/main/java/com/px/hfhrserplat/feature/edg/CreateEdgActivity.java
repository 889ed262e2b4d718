/*
 * Collects a team head image, a team name and at least one industry/work-type pair, then passes
 * them in a CreateEdgReqBean to AuthEdgActivity and closes. The image comes from PictureSelector
 * and each pair from ChoiceWorkTypeActivity under request code 2001; both return through
 * onActivityResult. Pairs collect as rows in industryAdapter, whose data list is what gets
 * submitted. onViewClicked checks the image, then the name, then the pairs, and stops at the first
 * one missing.
 */
package com.px.hfhrserplat.feature.edg;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.CreateEdgReqBean;
import com.px.hfhrserplat.bean.response.IndustryBean;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import app.common.FileUtils;
import app.common.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 创建作战队页面
 */
public class CreateEdgActivity extends BaseActivity {

    /**
     * Holds one IndustryBean row per chosen pair; rows are added in onActivityResult and removed
     * through the ivDel child click.
     */
    public BaseQuickAdapter industryAdapter;

    /**
     * Set only from a picker result; stays null until an image is picked, which blocks creation.
     */
    public String headImgPath; //头像图片地址

    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    @BindView(R.id.et_team_name)
    public EditText etTeamName;

    @BindView(R.id.rvIndustry)
    public RecyclerView rvIndustry;

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_edg;
    }

    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        setupIndustryList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed result from either request is ignored, so earlier choices stay as
        // they were.
        if (resultCode != RESULT_OK) return;

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // Memory and disk caching are both skipped, so the picked file is decoded fresh each
            // time.
            Glide
                    .with(this)
                    .load(selectList.get(0).getPath())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(ivAdd);
            // Content URIs are resolved to a file path with FileUtils.getRealPath; any other path
            // is stored as-is.
            boolean isContent = selectList.get(0).getPath().contains("content://");
            String path = selectList.get(0).getPath();
            headImgPath = isContent ? FileUtils.getRealPath(path, context) : path;
        } else if (requestCode == 2001) {
            // Appended with no duplicate check, so choosing the same pair twice adds two rows.
            IndustryBean bean = data.getParcelableExtra("ChoiceWorkType");
            industryAdapter.addData(bean);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivClear)
    public void onClearContent() {
        etTeamName.setText("");
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_add)
    public void onAddTeamHeadImg() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .selectionMode(PictureConfig.SINGLE)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.iv_add_work)
    public void onAddIndustryWork() {
        // The request code 2001 must match the branch in onActivityResult that reads the chosen
        // pair.
        startActivityForResult(new Intent(context, ChoiceWorkTypeActivity.class), 2001);
    }


    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.btnCreate)
    public void onViewClicked() {

        // Each check shows its own toast and returns, so only the first missing input is reported.
        if (TextUtils.isEmpty(headImgPath)) {
            ToastUtils.showToast(getString(R.string.qscdb));
            return;
        }

        String teamName = etTeamName.getText().toString();
        if (TextUtils.isEmpty(teamName)) {
            ToastUtils.showToast(getString(R.string.qsrzdm));
            return;
        }
        List<IndustryBean> workTypes = industryAdapter.getData();
        if (workTypes.size() == 0) {
            ToastUtils.showToast(getString(R.string.qtjgz));
            return;
        }


        CreateEdgReqBean bean = new CreateEdgReqBean();
        bean.setDalmevanName(teamName);
        bean.setDalmevanLogoPath(headImgPath);
        // The adapter's current data list becomes the request's work-type list.
        bean.setWorkTypeList(workTypes);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CreateEdgReqBean", bean);
        // finish() removes this screen from the back stack, so going back from AuthEdgActivity
        // does not return here.
        startActivity(AuthEdgActivity.class, bundle);
        finish();
    }

    private void removeIndustryItem(BaseQuickAdapter adapter, View view, int i) {
        // Only clicks on the ivDel child remove a row; the whole list is then redrawn.
        if (view.getId() == R.id.ivDel) {
            industryAdapter.getData().remove(i);
            industryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each row shows the industry name and the work-type name of its IndustryBean; the child-click
     * listener handles ivDel taps.
     */
    public final void setupIndustryList() {

        (industryAdapter = new BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_create_industry) {
            @Override
            public void convert(BaseViewHolder helper, IndustryBean item) {
                helper.setText(R.id.tvIndustry, item.getIndustryName());
                helper.setText(R.id.tvWorkType, item.getWorkTypeName());
            }
        }).l(R.id.ivDel);
        industryAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            removeIndustryItem(adapter, view, i);
        });
        rvIndustry.setLayoutManager(new LinearLayoutManager(context));
        rvIndustry.setAdapter(industryAdapter);
    }
}
