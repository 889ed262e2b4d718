/*
 * Custom FrameLayout that lists a war band's industry and work-type pairs, collapsed to three rows
 * with an expand toggle, above an audit panel that previews up to two pending entries. Adding goes
 * through an industry picker dialog, then opens the add screen with the choice as JSON. Deleting
 * opens a slide-in popup over the adapter's data, which reports back through deleteCallback so the
 * list redraws. The adapter field and the expanded flag are shared by setWorkTypes, onClick and
 * deleteCallback. Because of that, setWorkTypes or bindDalmevanInfo must run before the expand or
 * delete buttons are clicked.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.DalmevanAuthStatus;
import com.px.hfhrserplat.bean.enumerate.WorkTypeAuditStatusEnum;
import com.px.hfhrserplat.bean.param.WorkTypeBean;
import com.px.hfhrserplat.bean.response.IndustryBean;
import com.px.hfhrserplat.bean.response.DalmevanInfoBean;
import com.px.hfhrserplat.bean.response.DalmevanWorkTypeStatus;
import com.px.hfhrserplat.module.edg.WorkTypeAuditActivity;
import com.px.hfhrserplat.module.dalmevan.view.DalmevanAddWorkTypeActivity;
import com.px.hfhrserplat.widget.dialog.ChoiceIndustryWorkTypeDialog;
import com.px.hfhrserplat.widget.dialog.DalmevanDeleteWorkTypeDialog;

import app.ui.IndexedValueCallback;

import java.util.List;

/**
 * Shows a war band's work types, their audit status and the add/delete/expand controls. The add
 * and delete buttons are shown or hidden by both updateAuditStatus and bindDalmevanInfo, so
 * whichever runs last decides.
 */
public class DalmevanWorkTypeView extends FrameLayout implements View.OnClickListener {

    public RecyclerView workTypeList;
    public TextView addWorkTypeButton;
    public TextView deleteWorkTypeButton;
    public TextView openAllButton;
    public ConstraintLayout auditStatusLayout;
    public TextView auditStatusText;
    public RecyclerView addWorkTypeList;
    public ImageView statusIcon;
    public BaseQuickAdapter<WorkTypeBean, BaseViewHolder> adapter;

    /**
     * Read by the adapter each time it counts items and flipped by the expand button; setWorkTypes
     * does not reset it, so a new list keeps the previous expanded state.
     */
    public boolean expanded = false;

    public DalmevanWorkTypeView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initViews();
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * what lets the findViewById calls below resolve; the audit panel's click listener is attached
     * later, in updateAuditStatus.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dalmevan_work_type, this, true);
        workTypeList = findViewById(R.id.workTypeList);
        addWorkTypeButton = findViewById(R.id.tvWorkTypeAdd);
        deleteWorkTypeButton = findViewById(R.id.tvWorkTypeDel);
        openAllButton = findViewById(R.id.tvOpenAll);
        auditStatusLayout = findViewById(R.id.auditStatusLayout);
        auditStatusText = findViewById(R.id.tvAuditStatus);
        addWorkTypeList = findViewById(R.id.addWorkTypeList);
        statusIcon = findViewById(R.id.ivStatus);
        openAllButton.setOnClickListener(this);
        addWorkTypeButton.setOnClickListener(this);
        deleteWorkTypeButton.setOnClickListener(this);
    }

    /**
     * Null hides the panel and leaves the buttons as they are; PASS shows the edit buttons and
     * hides the panel; any other status hides the buttons and fills the panel from the enum's
     * icon, text and color.
     */
    public void updateAuditStatus(DalmevanWorkTypeStatus status) {
        if (status == null) {
            auditStatusLayout.setVisibility(GONE);
            return;
        }
        WorkTypeAuditStatusEnum statusEnum = WorkTypeAuditStatusEnum.getStatus(status.getAuditStatus());
        updateEditButtons(statusEnum == WorkTypeAuditStatusEnum.PASS);
        if (statusEnum == WorkTypeAuditStatusEnum.PASS) {
            auditStatusLayout.setVisibility(GONE);
            return;
        }
        auditStatusLayout.setVisibility(VISIBLE);
        statusIcon.setImageResource(statusEnum.getIcon());
        auditStatusText.setText(statusEnum.getText());
        auditStatusText.setTextColor(getContext().getColor(statusEnum.getColor()));
        findViewById(R.id.tvEditAudit).setVisibility(statusEnum == WorkTypeAuditStatusEnum.NO_PASS ? VISIBLE : GONE);
        findViewById(R.id.ivArrow).setVisibility(statusEnum == WorkTypeAuditStatusEnum.WAIT_AUDIT ? VISIBLE : GONE);
        // A fresh layout manager and adapter are built on every call, so the preview always
        // reflects only the latest status.
        addWorkTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        addWorkTypeList.setAdapter(new BaseQuickAdapter<IndustryBean, BaseViewHolder>(R.layout.item_text, status.getWorkTypes()) {
            @Override
            public int getDefItemCount() {
                // Caps the preview at two rows: five pending entries show two, one entry shows
                // one.
                return Math.min(getData().size(), 2);
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, IndustryBean industryBean) {
                baseViewHolder.setText(R.id.text, industryBean.getIndustry() + " | " + industryBean.getWorkType());
            }
        });
        // The lambda captures this call's status, so the detail screen gets whichever status was
        // bound last.
        findViewById(R.id.auditStatusLayout).setOnClickListener(v -> openAuditDetail(status, v));
    }

    /**
     * Passes the whole status to the audit screen as a JSON string under the key
     * "DalmevanWorkTypeStatus", started from this view's context.
     */
    private void openAuditDetail(DalmevanWorkTypeStatus status, View v) {
        Bundle bundle = new Bundle();
        bundle.putString("DalmevanWorkTypeStatus", JSON.toJSONString(status));
        Intent intent = new Intent(getContext(), WorkTypeAuditActivity.class);
        intent.putExtras(bundle);
        getContext().startActivity(intent);
    }

    public void updateEditButtons(boolean visible) {
        addWorkTypeButton.setVisibility(visible ? VISIBLE : GONE);
        deleteWorkTypeButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Add and delete appear only for AUTH_SUCCESS; the list and the expand button are both hidden
     * when the work-type list is null or empty.
     */
    public void bindDalmevanInfo(DalmevanInfoBean dalmevanInfoBean) {
        setWorkTypes(dalmevanInfoBean.getWorkTypeList());
        updateEditButtons(dalmevanInfoBean.getStatus() == DalmevanAuthStatus.AUTH_SUCCESS);
        workTypeList.setVisibility(dalmevanInfoBean.getWorkTypeList() != null && !dalmevanInfoBean.getWorkTypeList().isEmpty() ? VISIBLE : GONE);
        openAllButton.setVisibility(dalmevanInfoBean.getWorkTypeList() == null || dalmevanInfoBean.getWorkTypeList().isEmpty() ? GONE : VISIBLE);
    }

    /**
     * Replaces the adapter on every call; the count reads the workTypes argument directly, while
     * the delete dialog and deleteCallback go through adapter.getData().
     */
    public void setWorkTypes(List<WorkTypeBean> workTypes) {
        adapter = new BaseQuickAdapter<WorkTypeBean, BaseViewHolder>(R.layout.item_dalmevan_work_type_text, workTypes) {
            // With five items, three rows show while collapsed and five when expanded; a null list
            // counts zero.
            @Override
            public int getDefItemCount() {
                // Shows at most three items unless the list is expanded
                return workTypes == null ? 0 : expanded ? workTypes.size() : Math.min(workTypes.size(), 3);
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, WorkTypeBean workTypeBean) {
                baseViewHolder.setText(R.id.text, workTypeBean.getIndustry() + " | " + workTypeBean.getWorkType());
            }
        };
        workTypeList.setLayoutManager(new LinearLayoutManager(getContext()));
        workTypeList.setAdapter(adapter);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvOpenAll) {
            // Flipping the flag and then calling notifyDataSetChanged makes the RecyclerView
            // re-query getDefItemCount, so rows beyond the third appear or vanish.
            expanded = !expanded;
            adapter.notifyDataSetChanged();
            openAllButton.setText(expanded ? R.string.close_all : R.string.exp_all);
            Drawable drawable = AppCompatResources.getDrawable(getContext(), expanded ? R.mipmap.icon_arrow_x3_y : R.mipmap.icon_arrow_x3_x);
            // setCompoundDrawables draws a drawable only within its bounds, so the bounds are set
            // from the drawable's minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            openAllButton.setCompoundDrawables(null, null, drawable, null);
        } else if (v.getId() == R.id.tvWorkTypeAdd) {
            // The picker's index is ignored; only the chosen bean is serialized under "WorkType"
            // for the add screen.
            new ChoiceIndustryWorkTypeDialog(getContext()).setCallback(new IndexedValueCallback<IndustryBean>() {
                @Override
                public void onValue(int index, IndustryBean industryBean) {
                    Bundle bundle = new Bundle();
                    bundle.putString("WorkType", JSON.toJSONString(industryBean));
                    Intent intent = new Intent(getContext(), DalmevanAddWorkTypeActivity.class);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
            }).show();
        } else if (v.getId() == R.id.tvWorkTypeDel) {
            // The popup receives the list the adapter is displaying plus deleteCallback, and
            // isDestroyOnDismiss means each click builds a new dialog.
            new XPopup.Builder(getContext())
                    .isDestroyOnDismiss(true)
                    .isLightStatusBar(false)
                    .navigationBarColor(getContext().getColor(R.color.colorPrimary))
                    .popupAnimation(PopupAnimation.TranslateFromRight)
                    .asCustom(new DalmevanDeleteWorkTypeDialog(getContext(), adapter.getData(), deleteCallback))
                    .show();
        }
    }

    /**
     * Ignores the index and redraws the whole list; the null check covers a callback arriving
     * before any adapter exists.
     */
    public final ItemDeleteListener deleteCallback = new ItemDeleteListener() {
        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onItemDeleted(int index) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    public interface ItemDeleteListener {
        void onItemDeleted(int index);
    }
}
