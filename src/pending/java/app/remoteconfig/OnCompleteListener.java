/*
 * Callback that receives a RequestType through its single onComplete method.
 */
package app.remoteconfig;

public interface OnCompleteListener {
    void onComplete(RequestType requestType);
}
