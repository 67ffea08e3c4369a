/*
 * Checks how RoutingHelpers.createNavigationDistance turns meters into a car Distance. The display
 * unit and the rounding depend on how far the distance is and on whether "km" or "mi" units are
 * asked for.
 */
package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;

import androidx.car.app.model.Distance;

import org.junit.Test;

/** The car's guidance distances: whole far away, one decimal in between, steps of 50 close by. */
public class RoutingHelpersTest {

    @Test
    public void navigationDistanceUnitAndRoundingFollowTheRange() {
        // RoutingHelpers is a single shared object, and its methods are called directly on
        // INSTANCE.
        RoutingHelpers helpers = RoutingHelpers.INSTANCE;

        // 149 m shows as 100 m rather than 150 m, so a near distance is brought down to a step.
        Distance near = helpers.createNavigationDistance(149.0, "km");
        assertEquals(Distance.UNIT_METERS, near.getDisplayUnit());
        assertEquals(100.0, near.getDisplayDistance(), 0.0);

        // 2500 m is in the middle range and shows as 2.5 in kilometers with one decimal.
        Distance middle = helpers.createNavigationDistance(2500.0, "km");
        assertEquals(Distance.UNIT_KILOMETERS_P1, middle.getDisplayUnit());
        assertEquals(2.5, middle.getDisplayDistance(), 1e-9);

        // 25000 m is far enough to be shown in whole kilometers.
        Distance far = helpers.createNavigationDistance(25000.0, "km");
        assertEquals(Distance.UNIT_KILOMETERS, far.getDisplayUnit());

        // With "mi", a short distance is shown in feet. 30 m is about 98.4 ft, and it shows as 50.
        Distance feet = helpers.createNavigationDistance(30.0, "mi");
        assertEquals(Distance.UNIT_FEET, feet.getDisplayUnit());
        assertEquals(50.0, feet.getDisplayDistance(), 0.0);
    }
}
