/* Stand-in for the RTC SDK's org.webrtc.ali.voiceengine.WebRtcAudioUtils: the manually set capture sample rate. */
package org.webrtc.ali.voiceengine;

public class WebRtcAudioUtils {
    private static int manualSampleRate;

    public static void setManualConfigSampleRate(int sampleRate) { manualSampleRate = sampleRate; }
    public static boolean isUseManualConfigSampleRate() { return manualSampleRate > 0; }
    public static int getManualConfigSampleRate() { return manualSampleRate; }
}
