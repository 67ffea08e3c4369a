package com.belrarix.auto.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NavLookAheadGeometryTest {

    @Test
    public void lookAheadStaysBetweenSafeTopAndViewportBottom() {
        NavLookAheadGeometry g = NavLookAheadGeometry.INSTANCE;
        // desired 0.7 within [0.2, 0.9]
        assertEquals(0.7f, g.calculateSafeLookAheadY(200, 1000, 900, 0.7f, 0f), 1e-6);
        // desired above the bottom limit is pulled up to it
        assertEquals(0.6f, g.calculateSafeLookAheadY(200, 1000, 600, 0.7f, 0f), 1e-6);
        // a safe top below the bottom limit wins
        assertEquals(0.8f, g.calculateSafeLookAheadY(800, 1000, 500, 0.7f, 0f), 1e-6);
        assertEquals(NavLookAheadGeometry.NAV_PUCK_LABEL_GAP_DP_MINIMIZED, g.gapDpFor(0.8f), 0f);
    }
}
