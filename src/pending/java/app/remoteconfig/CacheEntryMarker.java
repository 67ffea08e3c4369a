package app.remoteconfig;

/**
 * Marker type with no members of its own.
 */
public interface CacheEntryMarker extends ComponentManagerApi {
}
