/*
 * Callbacks for a view being pressed, released, or scrolled with a float value.
 */
package app.remoteconfig;

import android.view.View;

public interface ViewCallback2 {
    void onViewPressed(View view);
    void onViewReleased(View view);
    void onViewScrolled(View view, float f);
}
