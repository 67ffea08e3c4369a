package app.remoteconfig;

/**
 * Written from its callers: the download status of a map region's row (downloaded, downloading with
 * its progress, not downloaded). {@link DownloadProgress} is the downloading kind.
 */
public interface DownloadStatus {
}
