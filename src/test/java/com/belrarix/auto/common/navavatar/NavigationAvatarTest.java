/*
 * Checks that NavigationAvatar refuses a premium avatar when there is no premium access and keeps
 * an ordinary one. The selection is saved through the test application's context and read back
 * with selected.
 */
package com.belrarix.auto.common.navavatar;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationAvatarTest {

    @Test
    public void premiumAvatarFallsBackToDefaultWithoutPremium() {
        Context context = RuntimeEnvironment.getApplication();
        NavigationAvatar avatar = NavigationAvatar.INSTANCE;
        // "concept" is treated as premium here, so with no premium access the selection reads back
        // as "default".
        avatar.select(context, "concept");
        assertEquals("default", avatar.selected(context));
        // "suv" needs no premium access, so it is stored and read back as given.
        avatar.select(context, "suv");
        assertEquals("suv", avatar.selected(context));
    }
}
