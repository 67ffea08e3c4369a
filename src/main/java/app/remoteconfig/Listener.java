package app.remoteconfig;

import kotlinx.coroutines.flow.Flow;

/**
 * Marker subtype of Flow with no additional members.
 */
public interface Listener extends Flow {
}
