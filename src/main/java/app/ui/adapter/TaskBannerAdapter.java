/*
 * Drives a banner that mixes image and video slides, keyed by each bean's viewType. onCreateHolder
 * picks an image or video holder, and onBindView loads images with Glide, records each bound
 * ImageView by position, and sets up idle players with a poster frame. Tapping an image opens an
 * XPopup image viewer over the image slides only, and as the viewer pages it reports the matching
 * banner position to ItemClickListener. Positions shift by one when the first slide is a video,
 * because the viewer's list leaves it out.
 */
package app.ui.adapter;

import android.graphics.Color;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.px.hfhrserplat.R;
import com.px.hfhrserplat.bean.response.TaskBannerBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;

import app.common.ui.OssImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：轮播图
 */
public class TaskBannerAdapter extends BannerAdapter<TaskBannerBean, RecyclerView.ViewHolder> implements OnBannerListener<TaskBannerBean> {


    /**
     * May be null. The viewer callback checks for null before calling it.
     */
    public final ItemClickListener listener;

    /**
     * Maps a banner position to the ImageView last bound there, so a click can hand the viewer its
     * source view. Entries are overwritten on rebind and never removed.
     */
    private final SparseArray<ImageView> boundImageViews = new SparseArray<>();

    public TaskBannerAdapter(List<TaskBannerBean> datas, ItemClickListener listener) {
        super(datas);
        this.listener = listener;
        // The adapter is its own click listener, so OnBannerClick below receives every slide tap.
        setOnBannerListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        // getRealData maps the banner position to a bean, so the holder type matches that bean's
        // viewType.
        return getRealData(position).viewType;
    }

    @Override
    public void OnBannerClick(TaskBannerBean data, int position) {
        // Taps on video slides are ignored.
        if (data.getViewType() != TaskBannerBean.IMG) return;
        // The lookup uses the banner position before the shift below, which is the same key
        // onBindView stored.
        ImageView imageView = boundImageViews.get(position);
        // a leading video is not part of the image viewer's list
        position = getRealData(0).viewType == TaskBannerBean.VIDEO ? position - 1 : position;
        // For example, with slides video, img, img, a tap on banner position 2 opens the viewer at
        // index 1 of the two collected URLs.
        new XPopup.Builder(imageView.getContext())
                .isDestroyOnDismiss(true)
                .navigationBarColor(Color.rgb(32, 36, 46))
                .asImageViewer(
                        imageView,
                        position,
                        collectImageUrls(),
                        new OnSrcViewUpdateListener() {
                            @Override
                            public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                // updateSrcView always gets the tapped ImageView, even after the
                                // viewer pages to another image.
                                popupView.updateSrcView(imageView);
                                if (listener != null) {
                                    // The viewer index is shifted back up by one when a video
                                    // leads, so the listener receives a banner position. For
                                    // example, viewer index 1 with a leading video reports 2.
                                    listener.onItemClick(hasVideoAtHead() ? position + 1 : position);
                                }
                            }
                        },
                        new OssImageLoader()
                )
                .isShowSaveButton(false)
                .show();
    }

    public final List<Object> collectImageUrls() {
        List<Object> urls = new ArrayList<>();
        // Keeps data order and skips videos, so viewer indexes count images only.
        for (TaskBannerBean data : mDatas) {
            if (data.viewType == TaskBannerBean.IMG) {
                urls.add(data.getImageUrl());
            }
        }
        return urls;
    }

    public final View inflateItemView(ViewGroup parent, int layoutId) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Forces the inflated root to fill the banner page whatever the layout file says. The
        // params are only reset when either side differs from MATCH_PARENT.
        if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT || lp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            view.setLayoutParams(lp);
        }
        return view;
    }

    public final boolean hasVideoAtHead() {
        // Reads index 0 directly, so the data must not be empty.
        return mDatas.get(0).viewType == TaskBannerBean.VIDEO;
    }

    @Override
    public void onBindView(RecyclerView.ViewHolder holder, TaskBannerBean data, int position, int size) {
        switch (holder.getItemViewType()) {
            case TaskBannerBean.IMG:
                TaskBannerAdapter.ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                // Recorded before loading, so OnBannerClick can find this view by the same
                // position.
                boundImageViews.put(position, imageViewHolder.imageView);
                Glide.with(imageViewHolder.imageView).load("http://files.example/" + data.imageUrl).into(imageViewHolder.imageView);
                break;
            case TaskBannerBean.VIDEO:
                TaskBannerAdapter.VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                // only set up a player that is still idle
                if (videoViewHolder.videoView.state != Jzvd.STATE_IDLE) return;
                videoViewHolder.videoView.setUp("http://files.example/" + data.imageUrl, "");
                // Glide's frame takes microseconds, so 1000 * 1000 picks the frame at one second
                // as the poster.
                Glide.with(videoViewHolder.videoView.posterImageView)
                        .setDefaultRequestOptions(new RequestOptions().frame(1000 * 1000).fitCenter()).load("http://files.example/" + data.imageUrl).into(videoViewHolder.videoView.posterImageView);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TaskBannerBean.IMG:
            // Any type other than VIDEO falls through to the image holder.
            default:
                return new TaskBannerAdapter.ImageViewHolder(inflateItemView(parent, R.layout.item_banner_image));
            case TaskBannerBean.VIDEO:
                return new TaskBannerAdapter.VideoViewHolder(inflateItemView(parent, R.layout.item_banner_video));
        }
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = view.findViewById(R.id.image);
        }
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        public JzvdStd videoView;

        public VideoViewHolder(View view) {
            super(view);
            this.videoView = view.findViewById(R.id.video);
            // The poster view is set to center-crop once, when each video holder is created.
            this.videoView.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
    }

    public interface ItemClickListener {
        /**
         * Receives a banner position in which a leading video is counted.
         */
        void onItemClick(int realPosition);
    }
}
