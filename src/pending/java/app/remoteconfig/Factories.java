/*
 * Holds a shared WatchRecord built with argument 0, plus a factory for fresh no-argument
 * instances.
 */
package app.remoteconfig;

public abstract class Factories {
    public static final WatchRecord DEFAULT_FACTORY = new WatchRecord(0);

    public static final WatchRecord create() {
        return new WatchRecord();
    }
}
