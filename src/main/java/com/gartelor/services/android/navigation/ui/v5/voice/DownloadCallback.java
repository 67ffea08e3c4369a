/*
 * A DownloadTask listener whose finished and error callbacks both leave everything unchanged and
 * report nothing.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import com.gartelor.services.android.navigation.v5.utils.DownloadTask;

import java.io.File;

class DownloadCallback implements DownloadTask.DownloadListener {

  @Override
  public void onFinishedDownloading(File file) {

  }

  @Override
  public void onErrorDownloading() {

  }
}
