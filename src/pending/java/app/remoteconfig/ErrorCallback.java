/*
 * A BaseCallback that is also given a Throwable through onError.
 */
package app.remoteconfig;

public interface ErrorCallback extends BaseCallback {
    void onError(Throwable th);
}
