package app.remoteconfig;

/**
 * Stand-in for Lottie's cache file extension (the library is not served; invented name): the
 * extension each cached animation format is stored under.
 */
public enum y42 {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz");

    public final String a;

    y42(String extension) {
        this.a = extension;
    }
}
