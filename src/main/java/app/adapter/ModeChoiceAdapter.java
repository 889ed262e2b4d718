package app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hszserplat.bean.event.ModeBean;

/** The modes to choose from; a mode of the user's own team or squad shows that team's name. */
public class ModeChoiceAdapter extends BaseQuickAdapter<ModeBean, BaseViewHolder> {

    public ModeChoiceAdapter() {
        super(R.layout.item_mode_choice);
    }

    @Override
    public void convert(BaseViewHolder holder, ModeBean item) {
        String name = item.getName() == 0 ? "" : getContext().getString(item.getName());
        holder.setText(R.id.tvName, TextUtils.isEmpty(item.getTeamName()) ? name : name + "：" + item.getTeamName());
    }
}
