/*
 * Shows a tappable header above a RecyclerView of one kind of induction record (education, work,
 * family, certificate, reward or title), with the kind picked by an integer type. setViewListType
 * must run after inflation: it sets the header text, builds the adapter for that type and wires
 * row clicks. Tapping the header or a row opens InductionEduWorkDialog in an XPopup. Its callback
 * turns the returned JSON into the bean class for the current type and then adds, replaces or
 * removes a row. After each list change the header background is rebuilt, so its corner shape
 * shows whether the list holds any rows.
 */
package com.px.hfhrserplat.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.drawable.DrawableCreator;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.InductionInfoReqBean;
import com.px.hfhrserplat.widget.dialog.InductionEduWorkDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.contrarywind.interfaces.IPickerViewData;
import app.common.ui.AppConfig;
import app.presenter.region.DictCache;

import java.util.List;

public class EduListItemView extends FrameLayout {

    public TextView titleView;
    public RecyclerView recordList;
    /**
     * Null until setViewListType runs, so getListData and the dialog callback must not be used
     * before then. setListData skips its work while this is null, so data passed earlier is
     * dropped.
     */
    public BaseQuickAdapter<IPickerViewData, BaseViewHolder> adapter;

    /**
     * Values 1 to 6 each pick a header string, a row layout and the bean class the dialog's JSON
     * is parsed into. No other value is handled by any branch.
     */
    public int viewListType;

    public EduListItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EduListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation has to happen in the constructor so the header and list exist before any
        // setter called from outside looks them up.
        initView();
    }

    public final int dpToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, at density 2.75,
        // 4dp gives 11.0 + 0.5 = 11.5, which truncates to 11.
        return (int) (dpValue * scale + 0.5f);
    }

    public final Drawable createBackground(boolean add) {
        Drawable bg = new DrawableCreator.Builder()
                .setCornersRadius(add ? 0 : dpToPx(4), !add ? dpToPx(4) : 0, dpToPx(4), dpToPx(4))
                .setSolidColor(getContext().getColor(R.color.black24))
                .setRipple(true, getContext().getColor(R.color.white24))
                .build();
        return bg;
    }

    public List<IPickerViewData> getListData() {
        return adapter.getData();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initView() {
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findViewById below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_edu_add_list_view, this, true);
        titleView = findViewById(R.id.tvAddTitle);
        recordList = findViewById(R.id.recordList);
        titleView.setOnClickListener(this::onAddClick);
    }

    private void onAddClick(View v) {
        // An index of -1 and null data tell the dialog and its callback that this is a new entry,
        // not an edit.
        showEditDialog(-1, null);
    }

    public final void showEditDialog(int editIndex, IPickerViewData editData) {
        InductionEduWorkDialog dialog = new InductionEduWorkDialog(getContext(), viewListType, editIndex, editData, new OnSelectListener() {
            @Override
            public void onSelect(int index, String jsonData) {
                // An empty result means the item at index was deleted
                if (TextUtils.isEmpty(jsonData)) {
                    adapter.removeAt(index);
                } else {
                    IPickerViewData viewData = null;
                    // The bean class must match the one the current adapter's convert casts to, or
                    // binding the row would fail.
                    if (viewListType == 1) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.EducationBean.class);
                    } else if (viewListType == 2) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.WorkBean.class);
                    } else if (viewListType == 3) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.FamilyBean.class);
                    } else if (viewListType == 4) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.CertificateBean.class);
                    } else if (viewListType == 5) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.RewardBean.class);
                    } else if (viewListType == 6) {
                        viewData = JSON.parseObject(jsonData, InductionInfoReqBean.TitleBean.class);
                    }
                    if(viewData != null) {
                        // The index -1 marks an add made from the header; any other index replaces
                        // that row in place.
                        if (-1 == index) {
                            adapter.addData(viewData);
                        } else {
                            adapter.setData(index, viewData);
                        }
                    } else {
                        // An unrecognised type leaves both the list and the header background as
                        // they were.
                        return;
                    }
                }
                // This runs after a remove, add or replace, so the corner shape tracks the new row
                // count. For example, deleting the last row turns an empty list's corners back on.
                titleView.setBackground(createBackground(adapter.getData().size() > 0));
            }
        });
        new XPopup.Builder(getContext())
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .autoFocusEditText(false)
                .navigationBarColor(getContext().getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(dialog)
                .show();
    }

    public void setListData(List<? extends IPickerViewData> list) {
        if (adapter != null) {
            // The list items must be instances of the bean class for the current viewListType,
            // because each convert casts without checking.
            adapter.setList(list);
            titleView.setBackground(createBackground(adapter.getData().size() > 0));
        }
    }

    public final void initEducationView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_edu_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.EducationBean educationBean = (InductionInfoReqBean.EducationBean) item;
                holder.setText(R.id.tvSchoolName, educationBean.getGraduatedSchool());
                holder.setText(R.id.tvTime, educationBean.getGraduateDate());
                String edu = DictCache.getInstance().getLabelText("emp_education", educationBean.getEducationType());
                // The major is joined with "·" only when it is non-empty. For example, a degree
                // label with the major "Physics" shows as "label·Physics", and with no major just
                // "label".
                holder.setText(R.id.tvEducation, edu + (TextUtils.isEmpty(educationBean.getMajor()) ? "" : "·" + educationBean.getMajor()));
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    public final void initWorkView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_work_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.WorkBean workBean = (InductionInfoReqBean.WorkBean) item;
                holder.setText(R.id.tvCompanyName, workBean.getCompanyName());
                // The post, the start date and the end date are joined into one line, with "至"
                // placed between the two dates.
                holder.setText(R.id.tvPost, workBean.getPreviousPost() + "·" + workBean.getStartDate() + "至" + workBean.getEndDate());
                holder.setText(R.id.tvReasonLeave, getContext().getString(R.string.lzyy) + DictCache.getInstance().getLabelText("emp_resign_reason", workBean.getResignReasonType()));
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    public final void initFamilyView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_family_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.FamilyBean familyBean = (InductionInfoReqBean.FamilyBean) item;
                holder.setText(R.id.tvMemberName, familyBean.getMemberName());
                holder.setText(R.id.tvMemberPhone, familyBean.getContactTelephone());
                holder.setText(R.id.tvRelation, getContext().getString(R.string.ybrgx) + "：" + DictCache.getInstance().getLabelText("emp_relation", familyBean.getRelationType()));
                String workInfo = "";
                // Position and company are joined with "·" when both are present, one is shown
                // alone when only it is present, and the row's view is hidden below when neither
                // is.
                if (!TextUtils.isEmpty(familyBean.getPosition()) && !TextUtils.isEmpty(familyBean.getCurrentCompanyName())) {
                    workInfo = familyBean.getPosition() + "·" + familyBean.getCurrentCompanyName();
                } else if (!TextUtils.isEmpty(familyBean.getPosition())) {
                    workInfo = familyBean.getPosition();
                } else if (!TextUtils.isEmpty(familyBean.getCurrentCompanyName())) {
                    workInfo = familyBean.getCurrentCompanyName();
                }
                holder.setText(R.id.tvCompanyName, workInfo);
                // Hiding the view when it is empty keeps a blank line out of the row layout.
                holder.setGone(R.id.tvCompanyName, TextUtils.isEmpty(workInfo));
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    public final void initCertificateView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_certificate_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.CertificateBean bean = (InductionInfoReqBean.CertificateBean) item;
                holder.setText(R.id.tvCertName, bean.getName());
                holder.setText(R.id.tvTime, bean.getSignDate());
                holder.setText(R.id.tvCertOrgan, bean.getCertificateAuthority());
                // The issuing authority is optional, so its view is hidden when the value is empty
                // instead of showing a blank line.
                holder.setGone(R.id.tvCertOrgan, TextUtils.isEmpty(bean.getCertificateAuthority()));
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    public final void initRewardView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_reward_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.RewardBean bean = (InductionInfoReqBean.RewardBean) item;
                holder.setText(R.id.tvRewardName, bean.getName());
                holder.setText(R.id.tvTime, bean.getDealDate());
                holder.setText(R.id.tvCompanyName, bean.getCompanyName());
                holder.setText(R.id.tvRewardInfo, bean.getDetail());
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    public final void initTitleView() {
        adapter = new BaseQuickAdapter<IPickerViewData, BaseViewHolder>(R.layout.item_title_induction_view) {
            @Override
            public void convert(BaseViewHolder holder, IPickerViewData item) {
                InductionInfoReqBean.TitleBean bean = (InductionInfoReqBean.TitleBean) item;
                // The level is only prefixed, with " · " after it, when it is non-empty. For
                // example, level "Senior" and name "Engineer" give "Senior · Engineer".
                holder.setText(R.id.tvTitleName, (TextUtils.isEmpty(bean.getLevel()) ? "" : bean.getLevel() + " · ") + bean.getName());
                holder.setText(R.id.tvTime, bean.getGainDate());
                holder.setText(R.id.tvCompanyName, bean.getAssessmentStructure());
                holder.setGone(R.id.tvCompanyName, TextUtils.isEmpty(bean.getAssessmentStructure()));
            }
        };
        recordList.setLayoutManager(new LinearLayoutManager(getContext()));
        recordList.setAdapter(adapter);
    }

    @SuppressLint("UseCompatTextViewDrawableApis")
    public void setViewListType(int viewListType) {
        // Each call builds a fresh, empty adapter for the type, so rows loaded before a repeat
        // call are discarded; data should be set with setListData afterwards.
        this.viewListType = viewListType;
        if (viewListType == 1) {
            titleView.setText(R.string.jyjl);
            initEducationView();
        } else if (viewListType == 2) {
            titleView.setText(R.string.gzjl);
            initWorkView();
        } else if (viewListType == 3) {
            titleView.setText(R.string.jtcy);
            initFamilyView();
        } else if (viewListType == 4) {
            titleView.setText(R.string.zyzs);
            initCertificateView();
        } else if (viewListType == 5) {
            titleView.setText(R.string.jcjl);
            initRewardView();
        } else if (viewListType == 6) {
            titleView.setText(R.string.zc);
            initTitleView();
        }
        // The listener is set on whichever adapter the branch above just created. A row tap opens
        // the dialog in edit mode for that position.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // This goes through the outer field because the wildcard-typed parameter shadows
                // it, and its getItem would return only Object rather than IPickerViewData.
                showEditDialog(position, EduListItemView.this.adapter.getItem(position));
            }
        });

        // A new adapter is empty here, so this sets the header to its no-rows shape.
        titleView.setBackground(createBackground(adapter.getData().size() > 0));
        // In the test environment only, the header's compound drawables are tinted with a fixed
        // colour.
        if (AppConfig.isTestEnv()) {
            titleView.setCompoundDrawableTintList(ColorStateList.valueOf(Color.parseColor("#ACADAE")));
        }
    }
}
