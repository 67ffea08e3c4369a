package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;

import androidx.car.app.model.Distance;

import org.junit.Test;

public class RoutingHelpersTest {

    private static void assertDistance(double value, int unit, Distance distance) {
        assertEquals(unit, distance.getDisplayUnit());
        assertEquals(value, distance.getDisplayDistance(), 1e-6);
    }

    @Test
    public void navigationDistanceRoundsShortStepsAndWidensLongOnes() {
        RoutingHelpers helpers = RoutingHelpers.INSTANCE;
        // Short steps in metres, rounded down to 50 m, at least 50 m.
        assertDistance(100, Distance.UNIT_METERS, helpers.createNavigationDistance(149, "km"));
        assertDistance(50, Distance.UNIT_METERS, helpers.createNavigationDistance(20, "km"));
        // Up to 10 km with one decimal, beyond that whole kilometres.
        assertDistance(5.0, Distance.UNIT_KILOMETERS_P1, helpers.createNavigationDistance(5000, "km"));
        assertDistance(15.0, Distance.UNIT_KILOMETERS, helpers.createNavigationDistance(15000, "km"));
        // In miles the short steps are feet.
        assertDistance(300, Distance.UNIT_FEET, helpers.createNavigationDistance(100, "mi"));
    }
}
