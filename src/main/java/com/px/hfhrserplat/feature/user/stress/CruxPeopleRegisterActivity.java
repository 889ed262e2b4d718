/*
 * Collects up to six images and submits them as an add or update registration. onAddImg opens the
 * gallery limited to the free slots; onActivityResult appends the picks, and the delete icon
 * removes one, with both showing or hiding the add tile. onCommit requires at least one image and
 * sends local paths to presenter.uploadImages. The presenter calls back onImagesUploaded, which
 * builds the request with the type and the uploaded object keys; onSuccess then posts "UpdateCrux"
 * and closes the page.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.TeamEvent;
import com.px.hfhrserplat.bean.param.AddCruxReqBean;
import com.px.hfhrserplat.bean.response.OssPushBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;
import app.common.ui.GlideImageEngine;
import app.login.presenter.CruxPresenter;
import app.login.presenter.CruxSuccessView;
import app.common.FileUtils;
import app.common.ToastUtils;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CruxPeopleRegisterActivity extends BaseActivity<CruxPresenter> implements CruxSuccessView {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.addLayout)
    public ConstraintLayout addLayout;
    @BindView(R.id.ivImg)
    public ImageView ivImg;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Holds LocalMedia items picked from the gallery. onCommit reads their paths for upload.
     */
    public BaseQuickAdapter adapter;
    /**
     * Caps the total image count. onAddImg, onActivityResult and the delete handler all compare
     * against it.
     */
    public final int maxImageCount = 6;
    /**
     * Only read from the intent in update mode, so it stays null when adding.
     */
    public String cruxId;
    /**
     * Either "add" or "update", as sent by CruxPeopleActivity or CheckCruxPeopleActivity.
     */
    public String cruxType;
    public int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_crux_people_register;
    }


    @Override
    public void onImagesUploaded(List<OssPushBean> ossPushBeans) {
        AddCruxReqBean bean = new AddCruxReqBean(type);
        // Each uploaded entry contributes its object key. For example, three uploaded images
        // produce three addUrl calls.
        for (OssPushBean itemBean : ossPushBeans) {
            bean.addUrl(itemBean.getObjectKey());
        }
        // Only the exact value "update" attaches the id and takes the update path. Any other
        // value, including null, submits a new record.
        if ("update".equals(cruxType)) {
            bean.setId(cruxId);
            presenter.updateCrux(bean);
        } else {
            presenter.addCrux(bean);
        }

    }


    @Override
    public void initData() {
        cruxType = getIntent().getExtras().getString("CruxType");
        type = getIntent().getExtras().getInt("Type");
        // A default title string is used when the caller sends no CruxName.
        String csxdj = getIntent().getExtras().getString("CruxName", getString(R.string.zdrqdj));
        titleBar.getCenterTextView().setText(csxdj);

        if ("update".equals(cruxType)) {
            cruxId = getIntent().getExtras().getString("CruxId");
        }
    }


    @Override
    public void initView() {

        initTitleBar(R.id.titleBar);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_image) {
            @Override
            public void convert(BaseViewHolder holder, LocalMedia item) {
                Glide.with(context).load(item.getPath()).into((ImageView) holder.getView(R.id.ivImg));
            }
        });

        adapter.addChildClickViewIds(R.id.ivDel);
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> onImageChildClick(baseQuickAdapter, view, i));
    }

    /**
     * 图片被点击事件
     */
    private void onImageChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Removing an image frees a slot. For example, going from 6 images to 5 makes 5 < 6, so
        // the add tile shows again.
        if (view.getId() == R.id.ivDel) {
            adapter.removeAt(i);
            if (adapter.getData().size() < maxImageCount) {
                addLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(String message) {
        // The event is posted before finishing so that CruxPeopleActivity reloads its list.
        // Finishing is then deferred 300 ms by posting to the main thread through a view.
        EventBus.getDefault().post(new TeamEvent("UpdateCrux"));
        ivImg.postDelayed(this::finish, 300);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick is ignored and leaves the list unchanged.
        if (resultCode != RESULT_OK) return;
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            adapter.addData(result);
            // For example, with 4 existing images and 2 picked, the count reaches 6 and the add
            // tile is hidden.
            addLayout.setVisibility(adapter.getData().size() >= maxImageCount ? View.GONE : View.VISIBLE);
        }
    }

    @OnClick(R.id.ivAddImg)
    @SuppressLint("NonConstantResourceId")
    public void onAddImg() {
        // Only the remaining slots may be chosen. For example, with 2 images already listed the
        // gallery allows at most 4.
        int selectMaxSize = maxImageCount;
        if (!adapter.getData().isEmpty()) {
            selectMaxSize -= adapter.getData().size();
        }
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .maxSelectNum(selectMaxSize)
                .minSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }


    @OnClick(R.id.btnCommit)
    @SuppressLint("NonConstantResourceId")
    public void onCommit() {
        List<LocalMedia> data = adapter.getData();
        // A commit with no images shows a prompt and stops before any upload.
        if (data.isEmpty()) {
            ToastUtils.show(R.string.update_img);
            return;
        }

        ArrayList<String> files = new ArrayList<>();
        for (LocalMedia media : data) {
            // content:// paths are converted to file paths before upload
            files.add(media.getPath().contains("content://") ?
                    FileUtils.getRealPath(media.getPath(), context) : media.getPath());
        }
        // The result arrives asynchronously in onImagesUploaded.
        presenter.uploadImages(files);
    }

    @Override
    public CruxPresenter createPresenter() {
        return new CruxPresenter(this);
    }
}
