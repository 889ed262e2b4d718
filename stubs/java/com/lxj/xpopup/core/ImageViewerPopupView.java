// Replacement for XPopup's com.lxj.xpopup.core.ImageViewerPopupView (library not served): a full-screen pager
// over the image list, each page made by the XPopupImageLoader; turning a page tells the
// OnSrcViewUpdateListener; an optional save button stores the current image in the album.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    public OnImageViewerLongPressListener longPressListener;
    protected final List<Object> urls = new ArrayList<>();
    protected XPopupImageLoader imageLoader;
    protected OnSrcViewUpdateListener srcViewUpdateListener;
    protected ImageView srcView;
    protected int position;
    protected boolean isShowSaveBtn = true;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /**
     * The viewer does not play the library's zoom from srcView; the source view is kept but never
     * read while showing or paging here.
     */
    public ImageViewerPopupView setImageUrls(List<Object> urls) {
        this.urls.clear();
        this.urls.addAll(urls);
        return this;
    }

    public ImageViewerPopupView setSingleSrcView(ImageView srcView, Object url) {
        urls.clear();
        urls.add(url);
        return setSrcView(srcView, 0);
    }

    public ImageViewerPopupView setSrcView(ImageView srcView, int position) {
        this.srcView = srcView;
        this.position = position;
        return this;
    }

    public ImageViewerPopupView setXPopupImageLoader(XPopupImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public ImageViewerPopupView setSrcViewUpdateListener(OnSrcViewUpdateListener listener) {
        this.srcViewUpdateListener = listener;
        return this;
    }

    public ImageViewerPopupView isShowSaveButton(boolean isShow) {
        isShowSaveBtn = isShow;
        return this;
    }

    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected LayoutParams contentParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void addInnerContent() {
        popupContentContainer.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                FrameLayout page = new FrameLayout(getContext());
                PhotoView snapshot = new PhotoView(getContext());
                snapshot.setTag(index);
                ProgressBar progress = new ProgressBar(getContext());
                View image = imageLoader == null ? null
                        : imageLoader.loadImage(index, urls.get(index), ImageViewerPopupView.this, snapshot, progress);
                page.addView(image != null ? image : snapshot);
                page.addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position = index;
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, index);
            }
        });
        // No page indicator is added, while the library shows the current image number over the
        // pager when there are several images.
        pager.setCurrentItem(position, false);
        popupContentContainer.addView(pager);
        if (isShowSaveBtn && imageLoader != null) {
            TextView save = new TextView(getContext());
            save.setText("保存");
            save.setTextColor(Color.WHITE);
            int pad = XPopupUtils.dp2px(getContext(), 16);
            save.setPadding(pad, pad, pad, pad);
            // The tap saves at once; the library first asks for storage permission through
            // XPermission and only saves once it is granted.
            save.setOnClickListener(v -> XPopupUtils.saveBmpToAlbum(getContext(), imageLoader, urls.get(position)));
            popupContentContainer.addView(save, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }
}
