package com.gartelor.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.media.AudioManager;

/**
 * Written from its callers (GarteLorSpeechPlayer, PreparedListener, CompletionListener): told when an
 * announcement starts and is done; holds transient, ducking audio focus while one plays.
 */
class NavigationSpeechListener {

  private final AudioManager audioManager;

  NavigationSpeechListener(Context context) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
  }

  @SuppressWarnings("deprecation")
  void onStart() {
    if (audioManager != null) {
      audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
          AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
    }
  }

  @SuppressWarnings("deprecation")
  void onDone() {
    if (audioManager != null) {
      audioManager.abandonAudioFocus(null);
    }
  }
}
