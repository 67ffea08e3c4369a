/*
 * Callback that reports either a failure exception or a successful result object.
 */
package app.remoteconfig;

public interface Callback4 {
    void onError(Exception exc);

    void onSuccess(Object obj);
}
