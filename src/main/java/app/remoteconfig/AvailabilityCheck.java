/*
 * Compose state that can also report whether something is currently available.
 */
package app.remoteconfig;
import androidx.compose.runtime.State;

public interface AvailabilityCheck extends State {
    boolean isAvailable();
}
