/*
 * The package code is fixed at construction and is the key MapsDAO stores the record under. State
 * and byte count start at zero until set.
 */
package com.belrarix.gpsdrivingroute.offlinemapsdownload;

/*
 * Written from its callers: a map package's download record.
 */
public class MapDownloadResource {
    private final String code;
    private byte downloadState;
    /**
     * Bytes downloaded so far.
     */
    private long noDownloadedBytes;

    public MapDownloadResource(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public byte getDownloadState() {
        return downloadState;
    }

    public void setDownloadState(byte downloadState) {
        this.downloadState = downloadState;
    }

    public long getNoDownloadedBytes() {
        return noDownloadedBytes;
    }

    public void setNoDownloadedBytes(long noDownloadedBytes) {
        this.noDownloadedBytes = noDownloadedBytes;
    }
}
