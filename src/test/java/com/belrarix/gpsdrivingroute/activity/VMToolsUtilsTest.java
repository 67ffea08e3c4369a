/*
 * Checks, under Robolectric so that Android resources resolve, how VMToolsUtils turns a distance
 * in metres into display text for the chosen unit system, and which speed label the miles setting
 * gives.
 */
package com.belrarix.gpsdrivingroute.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.zentatec.ngx.util.SKDistanceUnitType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VMToolsUtilsTest {
    @Test
    public void formatsRouteDistancesInTheChosenUnits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals("500 m", VMToolsUtils.convertAndFormatDistance(500, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, activity));
        // 2345 m is 2.345 km and is shown with one decimal, 2.3. For 12500 m the next line expects
        // a whole number: 12.5 rounded up to 13.
        assertEquals("2.3 km", VMToolsUtils.convertAndFormatDistance(2345, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, activity));
        assertEquals("13 km", VMToolsUtils.convertAndFormatDistance(12500, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, activity));
        // Imperial output: 100 m is about 328.08 ft, shown as 328, and 2000 m is about 1.24 mi,
        // shown as 1.2.
        assertEquals("328 ft", VMToolsUtils.convertAndFormatDistance(100, SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET, activity));
        assertEquals("1.2 mi", VMToolsUtils.convertAndFormatDistance(2000, SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS, activity));
        // A fraction of a metre, here 0.4, gives empty text.
        assertEquals("", VMToolsUtils.convertAndFormatDistance(0.4, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, activity));
        assertEquals("mph", VMToolsUtils.getSpeedTextByUnit(activity, SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET));
    }
}
