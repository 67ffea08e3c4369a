/*
 * Holds one download's code and its changing progress: a state byte, the count of bytes received
 * and the index of the current step, each read and written through plain accessors.
 */
package com.zentatec.ngx.sdktools.download;

/*
 * Written from its callers: a map download's progress.
 */
public class SKToolsDownloadItem {
    /**
     * Fixed at construction; a cancelled download is reported to SKToolsDownloadListener by this
     * code alone.
     */
    private final String itemCode;
    /**
     * Like the other progress fields, starts at zero until a setter is called; this class gives
     * the byte values no meaning.
     */
    private byte downloadState;
    private long noDownloadedBytes;
    private byte currentStepIndex;

    public SKToolsDownloadItem(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemCode() {
        return itemCode;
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

    public byte getCurrentStepIndex() {
        return currentStepIndex;
    }

    public void setCurrentStepIndex(byte currentStepIndex) {
        this.currentStepIndex = currentStepIndex;
    }
}
