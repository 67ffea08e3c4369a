/*
 * Marker interface extending the generated component manager from Dagger Hilt; it adds no members.
 */
package app.remoteconfig;

import dagger.hilt.internal.GeneratedComponentManager;

public interface CacheEntryMarker extends GeneratedComponentManager {
}
