/* Stand-in for the location SDK's callback (see AMapLocationClient). */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
