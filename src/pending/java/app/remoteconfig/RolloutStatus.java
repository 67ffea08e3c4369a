/*
 * Contract for reporting whether something is active and what its AlwaysReadyState status is.
 */
package app.remoteconfig;

public interface RolloutStatus {
    boolean isActive();

    AlwaysReadyState getStatus();
}
