/*
 * Snapshot of navigation progress for one update: route state, current fix, the active route, leg
 * and step, and the distance and time left at route, leg and step level. It also carries the
 * current voice and banner instructions and the list of upcoming banners. Distances arrive as
 * double and are narrowed to float when stored, while durations stay long. Every field is fixed at
 * construction except the voice instruction, which setVoiceInstruction can replace after the
 * snapshot is built.
 */
package com.lanvenor.nenativemap.navigation;

import java.util.ArrayList;

public final class NavigationStatus {
    final RouteState routeState;
    final FixLocation location;
    final int routeIndex;
    final float remainingRouteDistance;
    final long remainingRouteDuration;
    final int legSize;
    final int legIndex;
    final float remainingLegDistance;
    final long remainingLegDuration;
    final int stepIndex;
    final float remainingStepDistance;
    final long remainingStepDuration;
    /**
     * Not final, unlike the banner instruction, because setVoiceInstruction can replace it after
     * construction.
     */
    VoiceInstruction voiceInstruction;
    final BannerInstruction bannerInstruction;
    final String stateMessage;
    final boolean inTunnel;
    final long predicted;
    final int shapeIndex;
    final int intersectionIndex;
    final String streetName;
    final int maxSpeed;
    final ArrayList<BannerInstruction> upcomingBannerInstructions;
    final boolean isJVActive;
    final String infoJsonStr;

    /**
     * The twenty-one arguments are positional and come in long runs of ints, doubles and longs, so
     * a swapped pair still compiles; call sites must keep this order. No value is validated.
     */
    public NavigationStatus(RouteState routeState, FixLocation location, int routeIndex, double remainingRouteDistance, long remainingRouteDuration, int legSize, int legIndex, double remainingLegDistance, long remainingLegDuration, int stepIndex, double remainingStepDistance, long remainingStepDuration, VoiceInstruction voiceInstruction, BannerInstruction bannerInstruction, String stateMessage, boolean inTunnel, String streetName, int maxSpeed, ArrayList<BannerInstruction> upcomingBannerInstructions, boolean isJVActive, String infoJsonStr) {
        this.routeState = routeState;
        this.location = location;
        this.routeIndex = routeIndex;
        // Narrowing to float keeps 24 bits of precision, so whole units are lost above 16777216:
        // for example, 16777217.0 is stored as 16777216.0.
        this.remainingRouteDistance = (float) remainingRouteDistance;
        this.remainingRouteDuration = remainingRouteDuration;
        this.legSize = legSize;
        this.legIndex = legIndex;
        this.remainingLegDistance = (float) remainingLegDistance;
        this.remainingLegDuration = remainingLegDuration;
        this.stepIndex = stepIndex;
        this.remainingStepDistance = (float) remainingStepDistance;
        this.remainingStepDuration = remainingStepDuration;
        this.voiceInstruction = voiceInstruction;
        this.bannerInstruction = bannerInstruction;
        this.stateMessage = stateMessage;
        this.inTunnel = inTunnel;
        this.predicted = 0;
        this.shapeIndex = 0;
        this.intersectionIndex = 0;
        this.streetName = streetName;
        this.maxSpeed = maxSpeed;
        this.upcomingBannerInstructions = upcomingBannerInstructions;
        this.isJVActive = isJVActive;
        this.infoJsonStr = infoJsonStr;
    }

    public BannerInstruction getBannerInstruction() {
        return bannerInstruction;
    }

    public boolean getInTunnel() {
        return inTunnel;
    }

    public String getInfoJsonStr() {
        return infoJsonStr;
    }

    public int getIntersectionIndex() {
        return intersectionIndex;
    }

    public boolean getIsJVActive() {
        return isJVActive;
    }

    public int getLegIndex() {
        return legIndex;
    }

    public int getLegSize() {
        return legSize;
    }

    public FixLocation getLocation() {
        return location;
    }

    public int getMaxSpeed() {
        return maxSpeed;
    }

    public long getPredicted() {
        return predicted;
    }

    public float getRemainingLegDistance() {
        return remainingLegDistance;
    }

    public long getRemainingLegDuration() {
        return remainingLegDuration;
    }

    public float getRemainingRouteDistance() {
        return remainingRouteDistance;
    }

    public long getRemainingRouteDuration() {
        return remainingRouteDuration;
    }

    public float getRemainingStepDistance() {
        return remainingStepDistance;
    }

    public long getRemainingStepDuration() {
        return remainingStepDuration;
    }

    public int getRouteIndex() {
        return routeIndex;
    }

    public RouteState getRouteState() {
        return routeState;
    }

    public int getShapeIndex() {
        return shapeIndex;
    }

    public String getStateMessage() {
        return stateMessage;
    }

    public int getStepIndex() {
        return stepIndex;
    }

    public String getStreetName() {
        return streetName;
    }

    /**
     * Returns the list that was passed in, not a copy, so edits made by the caller reach this
     * snapshot.
     */
    public ArrayList<BannerInstruction> getUpcomingBannerInstructions() {
        return upcomingBannerInstructions;
    }

    public VoiceInstruction getVoiceInstruction() {
        return voiceInstruction;
    }

    /**
     * Counts legs from the active one to the end: with legSize 3 and legIndex 1 this returns 2.
     * There is no range check, so a legIndex above legSize gives a negative result.
     */
    public int remainingWaypoints() {
        return legSize - legIndex;
    }

    /**
     * This is the only setter, and a null argument is stored as given, so getVoiceInstruction then
     * returns null.
     */
    public void setVoiceInstruction(VoiceInstruction voiceInstruction) {
        this.voiceInstruction = voiceInstruction;
    }

}
