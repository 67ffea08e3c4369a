/*
 * Stacks a full-size map surface, a callout view and a hidden scale view in one FrameLayout, and
 * turns touches into map-listener callbacks. onTouchEvent feeds each event to a GestureDetector,
 * then reports ACTION_UP to the action listener. A confirmed single tap goes to the annotation
 * listener when the surface finds an annotation within 40 of the point, otherwise to the tap
 * listener. A double tap raises the zoom by one, and a scroll shifts the map centre by the scroll
 * distance. onResume posts the surface-created callback to the view's message queue, so it runs
 * later rather than inside the call.
 */
package com.zentatec.ngx.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;

/*
 * Stand-in for the older map SDK (com.zentatec.ngx), which can't be had: its engine and renderer are
 * not rebuilt here. Plain state only, with the members that the app calls.
 */
public class SKMapViewHolder extends FrameLayout {
    private final SKMapSurfaceView mapSurfaceView;
    private final SKCalloutView calloutView;
    private final SKMapScaleView scaleView;
    private final GestureDetector gestureDetector;
    private SKMapSurfaceCreatedListener mapSurfaceCreatedListener;
    private SKMapTapListener mapTapListener;
    private SKAnnotationListener mapAnnotationListener;
    private SKMapActionListener mapActionListener;
    private SKPOIListener poiListener;
    private SKPanListener panListener;
    private SKZoomListener zoomListener;
    private SKMapScreenshotListener mapScreenshotListener;
    private SKMapInternationalisationListener internationalisationListener;

    public SKMapViewHolder(Context context) {
        this(context, null);
    }

    public SKMapViewHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
        mapSurfaceView = new SKMapSurfaceView(context);
        calloutView = new SKCalloutView(context);
        scaleView = new SKMapScaleView(context);
        scaleView.setVisibility(GONE);
        addView(mapSurfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(calloutView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(scaleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                if (mapActionListener != null) {
                    mapActionListener.onMapActionDown(point(e));
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                SKAnnotation annotation = mapSurfaceView.annotationAt(point(e), 40);
                if (annotation != null && mapAnnotationListener != null) {
                    mapAnnotationListener.onAnnotationSelected(annotation);
                } else if (mapTapListener != null) {
                    mapTapListener.onSingleTap(point(e));
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                mapSurfaceView.setZoom(mapSurfaceView.getZoomLevel() + 1);
                if (mapTapListener != null) {
                    mapTapListener.onDoubleTap(point(e));
                }
                if (zoomListener != null) {
                    zoomListener.onActionZoom();
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mapTapListener != null) {
                    mapTapListener.onLongPress(point(e));
                }
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                SKScreenPoint center = mapSurfaceView.coordinateToPoint(mapSurfaceView.getMapCenter());
                mapSurfaceView.animateToLocation(mapSurfaceView.pointToCoordinate(
                        new SKScreenPoint(center.getX() + distanceX, center.getY() + distanceY)), 0);
                if (panListener != null) {
                    panListener.onActionPan();
                }
                return true;
            }
        });
    }

    private static SKScreenPoint point(MotionEvent e) {
        return new SKScreenPoint(e.getX(), e.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP && mapActionListener != null) {
            mapActionListener.onMapActionUp(point(event));
        }
        return handled || super.onTouchEvent(event);
    }

    /** The map surface is taken as made again on each resume; the listener hears of it each time. */
    public void onResume() {
        post(() -> {
            if (mapSurfaceCreatedListener != null) {
                mapSurfaceCreatedListener.onSurfaceCreated(this);
            }
        });
    }

    public void onPause() {
    }

    public SKMapSurfaceView getMapSurfaceView() {
        return mapSurfaceView;
    }

    public SKCalloutView getCalloutView() {
        return calloutView;
    }

    public SKMapScaleView getScaleView() {
        return scaleView;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleView.setVisibility(enabled ? VISIBLE : GONE);
    }

    public void setScaleViewPosition(int x, int y, int gravityHorizontal, int gravityVertical) {
        scaleView.setTranslationX(x);
        scaleView.setTranslationY(y);
    }

    public void setMapSurfaceCreatedListener(SKMapSurfaceCreatedListener listener) {
        this.mapSurfaceCreatedListener = listener;
    }

    public void setMapTapListener(SKMapTapListener listener) {
        this.mapTapListener = listener;
    }

    public void setMapAnnotationListener(SKAnnotationListener listener) {
        this.mapAnnotationListener = listener;
    }

    public void setMapActionListener(SKMapActionListener listener) {
        this.mapActionListener = listener;
    }

    public void setPoiListener(SKPOIListener listener) {
        this.poiListener = listener;
    }

    public void setPanListener(SKPanListener listener) {
        this.panListener = listener;
    }

    public void setZoomListener(SKZoomListener listener) {
        this.zoomListener = listener;
    }

    public void setMapScreenshotListener(SKMapScreenshotListener listener) {
        this.mapScreenshotListener = listener;
    }

    public void setInternationalisationListener(SKMapInternationalisationListener listener) {
        this.internationalisationListener = listener;
    }
}
