/*
 * Reads and writes the car app's settings and session state in SharedPreferences, each value
 * behind a typed getter and setter pair. The constructor resolves most keys from string resources
 * and fixes the rest as literals. It also opens two preference files and computes most defaults
 * once, so callers only pass and receive values. Every setter writes with apply, so the next get
 * sees the new value at once while the disk write finishes in the background. The distance-unit
 * helpers derive the speed unit and its label from the same stored unit.
 */
package com.belrarix.auto.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.car.app.CarContext;

import com.belrarix.auto.common.R;

public final class PreferenceDataSource {
    private final CarContext context;
    /**
     * These keys come from string resources, except isOffline_key and the five session keys from
     * isNavigatingKey through lastLocationLatLngKey, which are literals set in the constructor.
     */
    private final String highWayPreferenceKey;
    private final String tollPreferenceKey;
    private final String ferryPreferenceKey;
    private final String livingStreetPreferenceKey;
    private final String distanceUnitPreferenceKey;
    private final String navigationAccuracyKey;
    private final String gpsReliabilityKey;
    private final String isDebugSettingEnabledKey;
    private final String isShowDebugMarkerKey;
    private final String navigationPositionForwardKey;
    private final String navigationBearingToleranceKey;
    private final String mapAppearanceKey;
    private final String mapThemePreferenceAutoKey;
    private final String server_key;
    /**
     * The only key used with offlineMapPreference; every other key lives in preference.
     */
    private final String isOffline_key;
    private final String navigationModeKey;
    private final String enableJV;
    private final String continuingRoadJVKey;
    private final String isNavigatingKey;
    private final String isRoutePlanningKey;
    private final String isSearchingKey;
    private final String coordinatesKey;
    private final String lastLocationLatLngKey;
    /**
     * Main store, named after the package plus "_preferences", which is also the default file name
     * PreferenceManager uses.
     */
    private final SharedPreferences preference;

    /**
     * A separate file named "isMapDownloaded" that holds only the offline-map flag.
     */
    private final SharedPreferences offlineMapPreference;
    /**
     * Defaults returned for absent keys, fixed in the constructor; the numeric settings are kept
     * as strings, and callers parse them.
     */
    private final String defaultHighWayPref;
    private final String defaultTollsPref;
    private final String defaultFerryPref;
    private final String defaultLivingStreetPref;
    private final String defaultDistanceUnitPref;
    private final String defaultNavigationAccuracy;
    private final String defaultGpsReliability;
    private final boolean defaultDebugSettingEnabled;
    private final boolean defaultShowDebugMarker;
    private final String defaultNavigationPositionForward;
    private final String defaultNavigationBearingTolerance;
    private final String defaultMapAppearance;
    private final int defaultMapTheme;
    private final String defaultServerKey;
    private final String defaultNavigationMode;


    /**
     * Each key string and value array is looked up once here, so the context's resources must
     * define all of them.
     */
    public PreferenceDataSource(CarContext context) {
        this.context = context;
        String highwayKey = context.getString(R.string.settings_highway_preference_key);
        this.highWayPreferenceKey = highwayKey;

        String tollKey = context.getString(R.string.settings_toll_preference_key);
        this.tollPreferenceKey = tollKey;

        String ferryKey = context.getString(R.string.settings_ferry_preference_key);
        this.ferryPreferenceKey = ferryKey;

        String livingKey = context.getString(R.string.settings_living_street_preference_key);
        this.livingStreetPreferenceKey = livingKey;

        String distanceUnitKey = context.getString(R.string.settings_distance_unit_preference_key);
        this.distanceUnitPreferenceKey = distanceUnitKey;

        String accuracyKey = context.getString(R.string.navigation_accuracy_key);
        this.navigationAccuracyKey = accuracyKey;

        String gpsReliabilityKey = context.getString(R.string.gps_reliability_key);
        this.gpsReliabilityKey = gpsReliabilityKey;

        String debugSettingKey = context.getString(R.string.is_debug_setting_enabled_key);
        this.isDebugSettingEnabledKey = debugSettingKey;

        String debugMarkerKey = context.getString(R.string.is_show_debug_marker_key);
        this.isShowDebugMarkerKey = debugMarkerKey;

        String navigationForwardKey = context.getString(R.string.navigation_position_forward_key);
        this.navigationPositionForwardKey = navigationForwardKey;

        String navigationToleranceKey = context.getString(R.string.navigation_bearing_tolerance_key);
        this.navigationBearingToleranceKey = navigationToleranceKey;

        String appearanceKey = context.getString(R.string.map_appearance_key);
        this.mapAppearanceKey = appearanceKey;

        String themeKey = context.getString(R.string.map_theme_key_auto);
        this.mapThemePreferenceAutoKey = themeKey;

        String serverKey = context.getString(R.string.server_key);
        this.server_key = serverKey;

        this.isOffline_key = "isOffline";

        String navigationModeKey = context.getString(R.string.navigation_mode_key);
        this.navigationModeKey = navigationModeKey;

        String jvKey = context.getString(R.string.enable_jv_key);
        this.enableJV = jvKey;

        String continuingRoadKey = context.getString(R.string.continuing_road_jv_key);
        this.continuingRoadJVKey = continuingRoadKey;

        // These session keys have no resource, so renaming one leaves values already saved under
        // the old name unread.
        this.isNavigatingKey = "restoreNavigationKey";

        this.isRoutePlanningKey = "restoreRoutePlanningKey";

        this.isSearchingKey = "isSearchingKey";

        this.coordinatesKey = "restoreCoordinatesKey";

        this.lastLocationLatLngKey = "lastLocationKey";

        String packageName = context.getPackageName();
        // MODE_PRIVATE keeps both files readable only by this app.
        preference = context.getSharedPreferences(packageName + "_preferences", Context.MODE_PRIVATE);
        offlineMapPreference = context.getSharedPreferences("isMapDownloaded", Context.MODE_PRIVATE);
        // The routing defaults take index 1 of each value array and the distance unit takes index
        // 0, so each array needs at least that many entries or construction throws
        // ArrayIndexOutOfBoundsException.
        defaultHighWayPref = context.getResources().getStringArray(R.array.highway_values_array)[1];
        defaultTollsPref = context.getResources().getStringArray(R.array.toll_values_array)[1];
        defaultFerryPref = context.getResources().getStringArray(R.array.ferry_values_array)[1];
        defaultLivingStreetPref = context.getResources().getStringArray(R.array.living_street_values_array)[1];
        defaultDistanceUnitPref = context.getResources().getStringArray(R.array.distance_unit_values_array)[0];
        // Kept as strings to match the string getters; no parsing happens in this class.
        defaultNavigationAccuracy = "50.0";
        defaultGpsReliability = "1.0";
        defaultDebugSettingEnabled = false;
        defaultShowDebugMarker = false;
        defaultNavigationPositionForward = "2.5";
        defaultNavigationBearingTolerance = "30.0";
        defaultMapAppearance = "regular";
        defaultMapTheme = 3;
        defaultServerKey = "darb";
        defaultNavigationMode = "none";
    }

    /**
     * Returns the CarContext given at construction, the same one used for resources and the speed
     * label.
     */
    public final CarContext getContext() {
        return this.context;
    }

    /**
     * The key is a literal not kept in a field, and the flag reads false until written.
     */
    public final void setBaseFileUpdateAvailable(boolean extracted) {
        SharedPreferences sharedPreferences = this.preference;
        // apply queues the disk write and returns at once, so a write failure is not reported to
        // the caller.
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("base_file_update", extracted);
        edit.apply();
    }

    /**
     * The region update flag uses its own key, so the two flags change independently.
     */
    public final boolean getBaseFileUpdateAvailable() {
        return this.preference.getBoolean("base_file_update", false);
    }

    public final void setRegionFileUpdateAvailable(boolean extracted) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean("region_file_update", extracted);
        edit.apply();
    }

    public final boolean getRegionFileUpdateAvailable() {
        return this.preference.getBoolean("region_file_update", false);
    }

    /**
     * The string's format is set by callers; it is stored and returned unchanged, and null comes
     * back when nothing was saved.
     */
    public final void setLastLocationLatLng(String latLng) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.lastLocationLatLngKey, latLng);
        edit.apply();
    }

    public final String getLastLocationLatLng() {
        return this.preference.getString(this.lastLocationLatLngKey, null);
    }

    /**
     * A separate slot from the last location, also null until first written.
     */
    public final void setRememberLatLngAndSearchQuery(String latLng) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString(this.coordinatesKey, latLng);
        edit.apply();
    }

    public final String getRememberLatLngAndSearchQuery() {
        return this.preference.getString(this.coordinatesKey, null);
    }

    /**
     * A plain boolean in the main file; nothing here keeps route planning, searching and
     * navigating mutually exclusive.
     */
    public final void setRoutePlanning(boolean routePlanning) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(this.isRoutePlanningKey, routePlanning);
        edit.apply();
    }

    public final boolean isRoutePlanning() {
        return this.preference.getBoolean(this.isRoutePlanningKey, false);
    }

    public final void setSearching(boolean searching) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(this.isSearchingKey, searching);
        edit.apply();
    }

    public final boolean isSearching() {
        return this.preference.getBoolean(this.isSearchingKey, false);
    }

    public final void setNavigating(boolean value) {
        SharedPreferences sharedPreferences = this.preference;
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(this.isNavigatingKey, value);
        edit.apply();
    }

    /**
     * Each call reads the persisted value, so a flag left true by an earlier process is still true
     * at startup until cleared.
     */
    public final boolean isNavigating() {
        return this.preference.getBoolean(this.isNavigatingKey, false);
    }

    /**
     * Passing null removes the key in SharedPreferences, so the next get returns the default
     * again.
     */
    public final void setHighWayPreference(String highWayPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.highWayPreferenceKey, highWayPref);
        edit.apply();
    }

    /**
     * The default is the highway values array entry taken in the constructor.
     */
    public final String getHighWayPreference() {
        String string = this.preference.getString(this.highWayPreferenceKey, this.defaultHighWayPref);
        return string;
    }

    public final void setTollPreference(String tollPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.tollPreferenceKey, tollPref);
        edit.apply();
    }

    /**
     * Writes to the separate offline-map file, not to preference, so a listener added through
     * addDistanceUnitListener never sees this change.
     */
    public final void setOfflineMapDownloadedPreference(boolean mapDownload) {
        SharedPreferences.Editor edit = this.offlineMapPreference.edit();
        edit.putBoolean(this.isOffline_key, mapDownload);
        edit.apply();
    }

    public final String getTollPreference() {
        String string = this.preference.getString(this.tollPreferenceKey, this.defaultTollsPref);
        return string;
    }

    /**
     * Reads false until setOfflineMapDownloadedPreference has stored a value.
     */
    public final boolean getOfflineMapDownloadedPreference() {
        return this.offlineMapPreference.getBoolean(this.isOffline_key, false);
    }

    public final void setFerryPreference(String ferryPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.ferryPreferenceKey, ferryPref);
        edit.apply();
    }

    public final String getFerryPreference() {
        String string = this.preference.getString(this.ferryPreferenceKey, this.defaultFerryPref);
        return string;
    }

    public final void setLivingStreetPreference(String livingStreetPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.livingStreetPreferenceKey, livingStreetPref);
        edit.apply();
    }

    public final String getLivingStreetPreference() {
        String string = this.preference.getString(this.livingStreetPreferenceKey, this.defaultLivingStreetPref);
        return string;
    }

    public final void setDistanceUnitPreference(String distanceUnitPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.distanceUnitPreferenceKey, distanceUnitPref);
        edit.apply();
    }

    /**
     * getSpeedUnit and getSpeedUnitLabel compare this value with "km" on every call rather than
     * caching it, so a change here shows up in them at once.
     */
    public final String getDistanceUnitPreference() {
        String string = this.preference.getString(this.distanceUnitPreferenceKey, this.defaultDistanceUnitPref);
        return string;
    }

    /**
     * Exposed so that a change listener can compare the key it receives with this one.
     */
    public final String getDistanceUnitPreferenceKey() {
        return this.distanceUnitPreferenceKey;
    }

    /**
     * Written from its callers (the car map screen's speed): the distance unit as the speed
     * conversion names it, "kilometers" for "km" and "miles" for any other unit.
     */
    public final String getSpeedUnit() {
        return "km".equals(getDistanceUnitPreference()) ? "kilometers" : "miles";
    }

    /** The label shown after the speed in that unit. */
    public final String getSpeedUnitLabel() {
        return this.context.getString("km".equals(getDistanceUnitPreference())
                ? com.gartelor.services.android.navigation.ui.v5.R.string.text_speed_unit_kmph
                : com.gartelor.services.android.navigation.ui.v5.R.string.text_speed_unit_miph);
    }

    /** The listener is told of every change to these preferences; it checks the key itself. */
    public final void addDistanceUnitListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preference.registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Needs the same instance that was added. SharedPreferences does not hold listeners strongly,
     * so callers keep their own reference while it is registered.
     */
    public final void removeDistanceUnitListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        this.preference.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public final void setNavigationAccuracy(String navigationAccuracy) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.navigationAccuracyKey, navigationAccuracy);
        edit.apply();
    }

    /**
     * Returns the stored string or "50.0"; a value that isn't a number passes through unchanged
     * for the caller to parse.
     */
    public final String getNavigationAccuracy() {
        String string = this.preference.getString(this.navigationAccuracyKey, this.defaultNavigationAccuracy);
        return string;
    }

    public final void setGpsReliabilityValue(String gpsReliabilityValue) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.gpsReliabilityKey, gpsReliabilityValue);
        edit.apply();
    }

    /**
     * Like the other numeric settings, only a string comes back, or "1.0" when unset.
     */
    public final String getGpsReliabilityValue() {
        String string = this.preference.getString(this.gpsReliabilityKey, this.defaultGpsReliability);
        return string;
    }

    public final void setDebugSettingEnabled(boolean isDebugSettingEnabled) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putBoolean(this.isDebugSettingEnabledKey, isDebugSettingEnabled);
        edit.apply();
    }

    /**
     * Both debug flags default to false through their fields.
     */
    public final boolean isDebugSettingEnabled() {
        return this.preference.getBoolean(this.isDebugSettingEnabledKey, this.defaultDebugSettingEnabled);
    }

    public final void setShowDebugMarker(boolean isShowDebugMarker) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putBoolean(this.isShowDebugMarkerKey, isShowDebugMarker);
        edit.apply();
    }

    public final boolean isShowDebugMarker() {
        return this.preference.getBoolean(this.isShowDebugMarkerKey, this.defaultShowDebugMarker);
    }

    public final void setNavigationPositionForward(String navigationPositionForward) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.navigationPositionForwardKey, navigationPositionForward);
        edit.apply();
    }

    public final String getNavigationPositionForward() {
        String string = this.preference.getString(this.navigationPositionForwardKey, this.defaultNavigationPositionForward);
        return string;
    }

    public final void setNavigationBearingTolerance(String navigationBearingTolerance) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.navigationBearingToleranceKey, navigationBearingTolerance);
        edit.apply();
    }

    public final String getNavigationBearingTolerance() {
        String string = this.preference.getString(this.navigationBearingToleranceKey, this.defaultNavigationBearingTolerance);
        return string;
    }

    /**
     * Returns "2.5" without touching storage, whatever value is saved.
     */
    public final String getDefaultNavigationPositionForward() {
        return this.defaultNavigationPositionForward;
    }

    public final void setMapAppearanceValue(String mapAppearanceValue) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.mapAppearanceKey, mapAppearanceValue);
        edit.apply();
    }

    /**
     * Returns "regular" when nothing is saved; nothing here limits which strings may be stored.
     */
    public final String getMapAppearanceValue() {
        String string = this.preference.getString(this.mapAppearanceKey, this.defaultMapAppearance);
        return string;
    }

    /**
     * Stored with putInt, unlike the string settings; getInt throws ClassCastException if the key
     * holds a value of another type.
     */
    public final void setMapThemePreferenceAuto(int mapThemePref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putInt(this.mapThemePreferenceAutoKey, mapThemePref);
        edit.apply();
    }

    public final int getMapThemePreferenceAuto() {
        return this.preference.getInt(this.mapThemePreferenceAutoKey, this.defaultMapTheme);
    }
    public final void  setServerPreference(String  serverPref) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.server_key, serverPref);
        edit.apply();
    }

    public final String  getServerPreference() {
        String string = this.preference.getString(this.server_key, this.defaultServerKey);
        return string;
    }

    public final void  setNavigationMode(String  navigationMode) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putString(this.navigationModeKey, navigationMode);
        edit.apply();
    }

    /**
     * Returns "none" when unset; the setter accepts any string.
     */
    public final String  getNavigationMode() {
        String string = this.preference.getString(this.navigationModeKey, this.defaultNavigationMode);
        return string;
    }

    /**
     * enableJV holds the key string, not the flag itself.
     */
    public final void setJunctionViewEnabled(boolean junctionViewEnabled) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putBoolean(this.enableJV, junctionViewEnabled);
        edit.apply();
    }

    public final boolean isJunctionViewEnabled() {
        // Unlike every other boolean here, this one defaults to true, so it reads as enabled until
        // turned off.
        return this.preference.getBoolean(this.enableJV, true);
    }

    public final void setJvEnabledContinuingRoad(boolean enabled) {
        SharedPreferences.Editor edit = this.preference.edit();
        edit.putBoolean(this.continuingRoadJVKey, enabled);
        edit.apply();
    }

    /**
     * Defaults to false and is stored apart from isJunctionViewEnabled; this class does not tie
     * the two together.
     */
    public final boolean getJvEnabledContinuingRoad() {
        return this.preference.getBoolean(this.continuingRoadJVKey, false);
    }
}
