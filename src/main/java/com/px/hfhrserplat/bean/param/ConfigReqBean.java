/*
 * Configuration query holding one type code; the fluent methods oss, registerAuth and
 * authentication each set the code and return the same instance, so a request can be built and
 * passed in one expression.
 */
package com.px.hfhrserplat.bean.param;

public class ConfigReqBean {

    /**
     * 1.oss
     * 2.注册协议
     * 3.身份验证协议
     */
    private int type;

    public ConfigReqBean authentication() {
        this.type = 3;
        return this;
    }

    public int getType() {
        return type;
    }

    public ConfigReqBean oss() {
        this.type = 1;
        return this;
    }

    public ConfigReqBean registerAuth() {
        this.type = 2;
        return this;
    }

    public void setType(int type) {
        this.type = type;
    }
}
