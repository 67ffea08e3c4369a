/*
 * Holds one progress update together with its step's remaining distance, formatted once here so
 * that later reads of the distance do no formatting; InstructionView.updateDistanceWith sets its
 * distance text from this value.
 */
package com.gartelor.services.android.navigation.ui.v5.instruction;

import android.text.SpannableString;

import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.lanvenor.nenativemap.navigation.NavigationStatus;

/** Written from its callers: the step's remaining distance, formatted, with the progress it comes from. */
public class InstructionModel {
    private final SpannableString stepDistanceRemaining;
    private final NavigationStatus progress;

    public InstructionModel(DistanceFormatter distanceFormatter, NavigationStatus progress) {
        this.progress = progress;
        // The progress must not be null, because its remaining step distance is read here, before
        // any getter runs.
        this.stepDistanceRemaining = distanceFormatter.formatDistance(progress.getRemainingStepDistance());
    }

    public SpannableString retrieveStepDistanceRemaining() {
        return stepDistanceRemaining;
    }

    public NavigationStatus retrieveProgress() {
        return progress;
    }
}
