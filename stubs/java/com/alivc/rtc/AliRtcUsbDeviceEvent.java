/* Stand-in for the RTC SDK's com.alivc.rtc.AliRtcUsbDeviceEvent (USB camera events; no devices here). */
package com.alivc.rtc;

public interface AliRtcUsbDeviceEvent {
}
