/*
 * Holds the log tag built for the constraint tracker.
 */
package app.remoteconfig;

public abstract class TrackerConstants {
    public static final String TAG = ExceptionLimit.tag("ConstraintTracker");
}
