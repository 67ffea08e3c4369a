/*
 * Single-method callback that receives a result object on success.
 */
package app.remoteconfig;

public interface SuccessCallback {
    public void onSuccess(Object result);
}
