/*
 * Hosts the GeoUID flow in one fragment container. It shows the details fragment when a geo id is
 * stored and the startup fragment otherwise. The static currentScreen tag follows whichever
 * fragment was last shown, so onBackPressed can set the tag for the screen that back returns to.
 * Each fragment gets the shared fragmentListener, which forwards its analytics events to the
 * tracker. On creation the activity may also restart the tracking service.
 */
package com.belrarix.gpsdrivingroute.activity;

import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.analytics.ExceptionReporter;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.utils.AppPrefs;
import com.belrarix.gpsdrivingroute.vmgeouid.fragments.DetailsFragment;
import com.belrarix.gpsdrivingroute.vmgeouid.utils.GeoUidCleaner;
import com.belrarix.gpsdrivingroute.vmgeouid.fragments.StartupFragment;
import com.belrarix.gpsdrivingroute.vmgeouid.listeners.GeoUidListener;
import com.belrarix.gpsdrivingroute.vmgeouid.services.GeoUIDTrackerServices;
import com.belrarix.offlinemapnavigationtracker.R;

public class GeoUIDActivity extends AppCompatActivity {

    /**
     * Static, so the tag outlives any one activity instance. showStartupFragment sets it only when
     * it adds the fragment, while showDetailsFragment always sets it.
     */
    public static String currentScreen = "geo_uid_startup";
    public Tracker tracker;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_geouid);

        // Obtain the shared Tracker instance.
        VMMapApplication vmMapApplication = VMMapApplication.from(this);
        tracker = vmMapApplication.getTracker(VMMapApplication.TrackerName.APP_TRACKER);
        tracker.setScreenName("GDR GeoUid Activity");
        tracker.send(new HitBuilders.AppViewBuilder().build());
        tracker.enableExceptionReporting(true);

        showInitialScreen();


        // The service is started only if a geo id is stored, the service is not live, the tracking
        // mode is other than 1 and GeoUID is not disabled.
        if(AppPrefs.getGeoId(GeoUIDActivity.this) !=null && !GeoUIDTrackerServices.isLive() && AppPrefs.getTrackingMode(GeoUIDActivity.this) !=1 && !AppPrefs.isGeoUidDisabled(GeoUIDActivity.this)){
            // A service that is running but not live is stopped first, so startService gives a
            // fresh start rather than reaching the old run.
            if(GeoUIDTrackerServices.isRunning())
                stopService(new Intent(this, GeoUIDTrackerServices.class));
            startService(new Intent(this, GeoUIDTrackerServices.class));

            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory("GeoUID Actions")
                    .setAction("Tracking Services")
                    .setLabel("Manually started from geo uid page")
                    .build());
        }

        // As in the other screens, an existing ExceptionReporter is not wrapped a second time.
        Thread.UncaughtExceptionHandler currentHandler = Thread.getDefaultUncaughtExceptionHandler();
        if (!(currentHandler instanceof ExceptionReporter)) {
            Thread.setDefaultUncaughtExceptionHandler(new ExceptionReporter(
                    tracker,
                    currentHandler,
                    getApplicationContext()));
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
        // The tag is set to the screen expected beneath before the superclass handles back. For
        // example, on crop photo the tag becomes register_login. On details it is left unchanged,
        // and unknown tags also just go to the superclass.
        switch (currentScreen){
            case "geo_uid_register_login":
                currentScreen = "geo_uid_startup";
                super.onBackPressed();
                break;
            case "geo_uid_crop_photo":
                currentScreen = "geo_uid_register_login";
                super.onBackPressed();
                break;
            case "geo_uid_details":
                super.onBackPressed();
                break;
            case "geo_uid_group_details":
                currentScreen = "geo_uid_details";
                super.onBackPressed();
                break;
            case "geo_uid_choose_location":
                currentScreen = "geo_uid_details";
                super.onBackPressed();
                break;
            case "geo_uid_settings":
                currentScreen = "geo_uid_details";
                super.onBackPressed();
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    private void showInitialScreen(){
        // A stored geo id goes straight to details with type 3. On a fresh container that type has
        // no effect, because it matters only when a details fragment already exists.
        if(AppPrefs.getGeoId(GeoUIDActivity.this) !=null) {
            showDetailsFragment(3);
        }else{
            showStartupFragment();
        }

    }

    public void showStartupFragment(){
        // The tag lookup stops a second startup fragment from being stacked, for instance on
        // repeated calls.
        if(getFragmentManager().findFragmentByTag("geo_uid_startup")==null){
            StartupFragment startupFragment = new StartupFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_geo_uid_layout,startupFragment, "geo_uid_startup");
            transaction.commitAllowingStateLoss();
            // The commit runs later on the main thread, so the listener set here is in place
            // before the fragment attaches.
            startupFragment.setListener(fragmentListener);

            currentScreen = "geo_uid_startup";
        }
    }

    public void showRegisterLoginFragment(int signInType){
        if(getFragmentManager().findFragmentByTag("geo_uid_register_login")==null){
            GeoUidCleaner registerLoginFragment = new GeoUidCleaner();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_geo_uid_layout,registerLoginFragment,"geo_uid_register_login");
            // Added to the back stack, so back removes it and returns to the screen below.
            // onBackPressed then resets the tag to startup.
            transaction.addToBackStack("geo_uid_register_login");
            transaction.commitAllowingStateLoss();
            registerLoginFragment.setListener(fragmentListener);
            registerLoginFragment.setSignInType(signInType);

            currentScreen = "geo_uid_register_login";
        }
    }

    public void showDetailsFragment(int type){
        if(getFragmentManager().findFragmentByTag("geo_uid_details")==null){
            DetailsFragment detailsFragment = new DetailsFragment();
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            // replace takes out whatever fragment is in the container. It is not put on the back
            // stack.
            transaction.replace(R.id.fragment_geo_uid_layout,detailsFragment, "geo_uid_details");
            transaction.commitAllowingStateLoss();
            detailsFragment.setListener(fragmentListener);
        }else{
            // For an existing details fragment, type 2 calls reload and any other type calls
            // refresh.
            if(type == 2){
                DetailsFragment detailsFragment = (DetailsFragment)getFragmentManager().findFragmentByTag("geo_uid_details");
                detailsFragment.reload();
            }else{
                DetailsFragment detailsFragment = (DetailsFragment)getFragmentManager().findFragmentByTag("geo_uid_details");
                detailsFragment.refresh();
            }
        }

        // Set in both branches, so back handling always sees details after this call.
        currentScreen = "geo_uid_details";
    }

    /**
     * Reads tracker when an event arrives, so it relies on onCreate having run before any fragment
     * sends one.
     */
    GeoUidListener fragmentListener = new GeoUidListener() {
        @Override
        public void sendEvent(String category, String action, String label) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .build());
        }
    };
}
