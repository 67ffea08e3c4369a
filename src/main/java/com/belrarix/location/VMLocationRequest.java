/*
 * Mutable settings holder that GmsLocation.buildLocationRequest translates into a fused-provider
 * request. Every field starts at -1, the same value as NONE, which means not set.
 * buildLocationRequest skips any field it reads that is still -1, so the builder's default applies
 * to that setting.
 */
package com.belrarix.location;

public class VMLocationRequest  {
    /**
     * Priority codes: buildLocationRequest maps 100 and 200 to high accuracy, 102 to balanced, 104
     * to low power, 105 to passive, and any other value except -1 to balanced.
     */
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;
    public static final int PRIORITY_LOW_POWER = 104;
    public static final int PRIORITY_NO_POWER = 105;
    public static final int PRIORITY_HD_ACCURACY = 200;
    /**
     * Times in milliseconds as passed to the builder; for example, an interval of 10000 asks for
     * about one fix every 10 s.
     */
    public long interval = -1, fastestInterval = -1, expirationDuration = -1,
            maxWaitTime = -1, expirationTime = -1;
    public int priority = -1,numUpdates = -1;
    /**
     * Minimum movement in meters between updates.
     */
    public float  smallestDisplacement = -1;
    public final int NONE = -1;

    public long getExpirationDuration(){
        return expirationDuration;
    }
    public long getExpirationTime(){
        return expirationTime;
    }
    public long getFastestInterval(){
        return fastestInterval;
    }
    public long getInterval(){
        return interval;
    }
    public long getMaxWaitTime(){
        return maxWaitTime;
    }
    public int getPriority(){
        return priority;
    }
    public int getNumUpdates() {
        return numUpdates;
    }
    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
    public void setExpirationDuration(long expirationDuration) {
        this.expirationDuration = expirationDuration;
    }
    public void setExpirationTime(long expirationTime) {
        this.expirationTime = expirationTime;
    }
    public void setFastestInterval(long fastestInterval) {
        this.fastestInterval = fastestInterval;
    }
    public void setInterval(long interval) {
        this.interval = interval;
    }
    public void setMaxWaitTime(long maxWaitTime) {
        this.maxWaitTime = maxWaitTime;
    }
    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }
    public void setPriority(int priority) {
        this.priority = priority;
    }
    public void setSmallestDisplacement(float smallestDisplacement) {
        this.smallestDisplacement = smallestDisplacement;
    }
}
