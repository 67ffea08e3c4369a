/*
 * Request callback where only release must be implemented; the other methods default to no-ops or
 * zero.
 */
package app.remoteconfig;

public interface RequestCallback {
    default void onEvent(ProgressEvent event) {}

    default void onProgress(int progress, long gpsTime) {};

    void release();

    default int getState() {
        return 0;
    }

    default long getDelayMillis(int progress) { return 0L; }
}
