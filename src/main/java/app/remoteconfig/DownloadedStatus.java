package app.remoteconfig;

/**
 * Written from its callers: the download status of a map region's row whose region is downloaded.
 */
public final class DownloadedStatus implements DownloadStatus {
    public static final DownloadedStatus INSTANCE = new DownloadedStatus();

    private DownloadedStatus() {
    }

    @Override
    public String toString() {
        return "Downloaded";
    }
}
