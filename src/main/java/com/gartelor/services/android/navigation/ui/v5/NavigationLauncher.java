/*
 * Starts navigation inside a host activity. startNavigation writes the launch options into the
 * default SharedPreferences, sets a few process-wide static flags and logs the launch. It then
 * adds a GarteLorNavigationFragment to the navigation layout's container and hands it the
 * listeners, control options and search instance. The shorter overload forwards to it with no
 * progress listener. extractRoute reads back the route JSON that startNavigation stored, and
 * clearNavigationPreferences deletes the stored keys in one batch.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.search.Search;
import com.google.gson.Gson;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import app.remoteconfig.NeLogger;

/**
 * NavigationLauncher is the entry point for passing
 * {@link NavigationLauncherOptions} that allows the user customize
 * the {@link com.gartelor.services.android.navigation.ui.v5.NavigationView} locale, theme, and
 * route.
 * <p>
 * Once the options are passed into the start method, an
 * {@link GarteLorNavigationFragment} is created with the options persisted
 * into the default shared preferences.
 */
public class NavigationLauncher
{

	/**
	 * Tag under which the navigation fragment is added, so the fragment can later be found again
	 * by this tag in the activity's fragment manager.
	 */
	public static String navigationFragmentTag = "tag_nav_fragment";

	/**
	 * Removes the stored launch keys in a single editor batch and applies it asynchronously;
	 * removing a key that was never written has no effect.
	 */
	public static void clearNavigationPreferences(Context context)
	{
		SharedPreferences navigationPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		navigationPreferences.edit().remove("route_json").remove("navigation_view_simulate_route")
				.remove("navigation_view_theme_preference").remove("navigation_view_theme_preference")
				.remove("navigation_view_light_theme").remove("navigation_view_dark_theme")
				.remove("navigation_view_accelerometer_usage_enabled").remove("navigation_view_enable_poor_gps_simulation")
				.remove("navigation_view_location_provider").remove("navigation_view_mode")
				.remove("navigation_view_distance_unit").remove("leg_is_manually_provided")
				.remove("navigation_view_gps_reliability").remove("navigation_view_navigation_accuracy")
				.remove("navigation_view_show_debug_marker").remove("navigation_view_navigation_position_forward")
				.remove("navigation_view_jv_map_unit").remove("navigation_view_destination_name").remove("navigation_view_enable_jv")
				.remove("navigation_view_jv_load_only_step_ends").remove("navigation_view_jv_x_offset")
				.remove("navigation_view_jv_y_offset").remove("navigation_view_jv_x_scale")
				.remove("navigation_view_jv_y_scale").remove("navigation_view_primary_controls_disabled").apply();
	}

	/**
	 * Rebuilds the route that startNavigation saved, using Gson. When no route was saved, the
	 * default empty string makes Gson return null, so callers get null rather than an exception.
	 */
	public static RouteInstructionsDisplay extractRoute(Context context)
	{
		SharedPreferences navigationPreferences = PreferenceManager.getDefaultSharedPreferences(context);
		String route = navigationPreferences.getString("route_json", "");
		Gson gson = new Gson();
		return gson.fromJson(route, RouteInstructionsDisplay.class);
	}

	/**
	 * Forwards with a null ProgressChangeListener, so the fragment is given no custom progress
	 * listener.
	 */
	public static void startNavigation(Activity activity, View navLayout, MapView mapView, MapController map, NavigationEndListener listener, NavigationRateListener ratingListener, NavigationLauncherOptions options, Search search)
	{
		startNavigation(activity, navLayout, mapView, map, listener, ratingListener, null, options, search);

	}

	/**
	 * Once this is called, the {@link com.gartelor.services.android.navigation.ui.v5.NavigationView} will begin
	 * navigation with the {@link NavigationLauncherOptions} configurations.
	 *
	 * @param activity hosting the navigation fragment
	 * @param options  for customizing the navigation view
	 */
	public static void startNavigation(Activity activity, View navLayout, MapView mapView, MapController map, NavigationEndListener listener, NavigationRateListener ratingListener, ProgressChangeListener progressChangeListener, NavigationLauncherOptions options, Search search)
	{
		// Every value is staged in one editor and stored together by the apply() call further
		// down.
		SharedPreferences navigationPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
		SharedPreferences.Editor editor = navigationPreferences.edit();
		// Stored as JSON text so extractRoute can parse it back into a RouteInstructionsDisplay.
		editor.putString("route_json", new Gson().toJson(options.directionsRoute()));
		editor.putBoolean("navigation_view_simulate_route", options.shouldSimulateRoute());
		// The enum's ordinal is stored, so the third constant is saved as 2. Reordering that enum
		// changes how previously saved values read back.
		editor.putInt("navigation_view_map_style", options.setMapStyle().ordinal());
		editor.putString("navigation_view_language", options.setLanguageCode());
		editor.putBoolean("navigation_view_accelerometer_usage_enabled", options.accelerometerUsageEnabled());
		editor.putBoolean("navigation_view_enable_poor_gps_simulation", options.enablePoorGPSSimulation());
		// A null provider type or mode is passed as a null string, which the SharedPreferences
		// editor treats as removing that key.
		editor.putString("navigation_view_location_provider", (options.providerType() == null) ? null : options.providerType().name());
		editor.putString("navigation_view_mode", (options.setNavigationMode() == null) ? null : options.setNavigationMode().name());
		editor.putString("navigation_view_distance_unit", options.distanceUnit());
		editor.putBoolean("leg_is_manually_provided", options.legIsManuallyProvided());
		// Cast to float because SharedPreferences stores floats but has no double type. The same
		// applies to the other float values below.
		editor.putFloat("navigation_view_gps_reliability", (float) options.gpsReliability());
		editor.putFloat("navigation_view_navigation_accuracy", (float) options.navPrecision());
		editor.putBoolean("navigation_view_show_debug_marker", options.isShowDebugMarker());
		editor.putFloat("navigation_view_navigation_position_forward", (float) options.navPosFwd());
		editor.putString("navigation_view_jv_map_unit", options.mapUnit());
		editor.putString("navigation_view_destination_name", options.destinationName());
		editor.putBoolean("navigation_view_enable_jv", options.EnableJV());
		editor.putBoolean("navigation_view_jv_load_only_step_ends", options.loadOnlyStepEnds());
		editor.putFloat("navigation_view_jv_x_offset", options.jvXOffset());
		editor.putFloat("navigation_view_jv_y_offset", options.jvYOffset());
		editor.putFloat("navigation_view_jv_x_scale", options.jvXScale());
		editor.putFloat("navigation_view_jv_y_scale", options.jvYScale());
		// Stores false when no control options are given, so the primary controls stay enabled by
		// default.
		editor.putBoolean("navigation_view_primary_controls_disabled", (options.navigationControlOptions() != null ? options.navigationControlOptions().controlsDisabled() : false));

		// These are static fields, so each launch overwrites them for the whole process. Nothing
		// in this class resets them when navigation ends.
		MapController.enableCache = options.extrusionVisibility();
		MapController.offlineMode = options.enable3dBuildingVisibility();

		// The distance unit is also kept in a static field of DistanceFormatter, so it applies
		// process-wide until the next launch.
		DistanceFormatter.distanceUnit = options.distanceUnit();

		// Three log entries follow: one for the launch, one for the main option values and one for
		// the route totals.
		NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationLauncher", "Called Start Navigation", null, true);

		NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationLauncher", "Navigation options \n Simulation:" + options.shouldSimulateRoute() + ", Extrusion: " + options.extrusionVisibility() + ", 3D Building: " + options.enable3dBuildingVisibility() + ", Enable Poor GPS Simulation: " + options.enablePoorGPSSimulation() + ", Provider Type: " + options.providerType() + ", Distance Unit: " + options.distanceUnit(), null, false);

		// The route is dereferenced here, so a null directionsRoute() throws before the fragment
		// is created.
		NeLogger.logEvent(Thread.currentThread().getStackTrace()[2].getLineNumber(), "NavigationLauncher", "Route details - Distance: " + options.directionsRoute().getTotalDistance() + ", Duration: " + options.directionsRoute().getTotalDuration(), null, false);

		// The theme flag is true when either theme id is set. Only non-null ids are written, so an
		// id saved by an earlier launch stays stored unless clearNavigationPreferences removed it.
		boolean hasThemeResIds = options.lightThemeResId() != null || options.darkThemeResId() != null;
		editor.putBoolean("navigation_view_theme_preference", hasThemeResIds);
		if (hasThemeResIds)
		{
			if (options.lightThemeResId() != null)
			{
				editor.putInt("navigation_view_light_theme", options.lightThemeResId());
			}
			if (options.darkThemeResId() != null)
			{
				editor.putInt("navigation_view_dark_theme", options.darkThemeResId());
			}
		}
		// apply() updates the in-memory preferences at once and writes to disk in the background,
		// so code in this process that reads the default preferences sees the new values right
		// away.
		editor.apply();
		// Gives each navigation session its own location log file name, stamped with the current
		// time. This happens only when a logger instance exists.
		NeLogger logger = NeLogger.instance;
		if (logger != null)
			NeLogger.locationFileName = "NE_Nav_Locations_" + NeLogger.getCurrentTime() + ".txt";

		// The fragment receives only the two view ids and a label here; everything else reaches it
		// through the stored preferences or the setters below.
		GarteLorNavigationFragment navigationFragment = GarteLorNavigationFragment.newInstance(mapView.getId(), navLayout.getId(), "test");

		NavigationControlOptions navigationControlOptions = options.navigationControlOptions();

		InstructionListListener instructionListListener = options.instructionListListener();

		boolean bannerInstructionOverviewEnabled = options.bannerInstructionOverviewEnabled();

		// Raises the container above its sibling views so the fragment's UI is drawn over them.
		navLayout.bringToFront();
		// Throws ClassCastException unless the activity is a FragmentActivity.
		FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// adds the fragment to the container; committed without allowing state loss
		transaction.add(navLayout.getId(), navigationFragment, navigationFragmentTag);
		// commit() only schedules the transaction, so the setters below configure the fragment
		// instance before its lifecycle callbacks run.
		transaction.commit();

		// These listeners and option objects are passed to the fragment directly, since they are
		// objects that cannot be stored as preference values.
		navigationFragment.setNavigationEndListener(listener);
		navigationFragment.setNavigationRateListener(ratingListener);
		navigationFragment.setCustomProgressChangeListener(progressChangeListener);

		navigationFragment.setNavigationControlOptions(navigationControlOptions);
		navigationFragment.setInstructionListListener(instructionListListener);
		navigationFragment.setBannerInstructionOverviewEnabled(bannerInstructionOverviewEnabled);

		navigationFragment.setSearchInstance(search);
	}
}
