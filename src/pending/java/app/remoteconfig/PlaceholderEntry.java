/*
 * BaseEntry subtype adding no fields or behaviour of its own.
 */
package app.remoteconfig;

public final class PlaceholderEntry extends BaseEntry {}
