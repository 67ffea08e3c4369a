/*
 * Shared SavedPlacesEvent with no data, created once when the class loads.
 */
package app.remoteconfig;

public final class NoneEvent extends SavedPlacesEvent {
   public static final NoneEvent instance;

   static {
      instance = new NoneEvent();
   }
}
