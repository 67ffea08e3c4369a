/*
 * Static helper that passes a pointer icon straight to View.setPointerIcon on the given view.
 */
package app.remoteconfig;

import android.view.PointerIcon;
import android.view.View;

public abstract class PointerIconHelper {

    public static void setPointerIcon(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
