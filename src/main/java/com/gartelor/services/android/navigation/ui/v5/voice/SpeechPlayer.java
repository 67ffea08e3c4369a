package com.gartelor.services.android.navigation.ui.v5.voice;

/**
 * Written from its callers: what the navigation screens ask of the voice player (GarteLorSpeechPlayer
 * implements it).
 */
public interface SpeechPlayer {

  void play(SpeechAnnouncement announcement);

  boolean isMuted();

  void setMuted(boolean isMuted);

  void onOffRoute();

  /** Stops the announcement being spoken and drops the queued ones (the navigation view's rebuild). */
  void stopSpeech();

  void onDestroy();
}
