/*
 * Checks how IAPUtils turns ISO 8601 period strings such as P3M into readable durations for
 * billing cycles, free trials and billing periods.
 */
package com.belrarix.iap;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IAPUtilsTest {
    @Test
    public void formatsBillingPeriodsIntoDurations() {
        Context context = RuntimeEnvironment.getApplication();
        // The cycle count multiplies the period, so 3 months times 2 gives 6. A count of 1 keeps
        // the singular "year".
        assertEquals("6 months", IAPUtils.formatIAPBillingCycleDuration(context, "P3M", 2));
        assertEquals("1 year", IAPUtils.formatIAPBillingCycleDuration(context, "P1Y", 1));
        // A period that mixes years and months yields empty text.
        assertEquals("", IAPUtils.formatIAPBillingCycleDuration(context, "P1Y6M", 1));
        // A one-week trial is shown as 7 days, while four weeks stay in weeks. The billing period
        // form gives only the unit name.
        assertEquals("7 days", IAPUtils.formatFreeTrialIAPDuration(context, "P1W"));
        assertEquals("4 weeks", IAPUtils.formatFreeTrialIAPDuration(context, "P4W"));
        assertEquals("week", IAPUtils.formatIAPBillingPeriodDuration(context, "P1W"));
    }
}
