/*
 * A CheapSoundFile progress listener that answers false for every reported fraction, whatever its
 * value.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import com.gartelor.services.android.navigation.ui.v5.audiocutter.CheapSoundFile;

class SoundFileProgressListener implements CheapSoundFile.ProgressListener {

    @Override
    public boolean reportProgress(double fractionComplete) {
        return false;
    }
}
