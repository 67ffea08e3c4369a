/*
 * Declares one hook that takes a speech announcement and returns a SpeechAnnouncement.
 */
package com.gartelor.services.android.navigation.ui.v5.listeners;

import com.gartelor.services.android.navigation.ui.v5.voice.SpeechAnnouncement;

public interface SpeechAnnouncementListener {
  SpeechAnnouncement willVoice(SpeechAnnouncement speechAnnouncement);
}
