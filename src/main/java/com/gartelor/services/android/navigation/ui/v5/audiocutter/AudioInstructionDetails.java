package com.gartelor.services.android.navigation.ui.v5.audiocutter;

/**
 * Written from its caller (GTNMVoiceInstructionLoader, which reads an array of these from the
 * language's voicekey.json with Gson): one clip of the language's voice recording. An entry of type
 * "instruction" is keyed by its filename, one of type "street" by its Arabic filename; start and end
 * are the clip's bounds in seconds.
 */
public class AudioInstructionDetails {

    private String filename;
    private String filenameAR;
    private String type;
    private double start;
    private double end;

    public String getFilename() {
        return filename;
    }

    public String getFilenameAR() {
        return filenameAR;
    }

    public String getType() {
        return type;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
