/*
 * Wraps a voice instruction milestone as an immutable announcement. The builder takes only the
 * milestone and reads its plain and SSML text at build time, so later changes to the milestone's
 * text do not reach an announcement already built.
 */
package com.gartelor.services.android.navigation.ui.v5.voice;

import com.gartelor.services.android.navigation.v5.milestone.VoiceInstructionMilestone;

/**
 * Written from its callers: what the speech player says, taken from a voice instruction milestone
 * (its plain and, where given, SSML announcement).
 */
public class SpeechAnnouncement {

  private final String announcement;
  /**
   * May be null when the milestone gives no SSML; only the plain announcement is required.
   */
  private final String ssmlAnnouncement;
  private final VoiceInstructionMilestone voiceInstructionMilestone;

  private SpeechAnnouncement(String announcement, String ssmlAnnouncement,
                             VoiceInstructionMilestone voiceInstructionMilestone) {
    this.announcement = announcement;
    this.ssmlAnnouncement = ssmlAnnouncement;
    this.voiceInstructionMilestone = voiceInstructionMilestone;
  }

  public static Builder builder() {
    return new Builder();
  }

  public String announcement() {
    return announcement;
  }

  public String ssmlAnnouncement() {
    return ssmlAnnouncement;
  }

  public VoiceInstructionMilestone voiceInstructionMilestone() {
    return voiceInstructionMilestone;
  }

  public static class Builder {
    private VoiceInstructionMilestone voiceInstructionMilestone;

    public Builder voiceInstructionMilestone(VoiceInstructionMilestone milestone) {
      this.voiceInstructionMilestone = milestone;
      return this;
    }

    /** Throws when no milestone or no announcement was given. */
    public SpeechAnnouncement build() {
      // A null SSML text is allowed here. Only a missing milestone or a missing plain announcement
      // fails, so a milestone with SSML but no plain text still throws.
      if (voiceInstructionMilestone == null || voiceInstructionMilestone.getAnnouncement() == null) {
        throw new IllegalStateException("Missing required properties: announcement");
      }
      return new SpeechAnnouncement(voiceInstructionMilestone.getAnnouncement(),
          voiceInstructionMilestone.getSsmlAnnouncement(), voiceInstructionMilestone);
    }
  }
}
