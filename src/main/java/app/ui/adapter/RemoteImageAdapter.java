/*
 * Shows already uploaded images by key, resolving each one through OssUploader.fileUrl and loading
 * it with Glide, with the delete icon hidden.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;

import java.util.ArrayList;
import java.util.List;

public class RemoteImageAdapter extends AbstractTypedAdapter<String, BaseViewHolder> {

    public RemoteImageAdapter(List<String> list) {
        super(R.layout.item_crux_register_image, list);
    }

    @Override
    public List<Object> getExtraItems() {
        // Returns a new ArrayList holding the same strings, so changes to that list do not alter
        // the adapter's data.
        return new ArrayList<>(getData());
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        holder.setVisible(R.id.ivDel, false);
        ImageView ivImg = holder.getView(R.id.ivImg);
        Glide.with(ivImg).load(oss.upload.OssUploader.fileUrl(item)).into(ivImg);
    }
}
