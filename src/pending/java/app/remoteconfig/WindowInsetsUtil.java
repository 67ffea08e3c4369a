/*
 * Helpers that route window insets through view tags and listeners. dispatchApplyWindowInsets
 * calls the listener stored under the animation-callback tag, if there is one. consumeWindowInsets
 * lets the view split the insets into the part it applies and the part left over.
 * setWindowInsetsListener wraps a callback in an adapter and installs it, unless the view
 * dispatches insets through the compat path.
 */
package app.remoteconfig;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import com.belrarix.offlinemapnavigationtracker.R;

public abstract class WindowInsetsUtil {

    public static void dispatchApplyWindowInsets(WindowInsets windowInsets, View view) {
        View.OnApplyWindowInsetsListener onApplyWindowInsetsListener = (View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback);
        if (onApplyWindowInsetsListener != null) {
            onApplyWindowInsetsListener.onApplyWindowInsets(view, windowInsets);
        }
    }

    public static InsetsCompat consumeWindowInsets(View view, InsetsCompat insetsCompat, Rect rect) {
        WindowInsets insets = insetsCompat.toWindowInsets();
        if (insets != null) {
            // computeSystemWindowInsets fills the rect with the insets the view applies and
            // returns the remaining insets, which are then wrapped again for this view.
            return InsetsCompat.toInsetsCompat(view.computeSystemWindowInsets(insets, rect), view);
        }
        // With no platform insets, nothing is consumed, so the rect is emptied and the input is
        // returned unchanged.
        rect.setEmpty();
        return insetsCompat;
    }

    public static void setWindowInsetsListener(View view, WindowInsetsCallback windowInsetsCallback) {
        InsetsListenerAdapter listenerAdapter;
        if (windowInsetsCallback != null) {
            listenerAdapter = new InsetsListenerAdapter(view, windowInsetsCallback);
        } else {
            listenerAdapter = null;
        }
        int i = Build.VERSION.SDK_INT;
        if (i < 30) {
            // Below API 30, the adapter is also kept under a tag. Passing a null callback stores
            // null there, which clears it.
            view.setTag(R.id.tag_on_apply_window_listener, listenerAdapter);
        }
        // views dispatching insets through the compat path keep their own listener
        if (view.getTag(R.id.tag_compat_insets_dispatch) != null) {
            return;
        }
        if (listenerAdapter != null) {
            view.setOnApplyWindowInsetsListener(listenerAdapter);
            return;
        }
        // With no callback, the listener kept under the animation-callback tag is restored. That
        // tag may be null, which removes the listener.
        view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener) view.getTag(R.id.tag_window_insets_animation_callback));
    }
}
