package app.remoteconfig;

/**
 * Empty abstract type used only as a base.
 */
public abstract class ActivityTypeMap {
}
