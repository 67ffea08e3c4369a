/*
 * Runs the startup chain that leads to the route screen. After a one-second delay it asks once for
 * terms-of-use consent, then for fine location and external storage permissions. If the device is
 * offline on first launch it shows an internet warning panel; otherwise it initializes the SKMaps
 * library. Each failed step shows a dialog or an indefinite snackbar whose button re-enters the
 * chain, so the chain can run several times in one activity. Intent data, extras and MIME type
 * captured by handleIntent stay in fields until goToMap forwards them, once initialization
 * succeeds or finds the library already initialized.
 */
package com.belrarix.gpsdrivingroute.activity;

import com.belrarix.offlinemapnavigationtracker.presentation.language.LanguageSelectionActivity;
import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import bolts.AppLinks;

import com.facebook.FacebookSdk;
import com.google.android.material.snackbar.Snackbar;
import com.zentatec.ngx.SKDeveloperKeyException;
import com.zentatec.ngx.SKMaps;
import com.zentatec.ngx.SKMapsInitializationListener;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.util.SKLogging;
import com.zentatec.ngx.versioning.SKVersioningManager;
import com.zentatec.ngx.versioning.listeners.SKMapVersioningListener;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.application.VMMapApplication;
import com.ne.services.android.navigation.testapp.activity.compass.ContextWrapper;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Acts as listener for the map library's initialization and versioning callbacks; only the init
 * result and new-version callbacks do anything.
 */
public class SplashActivity extends Activity implements SKMapsInitializationListener, SKMapVersioningListener {
    private static final String TAG = "SplashActivity";
    private long startLibInitTime;
    /**
     * Sent with every permission request; onRequestPermissionsResult ignores results that carry
     * any other code.
     */
    private static final int Permission_Request_Code = 1;
    /**
     * Compared with checkSelfPermission results and grant results; it equals
     * PackageManager.PERMISSION_GRANTED, which is 0.
     */
    private static final int Permission_granted = 0;
    /**
     * Set only when checkForSDKUpdate finds a higher installed version code, then handed to the
     * library as its update flag.
     */
    private boolean update = false;
    /**
     * Static, so the last version reported by onNewVersionDetected stays readable after this
     * activity finishes; it holds 0 until a report arrives.
     */
    public static int newMapVersionDetected = 0;
    public Typeface descTypeface;
    /**
     * check_permissions checks every entry here and requests only those not yet granted.
     */
    String[] permissionsUsed = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * Rebuilt on each check_permissions call; call_RequestPermissions reads it.
     */
    List<String> requiredPermissionsList;
    /**
     * The settings snackbar is kept so its own action can dismiss it; the retry field is shared by
     * the permission and internet retry snackbars.
     */
    Snackbar settings_permission_snackBar, retry_permission_snackBar;
    /**
     * Deep-link URI, extras and MIME type of the latest intent, written by handleIntent and read
     * by goToMap.
     */
    Uri data;
    Bundle dl_bundle;
    String intentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Created on the UI thread in onCreate, so the delayed runnable also runs on the UI
        // thread, where the dialogs must be shown.
        Handler handler = new Handler();
        // Runs first so the forwarding fields already hold the launch intent whenever goToMap is
        // reached.
        handleIntent(getIntent());
        // Loaded up front because the offline warning panel in checkInternetAndFirstLaunchStatus
        // applies it to two text views.
        descTypeface = Typeface.createFromAsset(this.getAssets(), "fonts/gillsons.ttf");
        Uri targetUrl =
                AppLinks.getTargetUrlFromInboundIntent(this, getIntent());
        if (targetUrl != null) {
            Log.i("Activity", "App Link Target URL: " + targetUrl.toString());
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Consent and permission flow starts after a one second delay; if the activity is
        // finishing by then, no dialog is shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    checkAppConsentInformationStatus();
                }
            }
        }, 1000);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Passes the base context through ContextWrapper.setApplicationLanguage before attaching
        // it, so every resource lookup in this activity goes through the returned context.
        super.attachBaseContext(ContextWrapper.setApplicationLanguage(newBase));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both flags start true. Any denial clears the first flag, and the second is cleared only
        // when the system says no rationale should be shown, which is the permanently denied case.
        boolean permission_granted = true;
        boolean show_permission_rationale = true;
        if (requestCode == Permission_Request_Code) {
            int check = 0;
            // grantResults and permissions are parallel arrays, and check tracks the shared index.
            // The loop stops at the first permanently denied entry. Example: results [granted,
            // denied] with rationale true end as granted=false and rationale=true, which leads to
            // the retry dialog.
            for (int permissionResult : grantResults) {
                if (permissionResult != Permission_granted) {
                    permission_granted = false;
                    // Below API 23 the rationale flag stays true, so any denial there leads to the
                    // retry dialog.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        show_permission_rationale = shouldShowRequestPermissionRationale(permissions[check]);
                    if (!show_permission_rationale) {
                        break;
                    }
                }
                check++;
            }
            // An empty results array, as from an interrupted request, counts as not granted and
            // falls through to the retry dialog.
            if (permission_granted && grantResults.length != 0) {
                checkInternetAndFirstLaunchStatus();
            } else if (!show_permission_rationale) {
                showPermissionSettingsSnackBar();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(SplashActivity.this);
                builder.setCancelable(false);
                builder.setMessage(getResources().getString(R.string.text_permission_needed));
                builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Retry), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Retry shows the location explanation first while location is still
                        // missing; otherwise it re-checks whichever permissions remain.
                        if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != Permission_granted) {
                            locationPermissionDialog();
                        } else {
                            check_permissions();
                        }
                    }
                });
                builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Exit), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // On API 16 and above, Exit finishes every activity in the task; older
                        // versions finish and then end the process.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            finishAffinity();
                        } else {
                            finish();
                            System.exit(0);
                        }
                    }
                });
                builder.show();
            }
        }
    }


    /**
     * Entry point of the chain, called from the delayed runnable. Stored consent goes straight to
     * the permission step; without it, the consent dialog is shown unless the activity is already
     * finishing.
     */
    private void checkAppConsentInformationStatus() {
        if (Preferences.getTermsOfUseConsentStatus(this)) {
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != Permission_granted) {
                locationPermissionDialog();
            } else {
                check_permissions();
            }
        } else {
            if (!isFinishing()) {
                showAppConsentInformationDialog();
            } else {
                Log.v(TAG, "Activity finishing before it shown consent");
            }
        }
    }


    private void showAppConsentInformationDialog() {
        // Uses the app theme and is not cancelable. The yes button is the only listener attached,
        // so the chain cannot go on until the user accepts.
        final Dialog mAppConsentInfoDialog = new Dialog(this, R.style.AppTheme);
        mAppConsentInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mAppConsentInfoDialog.setContentView(R.layout.dialog_app_consent_information);
        mAppConsentInfoDialog.setCancelable(false);

        TextView mTvAppConsentTitle = (TextView) mAppConsentInfoDialog.findViewById(R.id.app_consent_title_textView);
        mTvAppConsentTitle.setText(AppSelection.getAppName(SplashActivity.this));

        TextView mTvAppConsentPersonalDescription = (TextView) mAppConsentInfoDialog.findViewById(R.id.app_consent_personalize_description_textView);
        // The string resource is formatted with the app name and parsed as HTML;
        // LinkMovementMethod makes its links tappable.
        mTvAppConsentPersonalDescription.setText(Html.fromHtml(getResources().getString(R.string.text_app_consent_personalize_description, AppSelection.getAppName(SplashActivity.this))));
        mTvAppConsentPersonalDescription.setMovementMethod(LinkMovementMethod.getInstance());

        Button mBtnIpdYes = (Button) mAppConsentInfoDialog.findViewById(R.id.app_consent_personalize_yes_button);
        mBtnIpdYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting stores consent and enables analytics. The Facebook SDK is initialized
                // only after this, and then the permission step continues exactly as in
                // checkAppConsentInformationStatus.
                Preferences.saveTermsOfUseConsentStatus(SplashActivity.this, true);
                Preferences.saveAnalyticsDisabled(SplashActivity.this, false);
                mAppConsentInfoDialog.dismiss();
                FacebookSdk.sdkInitialize(getApplicationContext());
                if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != Permission_granted) {
                    locationPermissionDialog();
                } else {
                    check_permissions();
                }
            }
        });

        mAppConsentInfoDialog.show();
    }

    /**
     * Example: location granted and storage not yet granted means only storage is requested. If
     * nothing is missing, the chain moves on to the connectivity check.
     */
    private void check_permissions() {
        requiredPermissionsList = new ArrayList<>();
        for (String permissionString : permissionsUsed) {
            if (ContextCompat.checkSelfPermission(this, permissionString) != Permission_granted) {
                requiredPermissionsList.add(permissionString);
            }
        }
        if (requiredPermissionsList == null || requiredPermissionsList.isEmpty()) {
            checkInternetAndFirstLaunchStatus();
        } else {
            call_RequestPermissions();
        }
    }

    private void checkInternetAndFirstLaunchStatus() {
        // The panel appears only when the device is offline and the first-launch flag is set;
        // offline later launches go straight to map initialization.
        if (!DemoUtils.isInternetAvailable(this) && Preferences.getFirstLaunch(this)) {
            RelativeLayout rl_internet_warning_panel = (RelativeLayout) findViewById(R.id.rl_internet_warning_panel);
            TextView tv_app_Title = (TextView) findViewById(R.id.tv_app_Title);
            TextView tv_app_version = (TextView) findViewById(R.id.tv_app_version);
            TextView tv_app_description = (TextView) findViewById(R.id.tv_app_description);
            Button settings_button = (Button) findViewById(R.id.settings_button);
            rl_internet_warning_panel.setVisibility(View.VISIBLE);
            tv_app_version.setTypeface(descTypeface);
            tv_app_description.setTypeface(descTypeface);
            tv_app_Title.setText(AppSelection.getAppName(this));
            tv_app_version.setText(getResources().getString(R.string.appVersion) + " " + getResources().getString(R.string.versionName));
            tv_app_description.setText(getResources().getString(R.string.text_description_internet_guide));
            // Opening system settings also hides the panel and posts the internet retry snackbar,
            // so it is waiting when the user comes back.
            settings_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(android.provider.Settings.ACTION_SETTINGS));
                    showInternetRetrySnackBar();
                    rl_internet_warning_panel.setVisibility(View.GONE);
                }
            });
        } else {
            initializeMaps();
        }
    }

    /**
     * Converts the list to the array requestPermissions needs; the answer comes back through
     * onRequestPermissionsResult.
     */
    private void call_RequestPermissions() {
        String[] permissions = new String[requiredPermissionsList.size()];
        requiredPermissionsList.toArray(permissions);
        ActivityCompat.requestPermissions(this, permissions, Permission_Request_Code);
    }

    /**
     * Library options are set first. If the library is already initialized, navigation happens at
     * once. Otherwise version and review bookkeeping runs and initializeSKMaps is called; its
     * outcome arrives in onLibraryInitialized. A developer key error shows an error dialog and
     * leaves the user on this screen.
     */
    public void initializeMaps() {
        SKLogging.enableLogs(false);
        SKMapSurfaceView.setPreserveGLContext(false);
        DemoUtils.isMultipleMapSupportEnabled = true;
        try {
            if (SKMaps.getInstance().isSKMapsInitialized()) {
                Log.d(TAG, "Map init status already initialized");
                goToMap();
            } else {
                SKLogging.writeLog(TAG, "Initialize SKMaps", (byte) 0);
                // Start time for the elapsed time logged in onLibraryInitialized.
                startLibInitTime = System.currentTimeMillis();
                // Runs before initializeSKMaps, so the update flag is already set on the library
                // when initialization is called.
                checkForSDKUpdate();
                reviewAdRemovedStatusCheck();
                SKMaps.getInstance().initializeSKMaps(getApplication(), this);
            }
        } catch (final SKDeveloperKeyException skDeveloperKeyException) {
            skDeveloperKeyException.printStackTrace();
            DemoUtils.showApiKeyErrorDialog(SplashActivity.this);
        }
    }

    /**
     * On success it records the map resources path in the application, registers this activity for
     * versioning callbacks and navigates. On failure it finishes with no message.
     */
    @Override
    public void onLibraryInitialized(final boolean isSuccessful) {
        SKLogging.writeLog(TAG, " SKMaps library initialized isSuccessful= " + isSuccessful + " time= "
                + (System.currentTimeMillis() - startLibInitTime), (byte) 0);
        if (isSuccessful) {
            Log.d(TAG, "Map init status initialization success");
            VMMapApplication.getInstance().setMapResourcesDirPath(SKMaps.getInstance().getMapInitSettings().getMapResourcesPath());
            SKVersioningManager.getInstance().setMapVersioningListener(this);
            goToMap();
        } else {
            Log.d(TAG, "Map init status initialization failed");
            finish();
        }

    }

    /**
     * No action here; initializeMaps checks isSKMapsInitialized itself and navigates in that case.
     */
    @Override
    public void onLibraryAlreadyInitialized() {

    }

    /**
     * Splash is always finished so Back does not return to it. The language screen takes priority,
     * over the route screen that its choice leads on to; otherwise the stored deep-link data, extras and type are forwarded to the route screen.
     */
    private void goToMap() {
        if (Preferences.getSelectedLanguage(this) == null) {
            finish();
            // startActivities puts the last intent on top, so language selection appears with the
            // route screen beneath it; deep-link data and extras are not forwarded on this path.
            startActivities(new Intent[]{new Intent(SplashActivity.this, StandardRouteActivity.class), new Intent(SplashActivity.this, LanguageSelectionActivity.class)});
        } else {
            finish();
            Intent intent = new Intent(SplashActivity.this, StandardRouteActivity.class);
            // Shared images are forwarded by MIME type together with their extras when present.
            if (intentType != null && intentType.startsWith("image/")) {
                intent.setType(intentType);
                if (dl_bundle != null) {
                    intent.putExtras(dl_bundle);
                }
            } else if (data != null) {
                intent.setData(data);
                if (dl_bundle != null) {
                    intent.putExtras(dl_bundle);
                }
            } else if (dl_bundle != null) {
                intent.putExtras(dl_bundle);
            }
            startActivity(intent);
        }
    }

    /**
     * Compares the stored version code with the installed one. A stored 0 is treated as a first
     * run: the current code is stored and the review status and review date are reset. Because 0
     * is also lower than any positive installed code, a first run sets the update flag too.
     * Example: stored 12 and installed 13 sets the flag; equal codes change nothing.
     */
    public void checkForSDKUpdate() {
        VMMapApplication appObj = VMMapApplication.from(this);
        int prevAppVer = appObj.getAppPrefs().getIntPreference("currentVersionCode");
        int currentAppVer = DemoUtils.getVersionCode(this);
        if (prevAppVer == 0) {
            appObj.getAppPrefs().setCurrentVersionCode(currentAppVer);
            Preferences.saveAppReviewStatus(this, false);
            Preferences.saveAppReviewScreenShownDate(this, Calendar.getInstance().getTimeInMillis());
        }
        if (prevAppVer >= 0 && prevAppVer < currentAppVer) {
            update = true;
            SKMaps.getInstance().setUpdateToLatestSDKVersion(update);
            appObj.getAppPrefs().setCurrentVersionCode(currentAppVer);
            reviewStatusCheck();
        }
    }

    /**
     * Clears the review status once more than 20 days have passed since the review screen date.
     * Example: 21 days ago clears it; exactly 20 days does not.
     */
    public void reviewStatusCheck() {
        long mPreviousTimeInMillis = Preferences.getAppReviewScreenShownDate(this);
        long mCurrentTimeInMillis = Calendar.getInstance().getTimeInMillis();
        long mTimeDifferencesInMillis = mCurrentTimeInMillis - mPreviousTimeInMillis;
        if (mTimeDifferencesInMillis > 20 * DateUtils.DAY_IN_MILLIS) {
            Preferences.saveAppReviewStatus(this, false);
        }
    }

    public void reviewAdRemovedStatusCheck() {
        // Applies only when the review ad-removal status is 4 and no purchase-based ad removal is
        // recorded. Once the days since the stored date exceed the per-country day count, the
        // status becomes 5. Example: a count of 30 with a date 31 days ago gives 31 days > 30
        // days, so the status becomes 5.
        if (Preferences.getAppReviewAdRemovalStatus(this) == 4 && !Preferences.getIAPAdRemovalGoogleStatus(this)) {
            long mPreviousTimeInMillis = Preferences.getAppReviewAdRemovedDate(this);
            long mCurrentTimeInMillis = Calendar.getInstance().getTimeInMillis();
            long mTimeDifferencesInMillis = mCurrentTimeInMillis - mPreviousTimeInMillis;
            if (mTimeDifferencesInMillis > DemoUtils.getAdReviewedSelectedCountryDaysCount(this) * AlarmManager.INTERVAL_DAY)
                Preferences.saveAppReviewAdRemovalStatus(this, 5);

        }
    }

    @Override
    public void onNewVersionDetected(int version) {
        Log.e("", "new version " + version);
        // Only stores the reported version in the static field; nothing else reacts here.
        newMapVersionDetected = version;
    }

    /**
     * The remaining versioning callbacks take no action.
     */
    @Override
    public void onVersionFileDownloadTimeout() {

    }

    @Override
    public void onMapVersionSet(int version) {
    }

    @Override
    public void onNoNewVersionDetected() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent, and handleIntent refreshes
        // the forwarded fields from it.
        setIntent(intent);
        handleIntent(intent);
    }

    /**
     * Extras are logged key by key. The three fields are then overwritten from the given intent,
     * becoming null when absent, so nothing from an earlier intent is carried over.
     */
    private void handleIntent(Intent mIntent) {
        if (getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            for (String key : extras.keySet()) {
                Log.d(TAG, "Key: " + key + " Value: " + getIntent().getExtras().getString(key));
            }
        }
        data = mIntent.getData();
        dl_bundle = mIntent.getExtras();
        intentType = mIntent.getType();
    }

    /**
     * Shown after a permanent denial. Its action opens this app's details page in system settings
     * and swaps to a retry snackbar, because nothing in this class re-checks permissions when the
     * user returns.
     */
    private void showPermissionSettingsSnackBar() {
        settings_permission_snackBar = Snackbar.make(findViewById(R.id.rl_main_splash_panel), getResources()
                .getString(R.string.text_permission_needed_with_never_ask), Snackbar.LENGTH_INDEFINITE).setAction(getResources().getString(R.string.text_AlertOption_Settings),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent i = new Intent();
                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(i);
                        settings_permission_snackBar.dismiss();
                        showPermissionRetrySnackBar();
                    }
                });
        settings_permission_snackBar.show();
    }

    private void showPermissionRetrySnackBar() {
        // Retry re-enters the permission step the same way the retry dialog does.
        retry_permission_snackBar = Snackbar.make(findViewById(R.id.rl_main_splash_panel), getResources()
                .getString(R.string.text_permission_needed_with_retry), Snackbar.LENGTH_INDEFINITE).setAction(getResources().getString(R.string.text_AlertOption_Retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != Permission_granted) {
                            locationPermissionDialog();
                        } else {
                            check_permissions();
                        }
                    }
                });
        retry_permission_snackBar.show();
    }

    private void showInternetRetrySnackBar() {
        // Retry dismisses the snackbar and checks connectivity again. Still offline shows it once
        // more; online destroys the library state and runs initializeMaps again.
        retry_permission_snackBar = Snackbar.make(findViewById(R.id.rl_main_splash_panel), getResources()
                .getString(R.string.text_internet_needed_with_retry), Snackbar.LENGTH_INDEFINITE).setAction(getResources().getString(R.string.text_AlertOption_Retry),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        retry_permission_snackBar.dismiss();
                        if (!DemoUtils.isInternetAvailable(SplashActivity.this)) {
                            showInternetRetrySnackBar();
                        } else {
                            SKMaps.getInstance().destroySKMaps();
                            initializeMaps();
                        }
                    }
                });
        retry_permission_snackBar.show();
    }

    /**
     * Explains location use before the system prompt. Next calls check_permissions, which requests
     * every permission still missing, not only location.
     */
    public void locationPermissionDialog() {
        final Dialog permissionDialog = new Dialog(this);
        permissionDialog.setContentView(R.layout.permission_dialog_layout);
        permissionDialog.setCancelable(false);
        TextView permissionTitle, permissionMessage;
        Button permissionNextButton;
        permissionTitle = (TextView) permissionDialog.findViewById(R.id.permissionTitle_PDL_TVID);
        permissionMessage = (TextView) permissionDialog.findViewById(R.id.permissionMessage_PDL_TVID);
        permissionNextButton = (Button) permissionDialog.findViewById(R.id.permissionNext_PDL_Btn_ID);
        permissionTitle.setText(getResources().getString(R.string.location_info_title));
        permissionMessage.setText(getResources().getString(R.string.location_info));
        permissionNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                check_permissions();
                permissionDialog.dismiss();
            }
        });
        permissionDialog.show();
    }

}
