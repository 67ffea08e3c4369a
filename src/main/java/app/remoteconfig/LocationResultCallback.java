package app.remoteconfig;

/**
 * The location engine's answer to a last-location or update request: one result (a
 * {@link LocationResult2}) or the reason none could be had.
 */
public interface LocationResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
