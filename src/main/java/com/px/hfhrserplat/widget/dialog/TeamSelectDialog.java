/*
 * Lets the user pick one team from a list of OrganBean entries in a centred dialog 80% of the
 * screen width. Each row shows the team name with a prefix chosen from its TeamType and a logo
 * loaded through Glide. Tapping a row reports the bean to the listener set through setListener and
 * closes the dialog.
 */
package com.px.hfhrserplat.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.enumerate.TeamType;
import com.px.hfhrserplat.bean.response.OrganBean;

import app.common.ui.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class TeamSelectDialog extends Dialog {
    public List<OrganBean> organs;

    /**
     * May stay null; a tap then only dismisses the dialog.
     */
    public OnOrganSelectListener listener;

    public TeamSelectDialog(Context context, List<OrganBean> organs) {
        super(context, R.style.ActionSheetDialogStyle);
        this.organs = organs;
    }

    public TeamSelectDialog setListener(OnOrganSelectListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_team_dalmevan);
        setCanceledOnTouchOutside(true);

        setupList();

        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A 1080 px wide screen gives a width of 864 px.
        lp.width = (int) (ViewUtils.getScreenWidth(getContext()) * 0.8);
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    /**
     * The bean is read from the list adapter's data at the tapped position; the clicked-adapter
     * argument is not used.
     */
    private void onItemClick(BaseQuickAdapter listAdapter, BaseQuickAdapter adapter, View view, int position) {
        OrganBean organBean = (OrganBean) listAdapter.getData().get(position);
        if (listener != null) {
            listener.onSelect(organBean);
        }
        // Dismissal happens whether or not a listener is set.
        dismiss();
    }

    public final void setupList() {
        RecyclerView recyclerView = findViewById(com.welvarex.card.R.id.recyclerView);
        BaseQuickAdapter adapter = new BaseQuickAdapter<OrganBean, BaseViewHolder>(R.layout.item_organ, organs) {
            @Override
            public void convert(BaseViewHolder helper, OrganBean item) {
                // Created and joined teams share the 小队 prefix, and both DALMEVAN kinds share 战队;
                // any other type sets no name text.
                TeamType type = TeamType.getType(item.getType());
                switch (type) {
                    case CREATE_TEAM:
                    case JOIN_TEAM:
                        helper.setText(R.id.tvTaskName, "小队-" + item.getTeamName());
                        break;
                    case CREATE_DALMEVAN:
                    case JOIN_DALMEVAN:
                        helper.setText(R.id.tvTaskName, "战队-" + item.getTeamName());
                        break;
                }
                // The logo field is only an object-storage key.
                Glide.with(getContext())
                        .load(oss.upload.OssUploader.fileUrl(item.getLogo()))
                        .into((ImageView) helper.getView(R.id.ivHead));
            }
        };
        // The lambda refers to adapter, which is already assigned before any click can arrive.
        adapter.setOnItemClickListener((clickedAdapter, view, position) -> onItemClick(adapter, clickedAdapter, view, position));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }


    public interface OnOrganSelectListener {
        void onSelect(OrganBean organ);
    }
}
