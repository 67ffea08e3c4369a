package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.net.Uri;

/*
 * Written from its callers: the shell's picture helper. The temporary photo file comes as a Uri; both the file
 * and compressing are the app's ImageUtils'.
 */
public class ImageUtils {
    public static Uri getOutputTempMediaFile(Context context) {
        return Uri.fromFile(com.ne.services.android.navigation.testapp.activity.utils.ImageUtils.getOutputTempMediaFile(context));
    }

    public String compressImage(String filePath, String targetPath) {
        return new com.ne.services.android.navigation.testapp.activity.utils.ImageUtils().compressImage(filePath, targetPath);
    }
}
