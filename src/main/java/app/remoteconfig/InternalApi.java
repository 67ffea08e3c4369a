/*
 * Marker annotation with no members, and it declares no retention or targets.
 */
package app.remoteconfig;

public @interface InternalApi {}
