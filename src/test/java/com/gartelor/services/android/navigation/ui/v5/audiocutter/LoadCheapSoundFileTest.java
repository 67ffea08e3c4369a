/*
 * Writes a fake MP3 voice recording for the code xx into the download path, loads it and checks
 * the parsed frame layout. It then checks that WriteFile copies whole frames for a frame range. A
 * load made before the file exists leaves the static recording null.
 */
package com.gartelor.services.android.navigation.ui.v5.audiocutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belrarix.bundle_downloader.utils.StorageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A word is cut out of the downloaded voice recording as the frames that its time span covers. */
@RunWith(RobolectricTestRunner.class)
public class LoadCheapSoundFileTest {

    /** MPEG 1 layer III, 128 kbit/s, 44.1 kHz, no padding: 417 bytes a frame. */
    private static final byte[] HEADER = {(byte) 0xff, (byte) 0xfb, (byte) 0x90, 0};
    private static final int FRAME = 417;

    @Test
    public void voiceFileIsLoadedAndAWordsFramesAreCopied() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        LoadCheapSoundFile.load(context, "xx");
        assertNull(LoadCheapSoundFile.getCheapSoundFile());

        File voice = new File(StorageUtils.getInstance().getVoiceDownloadPath(context, "xx"));
        voice.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(voice)) {
            // An ID3 tag comes before the 40 frames; the frame count asserted below shows the tag
            // is not counted as audio.
            out.write(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5});
            for (int i = 0; i < 40; i++) {
                byte[] frame = new byte[FRAME];
                System.arraycopy(HEADER, 0, frame, 0, 4);
                // Byte 4 of each frame holds its index, so any copied frame can be traced back to
                // its position.
                frame[4] = (byte) i;
                out.write(frame);
            }
        }
        LoadCheapSoundFile.load(context, "xx");
        CheapSoundFile sound = LoadCheapSoundFile.getCheapSoundFile();
        assertEquals(44100, sound.getSampleRate());
        assertEquals(1152, sound.getSamplesPerFrame());
        assertEquals(40, sound.getNumFrames());

        // 0.5 s × 44100 / 1152 is about 19.1 frames, which the next assertion pins to frame 19.
        int start = Util.secondsToFrames(0.5, sound.getSampleRate(), sound.getSamplesPerFrame());
        int end = Util.secondsToFrames(0.6, sound.getSampleRate(), sound.getSamplesPerFrame());
        assertEquals(19, start);
        File word = new File(context.getCacheDir(), "word.mp3");
        sound.WriteFile(word, start, end - start);
        byte[] cut = Files.readAllBytes(word.toPath());
        assertEquals((end - start) * FRAME, cut.length);
        // The first copied frame carries index 19 and the next one 20, so the frames are copied in
        // order from start.
        assertEquals(19, cut[4]);
        assertEquals(20, cut[FRAME + 4]);

        // A range past the end of the recording is cut short.
        sound.WriteFile(word, 38, 5);
        // Only frames 38 and 39 are left of the 40, so two frames are written instead of five.
        assertEquals(2 * FRAME, word.length());
    }
}
