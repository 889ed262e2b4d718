/*
 * Undoes AES string packing. dePack only decrypts, while dePackWithBase64 also Base64-decodes the
 * decrypted text back into a string.
 */
package com.alivc.rtc.device;

import com.alivc.rtc.device.utils.AESUtils;
import com.alivc.rtc.device.utils.Base64;
import com.alivc.rtc.device.utils.StringUtils;

public class UTUtdidHelper2 {
    public String dePack(String data) {
        return AESUtils.decrypt(data);
    }

    public String dePackWithBase64(String data) {
        String deData = AESUtils.decrypt(data);
        // If decryption gives empty text, or the text is not valid Base64, the method returns null
        // instead of throwing.
        if (!StringUtils.isEmpty(deData)) {
            try {
                byte[] decodedData = Base64.decode(deData, 0);
                // The bytes are read with the platform default charset.
                return new String(decodedData);
            } catch (IllegalArgumentException ignore) {
                // decrypted text is not valid Base64
            }
        }
        return null;
    }
}
