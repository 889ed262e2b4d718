package com.px.hfhrserplat.bean.param;

/** Request body carrying just an id. */
public class IdReqBean {
    private String id;

    public IdReqBean() {
    }

    public IdReqBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
