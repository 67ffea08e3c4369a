package app.remoteconfig;

import android.content.Context;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.Marker;
import com.lanvenor.nenativemap.annotations.BubbleLayout;

import java.lang.ref.WeakReference;

/**
 * A marker's info window (written from its caller, Marker; it waits here because it names the
 * app's MapView): a bubble above the marker with its title, snippet and icon. Marker places it
 * and keeps the offsets from the marker's screen point, from which updatePosition and the layout
 * listener place it again when the marker or the window's content moves.
 */
public class InfoWindow {
    public WeakReference<View> viewRef;
    public WeakReference<MapView> mapViewRef;
    public WeakReference<MapController> mapControllerRef;
    public WeakReference<Marker> markerRef;
    public PointF screenPosition;
    public float topOffset;
    public float rightOffset;
    public float windowOffsetX;
    public float windowOffsetY;
    public boolean visible;
    /** Places the window again once its new content is laid out. */
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            View view = viewRef.get();
            if (view != null) {
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                windowOffsetY = -view.getMeasuredHeight() + topOffset;
                updatePosition(0L);
            }
        }
    };

    private final TextView titleView;
    private final TextView snippetView;

    public InfoWindow(MapView mapView, MapController mapController) {
        Context context = mapView.getContext();
        BubbleLayout bubble = new BubbleLayout(context);
        bubble.setOrientation(LinearLayout.VERTICAL);
        titleView = new TextView(context);
        snippetView = new TextView(context);
        bubble.addView(titleView);
        bubble.addView(snippetView);
        viewRef = new WeakReference<>(bubble);
        mapViewRef = new WeakReference<>(mapView);
        mapControllerRef = new WeakReference<>(mapController);
    }

    /** Shows the marker's title, snippet and icon; a part that is empty is hidden. */
    public void setContent(Marker marker, MapController mapController, MapView mapView) {
        mapViewRef = new WeakReference<>(mapView);
        mapControllerRef = new WeakReference<>(mapController);
        titleView.setText(marker.getTitle());
        titleView.setVisibility(TextUtils.isEmpty(marker.getTitle()) ? View.GONE : View.VISIBLE);
        titleView.setCompoundDrawablesWithIntrinsicBounds(marker.getIconInfoWindow(), 0, 0, 0);
        snippetView.setText(marker.getSnippet());
        snippetView.setVisibility(TextUtils.isEmpty(marker.getSnippet()) ? View.GONE : View.VISIBLE);
    }

    /** Places the window at its offsets from the marker's screen point (at once; duration is not animated). */
    public void updatePosition(long duration) {
        View view = viewRef.get();
        Marker marker = markerRef != null ? markerRef.get() : null;
        MapController controller = mapControllerRef.get();
        if (view == null || marker == null || controller == null || marker.getPosition() == null) {
            return;
        }
        screenPosition = controller.lngLatToScreenPosition(marker.getPosition());
        view.setX(screenPosition.x + windowOffsetX - rightOffset);
        view.setY(screenPosition.y + windowOffsetY);
    }

    /** Takes the window off the map. */
    public void close() {
        View view = viewRef.get();
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        visible = false;
    }
}
