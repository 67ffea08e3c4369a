/*
 * Turns a distance in meters into an Android Car App Distance in the driver's unit.
 * createNavigationDistance chooses between the large unit, the small unit rounded down to
 * multiples of 50 and the one-decimal large unit. createDistance switches at a fixed small-unit
 * limit without the 50 rounding. Unit strings other than "km" and "mi" fall back to meters.
 */
package com.belrarix.auto.common.util;

import androidx.car.app.model.Distance;

import app.remoteconfig.IntUtils;
import org.maplibre.turf.TurfConstants;
import org.maplibre.turf.TurfConversion;

public final class RoutingHelpers {
    public static final RoutingHelpers INSTANCE = new RoutingHelpers();
    private static final String UNIT_KILOMETERS = "km";
    private static final String UNIT_MILES = "mi";
    private static final int LARGE_UNIT_THRESHOLD = 10;
    private static final int SMALL_UNIT_THRESHOLD = 401;
    private static final int ROUNDING_INCREMENT = 50;


    private RoutingHelpers() {}


    private final int roundToClosestIncrement(double m) {
        // Rounds to the nearest whole unit, then integer division rounds down to a multiple of 50,
        // with 50 as the floor: 237.6 becomes 238 and then 200, and 12 becomes 50.
        int roundedM = (int) Math.round(m);
        int closestIncrement = roundedM / ROUNDING_INCREMENT * ROUNDING_INCREMENT;
        return Math.max(closestIncrement, ROUNDING_INCREMENT);
    }

    public final Distance createNavigationDistance(double distance, String distanceUnit) {
        if (distanceUnit.equals(UNIT_KILOMETERS)) {
            double m = TurfConversion.convertLength(distance, TurfConstants.UNIT_METERS, "meters");
            double km = TurfConversion.convertLength(distance, TurfConstants.UNIT_METERS, "kilometers");
            Distance navDistance;
            // For 8500 m, km is 8.5, not above 10, and m is not below 401, so it shows as 8.5 in
            // the one-decimal kilometer unit; 380 m shows as 350 m.
            if (km > LARGE_UNIT_THRESHOLD) {
                navDistance = Distance.create(km, Distance.UNIT_KILOMETERS);
            } else if (m < SMALL_UNIT_THRESHOLD) {
                navDistance = Distance.create(roundToClosestIncrement(m), Distance.UNIT_METERS);
            } else {
                navDistance = Distance.create(km, Distance.UNIT_KILOMETERS_P1);
            }
            return navDistance;
        } else if (distanceUnit.equals(UNIT_MILES)) {
            // 100 m is about 328 ft, below 401, so it shows as 300 ft; beyond 10 miles the plain
            // miles unit is used.
            double ft = TurfConversion.convertLength(distance, TurfConstants.UNIT_METERS, "feet");
            double mi = TurfConversion.convertLength(distance, TurfConstants.UNIT_METERS, "miles");
            Distance navDistance;
            if (mi > LARGE_UNIT_THRESHOLD) {
                navDistance = Distance.create(mi, Distance.UNIT_MILES);
            } else if (ft < SMALL_UNIT_THRESHOLD) {
                navDistance = Distance.create(roundToClosestIncrement(ft), Distance.UNIT_FEET);
            } else {
                navDistance = Distance.create(mi, Distance.UNIT_MILES_P1);
            }
            return navDistance;
        } else {
            Distance navDistance = Distance.create(IntUtils.roundToInt(distance), Distance.UNIT_METERS);
            return navDistance;
        }
    }

    public final Distance createDistance(double distance, String distanceUnit) {
        if (distanceUnit.equals(UNIT_KILOMETERS)) {
            Distance navDistance;
            // From 1000 m up the kilometer unit applies, for example 1234.6 m gives 1.2346 in the
            // one-decimal kilometer unit.
            if (distance < 1000.0) {
                navDistance = Distance.create(IntUtils.roundToInt(distance), Distance.UNIT_METERS);
            } else {
                double km = distance / 1000.0;
                navDistance = Distance.create(km, Distance.UNIT_KILOMETERS_P1);
            }
            return navDistance;
        } else if (distanceUnit.equals(UNIT_MILES)) {
            // Uses 0.3048 m per foot and 1609.344 m per mile: 250 m is about 820 ft, below 999, so
            // it stays in feet, while 400 m is about 1312 ft and becomes about 0.25 mi.
            double ft = distance / 0.3048;
            Distance navDistance;
            if (ft < 999.0) {
                navDistance = Distance.create(IntUtils.roundToInt(ft), Distance.UNIT_FEET);
            } else {
                double mi = distance / 1609.344;
                navDistance = Distance.create(mi, Distance.UNIT_MILES_P1);
            }
            return navDistance;
        } else {
            // Unlike createNavigationDistance, this fallback passes the meters on unrounded.
            Distance navDistance = Distance.create(distance, Distance.UNIT_METERS);
            return navDistance;
        }
    }

}
