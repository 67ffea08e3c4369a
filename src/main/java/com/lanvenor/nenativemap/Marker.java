package com.lanvenor.nenativemap;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.lanvenor.nenativemap.annotations.BubbleLayout;
import com.lanvenor.nenativemap.geometry.Polygon;
import com.lanvenor.nenativemap.geometry.Polyline;
import com.belrarix.offlinemapnavigationtracker.R;

import java.lang.ref.WeakReference;

import app.remoteconfig.Anchor;
import app.remoteconfig.InfoWindow;
import app.remoteconfig.MarkerOptions;

/**
 * A Marker is used to show a pin on the map.
 */
public class Marker {

    private String title; // a short description
    private String snippet; // a more detailed description
    private LngLat position;
    private String markerName;
    private boolean visible;
    private Object userData;
    private int iconInfoWindow;

    private final MapController map;
    private long markerId;

    private final Context context;
    private final MapView mapView;

    private MarkerOptions markerOptions; // marker style
    private int rightOffsetPixels = 0;
    private int topOffsetPixels = 0;
    private boolean infoWindowShown = false;
    private String groupId;
    private InfoWindow infoWindow = null;

    /**
     * Constructor for a marker
     * @param context The context to obtain resources
     * @param mapView The map view related to this marker
     * @param id The pointer to this marker
     * @param name The name of this marker
     * @param mapController The binding to map view related to this marker
     */
    public Marker(final Context context,
                  final MapView mapView,
                  long id, String name,
                  final MapController mapController) {
        this.userData = null;
        this.visible = true;
        this.context = context;
        this.mapView = mapView;
        markerId = id;
        markerName = name;
        map = mapController;
    }

    /**
     * Creates the info window lazily on first use and caches it; stays null if the map view has no
     * context.
     */
    private InfoWindow getInfoWindow(final MapView mapView) {
        if (infoWindow == null) {
            if (mapView.getContext() != null) {
                infoWindow = new InfoWindow(mapView, map);
            }
        }
        return infoWindow;
    }

    /**
     * Rebuilds the shown info window after a field it displays changes; does nothing while the
     * window is hidden.
     */
    private void refreshInfoWindowContent() {
        if (isInfoWindowShown()) {
            if (mapView != null && map != null) {
                final InfoWindow infoWindow = getInfoWindow(mapView);
                if (mapView.getContext() != null) {
                    infoWindow.setContent(Marker.this, map, mapView);
                }
                // The view is held weakly, so it may already be gone; the layout listener is only
                // attached when a live view remains.
                View view = (View) infoWindow.viewRef.get();
                if (view != null) {
                    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver.addOnGlobalLayoutListener(infoWindow.layoutListener);
                    }
                }
            }
        }
    }
    /**
     * Set the marker to be drawn in front or back of other markers
     * @param order The new draw order
     * @return true if the new order was set
     */
    public boolean setDrawOrder(int order) {
        return map.setMarkerDrawOrder(order, markerId);
    }

    /**
     * Returns the position for the marker
     */
    public LngLat getPosition() {
        return position;
    }

    /**
     * Returns the title for the marker
     */
    public String getTitle() {
        return title;
    }

    /**
     * Get the snippet for the marker
     */
    public String getSnippet() {
        return snippet;
    }

    /**
     * Get the user context for the marker
     */
    public Object getUserData() {
        return userData;
    }

    /**
     * Get visibility status of the marker
     * @return whether the marker is visible or not
     */
    public boolean isVisible() {
        return visible;
    }

    /**
     * Set the marker position
     * @param position geographic position in LngLat
     */
    public void setPoint(final LngLat position) {
        this.position = position;
        // Longitude goes first to the controller; a null position throws here, unlike
        // setPointEased, which ignores null.
        map.setMarkerPosition(position.longitude, position.latitude, markerId);
        if (infoWindow != null) {
            // A duration of zero moves the info window at once to follow the new point.
            infoWindow.updatePosition(0L);
        }
    }

    /**
     * Set the marker position, easing from its current position
     * @param position geographic position in LngLat
     * @param duration ease time in milliseconds
     * @param ease     ease type, {@link MapController.EaseType}
     */
    public void setPointEased(final LngLat position, final int duration, final MapController.EaseType ease) {
        if (position != null) {
            this.position = position;
            map.setMarkerPositionEased(markerId, duration, position.longitude, position.latitude);
            if (infoWindow != null) {
                infoWindow.updatePosition(duration);
            }
        }
    }

    /**
     * Set the marker icon
     * @param drawableRes sets the marker icon based on a drawable resource
     */
    public void setDrawable(final int drawableRes) {
        // The bitmap takes the drawable's intrinsic size, so a drawable with no intrinsic size
        // (-1) makes createBitmap throw.
        final Drawable drawable = context.getDrawable(drawableRes);
        final Bitmap image =
                Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(image);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        setBitmap(image);
    }

    /**
     * Set the marker style image to a sprite
     * @param spriteName the sprite name
     * @param atlas the sprite atlas name
     * @return true if the sprite was set
     */
    public boolean setSpriteImage(String spriteName, String atlas) {
        return map.setMarkerSprite(markerId, spriteName, atlas);
    }

    public boolean setSpriteImage(String spriteName) {
        // Uses the fixed "poi_highlighted" atlas when none is given.
        return map.setMarkerSprite(markerId, spriteName, "poi_highlighted");
    }

    /**
     * Set the marker style image to an Android Bitmap
     * @param bitmap the image, scaled by the display density
     */
    private void setBitmap(final Bitmap bitmap) {
        // The density is passed so the controller can scale the bitmap, for example 2.0 on an
        // xhdpi screen.
        float density = context.getResources().getDisplayMetrics().density;
        map.setMarkerBitmap(markerId, bitmap, density);
    }

    /**
     * Set the marker style image to an {@link Drawable}
     * @param drawable {@link Drawable} to be used to create the proper {@link Bitmap}
     */
    public void setDrawable(final Drawable drawable) {
        int dpi = context.getResources().getDisplayMetrics().densityDpi;
        // Only a BitmapDrawable is accepted; any other Drawable fails this cast.
        final BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
        bitmapDrawable.setTargetDensity(dpi);
        final Bitmap bitmap = bitmapDrawable.getBitmap();
        bitmap.setDensity(dpi);
        setBitmap(bitmap);
    }

    /**
     * Set the horizontal offset (in pixels) of the info window
     * @param offset number of pixels of shift
     */
    public void setRightOffsetPixels(final int offset) {
        rightOffsetPixels = offset;
    }

    /**
     * Set the vertical offset of the info window, given in density independent pixels
     * @param offset amount of upward shift in dp
     */
    public void setTopOffsetPixels(final int offset) {
        float density = context.getResources().getDisplayMetrics().density;
        // Converts dp to pixels and negates so the window moves up; for example 18 dp at density
        // 2.0 gives -36.
        topOffsetPixels = -(int)(offset*density);
    }

    /**
     * Set the marker angle in degrees
     * @param angle value in degrees
     */
    public void setMarkerAngle(final double angle) {
        map.setMarkerStyleAngle(markerId, angle);
    }

    /**
     * Set the snippet for the marker
     * @param snippet The snippet text
     */
    public void setSnippet(final String snippet) {
        this.snippet = snippet;
        refreshInfoWindowContent();
    }

    /**
     * Set the title for the marker
     * @param title The title text
     */
    public void setTitle(final String title) {
        this.title = title;
        refreshInfoWindowContent();
    }

    /**
     * Set the user context for the marker
     * @param userData The user context
     */
    public void setUserData(final Object userData) {
        this.userData = userData;
    }

    /**
     * Set the visibility status of the marker
     * @param visible Whether to make the marker visible or not
     */
    public void setVisible(final boolean visible) {
        map.setMarkerVisible(markerId, visible);
        this.visible = visible;
    }

    /**
     * Set the marker style based on the resource specified for the path
     * @param resourcePath path to the style resource
     * @return true if the style was set
     */
    public boolean setStylingFromPath(final String resourcePath) {
        return map.setMarkerStylingFromPath(markerId, resourcePath);
    }

    /**
     * Set the marker style based on the specified string; also resets the top offset
     * @param yamlString the style definition
     */
    public void setStylingFromString(final String yamlString) {
        // Every string style resets the info window to 18 dp above the anchor, overriding an
        // earlier setTopOffsetPixels call.
        setTopOffsetPixels(18);
        map.requestMarkerStyle(markerId, yamlString);
    }

    /**
     * Set the marker style to represent a polygon
     * @param polygon {@link Polygon} to set the marker to
     * @return true if the polygon was set
     */
    public boolean setPolygon(final Polygon polygon) {
        if (polygon == null) {
            return false;
        }
        // The last argument is the ring count, taken from the ring array length.
        return map.setMarkerPolygon(markerId, polygon.getCoordinateArray(), polygon.getRingArray(), polygon.getRingArray().length);
    }

    /**
     * Set the marker style to represent a polyline
     * @param polyline {@link Polyline} to set the marker to
     * @return true if the polyline was set
     */
    public boolean setPolyline(final Polyline polyline) {
        if (polyline == null) {
            return false;
        }
        // Coordinates are flat longitude/latitude pairs, so the point count is half the array
        // length; for example 10 values give 5 points.
        return map.setMarkerPolyline(markerId, polyline.getCoordinateArray(), polyline.getCoordinateArray().length/2);
    }

    /**
     * Invalidates this marker by clearing its id
     */
    public void invalidate() {
        // An id of 0 marks the marker as detached; later controller calls still send this id.
        markerId = 0;
    }

    public int getMarkerSize() {
        // Falls back to 36 when no options are set.
        return markerOptions != null
                ? markerOptions.size
                : 36;
    }

    public long getMarkerId() {
        return markerId;
    }
    public String getMarkerName() {
        return markerName;
    }
    public MarkerOptions getMarkerOptions() {
        return markerOptions;
    }
    public void setMarkerOptions(final MarkerOptions options) {
        markerOptions = options;
    }
    public void setPosition(final LngLat position) { this.position = position; }
    public Anchor getMarkerAnchor() {
        // Falls back to CENTER when the options or their anchor are missing.
        return markerOptions != null && markerOptions.anchor != null
                ? markerOptions.anchor
                : Anchor.CENTER;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
        refreshInfoWindowContent();
    }

    public String getGroupId() {
        return groupId;
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            infoWindow.close();
        }
        infoWindowShown = false;
    }

    /**
     * Fills the window content before positioning it, so the measured size matches the new
     * content.
     */
    public InfoWindow showInfoWindow(final MapController mapController, final MapView mapView) {
        final InfoWindow infoWindow = getInfoWindow(mapView);
        if (mapView.getContext() != null) {
            infoWindow.setContent(Marker.this, mapController, mapView);
        }
        return showInfoWindow(infoWindow, mapView);
    }

    /**
     * Places the window centered above the marker's screen point, shifted by the right and top
     * offsets; for a bubble it also clamps the window inside the map and moves the arrow.
     */
    private InfoWindow showInfoWindow(final InfoWindow infoWindow, final MapView mapView) {
        LngLat src = getPosition();
        int xOffset = rightOffsetPixels;
        int yOffset = topOffsetPixels;
        infoWindow.markerRef = new WeakReference<>(this);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        MapController controller = (MapController) infoWindow.mapControllerRef.get();
        View view = (View) infoWindow.viewRef.get();
        if (view != null && controller != null) {
            // The view must be measured first, because its width and height set the left and top
            // position.
            view.measure(0, 0);
            float topOffset = infoWindow.topOffset = yOffset;
            // The right offset is stored negated, while the on-screen shift below uses it as
            // given.
            infoWindow.rightOffset = -xOffset;
            infoWindow.screenPosition = controller.lngLatToScreenPosition(src);
            float rightOffset = xOffset;
            float left = infoWindow.screenPosition.x - view.getMeasuredWidth() / 2 + rightOffset;
            float top = infoWindow.screenPosition.y - view.getMeasuredHeight() + topOffset;
            if (view instanceof BubbleLayout) {
                // keep the bubble inside the map bounds and move its tip so it still points at the marker
                Resources resources = mapView.getContext().getResources();
                float right = view.getMeasuredWidth() + left;
                float mapRight = mapView.getWidth();
                float mapLeft = 0.0F;
                float margin = resources.getDimension(R.dimen.ne_infowindow_margin);
                float halfTipWidth = resources.getDimension(R.dimen.ne_infowindow_tipview_width) / 2.0F;
                float tipPosition = view.getMeasuredWidth() / 2 - halfTipWidth;
                float screenX = infoWindow.screenPosition.x;
                // The view is clamped only when the marker itself is on screen; off-screen markers
                // keep the raw position.
                if (screenX >= 0.0F && screenX <= mapView.getWidth()) {
                    float screenY = infoWindow.screenPosition.y;
                    if (screenY >= 0.0F && screenY <= mapView.getHeight()) {
                        float newLeft;
                        boolean outOfRight;
                        if (right > mapRight) {
                            float overflow = right - mapRight;
                            newLeft = left - overflow;
                            // The tip moves right by the same amount the bubble moves left, so it
                            // keeps pointing at the marker.
                            tipPosition += overflow + halfTipWidth;
                            right = newLeft + view.getMeasuredWidth();
                            outOfRight = true;
                        } else {
                            newLeft = left;
                            outOfRight = false;
                        }
                        boolean outOfLeft;
                        if (left < mapLeft) {
                            float overflow = mapLeft - left;
                            newLeft += overflow;
                            tipPosition -= overflow + halfTipWidth;
                            left = newLeft;
                            outOfLeft = true;
                        } else {
                            outOfLeft = false;
                        }
                        // After moving off the right edge, a further shift keeps at least the
                        // margin between the bubble and the map's right edge.
                        if (outOfRight) {
                            float distance = mapRight - right;
                            if (distance < margin) {
                                float shift = margin - distance;
                                newLeft -= shift;
                                tipPosition = shift - halfTipWidth + tipPosition;
                                left = newLeft;
                            }
                        }
                        if (outOfLeft) {
                            float distance = left - mapLeft;
                            if (distance < margin) {
                                float shift = margin - distance;
                                left = newLeft + shift;
                                tipPosition -= shift - halfTipWidth;
                            } else {
                                left = newLeft;
                            }
                        } else {
                            left = newLeft;
                        }
                    }
                }
                BubbleLayout layout = (BubbleLayout) view;
                float arrowWidth = layout.arrowWidth;
                float arrowHeight = layout.arrowHeight;
                int paddingLeft = layout.getPaddingLeft();
                int paddingRight = layout.getPaddingRight();
                int paddingTop = layout.getPaddingTop();
                int paddingBottom = layout.getPaddingBottom();
                int direction = layout.arrowDirection.value;
                // Arrow direction values 0 to 3 select which side's padding loses the arrow size
                // before initPadding adds it back.
                if (direction == 0) {
                    paddingLeft = (int) (paddingLeft - arrowWidth);
                } else if (direction == 1) {
                    paddingRight = (int) (paddingRight - arrowWidth);
                } else if (direction == 2) {
                    paddingTop = (int) (paddingTop - arrowHeight);
                } else if (direction == 3) {
                    paddingBottom = (int) (paddingBottom - arrowHeight);
                }
                float strokeWidth = layout.strokeWidth;
                // The stroke width is removed from all four sides for the same reason, so repeated
                // shows do not keep growing the padding.
                if (strokeWidth > 0.0F) {
                    paddingLeft = (int) (paddingLeft - strokeWidth);
                    paddingRight = (int) (paddingRight - strokeWidth);
                    paddingTop = (int) (paddingTop - strokeWidth);
                    paddingBottom = (int) (paddingBottom - strokeWidth);
                }
                layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                layout.arrowPosition = tipPosition;
                layout.initPadding();
            }
            view.setX(left);
            view.setY(top);
            // Offsets from the marker's screen point are stored so later position updates can
            // place the window again without measuring.
            infoWindow.windowOffsetX = left - infoWindow.screenPosition.x - rightOffset;
            infoWindow.windowOffsetY = -view.getMeasuredHeight() + yOffset;
            // Closing first removes any earlier copy, so addView does not fail because the view
            // already has a parent.
            infoWindow.close();
            mapView.addView(view, params);
            infoWindow.visible = true;
        }
        // Set even when the view or controller is gone, so a later refresh can still try to
        // rebuild the window.
        infoWindowShown = true;
        return infoWindow;
    }
    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public void setInfoWindowIcon(int iconInfoWindow) {
        this.iconInfoWindow = iconInfoWindow;
        refreshInfoWindowContent();
    }

    public int getIconInfoWindow() {
        return iconInfoWindow;
    }
}
