package app.remoteconfig;

public interface ResourceCloser {
    /**
     * Releases any resources
     */
    void close();
}
