/*
 * Shows each call participant's camera surface in its own list row and keeps the rows in step with
 * join, update and mute events. Rows hold the caller's ChartUserBean objects, which are then
 * edited in place and refreshed with notifyItemChanged. upsertUser, setUserMute and scrollToUserId
 * match users by mUserId. convert moves the bean's surface view into the row's container every
 * time the row binds.
 */
package app.video.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.px.alirtc.bean.ChartUserBean;

import app.meeting.rtc.IdResIds;
import app.meeting.rtc.LayoutIds;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

public class VideoUserAdapter extends BaseQuickAdapter<ChartUserBean, BaseViewHolder> {

    public VideoUserAdapter() {
        super(LayoutIds.item_user_video_view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    private void scrollToItem(int num) {
        removeAt(num);
    }

    public void insertRemoteUser(ChartUserBean chartUserBean) {
        // Beans without a camera surface are ignored. On a non-empty list the user is put at the
        // front only when the first row is not local; otherwise nothing is added.
        if (chartUserBean != null && chartUserBean.mCameraSurface != null) {
            if (getData().size() == 0) {
                addData(chartUserBean);
            } else {
                ChartUserBean chartUserBean2 = getData().get(0);
                if (!chartUserBean2.mIsLocal) {
                    addData(0, chartUserBean);
                }
            }
        }
    }

    public void upsertUser(ChartUserBean chartUserBean) {
        if (chartUserBean != null && chartUserBean.mCameraSurface != null) {
            // On an mUserId match, the name, surface, local flag and mute are copied onto the
            // existing bean and that row is refreshed. With no match, or on an empty list, the
            // bean is appended. Existing rows need a non-null mUserId, because equals is called on
            // it.
            List<ChartUserBean> data = getData();
            if (data.size() == 0) {
                addData(chartUserBean);
                return;
            }
            boolean findUser = false;
            for (int i = 0; i < data.size(); i++) {
                ChartUserBean chartUserBean2 = data.get(i);
                if (chartUserBean2.mUserId.equals(chartUserBean.mUserId)) {
                    chartUserBean2.mUserName = chartUserBean.mUserName;
                    chartUserBean2.mCameraSurface = chartUserBean.mCameraSurface;
                    chartUserBean2.mIsLocal = chartUserBean.mIsLocal;
                    chartUserBean2.mIsMute = chartUserBean.mIsMute;
                    notifyItemChanged(i);
                    findUser = true;
                    break;
                }
            }
            if (!findUser) {
                addData(chartUserBean);
            }
        }
    }

    public void replaceUserAt(int position, ChartUserBean chartUserBean) {
        // Unlike upsertUser, this also overwrites mUserId. position must lie within getData(), or
        // List.get throws.
        ChartUserBean user = getData().get(position);
        user.mUserId = chartUserBean.mUserId;
        user.mUserName = chartUserBean.mUserName;
        user.mCameraSurface = chartUserBean.mCameraSurface;
        user.mIsLocal = chartUserBean.mIsLocal;
        user.mIsMute = chartUserBean.mIsMute;
        notifyItemChanged(position);
    }

    @Override
    public void convert(BaseViewHolder holder, ChartUserBean chartUserBean) {
        FrameLayout flUserItemSurface = holder.getView(IdResIds.user_item_surface_container);
        // Clearing first stops a rebound row from keeping its previous surface. A bean without a
        // surface leaves the row empty.
        flUserItemSurface.removeAllViews();

        if (null == chartUserBean.mCameraSurface) {
            return;
        }

        // A View may have only one parent and addView throws if the surface is still attached, so
        // the surface's current FrameLayout is cleared first.
        ViewParent parent = chartUserBean.mCameraSurface.getParent();
        if (parent != null) {
            if (parent instanceof FrameLayout) {
                ((FrameLayout) parent).removeAllViews();
            }
            flUserItemSurface.removeAllViews();
        }

        flUserItemSurface.addView(chartUserBean.mCameraSurface, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        chartUserBean.mCameraSurface.setZOrderMediaOverlay(true);
        holder.setVisible(IdResIds.tv_item_mike,chartUserBean.mIsMute);
    }

    public void scrollToUserId(String userId) {
        List<ChartUserBean> data = getData();
        int position = -1;
        for (int i = 0; i < data.size(); i++) {
            // userId must not be null, because equals is called on it. Only the first match is
            // used, and the step is posted to run later on the main thread.
            if (userId.equals(data.get(i).mUserId)) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            final int itemPosition = position;
            new Handler(Looper.getMainLooper()).post(() -> scrollToItem(itemPosition));
        }
    }

    public void setUserMute(String userId, boolean isMute) {
        List<ChartUserBean> chartUserBeans = getData();
        if (chartUserBeans.size() == 0) {
            return;
        }

        for (int i = 0; i < chartUserBeans.size(); i++) {
            ChartUserBean chartUserBean = chartUserBeans.get(i);
            // Only the first row with this mUserId is updated; an unknown userId changes nothing.
            if (chartUserBean.mUserId.equals(userId)) {
                chartUserBean.mIsMute = isMute;
                notifyItemChanged(i);
                break;
            }
        }
    }
}
