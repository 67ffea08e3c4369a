package app.remoteconfig;

import androidx.car.app.Session;

import java.util.LinkedHashSet;

/**
 * Written from its callers (the car session's tryInit): the car map of a session and the
 * observers that the session keeps on it for its whole life (such as the showcase that follows the
 * map), which CarMapLifecycleObserver binds to the session's lifecycle.
 */
public final class CarMapSurfaceHolder {
    public final Session session;
    public final LinkedHashSet<CarMapObserver> observers = new LinkedHashSet<>();
    public final CarMapSurfaceOwner neCarMap = new CarMapSurfaceOwner();

    public CarMapSurfaceHolder(Session session) {
        this.session = session;
    }
}
