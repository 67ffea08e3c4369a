package app.remoteconfig;

/**
 * Marker interface for screen callbacks, adding no members to CallbackBase.
 */
public interface ScreenCallback extends CallbackBase {}
