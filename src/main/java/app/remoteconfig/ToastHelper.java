package app.remoteconfig;

import android.content.Context;
import android.widget.Toast;

/**
 * Written from its callers: shows a toast of a string resource, read from the second context.
 */
public final class ToastHelper {
    private ToastHelper() {
    }

    public static void show(Context context, int resId, Context stringContext, int duration) {
        Toast.makeText(context, stringContext.getString(resId), duration).show();
    }

    public static void showToast(Context context, int resId, Context stringContext, int duration) {
        show(context, resId, stringContext, duration);
    }
}
