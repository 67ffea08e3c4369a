/*
 * Reports density value and scale by asking the current LayoutContext on every call, starting from
 * ApiSettings.DEFAULT, and creates MapTapListener instances carrying a callback.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;

public final class FloatValueDelegate implements DensityProvider {
    public LayoutContext delegate = ApiSettings.DEFAULT;
    public MapTapListener animation;

    @Override // app.remoteconfig.DensityProvider
    public final float getValue() {
        return this.delegate.getDensityInfo().getValue();
    }

    @Override // app.remoteconfig.DensityProvider
    public final float getScale() {
        return this.delegate.getDensityInfo().getScale();
    }

    /**
     * Each call makes a new listener and overwrites animation, so only the latest one stays
     * reachable from this object.
     */
    public final MapTapListener createAnimation(Function1 resultCallback2) {
        MapTapListener mapTapListener = new MapTapListener();
        mapTapListener.callback = resultCallback2;
        this.animation = mapTapListener;
        return mapTapListener;
    }
}
