/*
 * Defines a single callback that receives one untyped result object.
 */
package app.remoteconfig;

public interface ResultListener {
    void onResult(Object result);
}
