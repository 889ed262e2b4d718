/*
 * The show flag is fixed at construction, because the class has no setter.
 */
package com.px.hfhrserplat.bean.event;

public class HomeDealtAnimEvent {


    private boolean isShow;

    public HomeDealtAnimEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }
}
