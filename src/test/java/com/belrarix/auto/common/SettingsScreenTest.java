/*
 * Opens SettingsScreen on a connected CarHost and clicks the row whose title matches a string
 * resource, which must push a SettingsChooseOptionScreen. The tests then drive that screen's list
 * through its selection or toggle delegates. Each result is read back through a
 * PreferenceDataSource built on the same car context. Unlike the map tests, these set up no
 * surface, style or location, and configure no shadows.
 */
package com.belrarix.auto.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.car.app.OnDoneCallback;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.navigation.model.MapWithContentTemplate;
import androidx.car.app.serialization.Bundleable;

import com.belrarix.auto.common.util.PreferenceDataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The car app's settings: a choice made on an option screen, or a switch turned on, is stored in the app's preferences. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private static final OnDoneCallback DONE = new OnDoneCallback() {
        @Override public void onSuccess(Bundleable response) { }
        @Override public void onFailure(Bundleable response) { }
    };

    /**
     * Unwraps a MapWithContentTemplate when one is present, so a single helper reads the list from
     * either screen's template.
     */
    private static ItemList list(Template template) {
        Template content = template instanceof MapWithContentTemplate
                ? ((MapWithContentTemplate) template).getContentTemplate() : template;
        return ((ListTemplate) content).getSingleList();
    }

    /** The settings screen, then the option screen of its row with that title. */
    private static SettingsChooseOptionScreen open(CarHost host, SettingsScreen settings, int title) {
        host.screens().push(settings);
        CarHost.idle();
        String name = settings.getCarContext().getString(title);
        // Every row whose title equals the resource string is clicked. If none matches, nothing is
        // pushed and the cast at the end fails.
        for (Object item : list(settings.onGetTemplate()).getItems()) {
            // String.valueOf turns a null title into the text null instead of throwing.
            if (name.equals(String.valueOf(((Row) item).getTitle()))) {
                ((Row) item).getOnClickDelegate().sendClick(DONE);
            }
        }
        CarHost.idle();
        return (SettingsChooseOptionScreen) host.top();
    }

    @Test
    public void choosingAGpsReliabilityStoresIt() throws Exception {
        CarHost host = CarHost.connect();
        SettingsScreen settings = new SettingsScreen(host.map());
        SettingsChooseOptionScreen options = open(host, settings, R.string.text_gpsReliability_settings);

        String[] values = settings.getCarContext().getResources().getStringArray(R.array.gps_reliability_values_array);
        PreferenceDataSource preferences = new PreferenceDataSource(settings.getCarContext());
        // The chosen index always differs from the stored value: a stored values[0] gives 1, and
        // anything else gives 0. The assertion can therefore pass only if the selection was
        // written.
        int other = values[0].equals(preferences.getGpsReliabilityValue()) ? 1 : 0;
        list(options.onGetTemplate()).getOnSelectedDelegate().sendSelected(other, DONE);
        CarHost.idle();

        assertEquals(values[other], preferences.getGpsReliabilityValue());
    }

    @Test
    public void switchingJunctionViewAndContinuingRoadOnStoresThem() throws Exception {
        CarHost host = CarHost.connect();
        SettingsScreen settings = new SettingsScreen(host.map());
        SettingsChooseOptionScreen options = open(host, settings, R.string.junction_view_settings);
        PreferenceDataSource preferences = new PreferenceDataSource(settings.getCarContext());
        // Stored as false first, so switching the toggle to true is a change the assertion can
        // detect.
        preferences.setJunctionViewEnabled(false);

        Row enable = (Row) list(options.onGetTemplate()).getItems().get(0);
        enable.getToggle().getOnCheckedChangeDelegate().sendCheckedChange(true, DONE);
        CarHost.idle();
        assertTrue(preferences.isJunctionViewEnabled());

        // the continuing-road row shows once junction view is on
        Row continuing = (Row) list(options.onGetTemplate()).getItems().get(1);
        continuing.getToggle().getOnCheckedChangeDelegate().sendCheckedChange(true, DONE);
        CarHost.idle();
        assertTrue(preferences.getJvEnabledContinuingRoad());
    }
}
