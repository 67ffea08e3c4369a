package com.gartelor.services.android.navigation.v5.utils;

import java.io.File;

/**
 * Written from its caller (the voice package's DownloadCallback): the navigation SDK's file
 * download, of which the tree uses only the listener that is told of a saved file or a failure.
 */
public class DownloadTask {

    public interface DownloadListener {

        void onFinishedDownloading(File file);

        void onErrorDownloading();
    }
}
