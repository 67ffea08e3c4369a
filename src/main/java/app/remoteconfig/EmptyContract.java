package app.remoteconfig;

/**
 * Marker interface with no members that adds no behavior.
 */
public interface EmptyContract {}
