package com.gartelor.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cache;

/**
 * Written from its callers: holds the voice instructions that navigation is about to speak
 * (cacheInstructions, a batch at a time) over the HTTP cache of their audio; evictVoiceInstructions
 * drops the batch and empties the cache.
 */
public class VoiceInstructionLoader {
    private static final String TAG = "VoiceInstructionLoader";

    public final Context context;
    public final String accessToken;
    public final Cache cache;
    private final List<String> cachedInstructions = new ArrayList<>();

    public VoiceInstructionLoader(Context context, String accessToken, Cache cache) {
        this.context = context;
        this.accessToken = accessToken;
        this.cache = cache;
    }

    public void cacheInstructions(List<String> instructions) {
        for (String instruction : instructions) {
            if (instruction != null && !cachedInstructions.contains(instruction)) cachedInstructions.add(instruction);
        }
    }

    public void evictVoiceInstructions() {
        cachedInstructions.clear();
        try {
            cache.evictAll();
        } catch (IOException e) {
            Log.e(TAG, "evictVoiceInstructions: " + e.getMessage());
        }
    }
}
