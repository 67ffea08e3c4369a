package app.remoteconfig;

/**
 * The callback a permission request hands its result to (written from its one implementor,
 * MultiTypeHolder, whose permission role shows the background location prompt on the result); the
 * other three are the no-op callbacks that class declares for the same listener.
 */
public interface PermissionRequestListener {
    void onStateChanged(int state);

    void onPermissionResult(int result);

    void onError(String message);

    void onSelectionChanged(int index, boolean selected);
}
