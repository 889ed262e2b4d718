/*
 * Contract for a location source, used in the order init, startLocation, destroy.
 */
package com.px.hfhrserplat.location;

import android.content.Context;

public interface LocationProvider {
    void init(Context context);

    void destroy();

    void startLocation();
}
