package com.belrarix.gpsdrivingroute.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSelectionTest {
    @Test
    public void picksTheStoreLinksAndProductsOfThisBuild() {
        Context context = RuntimeEnvironment.getApplication();
        String pkg = context.getPackageName();
        assertEquals("GPS Driving Route", AppSelection.getAppName(context));
        assertEquals("https://play.google.com/store/apps/details?id=" + pkg, AppSelection.getAppDetailsStoreURL(context));
        assertEquals("market://details?id=" + pkg, AppSelection.getAppDetailsStoreDeepLink(context));
        assertEquals("gdr_ad_removal_subscription", AppSelection.getAppAdRemovalSubscriptionID(context));
        assertEquals("gdr_annual_premium", AppSelection.getAppAnnualPremiumSubscriptionID(context));
    }
}
