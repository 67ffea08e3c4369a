/*
 * View click listener whose onClick ignores every click and does nothing.
 */
package app.remoteconfig;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Intentionally does nothing.
    }
}
