/*
 * Upload item built from a local file path with a fixed "user" value passed to UploadItem; its
 * headImg value for the request is read from the base class.
 */
package com.px.hfhrserplat.bean.param;

import oss.upload.UploadItem;

public class HeadImgReqBean extends UploadItem {

    private String headImg;

    public HeadImgReqBean(String localFilePath) {
        super("user", localFilePath);
    }

    /**
     * Reports the inherited objectKey, not the headImg field written by setHeadImg.
     */
    public String getHeadImg() {
        return objectKey;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }
}
