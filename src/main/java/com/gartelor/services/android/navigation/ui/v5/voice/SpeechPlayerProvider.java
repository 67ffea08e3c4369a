package com.gartelor.services.android.navigation.ui.v5.voice;

import android.content.Context;

/**
 * Written from its caller (the car NavigationScreen): builds the voice-file player
 * (GarteLorSpeechPlayer) over the given instruction loader. With the flag unset no player is built
 * and announcements stay silent.
 */
public class SpeechPlayerProvider {

  private final SpeechPlayer speechPlayer;

  public SpeechPlayerProvider(Context context, String language, boolean voiceLanguageSupported,
                              VoiceInstructionLoader voiceInstructionLoader) {
    this.speechPlayer = voiceLanguageSupported
        ? new GarteLorSpeechPlayer(context, new NavigationSpeechListener(context), voiceInstructionLoader)
        : null;
  }

  /** The player that speaks, or null when none was built. */
  SpeechPlayer retrieveSpeechPlayer() {
    return speechPlayer;
  }
}
