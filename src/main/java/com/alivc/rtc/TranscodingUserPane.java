/*
 * Describes one pane of the transcoded canvas: its pane ID, the user shown in it, and that user's
 * stream type as a string, along with lists of image and text watermarks. The ID fields are public
 * and also have getters and setters. The watermark lists are private with no accessors, and
 * nothing in this class adds to them, so they can only be seen through toString.
 */
package com.alivc.rtc;

import java.util.ArrayList;
import java.util.List;

/**
 * 面板对象
 */
public class TranscodingUserPane {

    /*画面ID
       Video screen ID.
    */
    public int mPaneId;
    /*用户ID
       User ID.
    */
    public String mUserId;
    /*用户的旁路流类型
       User stream type.
    */
    public String mSourceType;
    /*
    图片水印列表
     */
    private List<TranscodingImage> mImages = new ArrayList<>();
    /*
    文本水印列表
     */
    private List<TranscodingText> mTexts = new ArrayList<>();

    public int getPaneId() {
        return mPaneId;
    }

    public String getSourceType() {
        return mSourceType;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setPaneId(int paneId) {
        this.mPaneId = paneId;
    }

    public void setSourceType(String sourceType) {
        this.mSourceType = sourceType;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        // The lists are printed through ArrayList's toString, which calls each watermark's own
        // toString.
        return "TranscodingUserPane{" +
                "mPaneId=" + mPaneId +
                ", mUserId='" + mUserId + '\'' +
                ", mSourceType='" + mSourceType + '\'' +
                ", mImages=" + mImages +
                ", mTexts=" + mTexts +
                '}';
    }
}
