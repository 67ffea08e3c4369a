/*
 * Checks that the static distanceUnit setting wins over the unit type passed to the formatter, and
 * how distances and remaining times are rounded.
 */
package com.gartelor.services.android.navigation.v5.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistanceFormatterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetUnit() {
        // distanceUnit is static, so it is cleared after each test.
        DistanceFormatter.distanceUnit = null;
    }

    @Test
    public void appUnitSettingOverridesTheLocaleUnitType() {
        DistanceFormatter.distanceUnit = "kilometers";
        DistanceFormatter formatter = new DistanceFormatter(context, "en", "imperial", 50);
        // 362 m goes to the nearest 50, giving 350 m, while 12 m is shown as it is. 2480 m becomes
        // 2.5 km with one decimal, and 15200 m becomes 15 km with none.
        assertEquals("350 m", formatter.formatDistance(362).toString());
        assertEquals("12 m", formatter.formatDistance(12).toString());
        assertEquals("2.5 km", formatter.formatDistance(2480).toString());
        assertEquals("15 km", formatter.formatDistance(15200).toString());

        DistanceFormatter.distanceUnit = "miles";
        // 91 m is about 298.6 ft, shown as 300 ft; 2414 m is about 1.5 mi.
        assertEquals("300 ft", formatter.formatDistance(91).toString());
        assertEquals("1.5 mi", formatter.formatDistance(2414).toString());
    }

    @Test
    public void timeRemainingRoundsToWholeMinutes() {
        // 3700 s is about 61.7 min, shown as 1 hr 2 min, and 10 s still shows as 1 min. Runs of
        // whitespace are collapsed so only the words are compared.
        assertEquals("1 hr 2 min", TimeFormatter.formatTimeRemaining(context, 3700).toString().replaceAll("\\s+", " ").trim());
        assertEquals("1 min", TimeFormatter.formatTimeRemaining(context, 10).toString().trim());
    }
}
