/*
 * The main map screen activity. It hosts DemoAppView and forwards every lifecycle and state
 * callback to it. onCreate sets the theme and layout, registers the in-app update launcher,
 * initialises the view, handles deep-link extras from the launch intent and logs usage milestones
 * by days since install. onNewIntent sends new links through the same handleIncomingIntent path.
 * The activity also handles permission and speech results, shows an exit dialog when the view does
 * not consume Back, and reacts to car display callbacks while a car is connected. A static
 * instance field makes the live activity reachable from elsewhere.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.speech.RecognizerIntent;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.VMAdsHelper;
import com.ne.services.android.navigation.testapp.InAppUpdateManager;
import com.ne.services.android.navigation.testapp.OrientationUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.MapPlaceholderActivity;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.gartelor.services.android.navigation.ui.v5.audiocutter.LoadCheapSoundFile;
import com.belrarix.auto.common.display.DisplayChangedListener;
import com.belrarix.auto.common.display.DisplayManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import app.remoteconfig.LocationRequestHandler;
import app.remoteconfig.DemoAppBaseActivity;
import com.facebook.appevents.InternalAppEventsLogger;
import app.remoteconfig.ExitDialogFragment;
import androidx.core.content.PermissionChecker;
import app.remoteconfig.PermissionsManager;
import androidx.core.app.ActivityCompat;
import app.remoteconfig.PushTokenProvider;
import app.remoteconfig.Store;
import app.remoteconfig.UpdateResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

public class DemoAppActivity extends DemoAppBaseActivity implements DisplayChangedListener, PushTokenProvider {
    /**
     * Static reference to the last created activity; it is cleared in onDestroy.
     */
    public static DemoAppActivity instance;
    public DemoAppView demoAppView;
    /**
     * -1 means no theme has been captured yet. onPause stores the current theme and onResume
     * compares it to detect a change made while paused.
     */
    public int savedTheme = -1;
    public DisplayManager displayManager;
    public final LocationRequestHandler locationRequestHandler = new LocationRequestHandler(10, this);
    /**
     * Registered in onCreate and handed to inAppUpdateManager both there and in onResume.
     */
    public ActivityResultLauncher updateResultLauncher;
    /**
     * Returns null before any instance is created and after the current one has been destroyed.
     */
    public static Activity getActivity() {
        return instance;
    }

    /**
     * Set by the members injector; it may stay null, which cachedPushToken handles.
     */
    public Store pushComponent;
    public final PermissionsManager permissionDispatcher = new PermissionsManager();


    public InAppUpdateManager inAppUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first, so code that reaches the activity through getActivity during the rest of
        // onCreate already finds it.
        instance = this;
        OrientationUtils.setOrientation(this);
        AnalyticsHelper.getInstance().setCurrentScreen("DemoAppActivity", null);
        // The theme is applied before setContentView so the inflated layout resolves its
        // attributes against it.
        setTheme(Utils.getAppThemeStyleResourceId(this));


        setContentView(R.layout.activity_demo_app);
        // AndroidX requires registerForActivityResult to be called before the activity is started,
        // which is why it is done here rather than when an update is found.
        updateResultLauncher =
            registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new UpdateResultCallback(16, this));
        // permitAll turns off StrictMode thread-policy checks for this thread, so disk or network
        // work on the main thread is not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        demoAppView = findViewById(R.id.demoAppView);
        // The view receives the saved state before initialize, and both run before
        // handleIncomingIntent, which calls into the view.
        demoAppView.onCreate(savedInstanceState);
        demoAppView.initialize();

        // The sound file is loaded only when none is loaded yet and the app language is not "en".
        if (LoadCheapSoundFile.getCheapSoundFile() == null && !Utils.getLanguage(this).equals("en")) {
            LoadCheapSoundFile.load(this, Utils.getLanguage(this));
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        handleIncomingIntent();
        demoAppView.setPermissionListener(new LocationPermissionCallback(this));

        // The first launch records the current time, so that same launch already counts as day 1.
        if (Preferences.getAppInstalledDate(this) == 0){
            Preferences.setAppInstalledDate(this, Calendar.getInstance().getTimeInMillis());
        }
        long dayCount = getNoOfDaysSinceInstalled(this);
        // The checks run from the largest milestone down, and only one event is logged per launch.
        // For example, a first launch on day 40 with nothing sent logs only the 30-day event and
        // stores 30. The 7 and 15 day events are then never sent, and the 60-day event follows on
        // a launch from day 60 onwards.
        if (dayCount >= 60 && Preferences.getAnalyticsSentDaysValue(this) < 60) {
            logUsageMilestone(dayCount, "app_usage_60_days");
            Preferences.setAnalyticsSentDaysValue(this, 60L);
        }else if (dayCount >= 30 && Preferences.getAnalyticsSentDaysValue(this) < 30) {
            logUsageMilestone(dayCount, "app_usage_30_days");
            Preferences.setAnalyticsSentDaysValue(this, 30L);
        }else if (dayCount >= 15 && Preferences.getAnalyticsSentDaysValue(this) < 15) {
            logUsageMilestone(dayCount, "app_usage_15_days");
            Preferences.setAnalyticsSentDaysValue(this, 15L);
        }else if (dayCount >= 7 && Preferences.getAnalyticsSentDaysValue(this) < 7) {
          logUsageMilestone(dayCount, "app_usage_7_days");
          Preferences.setAnalyticsSentDaysValue(this, 7L);
        }

        displayManager = DisplayManager.from();
        // The update check runs only when Preferences.checkUpdateForCancelled returns true.
        if (Preferences.checkUpdateForCancelled(this, false))
            inAppUpdateManager.checkForUpdate(updateResultLauncher);
        displayManager.addListener(this);
    }

    /**
     * The same bundle, with the day count as a number and as readable text, goes to both the
     * analytics helper and the Facebook app events logger under one event name.
     */
    public final void logUsageMilestone(long dayCount, String eventName) {
        Bundle bundle = new Bundle();
        bundle.putLong("app_usage_days", dayCount);
        bundle.putString("Usage Day", "At " + dayCount + " Day");
        logAnalyticsEvent(eventName, bundle);
        new InternalAppEventsLogger(this, null).logEvent(eventName, bundle);
    }

    public static long getNoOfDaysSinceInstalled(Context context) {
        long appInstalledTimeStemp = Preferences.getAppInstalledDate(context);
        if (appInstalledTimeStemp > 0) {
            // Whole elapsed days plus one. For example, an install 36 hours ago gives 129,600,000
            // ms divided by 86,400,000, which is 1 after integer division, so the result is 2.
            // Math.abs keeps the result positive if the stored time is later than now. A missing
            // install date gives 0.
            return (Math.abs(Calendar.getInstance().getTimeInMillis() - appInstalledTimeStemp) / (1000 * 60 * 60 * 24)) + 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent must return the new intent, because handleIncomingIntent reads only getIntent.
        setIntent(intent);
        handleIncomingIntent();
    }

    /**
     * Handles two string extras. routeCoordinates is parsed as a link and dispatched by its text
     * or its "type" parameter; navigationCoordinate holds a value after "=". The local intent and
     * getIntent() are the same object, so clearing extras below also removes navigationCoordinate.
     */
    public final void handleIncomingIntent() {
        Intent intent = getIntent();
        String routeCoords = intent.getStringExtra("routeCoordinates");
        if (routeCoords != null) {
            final Uri data = Uri.parse(routeCoords);
            if (data != null) {
                // The direction and navigation links clear their extras and return early. A link
                // without its query parameter throws on
                // the null value.
                if (data.toString().contains("direction_place?direction")) {
                    String direction = data.getQueryParameter("direction");
                    // "work" and "home", in any letter case, go to the saved-place route lookup,
                    // and any other value is treated as a destination to search. The boolean is
                    // false for direction links and true for navigation links.
                    if (direction.equalsIgnoreCase("work") || direction.equalsIgnoreCase("home")) {
                        demoAppView.findAppActionDeepLinkRoute(direction, false);
                    } else {
                        demoAppView.findAppActionDirection(direction, false);
                    }
                    getIntent().replaceExtras(new Bundle());
                    return;
                }else if (data.toString().contains("navigation_to?navigation")) {
                    String navigation = data.getQueryParameter("navigation");
                    if (navigation.equalsIgnoreCase("work") || navigation.equalsIgnoreCase("home")) {
                        demoAppView.findAppActionDeepLinkRoute(navigation, true);
                    } else {
                        demoAppView.findAppActionDirection(navigation, true);
                    }
                    getIntent().replaceExtras(new Bundle());
                    return;
                }else {
                    // The type values "loc", "vrs" and "route" are dispatched. A missing or
                    // unknown type does nothing, but the intent is still cleared below.
                    String paramType = data.getQueryParameter("type");
                    if (paramType != null) {
                        switch (paramType) {
                            case "loc": {
                                demoAppView.deepLinkingShareMyLocation(data);
                                logAnalyticsEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Deeplink(SD)", "SD Location(SD_L)", "SD_L Opened"));
                                break;
                            }
                            case "vrs": {
                                demoAppView.vrsRoutePoints(data);
                                logAnalyticsEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Deeplink(SD)", "SD VRS(SD_VRS)", "SD_VRS Opened"));
                                break;
                            }
                            case "route": {
                                // "route" and "vrs" links take the same route-points path and
                                // differ only in their analytics labels.
                                demoAppView.vrsRoutePoints(data);
                                logAnalyticsEvent("share", AnalyticsConstants.getAnalyticsBundle("Share Deeplink(SD)", "SD Route(SD_R)", "SD_R Opened"));
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                // Extras, action, data and flags are reset so that a later handleIncomingIntent
                // call, or a recreated activity reading the same intent, finds nothing left to
                // replay.
                getIntent().replaceExtras(new Bundle());
                getIntent().setAction("");
                getIntent().setData(null);
                getIntent().setFlags(0);
            }
        }
        String navCoord = intent.getStringExtra("navigationCoordinate");

        // This is reached with a value only when there was no routeCoordinates extra, because that
        // path clears the extras or returns first.
        if (navCoord != null) {
            try {
                // Takes the text after the first "=". For example, "q=12.9,77.6" yields
                // "12.9,77.6". A value without "=" throws an index exception, which the catch
                // turns into a "try again" toast.
                String newCoOrdinate = navCoord.split("=")[1];
                demoAppView.navigationCoordinate(newCoOrdinate);
            } catch (Exception e) {
                Toast.makeText(this, getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_LONG).show();
                e.printStackTrace();
            }
        }
    }

    public void initVoice() {
        // RECORD_AUDIO is requested with request code 1 only when it has not been granted, and the
        // answer comes back through onRequestPermissionsResult.
        if (PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            int REQUEST_CODE = 1;
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.RECORD_AUDIO},
                    REQUEST_CODE);

        }
    }

    public void locationPermissionNext() {
        PermissionChecker.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0) {
                int result = grantResults[0];

            }
        } else if (requestCode == 5) {
            // Request code 5 starts navigation whatever the grant results are. Code 10000 is
            // passed to permissionDispatcher, and any other code is ignored.
            demoAppView.startNavigation();
        } else if (requestCode == 10000) {
            permissionDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
        }
    }

    /**
     *  Receives speech recognition results and passes the first one to the search box
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultIntent) {
        super.onActivityResult(requestCode, resultCode, resultIntent);

        if (resultCode == RESULT_OK) {
            // Request code 1234 carries speech recognition results. Objects.requireNonNull makes a
            // missing results list fail at once, and an empty list would throw on get(0).
            if (requestCode == 1234) {
                ArrayList<String> thingsYouSaid = resultIntent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                //here we get results as "ArrayList<String>data" and user's voice "data.get(0)" text will set as search text
                demoAppView.setSpeechText(Objects.requireNonNull(thingsYouSaid).get(0)
                );
            }
        }
    }

    public static void logAnalyticsEvent(String analyticsEvent, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(analyticsEvent, bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        demoAppView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        demoAppView.onResume();
        inAppUpdateManager.resumeCheckUpdate(updateResultLauncher);

        // A theme change made while the activity was paused rebuilds it. On the first resume
        // savedTheme is still -1, so no recreate happens.
        if (savedTheme != -1 && savedTheme != Utils.getCurrentTheme(this)) {
            recreate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        demoAppView.onPause();
        // Captured here so onResume can detect a theme changed in another screen.
        savedTheme = Utils.getCurrentTheme(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        demoAppView.onStop();
    }


    @Override
    public void onRestart() {
        super.onRestart();
        demoAppView.onRestart();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        demoAppView.onLowMemory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        demoAppView.onDestroy();
        // Removes the listener added in onCreate; the null check covers a destroy that happens
        // before displayManager was assigned.
        if (displayManager != null)
            displayManager.removeListener(this);
        // The reference is cleared only when it still points to this activity, so destroying an
        // older instance does not wipe a newer one.
        if (instance == this)
            instance = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The view writes its state into the bundle before super saves the activity's own state.
        demoAppView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle outState) {
        super.onRestoreInstanceState(outState);
        demoAppView.onRestoreInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // The view returns true when it handled Back itself. Otherwise the interstitial action
        // count goes up and the exit dialog is offered.
        if (!demoAppView.onBackPressed()) {

            VMAdsHelper.getInstance().increaseInterstitialAdsIntervalActionCount();
            Fragment existingFragment = getSupportFragmentManager().findFragmentByTag("ExitDialog");
            // Looking up the "ExitDialog" tag first stops repeated Back presses from stacking a
            // second dialog. Any exception from show is caught and only printed.
            if (existingFragment == null) {
                try {
                    ExitDialogFragment exitDialogFragment = new ExitDialogFragment();
                    exitDialogFragment.show(getSupportFragmentManager(), "ExitDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Called when navigation starts from the connected car app.
     */
    @Override
    public void onCarNavigationStarted(String lat, String lng, int profile) {
        // The coordinates and profile are not used here. While a car is connected, the activity
        // opens MapPlaceholderActivity and finishes itself.
        if (!displayManager.isCarConnected())
            return;
        startActivity(new Intent(this, MapPlaceholderActivity.class));
        finish();
    }

    /**
     * This method is called when navigation ends
     */
    @Override
    public void onCarNavigationEnded() {
        if (!displayManager.isCarConnected())
            return;
        // Forwarded only while a car is connected; otherwise the end of navigation is ignored.
        displayManager.notifyNavigationEnded();
    }

    @Override
    public String cachedPushToken() {
        if (pushComponent == null) {
            return null;
        }
        return pushComponent.getToken();
    }

    public interface PermissionRequestCallback {
        void onRequestLocationPermission();
    }
}
