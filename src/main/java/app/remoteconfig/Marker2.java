package app.remoteconfig;

/**
 * Empty marker interface that declares no members.
 */
public interface Marker2 {}
