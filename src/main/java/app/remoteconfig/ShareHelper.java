package app.remoteconfig;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import kotlin.coroutines.Continuation;

/**
 * Written from its caller (SuspendTask's share bodies, blocks 1 and 2): the share steps that
 * ShareHelper.kt holds as top-level functions, under the names the bodies call them by. The image
 * save is the suspend function {@code getShareImagePath}, called with the body's own continuation
 * (Kotlin can't pass one to a suspend function; Java can).
 */
public final class ShareHelper {
    private ShareHelper() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object saveShareImage(Context context, ShareType shareType, Bitmap bitmap, Continuation<?> continuation) {
        return ShareHelperKt.getShareImagePath(context, shareType, bitmap, (Continuation) continuation);
    }

    public static void share(Context context, ShareType shareType, ShareData data, ShareTarget target) {
        ShareHelperKt.shareWithTarget(context, shareType, data, target);
    }

    public static String buildShareText(Context context, SharePlatform platform, ShareType shareType, ShareData data) {
        return ShareHelperKt.buildShareMessage(context, platform, shareType, data);
    }

    public static String buildSubject(Context context, ShareType shareType) {
        return ShareHelperKt.getShareSubject(context, shareType);
    }

    public static Uri getImageUri(Context context, ShareData data) {
        return ShareHelperKt.getShareFileUri(context, data);
    }

    /** The share sheet's title for the share type, also the chooser's title. */
    public static int chooserTitleRes(ShareType shareType) {
        return ShareHelperKt.getShareActionTextRes(shareType);
    }
}
