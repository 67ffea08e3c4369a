package app.remoteconfig;

import android.content.Context;
import android.os.SystemClock;
import android.widget.FrameLayout;
import com.lanvenor.nenativemap.MapView;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the view factory of
 * NavigationMapScreen2.show. It makes the container the navigation fragment is added to (the view
 * id the composable generated, which NavigationLauncher adds the fragment by; the fragment finds
 * the map view it is handed by its id where it already is, under the main map), and notes the time
 * the view was made in the shared timestamp box.
 */
public final class ViewCallback implements Function1 {
    public final int viewId;
    public final long[] viewTimestamp;
    public final MapView mapView;

    public ViewCallback(int viewId, long[] viewTimestamp, MapView mapView) {
        this.viewId = viewId;
        this.viewTimestamp = viewTimestamp;
        this.mapView = mapView;
    }

    @Override
    public final Object invoke(Object context) {
        FrameLayout container = new FrameLayout((Context) context);
        container.setId(this.viewId);
        this.viewTimestamp[0] = SystemClock.uptimeMillis();
        return container;
    }
}
