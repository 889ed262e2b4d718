/*
 * Carries the settings for one video render target: a GL texture and its size, an output Surface,
 * the view size, and mode values stored as plain ints. toString reports every field except
 * mirrorMode and rotationMode.
 */
package com.alivc.rtc.internal;

import android.os.Build;
import android.view.Surface;

import com.alivc.rtc.AliRtcEngine;

public class AliRendererConfig {

    public int textureId = 0;
    public int textureWidth = 0;
    public int textureHeight = 0;
    public Surface displayView = null;
    public int renderId;
    public int width;
    public int height;
    public int apiLevel = Build.VERSION.SDK_INT;
    /**
     * displayMode and mirrorMode default to an enum's ordinal (its position in the enum), while
     * rotationMode uses the enum's getValue().
     */
    public int displayMode = AliRtcEngine.AliRtcRenderMode.AliRtcRenderModeAuto.ordinal();
    public int mirrorMode = AliRtcEngine.AliRtcRenderMirrorMode.AliRtcRenderMirrorModeOnlyFront.ordinal();
    public int rotationMode = AliRtcEngine.AliRtcRotationMode.AliRtcRotationMode_0.getValue();
    public boolean flip = false;
    public long sharedContext = 0;
    public int backgroundColor = 0;

    @Override
    public String toString() {
        // A null displayView prints as "null".
        return "AliRendererConfig{" +
                "textureId=" + textureId +
                ", textureWidth=" + textureWidth +
                ", textureHeight=" + textureHeight +
                ", displayView=" + displayView +
                ", renderId=" + renderId +
                ", width=" + width +
                ", height=" + height +
                ", apiLevel=" + apiLevel +
                ", displayMode=" + displayMode +
                ", flip=" + flip +
                ", sharedContext=" + sharedContext +
                ", backgroundColor=" + backgroundColor +
                '}';
    }
}
