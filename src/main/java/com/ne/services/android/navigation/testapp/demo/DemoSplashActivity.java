package com.ne.services.android.navigation.testapp.demo;

import android.Manifest;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ne.services.android.navigation.testapp.AdsConsentLoader;
import com.ne.services.android.navigation.testapp.Helper.AdsConsentHelper;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsConstants;
import com.ne.services.android.navigation.testapp.Helper.AnalyticsHelper;
import com.ne.services.android.navigation.testapp.Helper.IAPHelper;
import com.ne.services.android.navigation.testapp.Helper.OnboardMapInitializeHelper;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.OrientationUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.SpacesItemDecoration;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.Language;
import com.ne.services.android.navigation.testapp.adapter.AvailableOfflineRegionsAdapter;
import com.ne.services.android.navigation.testapp.adapter.StartupHelpPageAdapter;
import com.ne.services.android.navigation.testapp.alarmManager.BackgroundFileUpdateAlarmManager;
import com.ne.services.android.navigation.testapp.preferences.Preferences;
import com.belrarix.bundle_downloader.AssetsUtil;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.AvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.City;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Continent;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Country;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.OfflineFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.PreviousAvailableFiles;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.PreviousAvailableFilesV2;
import com.belrarix.bundle_downloader.AvailableOfflineDetails.Region;
import com.belrarix.bundle_downloader.GarteLorMap;
import com.belrarix.bundle_downloader.service.AppUpdateBackgroundService;
import com.belrarix.bundle_downloader.service.BackgroundFileDownloadService;
import com.belrarix.bundle_downloader.utils.ResponseUtils;
import com.belrarix.bundle_downloader.utils.StorageUtils;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.IAPUtils;
import com.belrarix.iap.OfferDetails;
import com.belrarix.iap.PricingPhases;
import com.belrarix.iap.ProductInfoData;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import androidx.core.widget.AutoSizeableTextView;
import vms.remoteconfig.AssetsCopyListener;
import vms.remoteconfig.BaseVersionListener;
import vms.remoteconfig.BaseVersionRetryListener;
import vms.remoteconfig.BuyNowClickListener;
import vms.remoteconfig.ContinueDownloadClickListener;
import vms.remoteconfig.ConsentResultListener;
import vms.remoteconfig.DialogButtonClickListener;
import vms.remoteconfig.DialogCancelClickListener;
import vms.remoteconfig.DialogOkClickListener;
import vms.remoteconfig.DoItLaterClickListener;
import vms.remoteconfig.DownloadCallbackListener;
import vms.remoteconfig.AvailableRegionSelectListener;
import vms.remoteconfig.BaseFileDownloadListener;
import vms.remoteconfig.FontFileDownloadListener;
import vms.remoteconfig.GrantLocationClickListener;
import vms.remoteconfig.GrantMicClickListener;
import vms.remoteconfig.OfflineUpdateDialogShowListener;
import vms.remoteconfig.OnboardMapDownloadCallback;
import vms.remoteconfig.OnboardMoreDetailsClickListener;
import vms.remoteconfig.OnboardRetryClickListener;
import vms.remoteconfig.PermissionCancelClickListener;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import vms.remoteconfig.PermissionSettingsClickListener;
import vms.remoteconfig.PermissionStateHelper;
import vms.remoteconfig.PreviousFilesTypeToken;
import vms.remoteconfig.PurchaseFinishedListener;
import vms.remoteconfig.QueryPurchaseListener;
import vms.remoteconfig.RegionFileDownloadListener;
import vms.remoteconfig.RegionVersionListener;
import vms.remoteconfig.RegionVersionRetryListener;
import vms.remoteconfig.RestorePurchaseClickListener;
import vms.remoteconfig.ReviewStatusListener;
import vms.remoteconfig.SkipClickListener;
import vms.remoteconfig.StartupHelpPageListener;
import vms.remoteconfig.StartupRunnable;
import androidx.core.widget.TextViewCompat;
import vms.remoteconfig.NotificationPermissionListener;
import vms.remoteconfig.VoiceDownloadListener;

/**
 * Only the two next buttons and the get-started button are routed through onClick; every other
 * control gets its own listener object constructed with this activity.
 */
public class DemoSplashActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_FLAG = 0;
    public RelativeLayout locationPermissionLayout, micPermissionLayout, downloadDataLayout;
    public RelativeLayout getStartedLayout;
    public Button chooseLocationNextButton, chooseMicNextButton, getStartedButton, downloadContinueButton;
    public TextView appVersionText, getStartedAppVersionText, downloadAppVersionText;
    public ProgressBar progressBar;

    public Dialog availableRegionsDialog;
    public Button grantLocationPermissionButton, grantMicPermissionButton;
    /**
     * Receives the permission results for request code 10000, which onRequestPermissionsResult
     * forwards to it unchanged.
     */
    public final PermissionStateHelper permissionHelper = new PermissionStateHelper();

    public ImageView splashImageView;
    public ImageView downloadLogoImageView;
    public RelativeLayout splashImageLayout, splashTextLayout;
    public TextView downloadPercentageText;
    public TextView downloadWaitText;
    public LinearLayout downloadTitleLayout;

    public ViewPager helpViewPager;
    public ProgressBar onboardMapProgressBar;
    public TextView onboardMapInitializeText;
    public CardView onboardMapProgressCard;
    public LinearLayout onboardMapRetryLayout;
    public Button onboardMapDetailsButton, onboardMapRetryButton;

    public AlertDialog.Builder alertBuilder;


    /**
     * Within this class it is only ever set to null, each time a base, region or font download
     * throws on start, just before the init-failed alert is shown.
     */
    public Handler pendingHandler;
    public String pendingText;
    /**
     * Read in onResume: when true and the permission state is anything other than 1, the startup
     * chain re-enters at micPermissionNext.
     */
    public boolean resumeCheckNeeded;
    /**
     * Posts delayedStartTask from checkLanguageSelection; onDestroy removes the task so it cannot
     * run after the activity is gone.
     */
    public final Handler uiHandler = new Handler();
    public final StartupRunnable delayedStartTask = new StartupRunnable(this, 0);


    public AvailableFiles pendingFiles;
    public String statusText = "";

    /**
     * Lets a broken cached region JSON trigger exactly one extra region update pass:
     * checkPreviouslyDownloadedRegions sets it before calling checkRegionFileUpdates again, and
     * while it is true and the device is online, checkRegionFileUpdates always takes the download
     * branch.
     */
    public boolean regionUpdateRetried = false;

    /**
     * Kept so that alert() can show its message only while this subscription dialog is on screen.
     */
    public Dialog iapDialog;

    /**
     * Handed to StartupHelpPageAdapter when chooseLanguageNext builds the onboarding help pages.
     */
    public final StartupHelpPageListener helpPageListener = new StartupHelpPageListener(this);

    public int retryCount;
    public String storedVersion;

    /**
     * Deep-link data from the launching intent or from onNewIntent; openMainActivity forwards it
     * as an extra and clears the task when it is present.
     */
    public Uri launchUri;
    public String language;

    /**
     * Set when the permission dialog offers a skip button or when notification permission is
     * denied; handleConsentShowed treats it like "notification permission not required" and opens
     * the main screen directly.
     */
    public boolean skipPermissionPrompt = false;


    /**
     * Sets orientation before setContentView, binds every view, wires the buttons and starts
     * consent, language, subscription, review and alarm checks; the rest of the flow is driven
     * from checkLanguageSelection onward.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Once the intro has been completed the saved orientation setting is applied; during
        // first-run onboarding the screen is locked to sensor portrait.
        if (Utils.getDemoAppIntroScreen(getApplicationContext())) {
            OrientationUtils.setOrientation(this);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }

        // Only the data URI is kept; the action is read and discarded.
        Intent intent = getIntent();
        intent.getAction();
        launchUri = intent.getData();
        if (launchUri != null) {
            Log.d("URI ", launchUri.toString());
        }


        setContentView(R.layout.activity_demo_splash);
        appVersionText = findViewById(R.id.appVersionNo);
        getStartedAppVersionText = findViewById(R.id.getStartedLayout_appVersionNo);
        downloadAppVersionText = findViewById(R.id.baseFileDownloadingLayout_appVersionNo);
        progressBar = findViewById(R.id.progressBar);
        // The version name is looked up once per label; if the package lookup fails, the exception
        // is only printed and the labels keep their layout text.
        try {
            appVersionText.setText(" " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            getStartedAppVersionText.setText(" " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
            downloadAppVersionText.setText(" " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        locationPermissionLayout = findViewById(R.id.layoutLocationPermission);
        micPermissionLayout = findViewById(R.id.layoutMicPermission);
        getStartedLayout = findViewById(R.id.getStartedRelativeLayout);
        downloadDataLayout = findViewById(R.id.downloadDataRelativeLayout);
        chooseLocationNextButton = findViewById(R.id.chooseLocationNext);
        chooseMicNextButton = findViewById(R.id.chooseMicNext);
        getStartedButton = findViewById(R.id.getStartedBtn);

        grantLocationPermissionButton = findViewById(R.id.grandLocationPermission);
        grantMicPermissionButton = findViewById(R.id.grandMicPermission);

        ProgressBar mapLoadingProgressBar = findViewById(R.id.downloadProgressBar);
        downloadPercentageText = findViewById(R.id.tv_downloadPercentage);
        splashImageLayout = findViewById(R.id.rl_splash_image);
        splashTextLayout = findViewById(R.id.rl_splash_text);
        splashImageView = findViewById(R.id.iv_splash_image);
        downloadWaitText = findViewById(R.id.downloadWaitText_TVID);
        downloadContinueButton = findViewById(R.id.downloadContinue_BtnID);
        downloadLogoImageView = findViewById(R.id.downloadData_logo_ImgID);
        downloadTitleLayout = findViewById(R.id.downloadData_title_LLID);


        helpViewPager = findViewById(R.id.helpInstruction_viewPager);
        onboardMapProgressBar = findViewById(R.id.onboard_map_progressBar_ID);
        onboardMapProgressCard = findViewById(R.id.onboard_map_progress_view_CVID);
        onboardMapRetryLayout = findViewById(R.id.onboard_map_initialize_retry_LLID);
        onboardMapDetailsButton = findViewById(R.id.onboard_map_initialize_more_details_button);
        onboardMapRetryButton = findViewById(R.id.onboard_map_initialize_retry_button);
        onboardMapInitializeText = findViewById(R.id.onboard_map_initialize_TVID);


        // The two grant buttons are not added here because they get dedicated listeners below.
        chooseLocationNextButton.setOnClickListener(this);
        chooseMicNextButton.setOnClickListener(this);
        getStartedButton.setOnClickListener(this);
        // Disable the location next button

        chooseLocationNextButton.setClickable(false);
        // The location next button starts disabled and greyed out, so the user has to go through
        // the grant button instead.
        chooseLocationNextButton.setEnabled(false);
        chooseLocationNextButton.setTextColor(getResources().getColor(android.R.color.darker_gray));


        grantLocationPermissionButton.setOnClickListener(new  GrantLocationClickListener(this));

        grantMicPermissionButton.setOnClickListener(new GrantMicClickListener(this));


        language = Utils.getLanguage(getApplicationContext());
        // When CHANGE_NETWORK_STATE is not granted, the intro-completed flag is reset to false,
        // which sends handleConsentShowed down the get-started path instead of opening the main
        // screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CHANGE_NETWORK_STATE) != PackageManager.PERMISSION_GRANTED) {
            Utils.setDemoAppIntroScreen(getApplicationContext(), false);
        }

        // Starts the ad consent status check early; initializeVoiceAndConsent later reads the
        // loader's isShowConsent and isConsentLoading flags to decide whether to show the form.
        AdsConsentLoader.getInstance().checkAdConsentInformationStatus(this);

        checkLanguageSelection();

        //IAP
        if (Preferences.getOnboardIapScreenDisplayStatus(this)) {
            IAPHelper.getInstance(this).setPublicKey(getResources().getString(R.string.base64EncodedPublicKey));
            IAPHelper.getInstance(this).checkIAPReady(this);
        }

        // Runs on every creation; it only changes stored state when the stored version code is 0
        // or lower than the current build.
        updateAppReviewStatus();
        BackgroundFileUpdateAlarmManager.checkAndRegisterBackgroundFileUpdateAlarmReceiver(DemoSplashActivity.this);
    }


    /**
     * The same two callback instances are added on every start and removed only in onDestroy;
     * because they are final fields, the remove calls match what was added.
     */
    @Override
    public void onStart() {
        super.onStart();
        IAPManager.getInstance(this).addOnQueryPurchaseCallback(queryPurchaseCallback);
        IAPManager.getInstance(this).addOnPurchaseFinishedCallback(purchaseFinishedCallback);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        IAPManager.getInstance(this).removeOnQueryPurchaseCallback(queryPurchaseCallback);
        IAPManager.getInstance(this).removeOnPurchaseFinishedCallback(purchaseFinishedCallback);
        if (uiHandler != null) {
            uiHandler.removeCallbacks(delayedStartTask);
        }
    }

    /**
     * Back presses are ignored, so the user cannot leave the splash flow with the back button.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * A new deep link arriving while this activity is alive skips the rest of onboarding and goes
     * straight to the main screen; an intent without data only clears launchUri.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        launchUri = intent.getData();
        if (launchUri != null) {
            openMainActivity();
        }
    }

    /**
     * Restarts the flow from the language check, which either opens the language screen or posts
     * the delayed start task again.
     */
    public void checkAnalyticsConsent() {
        checkLanguageSelection();
    }

    /**
     * Static entry for starting one region download on behalf of the activity. Regions that are
     * not available show a toast. If the download service is already running, the file is either
     * shown as in progress (same code as the current download) or queued. Otherwise it starts the
     * service unless a region with the same name is already stored and no newer version exists.
     * For example, an already downloaded region whose first tile version matches the server leaves
     * isAlreadyUpToDate true, so nothing is shown or started.
     */
    public static void startRegionDownload(DemoSplashActivity activity, AvailableFiles selectedFile) {
        if (!selectedFile.getDownloadAvailable()) {
            Log.d("Download Failed", "download not available");
            Toast.makeText(activity.getApplicationContext(), "Currently Not Available", Toast.LENGTH_LONG).show();
            return;
        }
        ActivityManager activityManager = (ActivityManager) activity.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // Scans all running services by class name to detect an active
        // BackgroundFileDownloadService.
        for (ActivityManager.RunningServiceInfo serviceInfo : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (BackgroundFileDownloadService.class.getName().equals(serviceInfo.service.getClassName())) {
                // The download service is already running: show its progress or queue the file
                if (StorageUtils.getInstance().getDownloadingFileCode() != null
                        && selectedFile.getCode().equals(StorageUtils.getInstance().getDownloadingFileCode())) {
                    activity.showDownloadProgress(selectedFile.getName());
                    return;
                }
                // Queues the region looked up by id, so the running service picks it up after its
                // current file.
                GarteLorMap.getInstance().addToDownloadQueue(activity.getApplicationContext(), BackgroundFileDownloadService.findRegionById(activity.getApplicationContext(), selectedFile.getId()));
                return;
            }
        }
        boolean isAlreadyUpToDate = false;
        ArrayList<AvailableFiles> downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(activity.getApplicationContext());
        if (downloadedRegions != null) {
            for (AvailableFiles downloadedRegion : downloadedRegions) {
                if (selectedFile.getName().equals(downloadedRegion.getName())) {
                    // Only the first tile's version is compared, so a matching region must have at
                    // least one tile.
                    isAlreadyUpToDate = !StorageUtils.getInstance().isNewCountyOrRegionVersionAvailable(activity.getApplicationContext(),
                            selectedFile.getTiles().get(0).getVersion(), selectedFile.getServerPath());
                    break;
                }
            }
        }
        if (!isAlreadyUpToDate) {
            activity.showDownloadProgress(selectedFile.getName());
            // Passes the access token, the file itself and its id, code, server path and display
            // name, which the service reads through its extra keys.
            Intent downloadIntent = new Intent(activity.getApplicationContext(), BackgroundFileDownloadService.class);
            downloadIntent.putExtra("ACCESS_TOKEN", Utils.getNEAccessToken(activity.getApplicationContext()));
            downloadIntent.putExtra("SELECTED_FILE", selectedFile);
            downloadIntent.putExtra(BackgroundFileDownloadService.EXTRA_REGION_ID, selectedFile.getId());
            downloadIntent.putExtra(BackgroundFileDownloadService.EXTRA_REGION_CODE, selectedFile.getCode());
            downloadIntent.putExtra(BackgroundFileDownloadService.EXTRA_SERVER_PATH, selectedFile.getServerPath());
            downloadIntent.putExtra(BackgroundFileDownloadService.EXTRA_DISPLAY_NAME, selectedFile.getName());
            // From API 26 the service must be started as a foreground service; older releases fall
            // through to startService.
            if (Build.VERSION.SDK_INT >= 26) {
                ContextCompat.startForegroundService(activity.getApplicationContext(), downloadIntent);
                return;
            }
            activity.startService(downloadIntent);
        }
    }

    /**
     * Without internet it only shows a toast and leaves the retry UI unchanged. Otherwise it
     * resets the text, hides the retry row, shows the spinner, starts the default-data download
     * and then registers the listener with the helper.
     */
    public static void startOnboardMapDownload(DemoSplashActivity activity, OnboardMapInitializeHelper.OnboardDownloadListener listener) {
        if (Utils.isInternetAvailable(activity)) {
            activity.onboardMapInitializeText.setText(activity.getResources().getString(R.string.onboard_map_initializing));
            activity.onboardMapRetryLayout.setVisibility(View.GONE);
            activity.onboardMapProgressBar.setVisibility(View.VISIBLE);
            OnboardMapInitializeHelper.getInstance().startDownloadMapDefaultData(activity);
            OnboardMapInitializeHelper.getInstance().initCallback(listener);
        } else {
            Toast.makeText(activity, activity.getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The builder is created and shown only while alertBuilder is null; because the field is never
     * cleared here, later calls show nothing. The exit button has no listener, so it only
     * dismisses the dialog.
     */
    public static void showOnboardRetryAlert(DemoSplashActivity activity) {
        if (activity.alertBuilder == null) {
            activity.alertBuilder = new AlertDialog.Builder(activity);
            activity.alertBuilder.setMessage(activity.getResources().getString(R.string.initialize_failed_app_restart_alert_message))
                    .setPositiveButton(activity.getResources().getString(R.string.retry_label), new DialogButtonClickListener(activity, 3))
                    .setNegativeButton(activity.getResources().getString(R.string.exit_label), null)
                    .setCancelable(false)
                    .show();
        }
    }


    /**
     * Shows the nearby regions offered for download in a non-cancelable themed dialog with a
     * visible skip button. A one-span horizontal GridLayoutManager lays the items out as a single
     * scrolling row, spaced 50 apart with no outer edge. The dialog is shown only while the
     * activity is neither finishing nor destroyed, to avoid showing a window for a dead activity.
     */
    public void AvailableRegionsDialog(ArrayList<AvailableFiles> regionsList) {
        int theme = Utils.getAppThemeStyleResourceId(this);
        availableRegionsDialog = new Dialog(this, theme);
        availableRegionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        availableRegionsDialog.setContentView(R.layout.available_offline_resource_layout);
        Button skipButton = availableRegionsDialog.findViewById(R.id.bt_skip);
        skipButton.setVisibility(View.VISIBLE);


        skipButton.setOnClickListener(new SkipClickListener(this));
        RecyclerView recyclerViewAvailableRegions = availableRegionsDialog.findViewById(R.id.recycler_view_available_download_resources);
        availableRegionsDialog.setCancelable(false);
        int spanCount = 1;
        int spacing = 50;
        boolean include = false;
        recyclerViewAvailableRegions.addItemDecoration(new SpacesItemDecoration(spanCount, spacing, include));
        final AvailableRegionSelectListener availableRegionSelectListener = new AvailableRegionSelectListener(this, regionsList);
        AvailableOfflineRegionsAdapter availableOfflineRegionsAdapter = new AvailableOfflineRegionsAdapter(this, regionsList, availableRegionSelectListener);
        int spanCount1 = 1;
        int orientation = GridLayoutManager.HORIZONTAL;
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), spanCount1, orientation, false);
        recyclerViewAvailableRegions.setLayoutManager(layoutManager);
        recyclerViewAvailableRegions.setAdapter(availableOfflineRegionsAdapter);
        if (!isDestroyed() && !isFinishing()) {
            availableRegionsDialog.show();
        }

    }

    /**
     * Hides both permission layouts, then moves on to copying bundled map data. Only API 27 and
     * lower without write-settings access can be held back here. With CHANGE_NETWORK_STATE granted
     * it continues anyway. With WRITE_SETTINGS not granted it either shows an explanation dialog
     * or requests the permission with code 4. From API 28 it always continues straight to
     * copyBundleFromAssets.
     */
    public void micPermissionNext() {

        locationPermissionLayout.setVisibility(View.GONE);


        micPermissionLayout.setVisibility(View.GONE);
        if (Build.VERSION.SDK_INT <= 27 && !Settings.System.canWrite(this)) {
            if (checkSelfPermission(Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
                copyBundleFromAssets();
            } else {
                Log.e("Demo", "write settings not granted");

                if (checkSelfPermission(Manifest.permission.WRITE_SETTINGS) != PackageManager.PERMISSION_GRANTED) {
                    // When no rationale is expected, a dialog with OK and exit buttons is shown
                    // instead of a system request; the dialog handles its two buttons through
                    // listener codes 0 and 1.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_SETTINGS)) {


                        AlertDialog.Builder alert = new AlertDialog.Builder(this);
                        alert.setMessage(getResources().getString(R.string.write_permission_message));
                        alert.setPositiveButton(getResources().getString(R.string.ok_label), new DialogButtonClickListener(this, 0));
                        alert.setNegativeButton(getResources().getString(R.string.exit_label), new DialogButtonClickListener(this, 1));
                        alert.create().show();

                    } else {
                        // The result comes back as request code 4 in onRequestPermissionsResult,
                        // which re-enters micPermissionNext on grant.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_SETTINGS}, 4);
                    }
                } else {
                    copyBundleFromAssets();
                }
            }
        } else {
            copyBundleFromAssets();
        }
    }

    /**
     * Generic settings-redirect dialog, used by onRequestPermissionsResult for a permanently
     * denied notification permission. The transparent window background lets the layout's own
     * shape show through. When skipPermission is true, skipPermissionPrompt is set as soon as the
     * dialog opens, before the user taps anything, and the cancel button is made visible and
     * relabeled as skip.
     */
    public void locationPermissionInstructionDialog(final Context context, String title, String message, boolean skipPermission) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.permission_dialog_layout);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        TextView titleText = (TextView) dialog.findViewById(R.id.permissionTitle_PDL_TVID);
        TextView messageText = (TextView) dialog.findViewById(R.id.permissionMessage_PDL_TVID);
        Button nextBtn = (Button) dialog.findViewById(R.id.permissionNext_PDL_Btn_ID);
        Button cancelBtn = (Button) dialog.findViewById(R.id.cancel_PDL_Btn_ID);
        if (skipPermission) {
            skipPermissionPrompt = true;
            cancelBtn.setVisibility(View.VISIBLE);
            cancelBtn.setText(getResources().getString(R.string.skip));
        }
        String instructionTitle = title;
        titleText.setText(instructionTitle);

        String instruction = message;
        messageText.setText(instruction);

        nextBtn.setText(context.getString(R.string.update_settings_text));

        nextBtn.setOnClickListener(new PermissionSettingsClickListener(this, dialog, context));

        cancelBtn.setOnClickListener(new PermissionCancelClickListener(this, dialog));

        dialog.show();
    }

    /**
     * Request code 3 continues only on a grant; a denial leaves the user on the microphone layout.
     * Code 4 continues on a grant and only logs a denial. Code 5 is the notification request; code
     * 10000 is delegated to permissionHelper.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 3:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    grantMicPermissionButton.setVisibility(View.INVISIBLE);
                    micPermissionNext();

                }
                break;
            case 4:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    micPermissionNext();

                } else {
                    Log.e("permissions", "Permissions write settings not granted");

                }
                break;
            case 5:
                // Permanently denied notifications open the settings dialog with a skip option
                // instead of continuing.
                if (grantResults.length > 0 && NotificationPermissionUtils.isPermanentlyDenied(this, grantResults[0])) {
                    locationPermissionInstructionDialog(this,
                            getResources().getString(R.string.title_allow_notification),
                            getResources().getString(R.string.description_notification_permission), true);
                } else {

                    // An empty result (request cancelled) or a denial marks the prompt as skipped;
                    // the flow continues either way, so a grant and a plain denial both reach
                    // micPermissionNext.
                    if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                        skipPermissionPrompt = true;
                    }
                    micPermissionNext();
                }
                break;
            case 10000:
                permissionHelper.handleRequestResult(this, requestCode, grantResults);
                break;
            default:
                break;
        }

    }


    /**
     * Lets the flow resume after returning from another screen, such as system settings, but only
     * when resumeCheckNeeded was set and the permission state is not 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeCheckNeeded && PermissionStateHelper.getPermissionState(this) != 1) {
            micPermissionNext();
        }
    }


    /**
     * Both next buttons lead to the same step. Get started marks the intro as completed before
     * opening the main screen, so the next launch takes the handleConsentShowed shortcut.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.chooseLocationNext:

                micPermissionNext();
                break;
            case R.id.chooseMicNext:

                micPermissionNext();
                break;
            case R.id.getStartedBtn:


                getStartedLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                Utils.setDemoAppIntroScreen(getApplicationContext(), true);
                openMainActivity();
                break;
        }
    }

    /**
     * Confirms skipping the offline download. Both buttons are handled by
     * DialogButtonClickListener, with codes 6 for download and 7 for skip anyway, and the dialog
     * cannot be cancelled by tapping outside.
     */
    public void skipConfirmationAlert() {

        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getResources().getString(R.string.download_offline));
        alertDialog.setMessage(getResources().getString(R.string.skip_alert_message));
        alertDialog.setPositiveButton(getResources().getString(R.string.download_text), new DialogButtonClickListener(this, 6));

        alertDialog.setNegativeButton(getResources().getString(R.string.skip_anyway), new DialogButtonClickListener(this, 7));


        alertDialog.show();
    }

    /**
     * Called once consent is settled. After the intro has been completed, it opens the main screen
     * only if the permission state is not 1 and notification permission is either not required or
     * already skipped. Otherwise it runs onboarding again and hides the download and splash views.
     * Before the intro is completed, it shows only the get-started layout.
     */
    public void handleConsentShowed() {

        if (Utils.getDemoAppIntroScreen(getApplicationContext())) {
            if (PermissionStateHelper.getPermissionState(this) != 1 &&
                    (!NotificationPermissionUtils.isNotificationPermissionRequired(this) ||
                            skipPermissionPrompt)) {
                openMainActivity();
            } else {
                chooseLanguageNext();
                downloadDataLayout.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                splashImageView.setVisibility(View.GONE);
            }
        } else {
            progressBar.setVisibility(View.GONE);
            locationPermissionLayout.setVisibility(View.GONE);
            downloadDataLayout.setVisibility(View.GONE);
            getStartedLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True ends the help pages and moves on to the subscription offer; false advances the pager by
     * exactly one page.
     */
    public void handleUserAction(boolean isHelpFinished) {
        if (isHelpFinished) {
            helpViewPager.setVisibility(View.GONE);
            onboardMapProgressCard.setVisibility(View.GONE);
            showOnboardIapDialog();
        } else {
            helpViewPager.setCurrentItem(helpViewPager.getCurrentItem() + 1);
        }
    }

    /**
     * First-launch users get the help pager over the map-copy progress card. Other users go
     * straight to the subscription offer. The download listener is registered before the copy
     * starts, and the same instance is shared with the details and retry buttons.
     */
    public void chooseLanguageNext() {

        if (Preferences.getFirstLaunchOMNUser(this)) {
            OnboardMapDownloadCallback onboardDownloadListener = new OnboardMapDownloadCallback(this);
            OnboardMapInitializeHelper.getInstance().initCallback(onboardDownloadListener);

            // If the data is already present the card shows the completed state at once, but the
            // copy is still started below.
            if (OnboardMapInitializeHelper.getInstance().isAllReadyDownloaded(this)) {
                showOnboardMapInitCompleted();
            }
            onboardMapDetailsButton.setOnClickListener(new OnboardMoreDetailsClickListener(this, onboardDownloadListener));

            onboardMapRetryButton.setOnClickListener(new OnboardRetryClickListener(this, onboardDownloadListener));

            // The progress card is shown after the copy call and the pager is brought to the
            // front, so the help pages sit above the progress card.
            OnboardMapInitializeHelper.getInstance().startCopyMapDefaultData(this);
            onboardMapProgressCard.setVisibility(View.VISIBLE);
            StartupHelpPageAdapter helpPageAdapter = new StartupHelpPageAdapter(getSupportFragmentManager(), this, helpPageListener);
            helpViewPager.setAdapter(helpPageAdapter);
            helpViewPager.setVisibility(View.VISIBLE);
            helpViewPager.bringToFront();
            helpViewPager.requestFocus();
        } else {
            showOnboardIapDialog();

        }
    }

    /**
     * A stored code of 0 (first run) records the current code and resets the review status.
     * Because 0 is also lower than any positive build code, reviewStatusCheck runs on the first
     * run too. For example, stored 41 with build 42 stores 42 and runs the check; stored 42 with
     * build 42 does nothing.
     */
    public void updateAppReviewStatus() {
        int versionCode = Utils.getVersionCode(this);
        int previousVersionCode = Preferences.getCurrentVersionCode(this);
        if (previousVersionCode == 0) {
            Preferences.setCurrentVersionCode(this, versionCode);
            Preferences.saveAppReviewStatus(this, false);
        }
        if (previousVersionCode >= 0 && previousVersionCode < versionCode) {
            Preferences.setCurrentVersionCode(this, versionCode);
            reviewStatusCheck();
        }
    }

    /**
     * Resets the review status once more than 20 days have passed since the review screen was last
     * shown.
     */
    public void reviewStatusCheck() {
        long appReviewScreenShown = Preferences.getAppReviewScreenShownDate(this);
        Calendar calender = Calendar.getInstance();
        long currentTime = calender.getTimeInMillis();
        long diffInMillis = currentTime - appReviewScreenShown;
        // 20 × 24 × 60 × 60 × 1000 = 1,728,000,000 ms, which still fits in an int (max
        // 2,147,483,647), so the product does not overflow before being compared with the long
        // difference.
        if (diffInMillis > 20 * 24 * 60 * 60 * 1000) {
            Preferences.saveAppReviewStatus(this, false);
        }
    }


    /**
     * Switches the onboarding card to its finished state: completed text, no retry row, and the
     * spinner hidden but still taking up its space.
     */
    public final void showOnboardMapInitCompleted() {
        onboardMapInitializeText.setText(getResources().getString(R.string.onboard_map_initializing_completed));
        onboardMapInitializeText.setGravity(Gravity.CENTER_HORIZONTAL);
        onboardMapRetryLayout.setVisibility(View.GONE);
        onboardMapProgressBar.setVisibility(View.INVISIBLE);
    }

    /**
     * Static wrapper so both static and instance code log through the same analytics helper.
     */
    public static void logAnalyticsEvent(String eventName, Bundle bundle) {
        AnalyticsHelper.getInstance().logEvent(eventName, bundle);
    }

    /**
     * Shows the onboarding subscription offer only when the preference allows it, a premium
     * subscription is offered and the user is not subscribed; otherwise it moves straight on to
     * the location check. Prices come from the annual product's chosen offer, and the offer token
     * chosen here is handed to the buy-now listener. If the product details are missing, the
     * dialog still opens with layout defaults and a null token.
     */
    public final void showOnboardIapDialog() {
        boolean isDisplayOnboardIAP = IAPHelper.getInstance(this).isPremiumSubscriptionAvailable() && !IAPHelper.getInstance(this).isSubscribed();
        if (Preferences.getOnboardIapScreenDisplayStatus(this) && isDisplayOnboardIAP) {
            int theme = Utils.getAppThemeStyleResourceId(this);
            iapDialog = new Dialog(this, theme);
            iapDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            iapDialog.setContentView(R.layout.layout_onboard_iap);
            iapDialog.setCancelable(false);

            TextView onboardIapDoItLaterText = (TextView) iapDialog.findViewById(R.id.onBoard_iap_do_it_later_TVID);
            LinearLayout onboardIapBuyNow = (LinearLayout) iapDialog.findViewById(R.id.onboard_iap_buy_now_LLID);
            TextView onboardIapTitleText = (TextView) iapDialog.findViewById(R.id.onBoardIAP_TitleTVID);
            TextView onboardIapRecurringBillingText = (TextView) iapDialog.findViewById(R.id.onboard_iap_recurringBilling_TVID);
            TextView onboardIapRestoreText = (TextView) iapDialog.findViewById(R.id.onboard_iap_restore_TVID);

            TextView primaryCurrencyText = (TextView) iapDialog.findViewById(R.id.onboard_iap_primary_price_textView);
            View pricePlanUIView = iapDialog.findViewById(R.id.onboard_iap_price_cross_ViewID);
            // Enable uniform auto-size text on the title from API 26
            final int APIVersion = Build.VERSION.SDK_INT;
            // Uniform auto-size is applied through TextViewCompat from API 27; on API 26 it is
            // applied only when the view itself implements AutoSizeableTextView.
            if (APIVersion >= Build.VERSION_CODES.O) {
                if (Build.VERSION.SDK_INT >= 27) {
                    TextViewCompat.setAutoSizeTextTypeWithDefaults(onboardIapTitleText, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                } else if (onboardIapTitleText instanceof AutoSizeableTextView) {
                    ((AutoSizeableTextView) onboardIapTitleText).setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
                }
            }
            ProductInfoData productInfoData = IAPHelper.mProductDetailMap.get(IAPHelper.getInstance(this).SKU_ANNUAL_PREMIUM_SUBSCRIPTION);
            OfferDetails priceOfferDetails = null;
            String offerToken = null;
            if (productInfoData != null) {
                String eligibileOfferID = Utils.getUserEligibleSubscriptionOfferID(this);
                String eligibileOfferTag = Utils.getUserEligibleSubscriptionOfferTag(this);
                List<OfferDetails> offerDetailsList = productInfoData.getOfferDetailsList();
                // The first offer matching the user's eligible offer id or tag wins and stops the
                // loop. Otherwise the last offer with a null id is kept. Example: offers [null id,
                // "A"] with eligible id "A" first store the null-id offer, then replace it with
                // "A" and break.
                for (OfferDetails offerDetails : offerDetailsList) {
                    if ((eligibileOfferID != null && eligibileOfferID.equals(offerDetails.getOfferId()))
                            || (eligibileOfferTag != null
                            && offerDetails.getOfferTags() != null
                            && offerDetails.getOfferTags().contains(eligibileOfferTag))) {
                        priceOfferDetails = offerDetails;
                        break;
                    }
                    if (offerDetails.getOfferId() == null) {  //base plan
                        priceOfferDetails = offerDetails;
                    }
                }

                // Without a chosen offer or pricing phases, the dialog keeps its layout defaults
                // and the offer token stays null.
                if (priceOfferDetails != null) {
                    List<PricingPhases> pricingPhasesList = priceOfferDetails.getPricingPhases();
                    if (pricingPhasesList != null) {
                        offerToken = priceOfferDetails.getOfferIdToken();
                        TextView onboardByHeaderTextForPremiumPack = null;
                        TextView discountedMonthPriceText = null;
                        TextView listedPriceText = null;
                        onboardByHeaderTextForPremiumPack = (TextView) iapDialog.findViewById(R.id.onBoardByPremiumPackTVID);
                        discountedMonthPriceText = (TextView) iapDialog.findViewById(R.id.onBoardIAP_billing_cycle_TVID);
                        listedPriceText = (TextView) iapDialog.findViewById(R.id.onBoardIAP_billing_period_TVID);
                        String buyPremiumPackText = getResources().getString(R.string.on_board_iap_buy_premium_pack) + "(" + getResources().getString(R.string.text_special_offer) + ")";
                        boolean isPriceShownFor = false;
                        // Each pricing phase fills one part of the dialog. A phase priced "free"
                        // (case ignored) fills the free-trial line. A recurrence-mode-2 phase
                        // becomes the primary price with its cycle count. Any phase after that
                        // becomes the secondary price. Other phases before it set the primary
                        // price and period. Example: [free trial, mode-2 intro price, regular
                        // price] shows the trial, the intro price as primary and the regular price
                        // as secondary.
                        for (PricingPhases pricing : pricingPhasesList) {
                            if (pricing.getFormattedPrice() != null && pricing.getFormattedPrice().equalsIgnoreCase("free")) {
                                TextView freeTrialTV = (TextView) iapDialog.findViewById(R.id.onboard_iap_free_trial_textView);
                                freeTrialTV.setVisibility(View.VISIBLE);
                                String freeTrialPeriod = IAPUtils.formatFreeTrialIAPDuration(this, pricing.getBillingPeriod());
                                String freeTrialString = getResources().getString(R.string.text_free_trial_details, freeTrialPeriod);
                                freeTrialTV.setText(freeTrialString);
                                onboardByHeaderTextForPremiumPack.setText(buyPremiumPackText);
                            } else if (pricing.getRecurrenceMode() == 2) {
                                primaryCurrencyText.setVisibility(View.VISIBLE);
                                listedPriceText.setVisibility(View.VISIBLE);
                                discountedMonthPriceText.setVisibility(View.VISIBLE);
                                String listedPeriodString = "/" + IAPUtils.formatIAPBillingPeriodDuration(this, pricing.getBillingPeriod());
                                String discountedMonthsString = IAPUtils.formatIAPBillingCycleDuration(this, pricing.getBillingPeriod(), pricing.getBillingCycleCount());
                                primaryCurrencyText.setText(pricing.getFormattedPrice());
                                listedPriceText.setText(listedPeriodString);
                                discountedMonthPriceText.setText(discountedMonthsString);
                                onboardByHeaderTextForPremiumPack.setText(buyPremiumPackText);
                                isPriceShownFor = true;
                            } else if (isPriceShownFor) {
                                TextView secondaryPriceTextView = (TextView) iapDialog.findViewById(R.id.onBoardIAP_secondary_price_textView);
                                String formattedPeriod = IAPUtils.formatIAPBillingPeriodDuration(this, pricing.getBillingPeriod());
                                String priceText = getResources().getString(R.string.text_secondary_price_details, pricing.getFormattedPrice(), formattedPeriod);
                                secondaryPriceTextView.setVisibility(View.VISIBLE);
                                secondaryPriceTextView.setText(priceText);
                            } else {
                                primaryCurrencyText.setVisibility(View.VISIBLE);
                                listedPriceText.setVisibility(View.VISIBLE);
                                String listedPeriodString = "/" + IAPUtils.formatIAPBillingPeriodDuration(this, pricing.getBillingPeriod());
                                primaryCurrencyText.setText(pricing.getFormattedPrice());
                                listedPriceText.setText(listedPeriodString);

                            }
                        }
                    }
                }
            }
            // Listeners are attached whether or not any price was filled in.
            onboardIapDoItLaterText.setOnClickListener(new DoItLaterClickListener(this));


            onboardIapBuyNow.setOnClickListener(new BuyNowClickListener(this, offerToken));

            onboardIapRestoreText.setOnClickListener(new RestorePurchaseClickListener(this));

            iapDialog.show();
        } else {
            checkLocationPermission();
        }
    }

    /**
     * Hides the location layout and shows the microphone layout only when RECORD_AUDIO is still
     * missing; otherwise it goes straight on to micPermissionNext.
     */
    public void locationPermissionNext() {
        locationPermissionLayout.setVisibility(View.GONE);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            micPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            micPermissionNext();
        }
    }

    /**
     * Lists the regions with newer map data. A mandatory update appends the not-supported text and
     * removes the skip button, so the dialog can only be left through update-and-continue. The
     * positive button has no listener of its own; the dialog and the file list are given to
     * OfflineUpdateDialogShowListener when the dialog is shown.
     */
    public final void showOfflineMapUpdateDialog(String regionName, final ArrayList<AvailableFiles> fileList, boolean isMandatoryUpdate) {
        String availableUpdateText = regionName;
        if (isMandatoryUpdate) {
            availableUpdateText = regionName + getResources().getString(R.string.maps_not_supported);
        }

        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.offline_map_update_available));
        alert.setMessage(availableUpdateText);

        alert.setPositiveButton(getResources().getString(R.string.update_and_continue), null);
        if (!isMandatoryUpdate) {
            alert.setNegativeButton(getResources().getString(R.string.skip_and_continue), new DialogButtonClickListener(this, 4));
        }
        alert.setCancelable(false);

        // Creating and showing the dialog is skipped when the activity is finishing or destroyed.
        if (!isDestroyed() && !isFinishing()) {
            final AlertDialog alertDialog = alert.create();
            alertDialog.setOnShowListener(new OfflineUpdateDialogShowListener(this, alertDialog, fileList));

            alertDialog.show();
        }
    }


    /**
     * Shown whenever a base, region or font download throws on start; retry is handled by listener
     * code 5 and exit by DialogCancelClickListener with 16, and the dialog cannot be cancelled.
     */
    public final void showInitFailedAlert() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.initialize_failed_app_restart_alert_title));
            builder.setMessage(getResources().getString(R.string.initialize_failed_app_restart_alert_message));
            builder.setCancelable(false);
        builder.setPositiveButton(getResources().getString(R.string.retry_label), new DialogButtonClickListener(this, 5));
            builder.setNegativeButton(getResources().getString(R.string.exit_label), new DialogCancelClickListener(16));
            final AlertDialog dialog = builder.create();
            dialog.show();
    }

    /**
     * A deep link clears the task and is passed as navigationCoordinate when its text contains
     * "omn.navigation", otherwise as routeCoordinates. Intents whose category extra is
     * bundle_download or remote_config_notification (case ignored) also clear the task and forward
     * every original extra. finish() removes the splash from the back stack.
     */
    public final void openMainActivity() {
        Intent mainIntent = new Intent(this, DemoAppActivity.class);
        if (launchUri != null) {
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (launchUri.toString().contains("omn.navigation")) {
                mainIntent.putExtra("navigationCoordinate", launchUri.toString());
            } else {
                mainIntent.putExtra("routeCoordinates", launchUri.toString());
            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("category")) {
            String category = extras.getString("category");
            if (category != null && (category.equalsIgnoreCase("bundle_download")
                    || category.equalsIgnoreCase("remote_config_notification"))) {
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                mainIntent.putExtras(getIntent().getExtras());
            }
        }
        startActivity(mainIntent);
        finish();
    }

    /**
     * Starts the voice download only for Arabic when it is not yet stored, and a failure there is
     * only logged. The consent form is shown only when the loader wants to show it, is not already
     * loading and consent is required. Every other case, including an exception, goes directly to
     * handleConsentShowed so startup keeps moving.
     */
    public final void initializeVoiceAndConsent() {
        String language = Utils.getLanguage(this);
        if (!GarteLorMap.getInstance().isVoiceDownloaded(this, language) && language.equalsIgnoreCase("ar")) {
            try {
                GarteLorMap.getInstance().initializeGarteLorVoice(this, language, new VoiceDownloadListener(this, language));
            } catch (Exception e) {
                Log.e("Splash Activity", "Voice File Download Failed");

            }
        }
        try {
            if (AdsConsentLoader.getInstance().isShowConsent && !AdsConsentLoader.getInstance().isConsentLoading && AdsConsentHelper.getInstance().isConsentRequired()) {
                AdsConsentLoader.getInstance().showConsentForm(DemoSplashActivity.this, consentFormListener);
            } else {
                handleConsentShowed();
            }
        } catch (Exception e) {
            Log.e("Consent Form", "Error loading consent form in demoSplashActivity");
            handleConsentShowed();
        }
    }

    /**
     * Returning with request code 4 and write access continues the flow. Any other result shows
     * the not-granted toast and still calls micPermissionNext, so the chain advances either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 4 && Settings.System.canWrite(this)) {
            Log.d("TAG", "MainActivity.CODE_WRITE_SETTINGS_PERMISSION success");
            micPermissionNext();
        } else {
            Toast.makeText(this, getResources().getString(R.string.write_permission_not_granted), Toast.LENGTH_SHORT).show();
            micPermissionNext();
            Log.e("Robin", "request code" + requestCode);
        }
    }

    /**
     * Until a language has been chosen, the Language screen is opened with an extra naming this
     * activity as the caller, and this activity stays underneath. Otherwise the delayed start task
     * runs after 500 ms.
     */
    public final void checkLanguageSelection() {
        if (!Utils.getDemoLangSelectScreen(getApplicationContext())) {
            Intent languageActivity = new Intent(this, Language.class);
            languageActivity.putExtra("activity", "DemoSplashActivity");
            startActivity(languageActivity);
        } else {
            uiHandler.postDelayed(delayedStartTask, 500);
        }
    }


    /**
     * Permission state 1 shows the location layout and waits for the user. Any other state moves
     * to the notification prompt when it is required, or straight to micPermissionNext.
     */
    public final void checkLocationPermission() {
        if (PermissionStateHelper.getPermissionState(this) == 1) {
            locationPermissionLayout.setVisibility(View.VISIBLE);
        } else {
            if (NotificationPermissionUtils.isNotificationPermissionRequired(DemoSplashActivity.this)) {
                NotificationPermissionUtils.showNotificationPermission(DemoSplashActivity.this, new NotificationPermissionListener(this));
            } else {
                micPermissionNext();
            }
        }
    }

    /**
     * Switches the screen to the download layout with the file name in bold-capable HTML text and
     * a continue button, then registers a new DownloadCallbackListener with the download service
     * for progress updates.
     */
    public final void showDownloadProgress(String filename) {

        progressBar.setVisibility(View.GONE);
        micPermissionLayout.setVisibility(View.GONE);
        downloadLogoImageView.setVisibility(View.GONE);
        downloadTitleLayout.setVisibility(View.GONE);
        downloadDataLayout.setVisibility(View.VISIBLE);
        downloadWaitText.setVisibility(View.VISIBLE);
        downloadContinueButton.setVisibility(View.VISIBLE);
        downloadPercentageText.setText(R.string.settext_Downloading);
        downloadContinueButton.setOnClickListener(new ContinueDownloadClickListener(this));
        downloadWaitText.setText(Html.fromHtml(getResources().getString(R.string.splash_activity_download_wait_text, filename)));
        BackgroundFileDownloadService.initializeDownloadCallback(new DownloadCallbackListener(this));
    }

    /**
     * First asks for region and base-file version updates through listeners, then logs the files
     * in internal storage and any folder whose name contains "Offline". If a background base
     * download is already running, it attaches to that download. A map SDK version mismatch clears
     * both version-checked flags and asks again through the retry listeners. Every other case
     * continues with checkBaseFileUpdates.
     */
    public final void checkBundleUpdates() {
        GarteLorMap.getInstance().getRegionsVersionUpdate(this, new RegionVersionListener(14, this));
        GarteLorMap.getInstance().getBaseFileVersionUpdate(this, new BaseVersionListener(12, this));

        File[] supportFiles = getFilesDir().listFiles();
        if (supportFiles != null) {
            int i;
            for (i = 0; i < supportFiles.length; i++) {
                Log.d("FILE NAME: ", supportFiles[i].getAbsolutePath());
                if (supportFiles[i].getName().contains("Offline")) {
                    File[] offlinefiles = supportFiles[i].listFiles();
                    if (offlinefiles != null) {
                        for (int j = 0; j < offlinefiles.length; j++) {
                            Log.d("OFFLINE_FILE NAME: ", offlinefiles[j].getAbsolutePath());
                        }
                    }
                }
            }
        }
        File baseLayoutFile = new File(getFilesDir(), "base");
        boolean isDayYamlAvailable = new File(getFilesDir(), "base/day.yaml").exists();

        if (AppUpdateBackgroundService.isAppUpdateBaseFileDownloading) {
            progressBar.setVisibility(View.GONE);
            micPermissionLayout.setVisibility(View.GONE);
            splashImageView.setVisibility(View.GONE);
            downloadDataLayout.setVisibility(View.VISIBLE);

            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Default Bundle Update(DBU)", "DBU Running BG", null);
            logAnalyticsEvent("omn_bundle_download", bundle);

            AppUpdateBackgroundService.setBaseFileDownloadListener(baseFileDownloadListener);
        } else if (ResponseUtils.isMapSdkVersionMissMatch(this)) {
            // Both flags are cleared before the two retry requests are sent.
            baseVersionChecked = false;
            regionVersionChecked = false;
            GarteLorMap.getInstance().getBaseFileVersionUpdate(this, new BaseVersionRetryListener(7, this));
            GarteLorMap.getInstance().getRegionsVersionUpdate(this, new RegionVersionRetryListener(10, this));
        } else {
            checkBaseFileUpdates();
        }
    }


    /**
     * commit() writes synchronously, so the key is gone before the next read in
     * checkPreviouslyDownloadedRegions.
     */
    public final void removeSharedPreference(String key) {
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove(key).commit();
    }

    /**
     * Attaches to a region update already running in AppUpdateBackgroundService. Otherwise it
     * skips to the font check when nothing forces a download, and in every remaining case starts
     * the region download itself.
     */
    public final void checkRegionFileUpdates() {

        boolean isRegionFileUpdating = AppUpdateBackgroundService.isRegionFileUpdateAvailable;
        RegionFileDownloadListener regionFileDownloadListener = this.regionFileDownloadListener;
        if (isRegionFileUpdating && Utils.isBackgroundServiceRunning(this, AppUpdateBackgroundService.class)) {
            progressBar.setVisibility(View.GONE);
            micPermissionLayout.setVisibility(View.GONE);
            splashImageView.setVisibility(View.GONE);
            downloadDataLayout.setVisibility(View.VISIBLE);

            Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Region File Update(RFU)", "RFU Running BG", null);
            logAnalyticsEvent("omn_bundle_download", bundle);

            AppUpdateBackgroundService.setRegionFileDownloadListener(regionFileDownloadListener);
        } else if (GarteLorMap.getInstance().isRegionsDownloaded(this)
                && (!ResponseUtils.isRegionVersionUpdateAvailable(this) || !Utils.isInternetAvailable(getApplicationContext()))
                && !ResponseUtils.isRegionFileUpdateMandatory(this)
                && !((Preferences.isRegionFileUpdateAvailable(this) || regionUpdateRetried) && Utils.isInternetAvailable(getApplicationContext()))) {
            checkFontFiles();
        } else {
            progressBar.setVisibility(View.GONE);
            micPermissionLayout.setVisibility(View.GONE);
            splashImageView.setVisibility(View.GONE);
            downloadDataLayout.setVisibility(View.VISIBLE);
            try {
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Region File Update(RFU)", "RFU Started", null);
                logAnalyticsEvent("omn_bundle_download", bundle);

                // A failure to start is caught here, clears pendingHandler and offers retry or
                // exit.
                GarteLorMap.getInstance().downloadRegionsData(this, false, regionFileDownloadListener);
            } catch (Exception e) {
                pendingHandler = null;
                showInitFailedAlert();
            }
        }
    }

    /**
     * Both are cleared together before the version requests are sent again after a map SDK
     * mismatch.
     */
    public boolean regionVersionChecked = false;
    public boolean baseVersionChecked = false;

    /**
     * Created once per activity so the same instance is handed to the background service and to
     * the initial download.
     */
    public final BaseFileDownloadListener baseFileDownloadListener = new BaseFileDownloadListener(this);

    public final RegionFileDownloadListener regionFileDownloadListener = new RegionFileDownloadListener(this);



    /**
     * Passed to the consent form loader; created once so each form request reports to the same
     * object.
     */
    public final ConsentResultListener consentFormListener = new ConsentResultListener(this);

    /**
     * Reads the version of the bundled base map data. A result of "NONE" means there is nothing to
     * copy, so the update checks run at once. Otherwise the whole mapbundle_All folder is copied
     * and completion is reported to AssetsCopyListener.
     */
    public final void copyBundleFromAssets() {

        String baseAssetsBundle = AssetsUtil.getAssetsOfflineBundleVersions(DemoSplashActivity.this, "mapbundle_All/base");
        if (!baseAssetsBundle.equals("NONE")) {
            AssetsCopyListener assetsCopyListener = new AssetsCopyListener(14, this);
            AssetsUtil.copyOfflineBundleFromAssets(DemoSplashActivity.this,
                    getAssets(),
                    "mapbundle_All",
                    assetsCopyListener);
        } else {

            checkBundleUpdates();
        }
    }

    /**
     * Japanese and both Chinese variants need a separate font download. It runs when
     * base/fonts/version.txt is missing or its stored version is not exactly "1.1", so a stored
     * "1.0" triggers it. All other languages, and fonts already at that version, reset region
     * version data, check previously downloaded regions and start any queued region download.
     */
    public final void checkFontFiles() {

        String language = Utils.getLanguage(this);

        if (language.equals("ja") || language.equals("zh-CN") || language.equals("zh-TW")) {

            File fontFileVersion = new File(getFilesDir(), "base/fonts/version.txt");
            if (!fontFileVersion.exists() || !StorageUtils.getInstance().getDownloadedOfflineFileVersions(this, "base/fonts").equals("1.1")) {

                progressBar.setVisibility(View.GONE);
                micPermissionLayout.setVisibility(View.GONE);
                splashImageView.setVisibility(View.GONE);
                downloadDataLayout.setVisibility(View.VISIBLE);
                try {
                    Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Font File Update(FFU)", "FFU Started", null);
                    logAnalyticsEvent("omn_bundle_download", bundle);
                    GarteLorMap.getInstance().downloadFontFile(this, false, fontDownloadListener);
                } catch (Exception e) {
                    pendingHandler = null;
                    showInitFailedAlert();
                }
                // Logs both the language captured in onCreate and the one read here; they can
                // differ if the language was changed in between.
                Log.e("font file", this.language + " Downloading font file " + language);
            } else {
                ResponseUtils.resetRegionVersionData(this);
                checkPreviouslyDownloadedRegions();
                GarteLorMap.getInstance().checkAndStartRegionQueueDownload(this);
            }
        } else {
            ResponseUtils.resetRegionVersionData(this);
            checkPreviouslyDownloadedRegions();
            GarteLorMap.getInstance().checkAndStartRegionQueueDownload(this);
        }
    }

    /**
     * Same decision as checkRegionFileUpdates, but for the base map data. Only when it is present,
     * no update is pending or the device is offline, the update is not mandatory, and no stored
     * update flag applies while online, is the version data reset and the region check run.
     * Otherwise the library is initialized, which downloads the base file.
     */
    public final void checkBaseFileUpdates() {

        if (GarteLorMap.getInstance().isMapDefaultDataDownloaded(this) && (!ResponseUtils.isBaseFileVersionUpdateAvailable(this) || !Utils.isInternetAvailable(getApplicationContext())) && !ResponseUtils.isBaseFileUpdateMandatory(this) && !(Preferences.isBaseFileUpdateAvailable(this) && Utils.isInternetAvailable(getApplicationContext()))) {
            ResponseUtils.resetMapVersionData(this);
            checkRegionFileUpdates();
        } else {
            progressBar.setVisibility(View.GONE);
            micPermissionLayout.setVisibility(View.GONE);
            splashImageView.setVisibility(View.GONE);
            downloadDataLayout.setVisibility(View.VISIBLE);
            try {
                Bundle bundle = AnalyticsConstants.getAnalyticsBundle("Default Bundle Update(DBU)", "DBU Started", null);
                logAnalyticsEvent("omn_bundle_download", bundle);
                Log.i("latest version", "base.zip latest version start downloading");
                GarteLorMap.getInstance().initializeGarteLorMapLibrary(this, baseFileDownloadListener);
            } catch (Exception e) {
                pendingHandler = null;
                showInitFailedAlert();
            }
        }
    }

    /**
     * Runs three passes, and each of the first two ends the method when it shows an update dialog.
     * The first two compare region lists saved under the v1 and v2 keys with the cached region
     * catalogue and the regions currently stored. Entries already stored are dropped from the
     * saved list, and available entries that are not stored are offered as a mandatory update. The
     * third pass offers updates for stored regions, or otherwise nearby regions for the current
     * location.
     */
    public final void checkPreviouslyDownloadedRegions() {

        boolean offlineMapUpdateDialogShown = false;
        ArrayList<PreviousAvailableFiles> previousDownloadedRegionsList = null;
        try {
            Gson gson = new Gson();
            String json = PreferenceManager.getDefaultSharedPreferences(DemoSplashActivity.this).getString("downloaded_regions_data", "");
            Type listType = (Type) (new PreviousFilesTypeToken().getType());
            // A failed parse is only logged, leaving the list null so this pass is skipped.
            previousDownloadedRegionsList = gson.fromJson(json, listType);
        } catch (Exception e) {
            Log.e("Offline Map Update", "Failed to load previos data" + e.toString());
        }

        ArrayList<AvailableFiles> mapUpdateRegionAvailableMaps = new ArrayList<>();
        StringBuilder mapUpdateRegionDetails = new StringBuilder();

        if (previousDownloadedRegionsList != null && previousDownloadedRegionsList.size() > 0) {

            AvailableFiles availableFiles = null;
            int previousListSize = previousDownloadedRegionsList.size();
            AvailableFiles currentDownloadingRegion = StorageUtils.getInstance().getCurrentRegionsData(DemoSplashActivity.this);
            // Stored current-region data without tiles is treated as unusable and removed.
            if (currentDownloadingRegion != null && currentDownloadingRegion.getTiles() == null) {
                removeSharedPreference("current_region_data");
            }
            String responseJsonString = Utils.loadJsonFileFromPath(getApplicationContext());

            if (responseJsonString != null) {
                Gson gson = new Gson();
                try {
                    OfflineFiles offlineUpdateFiles = gson.fromJson(responseJsonString, OfflineFiles.class);
                    Iterator<PreviousAvailableFiles> iterator = previousDownloadedRegionsList.iterator();
                    while (iterator.hasNext()) {
                        PreviousAvailableFiles file = iterator.next();
                        // findAvailableFiles compares codes only, so the name lookup succeeds only
                        // when a name equals some code; the code lookup is the fallback.
                        availableFiles = findAvailableFiles(offlineUpdateFiles, file.getName());
                        if (availableFiles == null) {
                            availableFiles = findAvailableFiles(offlineUpdateFiles, file.getCode());
                        }
                        if (availableFiles != null && availableFiles.getDownloadAvailable()) {
                            boolean isAvailable = false;
                            ArrayList<AvailableFiles> downloadedRegionsData = StorageUtils.getInstance().getDownloadedRegionsData(DemoSplashActivity.this);
                            Iterator<AvailableFiles> availableFilesIterator;
                            if (downloadedRegionsData != null) {
                                // Stops at the first stored region with the same code.
                                for (availableFilesIterator = downloadedRegionsData.iterator(); availableFilesIterator.hasNext() && !isAvailable; ) {
                                    AvailableFiles regions = availableFilesIterator.next();
                                    isAvailable = regions.getCode().equals(availableFiles.getCode());
                                }

                            }
                            // In this v1 pass, entries not found in the catalogue or not available
                            // stay in the saved list; the v2 pass below drops them.
                            if (isAvailable) {
                                iterator.remove();

                            } else {
                                mapUpdateRegionAvailableMaps.add(availableFiles);
                                mapUpdateRegionDetails.append("\t\t- ");
                                mapUpdateRegionDetails.append(availableFiles.getName());
                                mapUpdateRegionDetails.append(".\n ");

                            }
                        }
                    }
                    // The saved list is rewritten only when entries were dropped, and the key is
                    // deleted when none remain.
                    if (previousListSize != previousDownloadedRegionsList.size()) {
                        if (previousDownloadedRegionsList.size() == 0) {
                            removeSharedPreference("downloaded_regions_data");
                        } else {
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                            Gson previousData = new Gson();
                            String json = previousData.toJson(previousDownloadedRegionsList);

                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            // The removal is committed first and the new value in a second commit.
                            editor.remove("downloaded_regions_data").commit();
                            editor.putString("downloaded_regions_data", json);
                            editor.commit();
                        }
                    }
                    // With nothing left to update, the file holding previous SDK versions is
                    // deleted.
                    if (mapUpdateRegionAvailableMaps.isEmpty()) {
                        StorageUtils.getInstance().deletePreviousSdkVersionFile(this, "mapSdkPreviousVersions.txt");
                    }

                    // The dialog is not shown while the download service is running; showing it
                    // ends the method so the later passes do not run.
                    if (mapUpdateRegionAvailableMaps.size() > 0 && !Utils.isBackgroundServiceRunning(this, BackgroundFileDownloadService.class)) {
                        offlineMapUpdateDialogShown = true;
                        showOfflineMapUpdateDialog(mapUpdateRegionDetails.toString(), mapUpdateRegionAvailableMaps, true);
                    }

                } catch (JsonSyntaxException je) {
                    // invalid json file, skip the previous regions check
                }
            }
        }

        if (offlineMapUpdateDialogShown) {
            return;
        }
        // Second pass over the list saved under the v2 key, parsed with the same type token as the
        // first pass.
        ArrayList<PreviousAvailableFilesV2> previousDownloadedRegionsListV2 = null;
        try {
            Gson gson = new Gson();
            String json = PreferenceManager.getDefaultSharedPreferences(DemoSplashActivity.this).getString("downloaded_regions_data_v2", "");
            Type listType = (Type) (new PreviousFilesTypeToken().getType());
            previousDownloadedRegionsListV2 = gson.fromJson(json, listType);
        } catch (Exception e) {
            Log.e("Offline Map Update", "Failed to load previos data" + e.toString());
        }

        mapUpdateRegionAvailableMaps = new ArrayList<>();
        mapUpdateRegionDetails = new StringBuilder();

        if (previousDownloadedRegionsListV2 != null && previousDownloadedRegionsListV2.size() > 0) {

            AvailableFiles availableFiles = null;
            int previousListSize = previousDownloadedRegionsListV2.size();
            AvailableFiles currentDownloadingRegion = StorageUtils.getInstance().getCurrentRegionsData(DemoSplashActivity.this);
            // Clears the v2 current-region key under the same no-tiles rule as the first pass.
            if (currentDownloadingRegion != null && currentDownloadingRegion.getTiles() == null) {
                removeSharedPreference("current_region_data_v2");
            }
            String responseJsonString = Utils.loadJsonFileFromPath(getApplicationContext());

            if (responseJsonString != null) {
                Gson gson = new Gson();
                try {
                    OfflineFiles offlineUpdateFiles = gson.fromJson(responseJsonString, OfflineFiles.class);
                    Iterator<PreviousAvailableFilesV2> iterator = previousDownloadedRegionsListV2.iterator();
                    while (iterator.hasNext()) {
                        PreviousAvailableFilesV2 file = iterator.next();
                        availableFiles = findAvailableFiles(offlineUpdateFiles, file.getName());
                        if (availableFiles == null) {
                            availableFiles = findAvailableFiles(offlineUpdateFiles, file.getCode());
                        }
                        if (availableFiles != null && availableFiles.getDownloadAvailable()) {

                            boolean isAvailable = false;
                            ArrayList<AvailableFiles> downloadedRegionsData = StorageUtils.getInstance().getDownloadedRegionsData(DemoSplashActivity.this);
                            Iterator<AvailableFiles> availableFilesIterator;
                            if (downloadedRegionsData != null) {
                                for (availableFilesIterator = downloadedRegionsData.iterator(); availableFilesIterator.hasNext() && !isAvailable; ) {
                                    AvailableFiles regions = availableFilesIterator.next();
                                    isAvailable = regions.getCode().equals(availableFiles.getCode());
                                }

                            }
                            if (isAvailable) {
                                iterator.remove();
                            } else {
                                mapUpdateRegionAvailableMaps.add(availableFiles);
                                mapUpdateRegionDetails.append("\t\t- ");
                                mapUpdateRegionDetails.append(availableFiles.getName());
                                mapUpdateRegionDetails.append(".\n ");
                            }
                        } else {
                            // Entries missing from the catalogue or marked unavailable are
                            // removed, so they are not checked again on the next launch.
                            iterator.remove();
                        }
                    }
                    if (previousListSize != previousDownloadedRegionsListV2.size()) {
                        if (previousDownloadedRegionsListV2.size() == 0) {
                            removeSharedPreference("downloaded_regions_data_v2");
                        } else {
                            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
                            Gson previousData = new Gson();
                            String json = previousData.toJson(previousDownloadedRegionsListV2);

                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.remove("downloaded_regions_data_v2").commit();
                            editor.putString("downloaded_regions_data_v2", json);
                            editor.commit();
                        }
                    }
                    if (mapUpdateRegionAvailableMaps.isEmpty()) {
                        StorageUtils.getInstance().deletePreviousSdkVersionFile(this, "mapSdkPreviousVersions.txt");
                    }

                    if (mapUpdateRegionAvailableMaps.size() > 0 && !Utils.isBackgroundServiceRunning(this, BackgroundFileDownloadService.class)) {
                        offlineMapUpdateDialogShown = true;
                        showOfflineMapUpdateDialog(mapUpdateRegionDetails.toString(), mapUpdateRegionAvailableMaps, true);
                    }

                } catch (JsonSyntaxException je) {
                    // invalid json file, skip the previous regions check
                }
            }
        }

        if (offlineMapUpdateDialogShown) {
            return;
        }
        // The catalogue is read again for the final pass; a parse failure retries the region
        // update once through regionUpdateRetried and otherwise continues to consent.
        final String responseJsonString = Utils.loadJsonFileFromPath(getApplicationContext());


        OfflineFiles availableOfflineFiles = null;
        try {
            Gson gson = new Gson();
            availableOfflineFiles = gson.fromJson(responseJsonString, OfflineFiles.class);
        } catch (JsonSyntaxException je) {
            // invalid json file: retry the region file update once, then continue
            if (!regionUpdateRetried) {
                regionUpdateRetried = true;
                checkRegionFileUpdates();
            } else {

                initializeVoiceAndConsent();
            }
            return;
        }

        Location location = GarteLorMap.getInstance().getLocation(this);
        ArrayList<AvailableFiles> regionsList;


        // Once any region is stored, the location-based offer below is never reached: the method
        // either shows the update dialog or continues to consent.
        ArrayList<AvailableFiles> downloadedRegions = StorageUtils.getInstance().getDownloadedRegionsData(getApplicationContext());
        if (downloadedRegions != null && downloadedRegions.size() > 0) {
            ArrayList<AvailableFiles> regionsUpdatesAvailable = ResponseUtils.getUpdatesForDownloadedMaps(DemoSplashActivity.this);
            StringBuilder updateAvailableForDownloadedMaps = new StringBuilder();
            boolean isMandatoryUpdate = false;

            if (regionsUpdatesAvailable.isEmpty()) {
                StorageUtils.getInstance().deletePreviousSdkVersionFile(DemoSplashActivity.this, "mapSdkPreviousVersions.txt");
            }

            if (!regionsUpdatesAvailable.isEmpty() && !Utils.isBackgroundServiceRunning(this, BackgroundFileDownloadService.class)) {
                // isMandatoryUpdate latches true at the first region whose first tile is marked
                // mandatory; names are still appended after that. Example: tiles marked false,
                // true and null give true, and all three names are listed.
                for (AvailableFiles updateAvailableMap : regionsUpdatesAvailable) {
                    updateAvailableForDownloadedMaps.append("\t\t- ");
                    updateAvailableForDownloadedMaps.append(updateAvailableMap.getName());
                    updateAvailableForDownloadedMaps.append(".\n ");
                    if (isMandatoryUpdate) {
                        continue;
                    }
                    if (updateAvailableMap.getTiles().get(0).getMandatory() != null) {
                        isMandatoryUpdate = updateAvailableMap.getTiles().get(0).getMandatory();
                    }
                }
                showOfflineMapUpdateDialog(updateAvailableForDownloadedMaps.toString(), regionsUpdatesAvailable, isMandatoryUpdate);
                return;

            } else {
                initializeVoiceAndConsent();
                return;
            }

        }


        // Nearby regions need both the catalogue and a location; the longitude is passed before
        // the latitude. The dialog appears only when the preference allows it; every other case
        // continues to consent.
        if (responseJsonString != null && location != null) {
            regionsList = GarteLorMap.getInstance().availableRegions(responseJsonString, location.getLongitude(), location.getLatitude());
            if (regionsList != null && regionsList.size() > 0) {
                if (Preferences.showAvailableRegionDialogSplashActivity(this)) {
                    AvailableRegionsDialog(regionsList);
                } else {

                    initializeVoiceAndConsent();
                }
            } else {

                initializeVoiceAndConsent();
            }
        } else {
            initializeVoiceAndConsent();
        }
    }




    /**
     * Shows the message only while the subscription dialog is showing; at any other time the
     * message is dropped.
     */
    public void alert(String mAlert) {

        if (iapDialog != null && iapDialog.isShowing()) {

            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setMessage(mAlert);
            alert.setPositiveButton(getResources().getString(R.string.ok_label), new DialogButtonClickListener(this, 2));

            alert.create().show();
        }
    }

    /**
     * A single OK button is handled by DialogOkClickListener, which receives code 1, this activity
     * and the given dialog; the alert cannot be cancelled.
     */
    public void showAnalyticsYesOrNoDialog(String message, final Dialog dialog) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setButton(getString(R.string.ok_label), new DialogOkClickListener(1, this, dialog));
        alertDialog.show();
    }


    /**
     * Depth-first search through continents, countries, regions and cities, matching codes
     * case-insensitively and returning a new AvailableFiles for the first match. A country is
     * checked before its own regions, so code "fr" matches a country coded "FR" before any region
     * inside it. It returns null when nothing matches or fileCode is null, and it expects non-null
     * continent and country lists and codes.
     */
    public static AvailableFiles findAvailableFiles(OfflineFiles offlineFiles, String fileCode) {
        for (Continent continent : offlineFiles.getContinents()) {
            for (Country country : continent.getCountries()) {
                if (country.getCode().equalsIgnoreCase(fileCode)) {
                    return new AvailableFiles(country);
                } else if (country.getRegions() != null) {
                    for (Region region : country.getRegions()) {
                        if (region.getCode().equalsIgnoreCase(fileCode)) {
                            return new AvailableFiles(region);
                        } else if (region.getCities() != null) {
                            for (City city : region.getCities()) {
                                if (city.getCode().equalsIgnoreCase(fileCode)) {
                                    return new AvailableFiles(city);
                                }
                            }
                        }
                    }
                }

            }
        }
        return null;
    }


    public final ReviewStatusListener mapInitListener = new ReviewStatusListener(this);
    /**
     * Kept as single final instances because onStart adds and onDestroy removes them by reference
     * with IAPManager.
     */
    public final QueryPurchaseListener queryPurchaseCallback = new QueryPurchaseListener(this);
    public final PurchaseFinishedListener purchaseFinishedCallback = new PurchaseFinishedListener(this);

    /**
     * The listener passed to the font download started in checkFontFiles.
     */
    public final FontFileDownloadListener fontDownloadListener = new FontFileDownloadListener(this);


}
