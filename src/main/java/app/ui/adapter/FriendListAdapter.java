package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.FriendBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 好友列表
 *
 */
public class FriendListAdapter extends BaseQuickAdapter<FriendBean, BaseViewHolder> {

    public FriendListAdapter() {
        super(R.layout.item_friends_list_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, FriendBean item) {
        ImageView ivHead = helper.getView(R.id.ivHead);
        // The URL is headImg's in the object storage. The default head shows while loading. The
        // load is tied to the adapter's context, not to the view.
        Glide.with(getContext()).
                load(oss.upload.OssUploader.fileUrl(item.getHeadImg()))
                .placeholder(R.mipmap.default_head)
                .into(ivHead);

        helper.setText(R.id.tvName, item.getUserName());
        helper.setText(R.id.tvPhone, item.getMobilePhone());
    }
}
