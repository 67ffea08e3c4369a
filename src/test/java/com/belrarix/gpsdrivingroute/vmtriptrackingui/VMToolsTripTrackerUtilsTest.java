/*
 * Checks that VMToolsTripTrackerUtils reads the distance unit from the default shared preference
 * pref_distance_format, and converts metres into that unit.
 */
package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zentatec.ngx.util.SKDistanceUnitType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VMToolsTripTrackerUtilsTest {
    @Test
    public void tripDistanceFollowsTheDistanceSetting() {
        Context context = RuntimeEnvironment.getApplication();
        // With the preference unset, the unit falls back to kilometres and metres.
        assertEquals(SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS, VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(context));
        // commit writes synchronously, so the next read sees "2", which maps to miles and yards.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("pref_distance_format", "2").commit();
        SKDistanceUnitType unit = VMToolsTripTrackerUtils.checkAppDistanceUnitFormat(context);
        assertEquals(SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS, unit);
        // 1609.34 m comes out as one mile. 2500 m in the metric unit comes out as 2.5 km.
        assertEquals(1.0f, VMToolsTripTrackerUtils.convertDistance(1609.34, unit), 0.001f);
        assertEquals(2.5f, VMToolsTripTrackerUtils.convertDistance(2500, SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS), 0.0001f);
    }
}
