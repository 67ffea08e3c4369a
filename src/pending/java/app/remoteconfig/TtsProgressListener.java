/*
 * Listens for speech progress and ends playback through SpeechPlayback.finish when an utterance
 * completes with nothing else speaking, or when one fails.
 */
package app.remoteconfig;

import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public final class TtsProgressListener extends UtteranceProgressListener {
    public final TextToSpeech tts;

    public TtsProgressListener(TextToSpeech textToSpeech) {
        this.tts = textToSpeech;
    }

    @Override
    public final void onDone(String utteranceId) {
        // While the engine is still speaking further utterances, playback is left running.
        if (this.tts.isSpeaking()) {
            return;
        }
        SpeechPlayback.finish();
    }

    @Override
    public final void onError(String utteranceId) {
        // An error always ends playback, even if other utterances are queued.
        SpeechPlayback.finish();
    }

    @Override
    public final void onStart(String utteranceId) {
    }
}
