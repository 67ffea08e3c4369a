/*
 * Checks when SubscriptionLoginAccessor treats a saved login as an active subscription. Each
 * saveLogin call replaces the previous login on the shared INSTANCE, so the three saves run in
 * order and each assertion reads only the latest one.
 */
package com.belrarix.auto.common.bundledownload.subscripion;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionLoginAccessorTest {

    @Test
    public void subscriptionCountsOnlyWhileLoggedInWithActiveStatus() {
        Context context = RuntimeEnvironment.getApplication();
        // The accessor is a single shared object whose state lasts between calls, so the order of
        // the saves below matters.
        SubscriptionLoginAccessor accessor = SubscriptionLoginAccessor.INSTANCE;
        // A non-blank token with status "ACTIVE" in capitals counts as active.
        accessor.saveLogin(context, "a@b.c", "token", "ACTIVE", "2030-01-01");
        assertTrue(accessor.isSubscriptionActive(context));
        // A token of only a space counts as not logged in, and the subscription is then inactive
        // even though its status reads "active".
        accessor.saveLogin(context, "a@b.c", " ", "active", "2030-01-01");
        assertFalse(accessor.isLoggedIn(context));
        assertFalse(accessor.isSubscriptionActive(context));
        // With status "expired" and a past end date the subscription is inactive, even with a
        // valid token.
        accessor.saveLogin(context, "a@b.c", "token", "expired", "2020-01-01");
        assertFalse(accessor.isSubscriptionActive(context));
    }
}
