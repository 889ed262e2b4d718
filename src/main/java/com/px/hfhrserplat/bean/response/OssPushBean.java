package com.px.hfhrserplat.bean.response;

/** One uploaded file: its storage key and the local path it came from. */
public class OssPushBean {
    private String objectKey;
    private String orgPath;

    public String getObjectKey() {
        return objectKey;
    }

    public String getOrgPath() {
        return orgPath;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setOrgPath(String orgPath) {
        this.orgPath = orgPath;
    }
}
