/*
 * Immutable spoken instruction that holds an SSML announcement and a plain announcement, the
 * distance left on the step and an index.
 */
package com.lanvenor.nenativemap.navigation;

public final class VoiceInstruction
{
    final String ssmlAnnouncement;
    final String announcement;
    final float remainingStepDistance;
    final int index;

    public VoiceInstruction(String ssmlAnnouncement, String announcement, double remainingStepDistance, int index) {
        this.ssmlAnnouncement = ssmlAnnouncement;
        this.announcement = announcement;
        // Narrowed from double to float, so very large or very precise distances lose digits when
        // stored.
        this.remainingStepDistance = (float) remainingStepDistance;
        this.index = index;
    }

    public String getAnnouncement() {
        return this.announcement;
    }

    public int getIndex() {
        return index;
    }

    public float getRemainingStepDistance() {
        return this.remainingStepDistance;
    }

    public String getSsmlAnnouncement() {
        return this.ssmlAnnouncement;
    }
}
