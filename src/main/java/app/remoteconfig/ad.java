/*
 * Shared instance whose method a disables force dark on the given view.
 */
package app.remoteconfig;

import android.view.View;

public final class ad {
    public static final ad a = new ad();

    public final void a(View view) {
        view.setForceDarkAllowed(false);
    }
}
