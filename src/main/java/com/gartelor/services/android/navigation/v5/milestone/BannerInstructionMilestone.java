/*
 * Detects when the navigator shows a new maneuver banner and keeps it for listeners. isOccurring
 * compares the banner's index and primary text with the pair it last saw, and only on a change
 * rebuilds a BannerInstructions, which getBannerInstructions returns and which is null until then.
 */
package com.gartelor.services.android.navigation.v5.milestone;

import com.lanvenor.nenativemap.navigation.BannerInstruction;
import com.lanvenor.nenativemap.navigation.BannerSection;
import com.lanvenor.nenativemap.navigation.NavigationStatus;
import com.gartelor.services.android.navigation.v5.milestone.models.BannerInstructions;
import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;

/**
 * Written from its callers: occurs when a status update shows a banner for another maneuver than
 * the last one, and then holds that banner.
 */
public class BannerInstructionMilestone extends Milestone {

  private BannerInstructions instructions;
  private int lastIndex = -1;
  private String lastText;

  @Override
  public boolean isOccurring(NavigationStatus status) {
    BannerInstruction banner = status.getBannerInstruction();
    if (banner == null || banner.getPrimary() == null) {
      return false;
    }
    String text = banner.getPrimary().getText();
    // Both must match to count as unchanged, and a null text equals only a null text, so new
    // wording at the same index still occurs.
    if (banner.getIndex() == lastIndex && (text == null ? lastText == null : text.equals(lastText))) {
      return false;
    }
    // Stored only after a change, so a repeated banner leaves the held instructions untouched.
    lastIndex = banner.getIndex();
    lastText = text;
    instructions = BannerInstructions.builder()
        .distanceAlongGeometry((double) banner.getRemainingStepDistance())
        .primary(text(banner.getPrimary()))
        .secondary(text(banner.getSecondary()))
        .sub(text(banner.getSub()))
        .build();
    return true;
  }

  /**
   * A missing section yields null, so a banner without a secondary or sub line leaves that field
   * null.
   */
  private static BannerText text(BannerSection section) {
    if (section == null) {
      return null;
    }
    return BannerText.builder()
        .text(section.getText())
        .type(section.getType())
        .modifier(section.getModifier())
        .degrees(section.getDegrees() == null ? null : section.getDegrees().doubleValue())
        .build();
  }

  public BannerInstructions getBannerInstructions() {
    return instructions;
  }
}
