/*
 * Static pass-throughs to View for dispatching window insets and for reading or writing the
 * accessibility state description; View has the state description methods only from Android API
 * level 30.
 */
package app.remoteconfig;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewApi30Helper {
    public static WindowInsets dispatchApplyInsets(View view, WindowInsets windowInsets) {
        return view.dispatchApplyWindowInsets(windowInsets);
    }

    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }

    public static void setStateDescription(View view, CharSequence charSequence) {
        view.setStateDescription(charSequence);
    }
}
