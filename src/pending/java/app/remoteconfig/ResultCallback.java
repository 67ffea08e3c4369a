/*
 * Callback receiving an oq6 value together with an int.
 */
package app.remoteconfig;

public interface ResultCallback {
    public void onValue(oq6 value, int i);
}
