/*
 * Value type carrying a map center point. Equality and hashing delegate to center, which must be
 * non-null for equals and hashCode to work, and toString prints it as Loading(center=...).
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import androidx.compose.runtime.State;

public final class LoadingState extends AdConfig {
    public final LngLat center;

    public LoadingState(LngLat center) {
        this.center = center;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LoadingState) || !this.center.equals(((LoadingState) other).center)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.center.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(center=" + this.center + ")";
    }
}
