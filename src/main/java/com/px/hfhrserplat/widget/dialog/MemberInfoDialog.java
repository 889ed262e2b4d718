/*
 * Shows one member's profile in a bottom sheet, built from a MemberInfoBean. The profile covers
 * photo, name, role, age, phone, sex icon, work age, school, major, education, residence and a
 * grid of labelled hero entries. onCreate finds every view, wires the close icon to dismiss, and
 * then calls bindMemberInfo, which must come after the lookups because it writes to those fields.
 * Optional rows are hidden when their value is empty, and the grid gets a layout manager and
 * adapter only when the hero name list is non-null.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.WorkLevel;
import com.px.hfhrserplat.bean.response.MemberInfoBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员信息界面
 */
public class MemberInfoDialog extends BottomPopupView {
    public RoundedImageView headView;
    public TextView nameView;
    public TextView roleView;
    public TextView ageView;
    public TextView phoneView;
    public TextView workTimeView;
    public TextView schoolView;
    public TextView addressView;
    public TextView industryView;
    public TextView educationView;
    public ImageView sexView;
    public ImageView creditLevelView;
    public ImageView danView;
    public RecyclerView recyclerView;

    /**
     * Read only by bindMemberInfo, so later changes to the bean's contents show only if that
     * method runs again.
     */
    public final MemberInfoBean memberInfo;

    public MemberInfoDialog(Context context, MemberInfoBean memberInfo) {
        super(context);
        this.memberInfo = memberInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        headView = findViewById(R.id.ivHead);
        nameView = findViewById(R.id.tvName);
        roleView = findViewById(R.id.tvRole);
        ageView = findViewById(R.id.tvAge);
        phoneView = findViewById(R.id.tvPhone);
        workTimeView = findViewById(R.id.tvWorkTime);
        schoolView = findViewById(R.id.tvXueX);
        addressView = findViewById(R.id.tvAddress);
        industryView = findViewById(R.id.tvIndustry);
        educationView = findViewById(R.id.tvXueL);
        sexView = findViewById(R.id.ivSex);
        creditLevelView = findViewById(R.id.tvCreditLevel);
        danView = findViewById(R.id.tvDan);
        recyclerView = findViewById(R.id.recyclerView);
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClick);
        bindMemberInfo();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_membet_info;
    }

    @SuppressLint("SetTextI18n")
    public final void bindMemberInfo() {
        Glide.with(getContext()).load(oss.upload.OssUploader.fileUrl(memberInfo.getHeadImg()))
                .placeholder(R.mipmap.default_head).into(headView);
        nameView.setText(memberInfo.getUserName());
        roleView.setText(memberInfo.getRole());
        ageView.setText(String.format(getContext().getString(R.string.age_num), memberInfo.getAge()));
        phoneView.setText(memberInfo.getMobilePhone());
        // Only the value 1 selects the male icon; any other value, including 0, shows the female
        // icon.
        sexView.setImageResource(memberInfo.getSex() == 1 ? R.mipmap.icon_male : R.mipmap.icon_female);
        // A work age of zero or less shows the ynyxgzjy string instead of filling the work_age_num
        // format with a number.
        if (memberInfo.getWorkAge() <= 0) {
            workTimeView.setText(getContext().getString(R.string.ynyxgzjy));
        } else {
            workTimeView.setText(String.format(getContext().getString(R.string.work_age_num), memberInfo.getWorkAge()));
        }


        schoolView.setText(memberInfo.getGraduationOfSchool());
        // The school text and the companion view view21 use the same emptiness test, so both hide
        // together when the school is null or empty; the major and view22 are paired the same way.
        schoolView.setVisibility(TextUtils.isEmpty(memberInfo.getGraduationOfSchool()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.view21).setVisibility(TextUtils.isEmpty(memberInfo.getGraduationOfSchool()) ? View.GONE : View.VISIBLE);
        industryView.setText(memberInfo.getMajor());
        industryView.setVisibility(TextUtils.isEmpty(memberInfo.getMajor()) ? View.GONE : View.VISIBLE);
        findViewById(R.id.view22).setVisibility(TextUtils.isEmpty(memberInfo.getMajor()) ? View.GONE : View.VISIBLE);
        educationView.setText(memberInfo.getEducation());
        // The mqjzd prefix is set even when the place is empty, but the row is then hidden; a null
        // place is appended as "null" before the row is hidden.
        addressView.setText(getContext().getString(R.string.mqjzd) + memberInfo.getPlaceOfAbode());
        addressView.setVisibility(TextUtils.isEmpty(memberInfo.getPlaceOfAbode()) ? View.GONE : View.VISIBLE);
        // heroLevel is indexed in step with heroName, so it must be non-null and at least as long
        // as heroName.
        if (null != memberInfo.getHeroName()) {
            List<String> list = new ArrayList<>();
            for (int i = 0; i < memberInfo.getHeroName().size(); i++) {
                StringBuilder builder = new StringBuilder();
                builder.append(memberInfo.getHeroName().get(i));
                // Levels are compared as strings against String.valueOf of each WorkLevel
                // constant; a level equal to LEVEL_A's string gives the name, "-" and the senior
                // string, LEVEL_B's gives intermediate, and any other value, including null, falls
                // to primary.
                if (String.valueOf(WorkLevel.LEVEL_A).equals(memberInfo.getHeroLevel().get(i))) {
                    builder.append("-").append(getContext().getString(R.string.senior));
                } else if (String.valueOf(WorkLevel.LEVEL_B).equals(memberInfo.getHeroLevel().get(i))) {
                    builder.append("-").append(getContext().getString(R.string.intermediate));
                } else {
                    builder.append("-").append(getContext().getString(R.string.primary));
                }
                list.add(builder.toString());
            }
            // Three columns, so for example five entries lay out as a row of three and a row of
            // two.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The adapter receives the finished labels, so each cell only sets its text.
            recyclerView.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_hero, list) {
                @Override
                public void convert(BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvText, item);
                }
            });
        }

    }
}
