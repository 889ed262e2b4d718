/*
 * Holds one user's stream settings for a transcoded layout: the user ID, layer, source type,
 * position and size, a segment type that defaults to no-body, and lists of image and text
 * watermarks. Only the user ID has accessors; the other fields are set directly.
 */
package com.alivc.rtc;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration for a user stream.
 */
public class TranscodingUser {
    /*
    需要进行合流的用户uid
     */
    public String mUserId;
    /**
     * 该用户画面在合成画布中的层级。
     */
    public int zOrder;
    /**
     * 用户的流类型
     */
    public AliRtcEngine.AliRtcLiveTranscodingSourceType sourceType;

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public int x;
    public int y;
    public int width;
    public int height;

    public AliRtcEngine.AliRtcLiveTranscodingSegmentType segmentType = AliRtcEngine.AliRtcLiveTranscodingSegmentType.AliRtcLiveTranscodingNoBody;

    /**
     * Both watermark lists start out empty rather than null, so callers can add to them directly.
     */
    public List<TranscodingImage> images = new ArrayList<>();

    public List<TranscodingText> texts = new ArrayList<>();

    @Override
    public String toString() {
        // Prints only the user ID and leaves out the layout and watermark fields.
        return "TranscodingUser{" +
                "mUserId='" + mUserId + '\'' +
                '}';
    }
}
