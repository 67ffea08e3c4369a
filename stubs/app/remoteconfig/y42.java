package app.remoteconfig;

/**
 * Stand-in for Lottie's cache file extension (invented name; the real `FileExtension` is served now, see the README): the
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
