/*
 * Single-method callback receiving a GeneralUtils event through onEvent.
 */
package app.remoteconfig;

public interface EventListener2 {

   void onEvent(GeneralUtils event);
}
