/*
 * Image grid that keeps an add tile as its last item while fewer images than the limit are shown,
 * and drops the tile once the grid is full. New picks are inserted just before the tile, and
 * removing an image brings it back. With showDelete false, no tile is added and no delete icon
 * appears.
 */
package app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.LocalImageBean;

import app.common.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends AbstractTypedAdapter<LocalImageBean, BaseViewHolder> {
    public final int maxCount;
    public final int addResId;
    public final boolean showDelete;

    public ImageGridAdapter(int resId, int maxCount, int addResId, boolean showDelete) {
        super(resId);
        // Stored as the limit plus one slot for the add tile: a limit of 9 gives maxCount 10 and
        // getMaxSelectable 9.
        this.maxCount = maxCount + 1;
        this.addResId = addResId;
        this.showDelete = showDelete;
        addAddButton();
    }

    public ImageGridAdapter(int maxCount, int addResId, boolean showDelete) {
        this(R.layout.item_induction_img, maxCount, addResId, showDelete);
    }
    public final String resolvePath(String path){
        return path.contains("content://")?DeviceUtils.getPathFromUri(path,getContext()):path;
    }
    public int getMaxSelectable() {
        return maxCount - 1;
    }

    public int getRemainingCount() {
        return getMaxSelectable() - countImages();
    }

    public void removeImage(int position) {
        removeAt(position);
        // Brings the add tile back after a full grid loses an image. With limit 3 (maxCount 4),
        // three images and no tile become two images; the last item is not the tile and 2 < 4, so
        // the tile is appended.
        if (!getData().get(getData().size() - 1).isLastAdd() && getData().size() < maxCount) {
            addAddButton();
        }
    }

    public void setUrls(List<String> urls) {
        if (urls == null) {
            urls = new ArrayList<>();
        }
        List<LocalImageBean> list = new ArrayList<>();
        for (String url : urls) {
            // Empty entries stay as empty paths and do not become a bare prefix. Non-empty ones
            // become their object-storage URL.
            list.add(new LocalImageBean(TextUtils.isEmpty(url) ? "" : oss.upload.OssUploader.fileUrl(url)));
        }
        setList(list);
        // The tile is added only below the limit, so a limit of 9 with 9 URLs shows no tile.
        if (list.size() < getMaxSelectable()) {
            addAddButton();
        }
    }
    @Override
    public List<Object> getExtraItems() {
        // Only real image paths are returned: the tile and entries with empty paths are left out.
        List<Object> list = new ArrayList<>();
        for (LocalImageBean imageBean : getData()) {
            if (!imageBean.isLastAdd()) {
                if (!TextUtils.isEmpty(imageBean.getPath())) {
                    list.add(imageBean.getPath());
                }
            }
        }
        return list;
    }

    public void addCutPaths(List<LocalMedia> result) {
        for (LocalMedia entity : result) {
            // Inserts at size - 1, just before the add tile at the end.
            addData(getData().size() - 1, new LocalImageBean(resolvePath(entity.getCutPath())));
        }
        // Once every slot is filled (the limit plus the tile), removeAt is given the last slot's index,
        // maxCount - 1.
        if (getData().size() >= maxCount) {
            removeAt(maxCount - 1);
        }
    }

    public void addPaths(List<LocalMedia> result) {
        for (LocalMedia entity : result) {
            addData(getData().size() - 1, new LocalImageBean(resolvePath(entity.getPath())));
        }
        // Same trimming as addCutPaths. With limit 3, [image, tile] plus two picks gives four
        // items, which reaches maxCount 4, so removeAt(3) drops the tile.
        if (getData().size() >= maxCount) {
            removeAt(maxCount - 1);
        }
    }

    public final void addAddButton() {
        if (showDelete) {
            addData(new LocalImageBean(addResId));
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LocalImageBean item) {
        helper.setVisible(R.id.ivDel, (showDelete && !item.isLastAdd()));
        ImageView imageView = helper.getView(com.welvarex.card.R.id.ivImage);
        if (item.isLastAdd()) {
            // The tile shows its resource as a background with the bitmap cleared, so a recycled
            // view does not keep a loaded photo.
            imageView.setBackgroundResource(item.getResId());
            imageView.setImageBitmap(null);
        } else {
            com.bumptech.glide.Glide.with(imageView).load(item.getPath()).placeholder(R.color.white12).error(R.color.white12).into(imageView);
        }
    }

    public int countImages() {
        List<LocalImageBean> images = getData();
        // Expects at least one item; a trailing tile, if present, is not counted.
        boolean lastIsAdd = images.get(images.size() - 1).isLastAdd();
        int size = images.size();
        return lastIsAdd ? size - 1 : size;
    }

    public List<LocalImageBean> getImages() {
        // Unlike getExtraItems, this keeps beans with empty paths.
        List<LocalImageBean> list = new ArrayList<>();
        for (LocalImageBean imageBean : getData()) {
            if (!imageBean.isLastAdd()) {
                list.add(imageBean);
            }
        }
        return list;
    }

}
