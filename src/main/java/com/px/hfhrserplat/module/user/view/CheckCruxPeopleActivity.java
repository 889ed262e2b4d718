/*
 * Shows one crux-people application passed in the intent. The title is its type name, its images
 * sit in a three-column grid, and below them are its apply date, any audit opinion and a colored
 * status. initView reads the CruxPeopleBean into a field that every later step uses, so that read
 * must come first. Tapping an image opens the viewer at that position. For a rejected application
 * the reapply button opens CruxPeopleRegisterActivity filled with type, id and name, then closes
 * this screen.
 */
package com.px.hfhrserplat.module.user.view;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.CruxAuditStatus;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.szld.titlebar.widget.TitleBar;

import app.base2.AppBaseActivity;
import app.ui.adapter.RemoteImageAdapter;
import app.ui.adapter.AbstractTypedAdapter;

public class CheckCruxPeopleActivity extends AppBaseActivity {
    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tvApplyTime)
    public TextView tvApplyTime;
    @BindView(R.id.tvApplyResult)
    public TextView tvApplyResult;
    @BindView(R.id.tvAuditOpinion)
    public TextView tvAuditOpinion;
    @BindView(R.id.btnReApply)
    public TextView btnReApply;

    /**
     * Static bridge that lets the item-click lambda in setupImageList call showImageViewer; the
     * caller passes R.id.ivImg as the view id inside each item.
     */
    public static void previewImage(CheckCruxPeopleActivity that, int position, int viewId, AbstractTypedAdapter adapter) {
        that.showImageViewer(position, viewId, adapter);
    }

    public CruxPeopleBean cruxPeople;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_crux_people;
    }

    @Override
    public boolean isStatusBarDarkFont() {
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        bindTitleBar(R.id.titleBar);
        // Expects the extra under the key CruxPeopleBean, the key CruxPeopleActivity uses; if it
        // is absent, the next line fails.
        cruxPeople = getIntent().getExtras().getParcelable("CruxPeopleBean");
        titleBar.getCenterTextView().setText(cruxPeople.getTypeName());
        // Placed after the read above because setupImageList builds its adapter from cruxPeople.
        setupImageList();
        tvApplyTime.setText(cruxPeople.getCreateDate());
        // A null or empty opinion hides the line completely, so no empty label remains.
        if (TextUtils.isEmpty(cruxPeople.getAuditOpinion())) {
            tvAuditOpinion.setVisibility(View.GONE);
        } else {
            tvAuditOpinion.setVisibility(View.VISIBLE);
            // audit_mind is a format pattern that receives the opinion text.
            tvAuditOpinion.setText(String.format(getString(R.string.audit_mind), cruxPeople.getAuditOpinion()));
        }
        // Only AUDIT_NO_PASS shows the reapply button. Waiting, passed and any other status keep
        // it INVISIBLE, which still holds its space. For a status outside the three cases,
        // tvApplyResult keeps its layout text and color.
        switch (cruxPeople.getStatus()) {
            case CruxAuditStatus.WAIT_AUDIT:
                tvApplyResult.setText(R.string.dsh);
                tvApplyResult.setTextColor(getColor(R.color.color_ffa846));
                btnReApply.setVisibility(View.INVISIBLE);
                break;
            case CruxAuditStatus.AUDIT_PASS:
                tvApplyResult.setText(R.string.shtg);
                tvApplyResult.setTextColor(getColor(R.color.color_b9ffcc));
                btnReApply.setVisibility(View.INVISIBLE);
                break;
            case CruxAuditStatus.AUDIT_NO_PASS:
                tvApplyResult.setText(R.string.shwtg);
                tvApplyResult.setTextColor(getColor(R.color.white48));
                btnReApply.setVisibility(View.VISIBLE);
                break;
            default:
                btnReApply.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public final void setupImageList() {
        RemoteImageAdapter adapter = new RemoteImageAdapter(cruxPeople.getFilePathList());
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) ->
                previewImage(CheckCruxPeopleActivity.this, position, R.id.ivImg, adapter)
        );
    }

    @OnClick(R.id.btnReApply)
    @SuppressLint("NonConstantResourceId")
    public void updateCrux() {
        // Unlike a first registration started from CruxPeopleActivity, this bundle carries CruxId,
        // which CruxPeopleRegisterActivity passes on to addCrux.
        Bundle bundle = new Bundle();
        bundle.putInt("CruxType", cruxPeople.getType());
        bundle.putString("CruxId", cruxPeople.getId());
        bundle.putString("CruxName", cruxPeople.getTypeName());
        navigateWithBundle(CruxPeopleRegisterActivity.class, bundle);
        // Finishing takes this detail screen off the back stack, so returning from the register
        // screen skips the old record.
        finish();
    }
}
