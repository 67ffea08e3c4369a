/*
 * Stand-in for an invented name: R8 merged Android's toast helper under it. showToast hands on to
 * android.widget.Toast.
 */
package app.remoteconfig;

import android.content.Context;
import android.widget.Toast;

public final class BitHashing {
    private BitHashing() {
    }

    /** Shows the string resId for the given Toast duration; the second context is the one that resolves it. */
    public static void showToast(Context context, int resId, Context resources, int duration) {
        Toast.makeText(context, resources.getString(resId), duration).show();
    }
}
