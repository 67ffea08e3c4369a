/*
 * Checks which route DisplayManager keeps for the phone once car navigation ends. A route is kept
 * only when the end reason hands navigation over, and takePendingPhoneRoute hands it out once.
 * When the car's own route is blank, the route comes from a phone handoff supplier registered
 * beforehand.
 */
package com.belrarix.auto.common.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DisplayManagerTest {

    @Test
    public void carDisconnectLeavesRouteForPhoneButNormalEndDoesNot() {
        DisplayManager manager = new DisplayManager();
        // The request, response and the number 7 are kept together and compared as one
        // NavigationRoute value.
        manager.notifyNavigationStarted("req", "resp", 7);
        manager.notifyNavigationEnded(NavigationEndReason.CAR_DISCONNECTED);
        // After CAR_DISCONNECTED the started route is waiting for the phone.
        NavigationRoute route = manager.takePendingPhoneRoute();
        assertEquals(new NavigationRoute("req", "resp", 7), route);
        // Taking the route clears it, so a second take finds nothing.
        assertNull(manager.takePendingPhoneRoute());

        manager.notifyNavigationStarted("req", "resp", 7);
        manager.notifyNavigationEnded(NavigationEndReason.ENDED);
        // A normal ENDED keeps no route for the phone.
        assertNull(manager.takePendingPhoneRoute());
    }

    @Test
    public void blankCarRouteFallsBackToPhoneHandoff() {
        DisplayManager manager = new DisplayManager();
        // The supplier gives the route used when the car's own route carries nothing usable.
        manager.setPhoneNavigationHandoff(() -> new NavigationRoute("phoneReq", "phoneResp", 3));
        manager.takePhoneNavigation();
        // The request is the text "null" and the response is empty, so this car route is blank.
        // The MOVED_TO_PHONE end below then yields the handoff's route instead.
        manager.notifyNavigationStarted("null", "", 0);
        manager.notifyNavigationEnded(NavigationEndReason.MOVED_TO_PHONE);
        assertEquals(new NavigationRoute("phoneReq", "phoneResp", 3), manager.takePendingPhoneRoute());
    }
}
