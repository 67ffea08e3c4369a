/*
 * Derives a device identifier by hashing the Android ID with MD5 and writing the 16 digest bytes
 * as 32 uppercase hex characters. It returns null if MD5 is unavailable.
 */
package com.belrarix.ads;

import android.content.Context;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AdsUtil {
    public static String getDeviceMD5(Context context) {
        String unhashedDeviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String deviceId = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(unhashedDeviceId.getBytes());
            byte[] messageDigest = digest.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : messageDigest) {
                // Masking with 0xFF turns a signed byte such as -1 into 255, which gives "ff". A
                // value like 10 gives "a", which the loop pads to "0a" so every byte takes exactly
                // two characters.
                String string = Integer.toHexString(b & 0xFF);
                while (string.length() < 2) {
                    string = "0" + string;
                }
                stringBuilder.append(string);
            }
             deviceId = stringBuilder.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return deviceId;
    }
}
