package app.remoteconfig;

import androidx.window.sidecar.SidecarDisplayFeature;

public final class DisplayFeatureMapper implements ResultCallback2 {
    @Override
    public final Object invoke(Object p0) {
        // The argument must be a SidecarDisplayFeature, or the cast throws ClassCastException.
        return DisplayFeatureConverter.map((SidecarDisplayFeature) p0);
    }
}
