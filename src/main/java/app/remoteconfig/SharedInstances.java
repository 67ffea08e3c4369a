/*
 * Creates one SharedState at class initialization and exposes it statically.
 */
package app.remoteconfig;

public abstract class SharedInstances {
    public static final SharedState instance = new SharedState();
}
