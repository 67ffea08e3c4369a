package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.net.Uri;
import androidx.core.content.FileProvider;

/*
 * Written from its callers: the shell's picture helper. The temporary photo file comes as the file provider's content
 * Uri, which may leave the app for the camera; its path is the file's path under external storage, as the callers
 * read it back. Both the file and compressing are the app's ImageUtils'.
 */
public class ImageUtils {
    public static Uri getOutputTempMediaFile(Context context) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                com.ne.services.android.navigation.testapp.activity.utils.ImageUtils.getOutputTempMediaFile(context));
    }

    public String compressImage(String filePath, String targetPath) {
        return new com.ne.services.android.navigation.testapp.activity.utils.ImageUtils().compressImage(filePath, targetPath);
    }
}
