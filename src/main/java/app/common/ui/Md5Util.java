/*
 * Returns the lowercase hex MD5 digest of the string's default-charset bytes, or an empty string
 * if digesting fails.
 */
package app.common.ui;

import java.security.MessageDigest;

public class Md5Util {

    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
            StringBuilder hex = new StringBuilder();
            for (byte aHash : hash) {
                // Bytes below 0x10 get a leading zero so each byte yields two digits, e.g. 0x0a
                // becomes 0a.
                if ((aHash & 0xFF) < 0x10) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(aHash & 0xFF));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
