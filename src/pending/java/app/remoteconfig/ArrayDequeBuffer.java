package app.remoteconfig;

import com.lanvenor.nenativemap.MapChangeListener;

/**
 * R8 merged several unrelated classes under this name (a switch on kind). Written from its
 * callers so far: kind 6 (CarMapSurfaceOwner2's gesture router), the car map's change listener,
 * which hands each change of the map's region on to the change listener of every observer of the
 * surface owner. The other kinds are not written yet.
 */
public final class ArrayDequeBuffer implements MapChangeListener {
    public final int kind;
    public final Object target;

    public ArrayDequeBuffer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onViewComplete() {
        for (CarMapObserver observer : ((CarMapSurfaceOwner2) target).listeners) {
            MapChangeListener listener = observer.getMapChangeListener();
            if (listener != null) listener.onViewComplete();
        }
    }

    @Override
    public void onRegionWillChange(boolean animated) {
        for (CarMapObserver observer : ((CarMapSurfaceOwner2) target).listeners) {
            MapChangeListener listener = observer.getMapChangeListener();
            if (listener != null) listener.onRegionWillChange(animated);
        }
    }

    @Override
    public void onRegionIsChanging() {
        for (CarMapObserver observer : ((CarMapSurfaceOwner2) target).listeners) {
            MapChangeListener listener = observer.getMapChangeListener();
            if (listener != null) listener.onRegionIsChanging();
        }
    }

    @Override
    public void onRegionDidChange(boolean animated) {
        for (CarMapObserver observer : ((CarMapSurfaceOwner2) target).listeners) {
            MapChangeListener listener = observer.getMapChangeListener();
            if (listener != null) listener.onRegionDidChange(animated);
        }
    }
}
