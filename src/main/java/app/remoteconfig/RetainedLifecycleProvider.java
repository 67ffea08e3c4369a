/*
 * Supplies the activity-retained lifecycle object, typed as Marker7.
 */
package app.remoteconfig;

    public interface RetainedLifecycleProvider {
    public Marker7 getActivityRetainedLifecycle();
}
