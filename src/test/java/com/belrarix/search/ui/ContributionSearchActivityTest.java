/*
 * Hosts the autocomplete search view in a bare Activity, taps its add-missing-place text, and
 * follows the started intent into the contribution screen to check the page its web view loads.
 */
package com.belrarix.search.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search view's add-missing-place link opens the contribution page in its own screen. */
@RunWith(RobolectricTestRunner.class)
public class ContributionSearchActivityTest {

    @Test
    public void addMissingPlaceOpensTheContributionPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        VMAutocompleteSearchView view = new VMAutocompleteSearchView(activity);
        activity.setContentView(view);
        view.addMissingPlaceText.performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ContributionSearchActivity.class.getName(), started.getComponent().getClassName());
        // Building the screen from the captured intent gives it the same extras the view sent, so
        // the page checked is the one that intent leads to.
        ContributionSearchActivity page = Robolectric.buildActivity(ContributionSearchActivity.class, started).setup().get();
        assertEquals("https://www.search-portal.example/contribution/MissingAddress.html", shadowOf(page.webView).getLastLoadedUrl());
    }
}
