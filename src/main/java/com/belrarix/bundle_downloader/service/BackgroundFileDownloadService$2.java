/*
 * Wraps one BackgroundFileDownloadService, so running this Runnable on a handler or thread calls
 * its startNativeDownload, which re-posts the progress notification and restarts the download.
 */
package com.belrarix.bundle_downloader.service;

class BackgroundFileDownloadService$2 implements Runnable {
    public final BackgroundFileDownloadService service;

    public BackgroundFileDownloadService$2(BackgroundFileDownloadService backgroundFileDownloadService) {
        this.service = backgroundFileDownloadService;
    }

    @Override
    public final void run() {
        service.startNativeDownload();
    }
}
