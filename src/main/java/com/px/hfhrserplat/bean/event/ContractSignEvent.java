/*
 * Reports a contract signing outcome; the no-argument constructor leaves success false.
 */
package com.px.hfhrserplat.bean.event;

public class ContractSignEvent {
    private boolean success;

    public ContractSignEvent() {

    }

    public ContractSignEvent(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }
}
