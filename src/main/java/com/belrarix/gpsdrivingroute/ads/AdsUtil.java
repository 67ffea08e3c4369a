/*
 * Produces a device identifier string: the MD5 digest of the secure Android ID, written as 32
 * uppercase hex digits.
 */
package com.belrarix.gpsdrivingroute.ads;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdsUtil {

    public static final String getDeviceMD5(Context context) {
        try {
            String android_id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(android_id.getBytes());
            byte i[] = md.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte z : i) {
                // Masking with 0xFF turns the signed byte into 0 to 255, and the loop pads to two
                // digits, so a byte of 10 gives "a", then "0a", then "0A".
                String h = Integer.toHexString(0xFF & z);
                while (h.length() < 2)
                    h = "0" + h;
                stringBuilder.append(h);
            }
            return stringBuilder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Returned only when the MD5 algorithm is unavailable.
        return "";
    }

}
