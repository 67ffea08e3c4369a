/*
 * Surface renderer that registers itself with its surface view. Whenever a surface is created it
 * runs onReady before the superclass handles that surface.
 */
package app.remoteconfig;

import android.content.Context;
import android.view.Surface;

public final class RunnableSurfaceRenderer extends SurfaceRenderer {
    public final Runnable onReady;

    public RunnableSurfaceRenderer(Context context, SurfaceConfig config, String str, Runnable runnable) {
        super(context, config, str);
        this.onReady = runnable;
        surfaceView.setRenderer(this);
    }

    @Override
    public final void onSurfaceCreated(Surface surface) {
        this.onReady.run();
        super.onSurfaceCreated(surface);
    }
}
