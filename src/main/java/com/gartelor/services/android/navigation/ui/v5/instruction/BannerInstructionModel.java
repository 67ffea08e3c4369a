package com.gartelor.services.android.navigation.ui.v5.instruction;

import com.gartelor.services.android.navigation.v5.milestone.models.BannerInstructions;
import com.gartelor.services.android.navigation.v5.milestone.models.BannerText;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

/**
 * Written from its callers: the banner of the next maneuver (its text, maneuver type, modifier and
 * roundabout angle) with the step's remaining distance.
 */
public class BannerInstructionModel extends InstructionModel {
    private final BannerText primaryBannerText;

    public BannerInstructionModel(DistanceFormatter distanceFormatter, NavigationStatus progress, BannerInstructions instructions) {
        super(distanceFormatter, progress);
        this.primaryBannerText = instructions.primary();
    }

    public BannerText retrievePrimaryBannerText() {
        return primaryBannerText;
    }

    public String retrievePrimaryManeuverType() {
        return primaryBannerText.type();
    }

    /** The modifier that goes with the maneuver type in the maneuver view (the primary banner's). */
    public String retrieveSecondaryManeuverModifier() {
        return primaryBannerText.modifier();
    }

    public Double retrievePrimaryRoundaboutAngle() {
        return primaryBannerText.degrees();
    }
}
