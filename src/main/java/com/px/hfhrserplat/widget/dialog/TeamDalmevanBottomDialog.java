/*
 * Lists OrganBean entries in a bottom sheet and reports the one chosen. onCreate binds the list to
 * an adapter that shows each row's team name with a prefix chosen by member type, together with
 * its logo image. A tap passes the row position and the item to the optional listener, and the
 * sheet then closes after a 500 ms delay.
 */
package com.px.hfhrserplat.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamMemberType;
import com.px.hfhrserplat.bean.response.OrganBean;

import app.ui.IndexedValueCallback;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

@SuppressLint("ViewConstructor")
public class TeamDalmevanBottomDialog extends BottomPopupView {
    /**
     * Handed to the adapter as its data in onCreate, so row positions match indices in this list
     * at that point.
     */
    public final List<OrganBean> organs;
    /**
     * May be null; a tap then only starts the delayed dismiss.
     */
    public final IndexedValueCallback<OrganBean> listener;

    public TeamDalmevanBottomDialog(Context context, List<OrganBean> organs, IndexedValueCallback<OrganBean> listener) {
        super(context);
        this.organs = organs;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_select_team_dalmevan;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        BaseQuickAdapter<OrganBean, BaseViewHolder> organAdapter = new BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_organ, organs) {

            @Override
            public void convert(BaseViewHolder holder, OrganBean item) {
                // member types 2 and 0 are shown as squad, 3 and 1 as team
                if (item.getTeamMemberType() == TeamMemberType.TEAM_MEMBER || item.getTeamMemberType() == TeamMemberType.TEAM_LEADER){
                    // A type outside both pairs sets no text, so the row keeps whatever text its
                    // view last held.
                    holder.setText(R.id.tvTaskName, "小队-" + item.getTeamName());
                }else if (item.getTeamMemberType() == TeamMemberType.DALMEVAN_MEMBER || item.getTeamMemberType() == TeamMemberType.DALMEVAN_LEADER){
                    holder.setText(R.id.tvTaskName, "战队-" + item.getTeamName());
                }
                // The logo is an object-storage key; the placeholder icon is set for
                // the head image.
                Glide.with(getContext()).load(oss.upload.OssUploader.fileUrl(item.getLogo()))
                        .placeholder(R.mipmap.icon_app_lauch).into((ImageView) holder.getView(R.id.ivHead));
            }
        };
        // The typed adapter is passed in so that the handler can read the tapped item from it.
        organAdapter.setOnItemClickListener((a, v, position) -> onTeamClick(organAdapter, a, v, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(organAdapter);
    }

    private void onTeamClick(BaseQuickAdapter organAdapter, BaseQuickAdapter a, View v, int position) {
        if (listener != null){
            // Tapping the third row passes 2 and the adapter item at index 2 before the delayed
            // dismiss begins.
            listener.onValue(position, (OrganBean) organAdapter.getItem(position));
        }

        // Unlike the other dialogs here, this calls delayDismiss with 500 rather than dismiss.
        delayDismiss(500);
    }
}
