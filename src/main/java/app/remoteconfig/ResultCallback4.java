/*
 * Abstract callback with a success signal and an error carrying a Throwable.
 */
package app.remoteconfig;

public abstract class ResultCallback4 {
    public abstract void onSuccess();
    public abstract void onError(Throwable error);
}
