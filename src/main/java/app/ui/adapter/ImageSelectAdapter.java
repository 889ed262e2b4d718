/*
 * Holds a picker grid of locally chosen images followed by a trailing add button item. addImage
 * inserts before that button and drops it when the grid reaches the limit, and removeImage puts it
 * back once there is room. getSelectedCount and getSelectedImages leave the button out, and
 * content URIs are turned into file paths before they are stored.
 */
package app.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.LocalImageBean;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<LocalImageBean, BaseViewHolder> {

    /**
     * The limit counts the add button too, so the grid shows at most six images.
     */
    public final int maxCount = 7;

    public ImageSelectAdapter() {
        super(R.layout.item_crux_register_image);
        // The list starts with only the add button, which addImage and getSelectedCount expect to
        // find at the end.
        addAddButton();
    }

    public void addImage(String path) {
        // insert before the trailing add button
        addData(getData().size() - 1, new LocalImageBean(resolvePath(path)));
        // For example, five images plus the button make size 6. Adding one gives size 7, so index
        // 6, the button, is removed and no add tile shows afterwards.
        if (getData().size() >= maxCount) {
            removeAt(maxCount -1);
        }
    }

    public final void addAddButton() {
        addData(new LocalImageBean(R.mipmap.icon_add2));
    }

    @Override
    public void convert(BaseViewHolder holder, LocalImageBean item) {
        // The add tile has no delete icon and is stretched with FIT_XY from its resource. Picked
        // images are center-cropped and loaded by Glide from the stored path.
        holder.setVisible(R.id.ivDel, !item.isLastAdd());
        ImageView ivImg = holder.getView(R.id.ivImg);
        ivImg.setScaleType(item.isLastAdd() ? ImageView.ScaleType.FIT_XY : ImageView.ScaleType.CENTER_CROP);
        if (item.isLastAdd()) {
            ivImg.setImageResource(item.getResId());
        } else {
            Glide.with(ivImg).load(item.getPath()).into(ivImg);
        }
    }

    public int getSelectedCount() {
        List<LocalImageBean> data = getData();
        // Only the last item is checked, because addAddButton appends the button at the end.
        boolean hasLastAdd = data.get(data.size() - 1).isLastAdd();
        int size = data.size();
        return hasLastAdd ? size - 1 : size;
    }

    public List<LocalImageBean> getSelectedImages() {
        List<LocalImageBean> selectedImages = new ArrayList<>();
        for (LocalImageBean item : getData()) {
            if (!item.isLastAdd()) {
                selectedImages.add(item);
            }
        }
        return selectedImages;
    }

    public final String resolvePath(String path) {
        if (path.contains("content://")) {
            return DeviceUtils.getPathFromContentUri(path, getContext());
        }
        return path;
    }

    public void removeImage(int position) {
        removeAt(position);
        // For example, with six images and no button, removing one leaves five. The last item is
        // an image and 5 < 7, so the button is appended again.
        if (!getData().get(getData().size() - 1).isLastAdd() && getData().size() < maxCount) {
            addAddButton();
        }
    }
}
