/*
 * Callback that receives a Receiver and an untyped result object.
 */
package app.remoteconfig;

public interface ResultListener {
    void onResult(Receiver receiver, Object obj);
}
