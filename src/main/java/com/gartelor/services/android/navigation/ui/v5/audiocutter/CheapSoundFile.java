package com.gartelor.services.android.navigation.ui.v5.audiocutter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Written from its callers (the voice instruction loader, which cuts each spoken word out of the
 * language's one voice recording): an MP3 file read as its sequence of frames, each a fixed number
 * of samples, so that a range of frames can be copied into a file of its own without decoding.
 * ID3v2 tags and bytes between frames are skipped; only MPEG audio layer III frames count.
 */
public class CheapSoundFile {
    private static final int[] BITRATES_V1 = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] BITRATES_V2 = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    private static final int[] SAMPLE_RATES_V1 = {44100, 48000, 32000, 0};

    private final File file;
    private int sampleRate;
    private int samplesPerFrame;
    private int frameCount;
    private int[] frameOffsets = new int[64];
    private int[] frameLengths = new int[64];

    private CheapSoundFile(File file) {
        this.file = file;
    }

    /** Reads the frames of the file; a file without any MP3 frame is refused. */
    public static CheapSoundFile create(File file) throws IOException {
        CheapSoundFile soundFile = new CheapSoundFile(file);
        soundFile.readFrames();
        if (soundFile.frameCount == 0) {
            throw new IOException("No MP3 frames in " + file);
        }
        return soundFile;
    }

    private void readFrames() throws IOException {
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        int pos = 0;
        // An ID3v2 tag: "ID3", version, flags, then its size in four 7-bit bytes (plus a footer).
        if (data.length >= 10 && data[0] == 'I' && data[1] == 'D' && data[2] == '3') {
            int size = ((data[6] & 0x7f) << 21) | ((data[7] & 0x7f) << 14) | ((data[8] & 0x7f) << 7) | (data[9] & 0x7f);
            pos = 10 + size + ((data[5] & 0x10) != 0 ? 10 : 0);
        }
        while (pos + 4 <= data.length) {
            int length = frameLength(data, pos);
            if (length <= 0 || pos + length > data.length) {
                pos++;
                continue;
            }
            addFrame(pos, length);
            pos += length;
        }
    }

    /** The length of the layer III frame whose header starts at pos, or 0 when there is none. */
    private int frameLength(byte[] data, int pos) {
        int b1 = data[pos + 1] & 0xff;
        int b2 = data[pos + 2] & 0xff;
        if ((data[pos] & 0xff) != 0xff || (b1 & 0xe0) != 0xe0) {
            return 0;
        }
        int version = (b1 >> 3) & 3;   // 3: MPEG 1, 2: MPEG 2, 0: MPEG 2.5
        int layer = (b1 >> 1) & 3;     // 1: layer III
        if (version == 1 || layer != 1) {
            return 0;
        }
        int bitrateIndex = (b2 >> 4) & 0xf;
        int rateIndex = (b2 >> 2) & 3;
        int rate = SAMPLE_RATES_V1[rateIndex];
        int bitrate = (version == 3 ? BITRATES_V1 : BITRATES_V2)[bitrateIndex] * 1000;
        if (rate == 0 || bitrate == 0) {
            return 0;
        }
        if (version == 2) {
            rate /= 2;
        } else if (version == 0) {
            rate /= 4;
        }
        int padding = (b2 >> 1) & 1;
        int frameSamples = version == 3 ? 1152 : 576;
        if (frameCount == 0) {
            sampleRate = rate;
            samplesPerFrame = frameSamples;
        } else if (rate != sampleRate) {
            return 0;
        }
        return frameSamples / 8 * bitrate / rate + padding;
    }

    private void addFrame(int offset, int length) {
        if (frameCount == frameOffsets.length) {
            frameOffsets = Arrays.copyOf(frameOffsets, frameCount * 2);
            frameLengths = Arrays.copyOf(frameLengths, frameCount * 2);
        }
        frameOffsets[frameCount] = offset;
        frameLengths[frameCount] = length;
        frameCount++;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return samplesPerFrame;
    }

    public int getNumFrames() {
        return frameCount;
    }

    /**
     * Writes numFrames frames from startFrame on into outFile, as a playable MP3 of its own; a range
     * past the end of the recording is cut short.
     */
    public void WriteFile(File outFile, int startFrame, int numFrames) throws IOException {
        int first = Math.max(0, startFrame);
        int end = Math.min(frameCount, startFrame + Math.max(0, numFrames));
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(outFile)) {
            long position = 0;
            byte[] buffer = new byte[4096];
            for (int i = first; i < end; i++) {
                long skip = frameOffsets[i] - position;
                while (skip > 0) {
                    long skipped = in.skip(skip);
                    if (skipped <= 0) {
                        throw new IOException("Unexpected end of " + file);
                    }
                    skip -= skipped;
                    position += skipped;
                }
                int remaining = frameLengths[i];
                while (remaining > 0) {
                    int n = in.read(buffer, 0, Math.min(buffer.length, remaining));
                    if (n < 0) {
                        throw new IOException("Unexpected end of " + file);
                    }
                    out.write(buffer, 0, n);
                    remaining -= n;
                    position += n;
                }
            }
        }
    }

    /** Told of the fraction read so far while a file is read; returning false asks to stop. */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }
}
