package com.szzs.common.http;

/**
 * The server's envelope: code 1000 is success, msg explains any other code, data is the payload
 * (a ReturnVo&lt;String&gt; carries the payload as raw JSON).
 */
public class ReturnVo<T> {

    public static final int SUCCESS = 1000;
    /** Code of an envelope made on the device rather than received (customReturn). */
    public static final int CUSTOM_ERROR = -1;

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    /** A failed envelope made on the device, e.g. when an upload before the request failed. */
    public static <T> ReturnVo<T> customReturn(String msg) {
        ReturnVo<T> vo = new ReturnVo<>();
        vo.setCode(CUSTOM_ERROR);
        vo.setMsg(msg);
        return vo;
    }
}
