/*
 * Has no fields, so an instance carries no data beyond its type.
 */
package com.px.hfhrserplat.bean.event;

public class UpdateCruxPeopleEvent {

    //更新关键人
    public UpdateCruxPeopleEvent() {
    }

}
