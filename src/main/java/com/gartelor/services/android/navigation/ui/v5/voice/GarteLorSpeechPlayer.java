/*
 * A speech player that shares its current MediaPlayer, isPlaying flag and queue of pending audio
 * files with PreparedListener and CompletionListener. Those listeners start each clip and advance
 * the queue. setMuted(true), stopSpeech and onOffRoute all stop the current clip and delete every
 * queued file, while onDestroy stops the clip and evicts the instruction loader's cache.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.remoteconfig.LogTree;
import app.remoteconfig.Pair2;

class GarteLorSpeechPlayer implements SpeechPlayer {
  /**
   * Static and shared by all players; play picks its builder by whether the announcement has SSML.
   */
  public static final SpeechAnnouncementMap announcementMap = new SpeechAnnouncementMap();

  public final Context context;
  public final NavigationSpeechListener listener;
  /**
   * The head of the queue is the file playing now; CompletionListener deletes it after each clip.
   */
  public final ConcurrentLinkedQueue<File> pendingFiles;
  public final VoiceInstructionLoader instructionLoader;

  public boolean muted;
  /**
   * Set true when a clip is prepared and started, false when it ends or is stopped; stop and
   * release run only while it is true.
   */
  public boolean isPlaying;
  public MediaPlayer mediaPlayer;


  public GarteLorSpeechPlayer(Context context, NavigationSpeechListener listener,
               VoiceInstructionLoader instructionLoader) {
    this.listener = listener;
    this.instructionLoader = instructionLoader;
    this.context = context.getApplicationContext();
    File dir = new File(context.getCacheDir(), "ne_instruction_cache");
    dir.mkdir();
    this.pendingFiles = new ConcurrentLinkedQueue<>();
  }

  @Override
  public void play(SpeechAnnouncement announcement) {
    if (announcement != null) {
      boolean isSSML = announcement.ssmlAnnouncement() != null;
      Pair2 typeAndAnnouncement = announcementMap.get(isSSML).buildTextAndTypeFrom(announcement);
      String type = (String) typeAndAnnouncement.first;
      String text = (String) typeAndAnnouncement.second;

      TextUtils.isEmpty(type);
    }
  }

  @Override
  public boolean isMuted() {
    return muted;
  }

  @Override
  public void setMuted(boolean muted) {
    this.muted = muted;
    // Muting stops speech as going off route does.
    if (muted) {
      onOffRoute();
    }
  }

  @Override
  public void onOffRoute() {
    // Stops and releases the current player only when it is playing, calls onDone, then deletes
    // every queued file.
    if (isPlaying){
      isPlaying = false;
      mediaPlayer.stop();
      mediaPlayer.release();
      listener.onDone();
    }

    while (!pendingFiles.isEmpty()) {
      File last = pendingFiles.remove();
      last.delete();
    }
  }

  /** Written from its caller (NavigationViewRefresher): stopping speech is the off-route stop. */
  @Override
  public void stopSpeech() {
    onOffRoute();
  }

  @Override
  public void onDestroy() {
    // Unlike in onOffRoute, queued files stay on disk here.
    if (isPlaying) {
      isPlaying = false;
      mediaPlayer.stop();
      mediaPlayer.release();
      listener.onDone();
    }
    try {
      instructionLoader.cache.evictAll();
    } catch (IOException exception) {
      LogTree.error();
    }
  }
}
