package com.gartelor.services.android.navigation.v5.milestone;

import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.lanvenor.nenativemap.navigation.VoiceInstruction;

/**
 * Written from its callers: occurs when a status update carries a voice instruction other than the
 * last one, and then holds that instruction's announcement for the speech player.
 */
public class VoiceInstructionMilestone extends Milestone {

  private String announcement;
  private String ssmlAnnouncement;
  private String streetName;
  private boolean shouldSpeak;
  private int lastIndex = -1;

  @Override
  public boolean isOccurring(NavigationStatus status) {
    VoiceInstruction instruction = status.getVoiceInstruction();
    if (instruction == null || instruction.getAnnouncement() == null || instruction.getAnnouncement().isEmpty()) {
      return false;
    }
    if (instruction.getIndex() == lastIndex && instruction.getAnnouncement().equals(announcement)) {
      return false;
    }
    lastIndex = instruction.getIndex();
    announcement = instruction.getAnnouncement();
    ssmlAnnouncement = instruction.getSsmlAnnouncement();
    streetName = status.getStreetName();
    shouldSpeak = true;
    return true;
  }

  public boolean isShouldSpeak() {
    return shouldSpeak;
  }

  public String getAnnouncement() {
    return announcement;
  }

  public String getSsmlAnnouncement() {
    return ssmlAnnouncement;
  }

  public String getStreetName() {
    return streetName;
  }
}
