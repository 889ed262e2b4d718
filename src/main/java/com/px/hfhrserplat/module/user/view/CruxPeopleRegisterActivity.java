/*
 * Collects images for a crux-people registration and submits their file paths. initView reads the
 * title, type and optional id from the intent and builds the image grid. The grid's delete and add
 * tiles change ImageSelectAdapter's selection. The title bar's submit action sends the paths
 * through CruxPresenter. onCruxAdded posts UpdateCruxPeopleEvent so CruxPeopleActivity reloads,
 * then closes this screen.
 */
package com.px.hfhrserplat.module.user.view;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.event.UpdateCruxPeopleEvent;
import com.px.hfhrserplat.bean.response.LocalImageBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.home.presenter.CruxView;
import app.home.presenter.CruxPresenter;
import app.common.ui.GlideImageEngine;
import app.ui.adapter.ImageSelectAdapter;
import app.common.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class CruxPeopleRegisterActivity extends AppBaseActivity<CruxPresenter> implements CruxView {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public ImageSelectAdapter imageAdapter;
    /**
     * Read from the CruxType extra; Bundle.getInt gives 0 when that extra is absent.
     */
    public int cruxType;
    /**
     * Null for a first registration; it holds a value only when CheckCruxPeopleActivity's reapply
     * passed CruxId.
     */
    public String cruxId;

    /**
     * Static accessor that the picker's anonymous callback uses to reach the adapter.
     */
    public static ImageSelectAdapter getImageAdapter(CruxPeopleRegisterActivity that) {
        return that.imageAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_crux_people_register;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @Override
    public void initView() {
        titleBar.setListener((v, action, extra) -> onTitleBarAction(v, action, extra));
        // Falls back to the zdrqdj string when the intent carries no CruxName.
        String cruxName = getIntent().getExtras().getString("CruxName", getString(R.string.zdrqdj));
        titleBar.getCenterTextView().setText(cruxName);
        cruxType = getIntent().getExtras().getInt("CruxType");
        cruxId = getIntent().getExtras().getString("CruxId", null);
        // Must run before any adapter click or submit, because both use imageAdapter.
        setupImageAdapter();
    }

    @Override
    public void onCruxAdded(String cruxPeopleId) {
        ToastUtils.showToast(R.string.submit_success);
        // CruxPeopleActivity subscribes to this event and reloads its list.
        EventBus.getDefault().post(new UpdateCruxPeopleEvent());
        // Finishes after 500 ms, which leaves the toast time to show.
        recyclerView.postDelayed(this::finish, 500);
    }

    // Actions 1 and 2 go back, action 3 submits
    private void onTitleBarAction(View v, int action, String extra) {
        if (action == 2 || action == 1) {
            onBackPressed();
        } else if (action == 3) {
            submitImages();
        }
    }

    private void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.ivDel) {
            imageAdapter.removeImage(position);
        } else if (view.getId() == R.id.ivImg) {
            // Only the item flagged isLastAdd opens the picker; a tap on an already chosen image
            // does nothing.
            if (imageAdapter.getItem(position).isLastAdd()) {
                openImagePicker();
            }
        }
    }

    public void submitImages() {
        List<LocalImageBean> images = imageAdapter.getSelectedImages();
        // With no images chosen, it only shows a toast and sends nothing.
        if (images.isEmpty()) {
            ToastUtils.showToast(R.string.update_img);
            return;
        }
        // Copies each path in list order; for example, three chosen images give a three-element
        // array.
        String[] filePath = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            filePath[i] = images.get(i).getPath();
        }
        presenter.addCrux(cruxType, cruxId, filePath);
    }


    public final void openImagePicker() {
        // The picker's limit is 6 minus the images already chosen, so with 2 chosen it allows 4
        // more; the camera is offered as well.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideImageEngine.getInstance())
                .isCamera(true)
                .maxSelectNum(6 - imageAdapter.getSelectedCount())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Each picked item is appended by its path; onCancel leaves the selection
                        // unchanged.
                        for (LocalMedia item : result) {
                            getImageAdapter(CruxPeopleRegisterActivity.this).addImage(item.getPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public CruxPresenter createPresenter() {
        return new CruxPresenter(this);
    }

    public final void setupImageAdapter() {
        imageAdapter = new ImageSelectAdapter();
        imageAdapter.addChildClickViewIds(R.id.ivDel, R.id.ivImg);
        // Only the ivDel and ivImg ids registered above reach onAdapterItemClick.
        imageAdapter.setOnItemChildClickListener((adapter, view, position) -> onAdapterItemClick(adapter, view, position));
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(context, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(imageAdapter);
    }
}
