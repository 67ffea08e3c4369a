/*
 * Builds a bare FragmentActivity under Robolectric and wires a RouteInfoBottomButtonsView, created
 * in code, to a DemoAppViewModel and a presenter. It then clicks the compass button and reads the
 * intent that the shadow activity recorded, checking the intent's target class and the latitude of
 * the Location stored under the "currentLocation" extra.
 */
package com.ne.services.android.navigation.testapp.demo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The route info sheet's compass button opens the compass screen with the current location. */
@RunWith(RobolectricTestRunner.class)
public class RouteInfoCompassButtonTest {
    @Test
    public void compassButtonOpensTheCompassAtTheCurrentLocation() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        RouteInfoBottomButtonsView buttons = new RouteInfoBottomButtonsView(activity);
        // Called by hand because the view is built in code; the framework calls onFinishInflate
        // only after XML inflation.
        buttons.onFinishInflate();
        DemoAppViewModel viewModel = new DemoAppViewModel(activity.getApplication(), null, null);
        Location here = new Location("gps");
        here.setLatitude(48.137);
        here.setLongitude(11.575);
        viewModel.location.setValue(here);
        buttons.subscribe(viewModel, new DemoAppPresenter());

        buttons.compassButton.performClick();
        Intent compass = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), compass.getComponent().getClassName());
        // A delta of 0 demands exactly the 48.137 that was set on the view model's location.
        assertEquals(48.137, ((Location) compass.getParcelableExtra("currentLocation")).getLatitude(), 0);
    }
}
