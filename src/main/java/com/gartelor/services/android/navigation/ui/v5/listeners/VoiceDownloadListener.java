package com.gartelor.services.android.navigation.ui.v5.listeners;

/**
 * Reports the outcome of a voice download, keyed by the voice id.
 */
public interface VoiceDownloadListener {

  //Called when a voice download succeeds
  void onDownloadSuccess(String voiceId);

  //Called when a voice download fails
  void onDownloadFailed(String voiceId);
}
