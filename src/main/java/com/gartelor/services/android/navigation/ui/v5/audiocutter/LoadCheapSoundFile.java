package com.gartelor.services.android.navigation.ui.v5.audiocutter;

import android.content.Context;
import android.util.Log;

import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.io.IOException;

/**
 * Written from its callers (the map set-up and the main screen once a language's voice file is
 * downloaded, the voice instruction loader that cuts its words from it): the one voice recording
 * of the chosen language, read once and kept for the whole process.
 */
public final class LoadCheapSoundFile {
    private static final String TAG = "LoadCheapSoundFile";
    private static volatile CheapSoundFile cheapSoundFile;

    private LoadCheapSoundFile() {
    }

    /** The loaded recording, or null until a voice file has been loaded. */
    public static CheapSoundFile getCheapSoundFile() {
        return cheapSoundFile;
    }

    /** Reads the language's downloaded voice file; a missing or unreadable file leaves none loaded. */
    public static void load(Context context, String language) {
        File file = new File(StorageUtils.getInstance().getVoiceDownloadPath(context, language));
        if (!file.isFile()) {
            Log.w(TAG, "No voice file at " + file);
            cheapSoundFile = null;
            return;
        }
        try {
            cheapSoundFile = CheapSoundFile.create(file);
        } catch (IOException e) {
            Log.e(TAG, "Voice file not readable: " + file, e);
            cheapSoundFile = null;
        }
    }
}
