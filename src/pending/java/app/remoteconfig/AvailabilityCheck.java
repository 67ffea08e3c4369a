package app.remoteconfig;

/**
 * Font state that can also report whether it is available.
 */
public interface AvailabilityCheck extends FontState {
    boolean isAvailable();
}
