/*
 * Callback taking a place, a navigation flag, error, loading and target values, and a Composer
 * with its flag bits.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;

public interface PlaceSearchCallback extends ExtensionMarker {
    Object onSubmit(Object place, Boolean shouldNavigate, Object errorMessage, Object isLoading, Object navigationTarget, Composer composer, Integer flags);
}
