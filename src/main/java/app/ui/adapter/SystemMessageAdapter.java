/*
 * Binds system messages with their time, title and content, and shows a red dot when the status is
 * 0.
 */
package app.ui.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.SysMessageListBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SystemMessageAdapter extends BaseQuickAdapter<SysMessageListBean, BaseViewHolder> {

    public SystemMessageAdapter() {
        super(R.layout.rv_system_item);
    }

    @Override
    public void convert(BaseViewHolder helper, SysMessageListBean item) {
        helper.setText(R.id.tvTime,  item.getCreateDate());
        helper.setText(R.id.tv_type,  item.getTitle());
        helper.setText(R.id.tvContent,  item.getContent());

        // Any other status makes the dot INVISIBLE, so the row keeps its space.
        helper.setVisible(R.id.tvRedDot, item.getStatus() == 0);
    }
}
