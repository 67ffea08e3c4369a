package com.gartelor.services.android.navigation.ui.v5.audiocutter;

/**
 * Written from its caller (the voice instruction loader): a time in the voice recording as the
 * index of the frame that holds it, rounded to the nearest frame.
 */
public final class Util {
    private Util() {
    }

    public static int secondsToFrames(double seconds, int sampleRate, int samplesPerFrame) {
        return (int) Math.round(seconds * sampleRate / samplesPerFrame);
    }
}
