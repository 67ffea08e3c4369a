/*
 * Runs when a speech clip ends. It releases the finished player, clears the shared playing flag,
 * reports completion and deletes the file at the head of the shared queue. It then starts the next
 * queued file on a fresh player with new listeners, so clips chain until the queue is empty.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

import app.remoteconfig.LogTree;

class CompletionListener implements MediaPlayer.OnCompletionListener {
  public final GarteLorSpeechPlayer speechPlayer;

  public CompletionListener(GarteLorSpeechPlayer speechPlayer) {
    this.speechPlayer = speechPlayer;
  }

  @Override
  public void onCompletion(MediaPlayer mediaPlayer) {
    mediaPlayer.release();
    speechPlayer.isPlaying = false;
    speechPlayer.listener.onDone();
    if (!speechPlayer.pendingFiles.isEmpty()) {
      File last = speechPlayer.pendingFiles.poll();
      last.delete();
    }

    if (!speechPlayer.pendingFiles.isEmpty()) {
      // peek leaves this file in the queue, so its own completion deletes it.
      File next = speechPlayer.pendingFiles.peek();
      String path = next.getPath();
      if (!TextUtils.isEmpty(path)) {
        speechPlayer.mediaPlayer = new MediaPlayer();
        try {
          speechPlayer.mediaPlayer.setDataSource(path);
        } catch (IOException exception) {
          // After a setDataSource failure, the new player is released and not prepared.
          LogTree.error(new Object[]{exception.getMessage()});
          speechPlayer.mediaPlayer.release();
          return;
        }
        speechPlayer.mediaPlayer.prepareAsync();
        speechPlayer.mediaPlayer.setOnPreparedListener(new PreparedListener(speechPlayer));
        // Giving each new player a fresh listener keeps the chain going.
        speechPlayer.mediaPlayer.setOnCompletionListener(new CompletionListener(speechPlayer));
      }
    }
  }
}
