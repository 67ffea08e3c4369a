/*
 * Builds a 40-frame voice recording for en and a voicekey.json that maps clip names to time spans,
 * then runs the instruction loader on one sentence. The listener's result file must hold each
 * matched clip's frames back to back, in spoken order. The assertions follow the constructor with
 * no waiting, so the loader has already reported through the listener when the constructor
 * returns.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.LoadCheapSoundFile;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A spoken sentence becomes one advice file: the clips of its words, cut from the voice recording, in order. */
@RunWith(RobolectricTestRunner.class)
public class GTNMVoiceInstructionLoaderTest {

    private static final int FRAME = 417;

    /** The loaded recording is kept for the whole process; later tests start without one. */
    @After
    public void forgetRecording() throws Exception {
        Field loaded = LoadCheapSoundFile.class.getDeclaredField("cheapSoundFile");
        loaded.setAccessible(true);
        loaded.set(null, null);
    }

    @Test
    public void sentenceIsCutAndJoinedInSpokenOrder() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File voice = new File(StorageUtils.getInstance().getVoiceDownloadPath(context, "en"));
        voice.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(voice)) {
            for (int i = 0; i < 40; i++) {
                byte[] frame = new byte[FRAME];
                // Each frame has the same header bytes as the audio cutter test's frames and its
                // index in byte 4, with no ID3 tag in front.
                frame[0] = (byte) 0xff;
                frame[1] = (byte) 0xfb;
                frame[2] = (byte) 0x90;
                frame[4] = (byte) i;
                out.write(frame);
            }
        }
        // Loaded here so the recording is in place when the loader cuts its clips from it.
        LoadCheapSoundFile.load(context, "en");
        File keys = new File(context.getFilesDir(), "voice/mp3/en/voicekey.json");
        keys.getParentFile().mkdirs();
        // The instruction entries name their clip with filename, while the street entry uses
        // filenameAR. The spans 0.0–0.1, 0.2–0.3 and 0.5–0.6 s land on separate frames, so each
        // clip's frames can be told apart.
        Files.write(keys.toPath(), ("[{\"filename\":\"TURN_RIGHT\",\"type\":\"instruction\",\"start\":0.0,\"end\":0.1},"
                + "{\"filename\":\"ONTO\",\"type\":\"instruction\",\"start\":0.2,\"end\":0.3},"
                + "{\"filenameAR\":\"Main_Street\",\"type\":\"street\",\"start\":0.5,\"end\":0.6}]").getBytes(StandardCharsets.UTF_8));

        // One-element arrays let the anonymous listener hand back its results, since captured
        // locals must be effectively final.
        File[] result = new File[1];
        boolean[] failed = new boolean[1];
        // The advice directory is created first and passed with a trailing separator.
        String directory = new File(context.getCacheDir(), "advice").getPath() + File.separator;
        new File(directory).mkdirs();
        new GTNMVoiceInstructionLoader(context, "Turn right onto Main Street", directory, "mp3",
                new GTNMVoiceInstructionLoader.VoiceProcessListener() {
                    @Override
                    public void onFinishedDownloading(File file) {
                        result[0] = file;
                    }

                    @Override
                    public void onErrorDownloading() {
                        failed[0] = true;
                    }
                });

        assertFalse(failed[0]);
        assertNotNull(result[0]);
        byte[] advice = Files.readAllBytes(result[0].toPath());
        // TURN_RIGHT is frames 0-3, ONTO frames 8-10, the street frames 19-22.
        assertEquals(11 * FRAME, advice.length);
        // The four TURN_RIGHT frames come first, so ONTO starts at frame offset 4. After three
        // ONTO frames, the street starts at offset 7.
        assertEquals(0, advice[4]);
        assertEquals(8, advice[4 * FRAME + 4]);
        assertEquals(19, advice[7 * FRAME + 4]);
    }
}
