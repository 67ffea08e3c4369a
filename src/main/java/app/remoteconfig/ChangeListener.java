package app.remoteconfig;

/**
 * Written from its callers (missing from the first commit). R8 merged several one-value callbacks
 * into this class; kind selects the role. Written so far: kind 5, the app's MapView telling a
 * provisionAssetsThenMap caller that the map can't be set up (no Context): the callback gets
 * null. The other roles (kinds 7, 8, 12, 14, 15, 16, 18, 19, 20) are not written yet.
 */
public final class ChangeListener implements Runnable {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((MapReadyCallback) target).onMapReady(null);
    }
}
