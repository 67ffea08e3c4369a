package app.remoteconfig;

/**
 * Written from its callers: the download status of a map region's row whose region is neither
 * downloaded nor downloading nor queued.
 */
public final class NotDownloadedStatus implements DownloadStatus {
    public static final NotDownloadedStatus INSTANCE = new NotDownloadedStatus();

    private NotDownloadedStatus() {
    }

    @Override
    public String toString() {
        return "NotDownloaded";
    }
}
