package app.remoteconfig;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Written from its caller (SecureTokenStore.observeLifecycle, kind 0): binds a car screen's map
 * observers and gesture listener to the car map for the screen's lifetime. When the screen is
 * created each observer is registered with the car map (which catches it up with the attached
 * surface and areas) and the gesture listener takes the map's gestures; when it is destroyed the
 * observers are unregistered and a listener that is still the screen's own is removed.
 */
public final class ScreenObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final SecureTokenStore store;

    public ScreenObserver(int kind, SecureTokenStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        CarMapSurfaceOwner map = (CarMapSurfaceOwner) store.helper;
        if (map == null) return;
        for (CarMapObserver observer : store.getObservers()) {
            map.registerObserver(observer);
        }
        CarMapGestureListener listener = store.getGestureHandler();
        if (listener != null) {
            map.surfaceState.gestureListener = listener;
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        CarMapSurfaceOwner map = (CarMapSurfaceOwner) store.helper;
        if (map == null) return;
        for (CarMapObserver observer : store.getObservers()) {
            map.unregisterObserver(observer);
        }
        CarMapGestureListener listener = store.getGestureHandler();
        if (listener != null && map.surfaceState.gestureListener == listener) {
            map.surfaceState.gestureListener = new CarMapGestureHandler();
        }
    }
}
