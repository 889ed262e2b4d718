/*
 * Connects TeamInfoActivity to its layout by looking up five required views into its fields. No
 * click listeners are attached, so unbind only clears the target and nulls those fields.
 */
package com.px.hfhrserplat.module.team;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.px.hfhrserplat.R;

public class TeamInfoActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind. A second call to unbind throws IllegalStateException.
     */
    public TeamInfoActivity target;

    public TeamInfoActivity_ViewBinding(TeamInfoActivity target, View source) {
        this.target = target;

        target.rv_bottom_list = Utils.findRequiredViewAsType(source, R.id.rv_bottom_list, "field 'rv_bottom_list'", RecyclerView.class);
        target.ivTeamLogo = Utils.findRequiredViewAsType(source, R.id.ivTeamLogo, "field 'ivTeamLogo'", RoundedImageView.class);
        target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tvTeamName, "field 'tvTeamName'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        // The field rvTopList is bound to the id rv_top_list. The description string names the
        // field in the error raised if that id is missing.
        target.rvTopList = Utils.findRequiredViewAsType(source, R.id.rv_top_list, "field 'rvTopList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TeamInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_bottom_list = null;
        target.ivTeamLogo = null;
        target.tvTeamName = null;
        target.ivStatus = null;
        target.rvTopList = null;
    }
}
