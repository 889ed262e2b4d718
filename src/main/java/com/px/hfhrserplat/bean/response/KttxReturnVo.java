package com.px.hfhrserplat.bean.response;

/** Envelope of the training platform login service; T is its payload type. */
public class KttxReturnVo<T> {
    private boolean success;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
