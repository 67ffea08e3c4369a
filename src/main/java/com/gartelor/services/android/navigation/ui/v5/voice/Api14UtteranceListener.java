package com.gartelor.services.android.navigation.ui.v5.voice;

import android.speech.tts.TextToSpeech;

/**
 * Implementation of the V14 OnUtteranceCompletedListener, with deprecation warnings
 * suppressed.
 */
@SuppressWarnings("deprecation")
class Api14UtteranceListener implements TextToSpeech.OnUtteranceCompletedListener {

  /**
   * Implementation of the deprecated {@code OnUtteranceCompletedListener.onUtteranceCompleted}.
   */
  @Override
  public void onUtteranceCompleted(String utteranceId) {
    throw null;
  }
}
