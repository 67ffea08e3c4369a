/*
 * Starts a prepared speech clip: tells the speech listener it began, marks the shared player as
 * playing, applies the stored voice volume to both channels, then starts playback.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import android.media.MediaPlayer;

import com.gartelor.services.android.navigation.ui.v5.utils.NavigationUIUtils;

class PreparedListener implements MediaPlayer.OnPreparedListener {
  public final GarteLorSpeechPlayer speechPlayer;

  public PreparedListener(GarteLorSpeechPlayer speechPlayer) {
    this.speechPlayer = speechPlayer;
  }

  @Override
  public void onPrepared(MediaPlayer mediaPlayer) {
    speechPlayer.listener.onStart();
    speechPlayer.isPlaying = true;
    float volume = NavigationUIUtils.getVoiceVolume(speechPlayer.context);
    mediaPlayer.setVolume(volume, volume);
    mediaPlayer.start();
  }
}
