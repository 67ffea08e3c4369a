/*
 * Declares an annotation with no members; with no @Retention it is kept in class files only.
 */
package app.remoteconfig;

public @interface RemoteConfigMarker3 {
}
