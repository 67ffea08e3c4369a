/*
 * Passes a content velocity to a View and does nothing where setFrameContentVelocity fails to link
 * on the running platform.
 */
package app.remoteconfig;

import android.view.View;

public abstract class FrameVelocityHelper {
    public static void setContentVelocity(View view, float velocity) {
        try {
            view.setFrameContentVelocity(velocity);
        } catch (LinkageError unused) {
        }
    }
}
