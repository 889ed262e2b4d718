/*
 * Shows one registration record received as a parcelable intent extra under the key
 * "CruxPeopleBean": its type name as the title, its images in a three-column grid, the audit
 * opinion, the apply and audit times, and an icon chosen by status. initView must run first
 * because it reads the record into cruxPeopleBean, which updateCrux reads later. The resubmit
 * button is visible only for status 2. Tapping it opens CruxPeopleRegisterActivity in update mode
 * with the record's type, id and name, and closes this screen.
 */
package com.px.hfhrserplat.feature.user.stress;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.CruxPeopleBean;
import com.szld.titlebar.widget.TitleBar;

import app.base.BaseActivity;

public class  CheckCruxPeopleActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    public TitleBar titleBar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.ivStatus)
    public ImageView ivStatus;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvApplyTime)
    public TextView tvApplyTime;
    @BindView(R.id.tvShTime)
    public TextView tvShTime;
    @BindView(R.id.btnSure)
    public Button btnSure;
    /**
     * Set in initView from the intent, then read again by updateCrux when the resubmit button is
     * tapped.
     */
    public CruxPeopleBean cruxPeopleBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_crux_people;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        initTitleBar(R.id.titleBar);
        // The key must match the one CruxPeopleActivity uses when it puts the bean into the bundle
        // for this screen.
        cruxPeopleBean = getIntent().getExtras().getParcelable("CruxPeopleBean");
        titleBar.getCenterTextView().setText(cruxPeopleBean.getTypeName());

        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Each entry of the record's file path list is a stored object key, so the image URL is
        // built by appending that key to a fixed base address.
        recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_image, cruxPeopleBean.getFilePathList()) {
            @Override
            public void convert(BaseViewHolder holder, String item) {
                Glide.with(context).load("http://oss.storage.example/" + item).into((ImageView) holder.getView(R.id.ivImg));
                // item_image is the same cell layout the register screen uses, where ivDel deletes
                // an image; here the record is read-only, so the delete icon is hidden.
                holder.setVisible(R.id.ivDel, false);
            }
        });

        // A null or empty opinion falls back to a string resource, so the text view is never left
        // blank.
        if (TextUtils.isEmpty(cruxPeopleBean.getAuditOpinion())) {
            tvContent.setText(R.string.qnxdd);
        } else {
            tvContent.setText(cruxPeopleBean.getAuditOpinion());
        }

        // When a date is empty the text view keeps whatever text the layout gave it, and no label
        // prefix is shown.
        if (!TextUtils.isEmpty(cruxPeopleBean.getCreateDate())) {
            tvApplyTime.setText(getString(R.string.apply_time) + "  " + cruxPeopleBean.getCreateDate());
        }

        if (!TextUtils.isEmpty(cruxPeopleBean.getAuditDate())) {
            tvShTime.setText(getString(R.string.audit_time) + "  " + cruxPeopleBean.getAuditDate());
        }

        // INVISIBLE rather than GONE keeps the button's space in the layout. An unknown status
        // takes the default branch, which leaves ivStatus with its layout image.
        switch (cruxPeopleBean.getStatus()) {
            case 0://待审核
                ivStatus.setImageResource(R.mipmap.reviewed);
                btnSure.setVisibility(View.INVISIBLE);
                break;
            case 1://已通过
                ivStatus.setImageResource(R.mipmap.pass);
                btnSure.setVisibility(View.INVISIBLE);
                break;
            case 2://不通过
                ivStatus.setImageResource(R.mipmap.failed);
                btnSure.setVisibility(View.VISIBLE);
                break;
            case -1://未登记
            default:
                btnSure.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @OnClick(R.id.btnSure)
    @SuppressLint("NonConstantResourceId")
    public void updateCrux() {
        // These keys and values are the ones CruxPeopleRegisterActivity.initData reads. "update"
        // makes it also read CruxId and later submit through updateCrux instead of addCrux.
        Bundle bundle = new Bundle();
        bundle.putString("CruxType", "update");
        bundle.putInt("Type", cruxPeopleBean.getType());
        bundle.putString("CruxId", cruxPeopleBean.getId());
        bundle.putString("CruxName", cruxPeopleBean.getTypeName());
        startPage(CruxPeopleRegisterActivity.class, bundle);
        // Finishing here means that backing out of the register screen returns to the list, which
        // reloads itself on success, rather than to this record's old details.
        finish();
    }
}
