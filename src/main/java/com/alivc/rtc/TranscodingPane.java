package com.alivc.rtc;

/**
 * Fields are public and not checked; position and size are floats, unlike the int fields of
 * TranscodingUser.
 */
public class TranscodingPane {
    public String userId;
    public float x;
    public float y;
    public float width;
    public float height;
    /**
     * 该画面在合成画布中的层级。
     * Z-order of the video stream on the output canvas.
     */
    public int zorder;
    public int majorPane;
    /**
     * 画面ID
     */
    public int panId;
    public int segmentType;
    /**
     * 流类型
     */
    public String sourceType;
}
