/*
 * Wraps AESUtils. pack Base64-encodes bytes with flag 2 before encrypting, packUtdidStr encrypts a
 * string as it is, and dePack only decrypts.
 */
package com.alivc.rtc.device;

import com.alivc.rtc.device.utils.AESUtils;
import com.alivc.rtc.device.utils.Base64;

public class UTUtdidHelper {
    public String pack(byte[] data) {
        String base64 = Base64.encodeToString(data, 2);
        return AESUtils.encrypt(base64);
    }

    public String packUtdidStr(String utdidStr) {
        return AESUtils.encrypt(utdidStr);
    }

    public String dePack(String data) {
        return AESUtils.decrypt(data);
    }
}
