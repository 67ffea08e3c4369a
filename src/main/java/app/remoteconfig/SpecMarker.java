package app.remoteconfig;

/**
 * Marker interface with no members; implementing it only tags a type.
 */
public interface SpecMarker {}
