/*
 * Holds the string key names for device information entries, covering platform, device, operating
 * system, screen, carrier, network access, CPU and brand details, plus an "android" string.
 */
package com.alivc.rtc;

/** 
 * 设备信息键名常量
 * 
 */
public class AliRtcConstants {

    public static String ANDROID = "android";
    public static String UDID = "udid";
    public static String PLATFORM = "platform";
    public static String DEVICENAME = "devicename";
    public static String OS_NAME = "os_name";
    public static String OS_VERSION = "os_version";
    public static String OS_SDK = "os_sdk";
    public static String OS_CPUABI = "os_cpuabi";
    public static String SCREEN_RESOLUTION = "screen_resolution";
    public static String CARRIER = "carrier";
    public static String ACCESS = "access";
    public static String CPU_TYPE = "cpu_type";
    public static String BRAND = "brand";
}
