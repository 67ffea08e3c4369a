/*
 * Hosts a NavigationView in a fragment that borrows a MapView from elsewhere in the activity's
 * view tree, found by the id passed to newInstance. onCreate reads that id back. onViewCreated
 * finds the map, wires it into the navigation view and calls initialize, and the view then calls
 * onNavigationReady, which turns stored SharedPreferences and the held listeners into
 * NavigationViewOptions and starts navigation. Ending goes through finishNavigation and then
 * dismissNavigationFragment, which clears map overlays, removes the fragment by tag and notifies
 * the end listener. The static instance and mapView fields are shared process-wide, so each
 * newInstance call replaces the instance set before.
 */
package com.gartelor.services.android.navigation.ui.v5;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lanvenor.nenativemap.MapController;
import com.lanvenor.nenativemap.MapView;
import com.lanvenor.nenativemap.navigation.NavigationMode;
import com.lanvenor.nenativemap.search.Search;
import com.gartelor.services.android.navigation.ui.v5.listeners.InstructionListListener;
import com.gartelor.services.android.navigation.ui.v5.listeners.NavigationListener;
import com.gartelor.services.android.navigation.ui.v5.navigationEndView.NavigationTripCompletedView;
import com.gartelor.services.android.navigation.v5.navigation.GarteLorNavigationOptions;
import com.gartelor.services.android.navigation.v5.routeprogress.ProgressChangeListener;

import java.util.Locale;

import app.remoteconfig.LocationEngines;
import app.remoteconfig.ProviderType;

public class GarteLorNavigationFragment extends Fragment implements OnNavigationReadyCallback, NavigationListener {

    /**
     * Set in onViewCreated only when the host map and its controller are present; otherwise it
     * stays null.
     */
    public NavigationView navigationView;
    /**
     * Set once the init-error observer is registered, so repeated onNavigationReady calls do not
     * add a second observer.
     */
    public boolean observingInitError = false;
    /**
     * The exit confirmation currently held; showExitConfirmation dismisses and replaces it, and
     * onDestroyView dismisses it so it does not outlive the view.
     */
    public AlertDialog cancelDialog;
    /**
     * Dismissed by the second dialog click handler after that handler finishes navigation.
     */
    public AlertDialog exitDialog;
    /**
     * Set by newInstance and cleared in dismissNavigationFragment, so getInstance returns null
     * before creation and after dismissal.
     */
    public static GarteLorNavigationFragment instance;
    /**
     * Static, so it is shared by every instance. It is cleared when the view is destroyed.
     * Dismissal reads it to clear map layers and markers.
     */
    public static com.lanvenor.nenativemap.MapView mapView;
    /** Whether this fragment turned keep-screen-on on, so it turns it off again. */
    private boolean addedKeepScreenOn;


    /**
     * The rate listener, control options, instruction list listener, banner flag and progress
     * listener are read in onNavigationReady, so they must be set before navigation is ready to
     * take effect.
     */
    public NavigationRateListener navigationRateListener;
    public ProgressChangeListener progressChangeListener;
    /**
     * Called from dismissNavigationFragment, and only when the map was ready at that moment.
     */
    public NavigationEndListener navigationEndListener;
    public NavigationErrorListener navigationErrorListener;
    public NavigationControlOptions navigationControlOptions;
    public InstructionListListener instructionListListener;
    public boolean bannerInstructionOverviewEnabled;
    public Search searchInstance;

    public static GarteLorNavigationFragment getInstance() {
        return instance;
    }
    /**
     * Id of the MapView, looked up from the root view rather than this fragment's layout; it is 0
     * when no arguments were given.
     */
    public int mapViewId;

    public GarteLorNavigationFragment() {
    }

    /**
     * Creates the fragment, records it as the static instance and packs the ids into its arguments
     * so that onCreate can read them back after recreation too.
     */
    public static GarteLorNavigationFragment newInstance(int mapViewId, int containerViewId, String param2) {
        instance = new GarteLorNavigationFragment();

        Bundle args = new Bundle();
        args.putInt("map_view_id", mapViewId);
        args.putInt("container_view_id", containerViewId);
        args.putString("param2", param2);
        instance.setArguments(args);
        return instance;
    }

    /**
     * Changes the default Locale and the application resources' configuration so later string
     * lookups use this language. A tag such as "de-DE", two lowercase letters, a hyphen and two
     * uppercase letters, keeps only "de"; anything else, such as "en", goes to Locale whole. Any
     * exception, such as from a null language or a missing context, is caught and printed.
     */
    public void ChooseLanguage(String language) {
        try {
            Locale locale;
            if (language.matches("[a-z]{2}-[A-Z]{2}")) {
                locale = new Locale(language.substring(0, 2));
            } else {
                locale = new Locale(language);
            }
            Locale.setDefault(locale);
            Configuration configuration = new Configuration(getContext().getApplicationContext().getResources().getConfiguration());
            configuration.setLocale(locale);
            getContext().getApplicationContext().getResources().updateConfiguration(configuration, getContext().getResources().getDisplayMetrics());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public NavigationView getNavigationView() {
        return navigationView;
    }

    /**
     * The navigation view gets the back press first, and the fragment acts only if the view
     * returns false. With showDialogue true, the exit confirmation appears unless confirmLeave
     * returns true; with false, navigation ends at once. It uses navigationView directly, so it
     * needs a view that onViewCreated has set.
     */
    public void onBackPressed(boolean showDialogue) {
        if (!navigationView.onBackPressed()) {
            if (showDialogue) {
                if (!navigationView.confirmLeave())
                    showExitConfirmation();
            } else {
                finishNavigation();
            }
        }
    }


    @Override
    public void onCancelNavigation(boolean showConfirmationAlert) {
        if (showConfirmationAlert) {
            showExitConfirmation();
        } else {
            finishNavigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mapViewId = getArguments().getInt("map_view_id");
            getArguments().getInt("map_view_id");
            getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_gartelor_navigation, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        if (navigationView != null) {
            navigationView.onDestroy();
        }
        if (addedKeepScreenOn && getActivity() != null) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // With the static map cleared, a later dismissNavigationFragment treats the map as not
        // ready, so it skips clearing map layers and does not notify the end listener.
        mapView = null;
    }



    @Override
    public void onNavigationFinished() {
        finishNavigation();
    }

    @Override
    public void onNavigationRunning() {

    }

    @Override
    public void onNavigationReady(boolean isRunning) {
        NavigationViewOptions.Builder options = NavigationViewOptions.builder();
        options.navigationListener(this);
        options.navigationRateListener(navigationRateListener);
        options.navigationControlOptions(navigationControlOptions);
        options.instructionListListener(instructionListListener);
        options.bannerInstructionOverviewEnabled(bannerInstructionOverviewEnabled);
        options.directionsRoute(NavigationLauncher.extractRoute(getActivity()));

        // Each setting falls back to the default given here when it is absent; float values are
        // widened to double for the options that take doubles.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        // Get previously set preferences
        boolean shouldSimulateRoute = prefs.getBoolean("navigation_view_simulate_route", false);
        boolean shouldEnablePoorGps = prefs.getBoolean("navigation_view_enable_poor_gps_simulation", false);
        boolean shouldUseAccelerometer = prefs.getBoolean("navigation_view_accelerometer_usage_enabled", true);
        boolean legIsManuallyProvided = prefs.getBoolean("leg_is_manually_provided", false);
        double gpsReliability = (double) prefs.getFloat("navigation_view_gps_reliability", 1);
        double navigationAccuracy = (double) prefs.getFloat("navigation_view_navigation_accuracy", 50);
        boolean showDebugMarkers = prefs.getBoolean("navigation_view_show_debug_marker", false);
        double navigationPositionForward = (double) prefs.getFloat("navigation_view_navigation_position_forward", 2.5f);
        String jvMapUnit = prefs.getString("navigation_view_jv_map_unit", "");
        boolean enableJv = prefs.getBoolean("navigation_view_enable_jv", true);
        boolean loadOnlyStepEnds = prefs.getBoolean("navigation_view_jv_load_only_step_ends", false);
        float jvXOffset = prefs.getFloat("navigation_view_jv_x_offset", 0);
        float jvYOffset = prefs.getFloat("navigation_view_jv_y_offset", 0);
        float jvXScale = prefs.getFloat("navigation_view_jv_x_scale", 1);
        float jvYScale = prefs.getFloat("navigation_view_jv_y_scale", 1);
        boolean primaryControlsDisabled = prefs.getBoolean("navigation_view_primary_controls_disabled", false);
        options.shouldSimulateRoute(shouldSimulateRoute);
        options.enablePoorGPSSimulation(shouldEnablePoorGps);
        options.accelerometerUsageEnabled(shouldUseAccelerometer);
        options.legIsManuallyProvided(legIsManuallyProvided);
        options.gpsReliability(gpsReliability);
        options.navPrecision(navigationAccuracy);
        options.isShowDebugMarker(showDebugMarkers);
        options.navPosFwd(navigationPositionForward);
        options.mapUnit(jvMapUnit);
        options.enableJV(enableJv);
        options.loadOnlyStepEnds(loadOnlyStepEnds);
        options.jvXOffset(jvXOffset);
        options.jvYOffset(jvYOffset);
        options.jvXScale(jvXScale);
        options.jvYScale(jvYScale);
        // When primary controls are disabled, the control options set above are replaced by ones
        // that keep only the caller's callbacks, so simulationSpeedControlsEnabled falls back to
        // false.
        if (primaryControlsDisabled) {
            NavigationControlCallbacks callbacks = navigationControlOptions == null ? null : navigationControlOptions.callbacks();
            options.navigationControlOptions(NavigationControlOptions.builder().controlsDisabled(true).callbacks(callbacks).build());
        }

        ProviderType provider = null;
        String enumAsString = prefs.getString("navigation_view_location_provider", null);
        // A stored provider is ignored while simulating the route. The string must match a
        // ProviderType constant name exactly; an unknown name makes valueOf throw, which is
        // printed and leaves the location engine unset in the options.
        if (enumAsString != null && !shouldSimulateRoute) {
            try {
                provider = ProviderType.valueOf(ProviderType.class, enumAsString);
                options.locationEngine(LocationEngines.getLocationEngine(getActivity().getApplication(), provider));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        String navigationMode = prefs.getString("navigation_view_mode", null);
        // As with the provider, an unknown mode name throws inside valueOf and is only printed, so
        // no mode is set.
        if (navigationMode != null) {
            try {
                options.setNavigationMode(NavigationMode.valueOf(NavigationMode.class, navigationMode));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        // Reads the same language key that ChooseLanguage applied in onViewCreated, so the
        // instructions and the resources use the same language.
        options.setLanguageCode(prefs.getString("navigation_view_language", "en"));
        options.distanceUnit(prefs.getString("navigation_view_distance_unit", "kilometers"));

        options.navigationOptions(GarteLorNavigationOptions.builder().build());

        navigationView.startNavigation(options.build());
        // The progress listener goes to the view model directly rather than through the options.
        navigationView.navigationViewModel.setCustomProgressChangeListener(progressChangeListener);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed;
        // the flag is not reset in onDestroyView. If registering throws, the message is logged and
        // the flag stays false, so the next ready call tries again.
        if (!observingInitError) {
            try {
                navigationView.map.navigator.isInitError.observe(getViewLifecycleOwner(), new NavigationErrorObserver(this));
                observingInitError = true;
            } catch (Exception ex) {
                Log.e("Exception", ex.getMessage());
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        if (navigationView != null) {
            navigationView.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (navigationView != null) {
            navigationView.onStop();
        }
    }



    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The language is applied before the view is wired, so strings loaded during initialize
        // use it.
        ChooseLanguage(PreferenceManager.getDefaultSharedPreferences(getContext()).getString("navigation_view_language", "en"));
        super.onViewCreated(view, savedInstanceState);
        // Searched from the root of the whole hierarchy because the map lives outside this
        // fragment's layout.
        mapView=view.getRootView().findViewById(this.mapViewId);
        if(mapView!=null && mapView.getMapController()!=null)
        {
            navigationView = view.findViewById(R.id.navigationView);
            navigationView.setMapView(mapView);
            navigationView.setSearchInstance(searchInstance);
            // Keeps the screen on for the activity window. The flag is cleared when the view is
            // destroyed, unless the activity had set it itself (DemoAppActivity does).
            addedKeepScreenOn = (getActivity().getWindow().getAttributes().flags
                    & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) == 0;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // This fragment is passed as the ready callback, which leads to onNavigationReady.
            navigationView.initialize(this);
        }else
        {
            // Without a usable map the fragment removes itself, posting the removal to the main
            // looper because committing a transaction while the fragment manager is still creating
            // this view would fail.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    dismissNavigationFragment();
                }
            });
        }



    }




    /**
     * Acts only while attached to an activity and always clears the stored navigation preferences.
     * If the trip summary is showing, it only resets that flag and keeps the fragment, so the
     * first finish after a summary consumes the flag and a second one dismisses.
     */
    public final void finishNavigation() {
        if (getActivity() != null) {
            NavigationLauncher.clearNavigationPreferences(getActivity());
            if (NavigationTripCompletedView.isTripSummaryShowing) {
                NavigationTripCompletedView.isTripSummaryShowing=false;
                return;
            }
            dismissNavigationFragment();
        }
    }


    public void removeLocalVoiceInstruction(String localVoiceInstruction) {
        if (navigationView != null) navigationView.removeLocalVoiceInstruction(localVoiceInstruction);
    }

    public final void dismissNavigationFragment() {
        // Does nothing when detached, not added, or while the activity is finishing.
        if(getActivity()==null||getActivity().isFinishing()||!isAdded())
        {
            return;
        }
            // Computed before removal, because the synchronous removal below runs onDestroyView,
            // which nulls the static mapView.
            boolean mapReady = mapView != null && mapView.getMapController() != null;
            // Removes whatever fragment holds the launcher tag, not necessarily this one.
            GarteLorNavigationFragment fragment = (GarteLorNavigationFragment) getActivity()
                    .getSupportFragmentManager().findFragmentByTag(NavigationLauncher.navigationFragmentTag);
            if (fragment != null) {
                if (mapReady) {
                    MapController mapController = mapView.getMapController();
                    mapController.clearMapDataLayers();
                    mapController.clearLines();
                    mapController.clearMapDataSets();
                    mapController.removeAllMarkers();
                }

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();

                transaction.remove(fragment);
                // Runs the removal immediately and tolerates an activity whose state has already
                // been saved.
                transaction.commitNowAllowingStateLoss();
            }
            instance = null;
            // A dismissal caused by a missing map in onViewCreated therefore never reports a
            // navigation end.
            if(navigationEndListener!=null && mapReady){
                navigationEndListener.onNavigationEnd();
            }
    }

    /**
     * Kept for the next onNavigationReady and also pushed to a navigation view that already
     * exists.
     */
    public void setBannerInstructionOverviewEnabled(boolean b) {
        bannerInstructionOverviewEnabled=b;
        if(navigationView!=null)
        navigationView.setBannerInstructionOverviewEnabled(b);
    }

    public void setCustomProgressChangeListener(ProgressChangeListener customProgressChangeListener) {
        this.progressChangeListener = customProgressChangeListener;
    }

    public void setInstructionListListener(InstructionListListener instructionListListener) {
            this.instructionListListener=instructionListListener;
    }

    /**
     * Like removeLocalVoiceInstruction, this is ignored while there is no navigation view.
     */
    public void setLocalVoiceInstruction(String localVoiceInstruction) {
               if (navigationView != null) navigationView.setLocalVoiceInstruction(localVoiceInstruction);
    }

    public void setNavigationControlOptions(NavigationControlOptions navigationControlOptions) {
        this.navigationControlOptions=navigationControlOptions;
    }

    public void setNavigationEndListener(NavigationEndListener navigationEndListener) {
    this.navigationEndListener=navigationEndListener;
    }

    public void setNavigationErrorListener(NavigationErrorListener navigationErrorListener) {
        this.navigationErrorListener=navigationErrorListener;
    }

    public void setNavigationRateListener(NavigationRateListener navigationRateListener) {
        this.navigationRateListener=navigationRateListener;
    }

    public void setSearchInstance(Search searchInstance) {
        this.searchInstance=searchInstance;
    }


    /**
     * The dialog is not cancelable, so only its buttons close it. Exit runs the review-request
     * handler and finishes navigation, while the negative button has no listener and just closes.
     * Any earlier confirmation is dismissed first, so cancelDialog holds at most one.
     */
    public final void showExitConfirmation() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        dialog.setCancelable(false);
        dialog.setMessage(getResources().getString(R.string.navigation_cancel_message));
        dialog.setPositiveButton(R.string.exit, new GarteLorNavigationFragment$2(this));
        dialog.setNegativeButton(R.string.dropoff_dialog_negative_text, null);
        if (cancelDialog != null) {
            cancelDialog.dismiss();
        }
        cancelDialog = dialog.create();
        cancelDialog.show();
    }

}
