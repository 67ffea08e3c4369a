/*
 * Adds a mutable elapsed long to the TimedState it extends.
 */
package app.remoteconfig;

public final class ElapsedTimer extends TimedState {
    public long elapsed;
}
