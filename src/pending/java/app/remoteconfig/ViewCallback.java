package app.remoteconfig;

import android.content.Context;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.lanvenor.nenativemap.MapView;
import kotlin.jvm.functions.Function1;

/**
 * Written from its caller (missing from the first commit): the view factory of
 * NavigationMapScreen2.show. It makes the container the navigation fragment is added to (the view
 * id the composable generated, which NavigationLauncher adds the fragment by), holding the map view
 * it is handed (taken from the parent it had, since a view has one parent), and notes the time the
 * view was made in the shared timestamp box.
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
        if (this.mapView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.mapView.getParent()).removeView(this.mapView);
        }
        container.addView(this.mapView);
        this.viewTimestamp[0] = SystemClock.uptimeMillis();
        return container;
    }
}
