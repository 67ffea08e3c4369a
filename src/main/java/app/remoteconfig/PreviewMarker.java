/*
 * Empty annotation; without @Retention it cannot be seen by runtime reflection.
 */
package app.remoteconfig;

public @interface PreviewMarker {
}
