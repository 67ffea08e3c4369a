package app.remoteconfig;

/**
 * Written from its callers (the car map's surface owner, which hands on the host's gestures, and
 * the car screens, which handle them): a tap, a scroll from the visible area's centre, a pinch
 * and a fling on the car map. Each one does nothing unless a screen handles it.
 */
public interface CarMapGestureListener {
    default void onClick(CarMapSurface surface, float x, float y) {
    }

    default void onScroll(CarMapSurface surface, ScreenPoint visibleCenter, float distanceX, float distanceY) {
    }

    default void onScale(CarMapSurface surface, float focusX, float focusY, float scaleFactor) {
    }

    default void onFling(CarMapSurface surface, float velocityX, float velocityY) {
    }
}
