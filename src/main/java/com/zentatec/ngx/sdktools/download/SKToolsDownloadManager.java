package com.zentatec.ngx.sdktools.download;

/*
 * Written from its callers: the map download queue of the older shell. The shell starts no map downloads
 * (the SK map packages can't be had), so no download runs and none is paused.
 */
public class SKToolsDownloadManager {
    private static SKToolsDownloadManager instance;
    private SKToolsDownloadListener listener;
    private SKToolsDownloadItem currentItem;

    public static synchronized SKToolsDownloadManager getInstance(SKToolsDownloadListener listener) {
        if (instance == null) {
            instance = new SKToolsDownloadManager();
        }
        instance.listener = listener;
        return instance;
    }

    public boolean isDownloadProcessRunning() {
        return currentItem != null;
    }

    /** Pauses the running download; the listener gets the paused item. */
    public void pauseDownloadThread() {
        SKToolsDownloadItem item = currentItem;
        currentItem = null;
        if (item != null && listener != null) {
            listener.onDownloadPaused(item);
        }
    }
}
