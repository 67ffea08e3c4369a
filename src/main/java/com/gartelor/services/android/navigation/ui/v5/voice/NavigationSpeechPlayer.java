package com.gartelor.services.android.navigation.ui.v5.voice;

/**
 * Written from its caller (the car NavigationScreen): the screen's SpeechPlayer, handing each call on
 * to the player that the provider built; keeps the mute state itself so that it holds without one.
 */
public class NavigationSpeechPlayer implements SpeechPlayer {

  private final SpeechPlayerProvider speechPlayerProvider;
  private boolean isMuted;

  public NavigationSpeechPlayer(SpeechPlayerProvider speechPlayerProvider) {
    this.speechPlayerProvider = speechPlayerProvider;
  }

  @Override
  public void play(SpeechAnnouncement announcement) {
    SpeechPlayer player = speechPlayerProvider.retrieveSpeechPlayer();
    if (player != null && !isMuted) {
      player.play(announcement);
    }
  }

  @Override
  public boolean isMuted() {
    return isMuted;
  }

  @Override
  public void setMuted(boolean isMuted) {
    this.isMuted = isMuted;
    SpeechPlayer player = speechPlayerProvider.retrieveSpeechPlayer();
    if (player != null) {
      player.setMuted(isMuted);
    }
  }

  @Override
  public void onOffRoute() {
    SpeechPlayer player = speechPlayerProvider.retrieveSpeechPlayer();
    if (player != null) {
      player.onOffRoute();
    }
  }

  @Override
  public void stopSpeech() {
    SpeechPlayer player = speechPlayerProvider.retrieveSpeechPlayer();
    if (player != null) {
      player.stopSpeech();
    }
  }

  @Override
  public void onDestroy() {
    SpeechPlayer player = speechPlayerProvider.retrieveSpeechPlayer();
    if (player != null) {
      player.onDestroy();
    }
  }
}
