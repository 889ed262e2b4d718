/* Stand-in for the RTC SDK's com.alivc.rtc.AliRtcLiveTranscodingParam (live-stream layout; not used here). */
package com.alivc.rtc;

public class AliRtcLiveTranscodingParam {
}
