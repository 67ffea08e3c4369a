package app.remoteconfig;

import androidx.car.app.AppManager;
import androidx.car.app.CarContext;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Written from its caller (the car session's tryInit, kind 1): sets the session's car map up while
 * the session lives. When the session is created the map takes the session's car context and its
 * display metrics, the
 * host's surface callbacks go to it and the session's observers are registered; when the session
 * is destroyed the observers are unregistered and the host's surface is let go.
 */
public final class CarMapLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final CarMapSurfaceHolder holder;

    public CarMapLifecycleObserver(int kind, CarMapSurfaceHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        CarContext carContext = holder.session.getCarContext();
        CarMapSurfaceOwner map = holder.neCarMap;
        map.surfaceState.carContext = carContext;
        // The virtual display that shows the map on the host's surface takes these metrics' density.
        map.surfaceState.displayMetrics = carContext.getResources().getDisplayMetrics();
        carContext.getCarService(AppManager.class).setSurfaceCallback(map.surfaceState);
        for (CarMapObserver observer : holder.observers) {
            map.registerObserver(observer);
        }
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        CarMapSurfaceOwner map = holder.neCarMap;
        for (CarMapObserver observer : holder.observers) {
            map.unregisterObserver(observer);
        }
        holder.session.getCarContext().getCarService(AppManager.class).setSurfaceCallback(null);
    }
}
