package com.szzs.common.http;

/** An error with the server's (or the device's) code and message, ending a request chain. */
public class CustomHttpException extends RuntimeException {

    private final int code;

    public CustomHttpException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
