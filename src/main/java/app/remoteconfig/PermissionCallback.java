package app.remoteconfig;

/**
 * The result of a location permission request (written from its one implementor, TypedHolder's
 * permission role, which hands the fine-location permission and whether it was granted on to a
 * callback): a refusal, a permanent refusal, or the result with the request's reason code.
 */
public interface PermissionCallback {
    void onDenied(int reason);

    void onPermanentlyDenied(int reason);

    void onResult(int reason, boolean granted);
}
