/*
 * Abstract callback for a sliding view: subclasses must handle slide offsets and state changes,
 * while a drag start does nothing by default.
 */
package app.remoteconfig;

import android.view.View;

public abstract class BottomSheetCallback {
    public void onDraggingStarted(View view) {
    }

    public abstract void onSlide(View view, float offset);

    public abstract void onStateChanged(View bottomSheet, int newState);
}
