/*
 * Immutable value holding a version number, a path and a millisecond timestamp.
 */
package app.remoteconfig;

public final class CacheKey {
    public final long timestampMillis;

    public final String path;
    public final int version;

    public CacheKey(int version, String path, long timestampMillis) {
        // Throws NullPointerException at construction when path is null.
        path.getClass();
        this.version = version;
        this.timestampMillis = timestampMillis;
        this.path = path;
    }
}
