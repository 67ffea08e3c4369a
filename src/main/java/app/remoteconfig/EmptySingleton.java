/*
 * Single shared SavedPlacesEvent subtype reached through INSTANCE; it adds no fields.
 */
package app.remoteconfig;

public final class EmptySingleton extends SavedPlacesEvent {
   public static final EmptySingleton INSTANCE = new EmptySingleton();
}
