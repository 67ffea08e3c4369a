/*
 * Lets a row of the instruction list be filled without knowing its widgets: the primary text comes
 * as a plain string or as a banner text, and the maneuver icon as a type, a modifier and
 * roundabout degrees.
 */
package com.gartelor.services.android.navigation.ui.v5.summary.list;

import android.text.SpannableString;

import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;

/**
 * Written from its implementer (InstructionViewHolder): what a row of the instruction list shows.
 */
interface InstructionListView {

  void updatePrimaryText(String primaryInstruction);

  void updatePrimaryText(BannerText primaryText);

  void updatePrimaryMaxLines(int maxLines);

  void updateSecondaryText(String secondaryText);

  void updateSecondaryVisibility(int visibility);

  void updateDistanceText(SpannableString distanceText);

  void updateManeuverViewTypeAndModifier(String type, String modifier);

  void updateManeuverViewRoundaboutDegrees(float degrees);

  void updateBannerVerticalBias(float verticalBias);
}
