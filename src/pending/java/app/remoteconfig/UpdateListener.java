/*
 * Listener, extending lg1, that receives configuration updates as wd2 values.
 */
package app.remoteconfig;

public interface UpdateListener extends lg1 {
    public void onUpdate(wd2 configUpdate);
}
