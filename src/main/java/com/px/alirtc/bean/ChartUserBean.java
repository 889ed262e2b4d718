/*
 * Holds one meeting participant for display: its id, its name, whether it is the local user, its
 * mute flag and the SurfaceView that renders its video. copyBean and copyData copy field by field,
 * so the copies share the same SurfaceView instance.
 */
package com.px.alirtc.bean;

import android.view.SurfaceView;

public class ChartUserBean {
    public String mUserId;
    public String mUserName;

    public boolean mIsLocal;

    public SurfaceView mCameraSurface;

    public boolean mIsMute;


    /**
     * @param userId 用户id
     * @param userName 用户名称
     * @param isLocal 是否是本地用户
     * @param cameraSurface 显示用户画面的cameraSurface
     */
    public ChartUserBean(String userId, String userName, boolean isLocal,
                         SurfaceView cameraSurface) {
        this.mUserId = userId;
        this.mUserName = userName;
        this.mIsLocal = isLocal;
        this.mCameraSurface = cameraSurface;
        // This form always starts the user unmuted.
        mIsMute = false;
    }

    /**
     * @param userId 用户id
     * @param userName 用户名称
     * @param isLocal 是否是本地用户
     * @param isMute 是否被禁麦
     * @param cameraSurface 显示用户画面的cameraSurface
     */
    public ChartUserBean(String userId, String userName, boolean isLocal,boolean isMute,
                         SurfaceView cameraSurface) {
        this.mUserId = userId;
        this.mUserName = userName;
        this.mIsLocal = isLocal;
        this.mIsMute = isMute;
        this.mCameraSurface = cameraSurface;
    }

    /**
     * 复制数据
     */
   public ChartUserBean copyBean(){
       // mIsMute is passed in, so the copy keeps the mute state, while the surface reference is
       // shared with the original.
       return  new ChartUserBean(mUserId , mUserName, mIsLocal, mIsMute, mCameraSurface);
   }

    /**
     * 复制数据
     */
    public void copyData(ChartUserBean copy){
         mUserId = copy.mUserId;
         mUserName = copy.mUserName;
         mCameraSurface = copy.mCameraSurface;
         mIsLocal = copy.mIsLocal;
         mIsMute = copy.mIsMute;
    }

}
