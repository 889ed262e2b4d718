/*
 * Opens a full-screen list of members in which exactly one can be marked as leader. The outer
 * class only holds a context and a list; show() builds a ChoiceDialog around them. ChoiceDialog
 * binds each member's avatar, name, leader checkbox and role tag, and tapping a row moves the
 * leader flag to that member. It changes the MemberBean objects in place and has no result
 * callback, so callers read the new leader from the beans they passed in.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.param.MemberBean;
import com.szld.titlebar.widget.TitleBar;

import java.util.List;

public class ChoiceClockInPersonDialog {

    public final Context context;
    public List<MemberBean> members;

    public ChoiceClockInPersonDialog(Context context) {
        this.context = context;
    }

    /**
     * Returns this so it can be chained before show(); if it is never called, members stays null
     * when the dialog is built.
     */
    public ChoiceClockInPersonDialog setMembers(List<MemberBean> members) {
        this.members = members;
        return this;
    }

    public void show() {
        // The popup is destroyed on dismiss, never opens the keyboard or focuses an edit text, and
        // slides in from the right.
        new XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .isLightStatusBar(false)
                .autoOpenSoftInput(Boolean.FALSE)
                .autoFocusEditText(false)
                .navigationBarColor(context.getColor(R.color.colorPrimary))
                .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
                .asCustom(new ChoiceDialog(context, members))
                .show();
    }

    public static class ChoiceDialog extends FullScreenPopupView {

        public List<MemberBean> members;

        public ChoiceDialog(Context context, List<MemberBean> list) {
            super(context);
            this.members = list;
        }

        @SuppressLint("NotifyDataSetChanged")
        @Override
        public void onCreate() {
            super.onCreate();
            TitleBar titleBar = findViewById(R.id.titleBar);
            titleBar.setListener(this::onTitleBarClick);

            BaseQuickAdapter adapter = new BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_dalmevan_apply_select_member) {
                @Override
                public void convert(BaseViewHolder helper, MemberBean item) {
                    ImageView view = helper.getView(R.id.iv_image);
                    Glide.with(view)
                            .load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                            .placeholder(R.mipmap.default_head)
                            .into(view);
                    helper.setText(R.id.tv_nick_name, item.getUserName());

                    CheckBox checkBox = helper.getView(R.id.checkBox);
                    // The checkbox only reflects getLeader() == 1; the row tap handler below is
                    // what changes that value.
                    checkBox.setChecked(item.getLeader() == 1);

                    // Hides the view with id recyclerView inside each item layout.
                    helper.setVisible(R.id.recyclerView, false);
                    // The leader tag is shown only when the role is the string "1".
                    helper.setVisible(R.id.tvLeader, item.getRole().equals("1"));
                }
            };

            // only the tapped member stays marked as leader
            adapter.setOnItemClickListener((helper, view, position) -> {
                // Clears every member's flag, then sets the tapped one; with three members and a
                // tap on index 2, the flags become 0, 0, 1. A full refresh is used because the
                // previous leader's row also changes.
                List<MemberBean> adapterData = adapter.getData();
                for (MemberBean temp : adapterData) {
                    temp.setLeader(0);
                }
                MemberBean bean = (MemberBean) adapter.getItem(position);
                bean.setLeader(1);
                adapter.notifyDataSetChanged();
            });

            RecyclerView recyclerView = findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);

            // The list is set last, after the adapter is attached to the RecyclerView.
            adapter.setList(members);
        }

        private void onTitleBarClick(View titleView, int action, String extra) {
            // Title bar actions 1, 2 and 3 close the dialog; other values are ignored.
            if (action == 2 || action == 1 || action == 3) {
                dismiss();
            }
        }

        @Override
        public int getImplLayoutId() {
            return R.layout.dialog_choice_clock_in_person;
        }
    }
}
