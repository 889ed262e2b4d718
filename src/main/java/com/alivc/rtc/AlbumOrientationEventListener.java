/*
 * Converts raw sensor angles into the nearest multiple of 90 degrees, stores it for
 * getOrientation, and notifies one registered listener only when that rounded value changes.
 */
package com.alivc.rtc;

import android.content.Context;
import android.view.OrientationEventListener;

public class AlbumOrientationEventListener extends OrientationEventListener {

    /**
     * Starts at -1 so the first known angle always differs and is reported; it stays -1 until a
     * known reading arrives.
     */
    private int mOrientation = -1;
    private AlbumOrientationEventListener.OrientationListener orientationListener;

    public AlbumOrientationEventListener(Context context) {
        super(context);
    }

    public AlbumOrientationEventListener(Context context, int rate) {
        super(context, rate);
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        if(orientation == ORIENTATION_UNKNOWN)
            return;
        // Rounds to the nearest quarter turn, e.g. 314 gives 359 / 90 * 90 = 270, while 316 gives
        // 360, which % 360 folds back to 0.
        int newOrientation = ((orientation + 45) / 90 * 90) % 360;
        if (newOrientation != mOrientation) {
            mOrientation = newOrientation;
            if (orientationListener != null) {
                orientationListener.onChange(newOrientation);
            }
        }
    }

    public void setOrientationListener(AlbumOrientationEventListener.OrientationListener orientationListener) {
        this.orientationListener = orientationListener;
    }

    public interface OrientationListener{
        void onChange(int orientation);
    }
}
