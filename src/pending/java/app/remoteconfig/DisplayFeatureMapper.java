/*
 * A Function1 adapter that casts its argument to SidecarDisplayFeature and returns
 * DisplayFeatureConverter.map's result.
 */
package app.remoteconfig;

import androidx.window.sidecar.SidecarDisplayFeature;
import kotlin.jvm.functions.Function1;

public final class DisplayFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        return DisplayFeatureConverter.map((SidecarDisplayFeature) p0);
    }
}
