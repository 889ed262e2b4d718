/*
 * Single-method hook through which a provider delivers each built location result.
 */
package com.px.hfhrserplat.location;

import com.px.hfhrserplat.bean.event.LocationEvent;

public interface LocationCallback {
    void onLocated(LocationEvent location);
}
