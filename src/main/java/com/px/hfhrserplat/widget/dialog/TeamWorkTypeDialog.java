/*
 * A bottom popup that shows three lists of strings as three-column grids in one layout, with a
 * close icon that dismisses it. The lists are stored at construction and bound only in onCreate.
 * The first list is always bound. The second and third are bound only when non-null and non-empty;
 * otherwise their label and grid are hidden.
 */
package com.px.hfhrserplat.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;

import java.util.List;

public class TeamWorkTypeDialog extends BottomPopupView {

    /**
     * The lists are kept as given until onCreate. A null or empty second or third list removes
     * that section from the popup.
     */
    public final List<String> firstGroup;
    public final List<String> secondGroup;
    public final List<String> thirdGroup;

    public TeamWorkTypeDialog(@NonNull Context context, List<String> firstGroup, List<String> secondGroup, List<String> thirdGroup) {
        super(context);
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_team_work_type_view;
    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The close icon only dismisses the popup. No callback tells the caller that it was
        // closed.
        findViewById(R.id.ivClose).setOnClickListener(this::onCloseClicked);
        bindFirstGroup(firstGroup);
        bindSecondGroup(secondGroup);
        bindThirdGroup(thirdGroup);
    }

    public final void bindFirstGroup(List<String> list) {
        RecyclerView recyclerView = findViewById(R.id.recyclerView1);
        // The grid has three columns, so seven names fill rows of 3, 3 and 1.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Each string is written unchanged into tvText of item_member_hero, and no click handling
        // is attached.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_hero, list) {
            @Override
            public void convert(@NonNull BaseViewHolder holder, String item) {
                holder.setText(R.id.tvText, item);
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * This method binds recyclerView3 and hides text3, so the second list occupies the layout's
     * third slot.
     */
    public final void bindSecondGroup(List<String> list) {
        // Null and empty are handled alike: the header and grid are set to GONE, so they take no
        // space in the layout.
        if (list != null && !list.isEmpty()) {
            RecyclerView recyclerView = findViewById(R.id.recyclerView3);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_hero, list) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvText, item);
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            findViewById(R.id.text3).setVisibility(View.GONE);
            findViewById(R.id.recyclerView3).setVisibility(View.GONE);
        }
    }

    /**
     * This mirrors bindSecondGroup but targets recyclerView2 and text2, so the third list sits in
     * the layout's second slot.
     */
    public final void bindThirdGroup(List<String> list) {
        if (list != null && !list.isEmpty()) {
            RecyclerView recyclerView = findViewById(R.id.recyclerView2);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_member_hero, list) {
                @Override
                public void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.setText(R.id.tvText, item);
                }
            };
            recyclerView.setAdapter(adapter);
        } else {
            findViewById(R.id.text2).setVisibility(View.GONE);
            findViewById(R.id.recyclerView2).setVisibility(View.GONE);
        }
    }
}
