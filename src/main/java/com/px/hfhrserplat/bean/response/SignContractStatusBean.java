/*
 * Holds a contract-signing status and a url, and can repackage the url as a ReturnVo.
 */
package com.px.hfhrserplat.bean.response;

import com.szzs.common.http.ReturnVo;

public class SignContractStatusBean {

    private int status;
    private String url;

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Builds a new ReturnVo with code 50 and the url as its message. status is not copied, so the
     * result carries only the url.
     */
    public ReturnVo<String> convertReturnVo() {
        ReturnVo<String> returnVo = new ReturnVo<>();
        returnVo.setCode(50);
        returnVo.setMsg(url);
        return returnVo;
    }
}
