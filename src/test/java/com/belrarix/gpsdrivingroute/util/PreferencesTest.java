/*
 * Checks that Preferences stores the booking a driver accepted and returns it with its fields
 * intact, and that a read before any save gives null.
 */
package com.belrarix.gpsdrivingroute.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.belrarix.gpsdrivingroute.vmtaxifinder.data.TaxiCustomerDetailsData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesTest {
    @Test
    public void keepsTheBookingTheDriverAccepted() {
        Context context = RuntimeEnvironment.getApplication();
        // A fresh test application starts with no stored booking.
        assertNull(Preferences.getDriverAcceptedCustomerDetails(context));
        TaxiCustomerDetailsData booking = new TaxiCustomerDetailsData("B42", "token", "Asha", "98400", 13.08, 80.27);
        // The end coordinates are set after construction, so the round trip also covers fields the
        // constructor does not take.
        booking.setEndLocationLatitude(12.9);
        booking.setEndLocationLongitude(80.22);
        Preferences.saveDriverAcceptedCustomerDetails(context, booking);

        TaxiCustomerDetailsData saved = Preferences.getDriverAcceptedCustomerDetails(context);
        assertEquals("B42", saved.getBookingId());
        assertEquals("Asha", saved.getCustomerName());
        // A delta of 0 demands the exact double back, so storage must not lose precision for 80.27
        // or 12.9.
        assertEquals(80.27, saved.getStartLocationLongitude(), 0);
        assertEquals(12.9, saved.getEndLocationLatitude(), 0);
    }
}
