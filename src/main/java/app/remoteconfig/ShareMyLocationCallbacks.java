package app.remoteconfig;

/**
 * Written from its caller: the actions of the share-my-location screen that
 * ShareMyLocationActivity handles.
 */
public interface ShareMyLocationCallbacks {
    void onShare();

    void onBack();

    void onTakePhoto();

    void onRemovePhoto();
}
