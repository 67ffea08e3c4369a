/*
 * Immutable banner for one maneuver: three text sections (primary, secondary and sub), the
 * distance left on the step and an index, all fixed at construction.
 */
package com.lanvenor.nenativemap.navigation;

public final class BannerInstruction {
    final BannerSection primary;
    final BannerSection secondary;
    final BannerSection sub;
    final float remainingStepDistance;
    /**
     * Only the constructor sets the index, and nothing checks its range. Any of the three sections
     * may be null if it was passed that way.
     */
    final int index;

    public BannerInstruction(BannerSection primary, BannerSection secondary, BannerSection sub, float remainingStepDistance, int index) {
        this.primary = primary;
        this.secondary = secondary;
        this.sub = sub;
        this.remainingStepDistance = remainingStepDistance;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public BannerSection getPrimary() {
        return primary;
    }

    public float getRemainingStepDistance() {
        return remainingStepDistance;
    }

    public BannerSection getSecondary() {
        return secondary;
    }

    public BannerSection getSub() {
        return sub;
    }
}
