/*
 * Shows the app's preference screen from an XML resource, keeps list summaries in step with their
 * values, notifies the running StandardRouteActivity of some changes, and sends each change to
 * analytics. The list listeners store the new value themselves and return false, while checkbox
 * and switch listeners return true and let the framework store it. The clear-map-tiles entry shows
 * current app data size, colored against the warning and maximum limits; clicking it asks
 * StandardRouteActivity to show the clearing alert. A toolbar is inserted in onPostCreate because
 * the theme used has no action bar.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.zentatec.ngx.sdktools.WearConnectionUtils;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.text.DecimalFormat;

public class SettingsActivity extends PreferenceActivity {

    /**
     * Holds the chosen color int as decimal text, for use in the font tag of the size summary.
     */
    String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so the window uses it. It has no action bar,
        // which is why onPostCreate adds a toolbar.
        setTheme(android.R.style.Theme_Holo_Light_NoActionBar);
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.settings);
        AnalyticsHelper.getInstance().initializeAnalytics(this);
        AnalyticsHelper.getInstance().sendAnalyticsScreenName("GDR_Settings Activity");
        AnalyticsHelper.getInstance().enableAnalyticsExceptionReporting(true);


        // Called before StandardRouteActivity.appDataSize is read below, since that value decides
        // the summary text, its color and whether the entry is enabled.
        StandardRouteActivity.getInstance().getAppDataSize();

        ListPreference drivingListPreference = (ListPreference) findPreference("pref_driving_route_type");
        drivingListPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {

                // setValue stores the choice and updates the entry, so the summary then shows the
                // label for the new value.
                drivingListPreference.setValue(o.toString());
                preference.setSummary(drivingListPreference.getEntry());
                sendAnalytics("Settings Options", "Route Type", "Route : "
                        + preference.getSummary());
                // Returns false because the value was already applied through setValue. Returning
                // true would make the framework store it a second time.
                return false;
            }
        });

        ListPreference bicyclingListPreference = (ListPreference) findPreference("pref_bicycling_route_type");
        bicyclingListPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {

                bicyclingListPreference.setValue(o.toString());
                preference.setSummary(bicyclingListPreference.getEntry());
                sendAnalytics("Settings Options", "Route Type", "Route : "
                        + preference.getSummary());
                return false;
            }
        });

        final ListPreference listDistance = (ListPreference) findPreference("pref_distance_format");

        // A list with no stored value would have a null entry for its summary. Defaulting to index
        // 0 guarantees a value from the first launch on.
        if (listDistance.getValue() == null) {
            // to ensure we don't get a null value
            // set first value by default
            listDistance.setValueIndex(0);
        }
        listDistance.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {

                listDistance.setValue(value.toString());
                preference.setSummary(listDistance.getEntry());
                // Called after setValue, so the new unit is already stored when
                // StandardRouteActivity is notified.
                StandardRouteActivity.getInstance().setAppDistanceUnitFormat();
                sendAnalytics("Settings Options", "Distance Unit", "Unit : "
                                + preference.getSummary());
                return false;
            }
        });

        final ListPreference listNavigation = (ListPreference) findPreference("pref_navigation_types");

        if (listNavigation.getValue() == null) {
            // to ensure we don't get a null value
            // set first value by default
            listNavigation.setValueIndex(0);
        }
        listNavigation.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {

                listNavigation.setValue(value.toString());
                preference.setSummary(listNavigation.getEntry());
                sendAnalytics("Settings Options", "Navigation Type", "Type : "
                                + preference.getSummary());
                return false;
            }
        });

        final ListPreference listNavigationVoiceinstructions = (ListPreference) findPreference("pref_navigation_voice_type");

        if (listNavigationVoiceinstructions.getValue() == null) {
            // to ensure we don't get a null value
            // set first value by default
            listNavigationVoiceinstructions.setValueIndex(0);
        }
        listNavigationVoiceinstructions.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object value) {

                listNavigationVoiceinstructions.setValue(value.toString());
                preference.setSummary(listNavigationVoiceinstructions.getEntry());
                // Notified only after the new voice setting has been stored.
                StandardRouteActivity.getInstance().settingsAudioAdvices();
                sendAnalytics("Settings Options", "Advice Type", "Type : "
                                + preference.getSummary());
                return false;
            }
        });

        // Mode 0 is MODE_PRIVATE. autoSync defaults to true when it has never been saved.
        final SharedPreferences preferences = getApplicationContext().getSharedPreferences("wearEngine", 0);
        final boolean autoSync = preferences.getBoolean("autoSync", true);
        final SwitchPreference syncAutoSwitch = (SwitchPreference) findPreference("syncData_PDL_SWID");
        syncAutoSwitch.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Copies the switch into the "wearEngine" file. Returning true also lets the
                // switch persist its own key.
                preferences.edit().putBoolean("autoSync", (Boolean) newValue).apply();
                return true;
            }
        });
        // The checked state is taken from the "wearEngine" file, not from the switch's own stored
        // key.
        syncAutoSwitch.setChecked(autoSync);
        // With no connected wearable the switch is removed from the route screen, so its listener
        // can never fire.
        if (!WearConnectionUtils.getInstance().isDeviceConnected()) {
            PreferenceScreen preferenceRouteScreen = (PreferenceScreen) findPreference("pref_route_preference_screen");
            preferenceRouteScreen.removePreference(syncAutoSwitch);
        }

        CheckBoxPreference avoidTollRoads = (CheckBoxPreference) findPreference("check_pref_avoid_toll_roads");
        avoidTollRoads.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Log.d("MyApp", "Pref " + preference.getKey() + " changed to " + newValue.toString());
                sendAnalytics("Settings Options", "Avoid Toll Roads", "Toll : " + newValue.toString());
                // Returns true so the checkbox stores the change normally. The listener itself
                // only logs and reports it.
                return true;
            }
        });

        CheckBoxPreference avoidFerries = (CheckBoxPreference) findPreference("check_pref_avoid_ferries");
        avoidFerries.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Log.d("MyApp", "Pref " + preference.getKey() + " changed to " + newValue.toString());
                sendAnalytics("Settings Options", "Avoid Ferries", "Ferries : " + newValue.toString());
                return true;
            }
        });

        CheckBoxPreference avoidHighways = (CheckBoxPreference) findPreference("check_pref_avoid_highways");
        avoidHighways.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                Log.d("MyApp", "Pref " + preference.getKey() + " changed to " + newValue.toString());
                sendAnalytics("Settings Options", "Avoid Highways", "Highways : " + newValue.toString());
                return true;
            }
        });

        Preference clearAllMapTiles = findPreference("pref_clear_all_map_tiles");

        // At most two decimals and no forced zeros, so 12.5 shows as "12.5" and 3.0 as "3".
        final DecimalFormat formatter = new DecimalFormat ("##.##");

        String shortAppDataSize = formatter.format(StandardRouteActivity.appDataSize) + "MB ";

        // The maximum limit is checked first. For example, with warning 100 and maximum 200, a
        // size of 250 is red, 150 uses the accent color, and 50 is grey with the entry disabled.
        if (StandardRouteActivity.appDataSize > Preferences.getMaximumMemoryLimit(SettingsActivity.this)) {
            color = "" + getResources().getColor(R.color.red);
        } else if((StandardRouteActivity.appDataSize) > Preferences.getWarningMemoryLimit(SettingsActivity.this)) {
            color = "" + getResources().getColor(R.color.colorAccent);
        } else {
            color = "" + getResources().getColor(R.color.light_grey);
            clearAllMapTiles.setEnabled(false);
            clearAllMapTiles.setShouldDisableView(true);
       }
        clearAllMapTiles.setSummary(Html.fromHtml("<font color='"+color+"'>"
                + shortAppDataSize + "</font>"));

        clearAllMapTiles.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {

                // Recomputed at click time from the same static size value.
                String appDataSize = formatter.format(StandardRouteActivity.appDataSize)
                        + "MB ";
                String alertMessage = getResources().getString(
                        R.string.text_alert_memory_issue_setting, appDataSize);
                // The alert is shown through StandardRouteActivity, and this screen then closes so
                // control returns there.
                StandardRouteActivity.getInstance().alert_ClearAllMapTiles(alertMessage, true);
                SettingsActivity.this.finish();
                return true;
            }
        });


        //Logging uncaught exceptions
        AnalyticsHelper.getInstance().enableUncaughtExceptionHandler();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        // Climbs three parents from the preference list to reach the LinearLayout that holds it.
        // This depends on the framework's nesting, and the cast fails if that layout differs.
        LinearLayout root = (LinearLayout) findViewById(android.R.id.list).getParent().getParent().getParent();
        Toolbar bar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar_settings, root, false);
        bar.setNavigationIcon(R.drawable.icon_back_white);
        // Index 0 places the toolbar above the preference list.
        root.addView(bar, 0); // insert at top
        bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Passes straight through to the shared AnalyticsHelper instance, which onCreate initialized.
     */
    private void sendAnalytics(String Category,String action,String label)
    {
        AnalyticsHelper.getInstance().sendAnalytics(Category, action, label);

    }

}
