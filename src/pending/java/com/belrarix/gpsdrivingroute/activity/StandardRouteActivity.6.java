package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.SensorEventListener;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.MapViewFormatNavigationAdapter;
import com.belrarix.gpsdrivingroute.adapter.StandardRouteMenuDrawerAdapter;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInfoUpdateListener;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentInformation;
import com.belrarix.gpsdrivingroute.ads.consent.VMSConsentStatus;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.model.MenuDrawerItem;
import com.belrarix.gpsdrivingroute.model.SpinnerMapViewFormatNavItem;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.promotion.RateThisAppDialog;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.util.DemoUtils;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener,
        SKToolsNavigationListener, SensorEventListener, SKMapActionListener, SKPOIListener, SKPanListener,
        SKZoomListener, SKAnnotationListener, SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener,
        OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

private ActionBar actionBar;
private ActionBarDrawerToggle actionBarDrawerToggle;
private boolean isClearRouteAndReset;
private DrawerLayout mDrawerLayout;
private Toolbar mToolbar;
private MapViewFormatNavigationAdapter mapViewFormatNavAdapter;
private ArrayList<SpinnerMapViewFormatNavItem> mapViewFormatNavSpinner;
private LinearLayout navPlaceSelectionUI;
private SKToolsNavigationManager navigationManager;
VMToolsTripTrackerManager tripTrackingManager;

/**
 * Enum which handles all the layout pages to identify the page quickly by its name instead
 * various numbers
 */
private enum ActivityToOpen {
    APP_LOADING,
    APP_SEARCH,
    APP_SEARCH_RETURN,
    APP_COMPASS,
    APP_LOCATION,
    APP_TRIP_TRACKING,
    APP_PARKING,
    APP_ABOUT_US,
    APP_EXIT,
    APP_HEAT_MAP,
    NONE
}

/**
 * Holds the screen to open once the ad flow started by displayAd() finishes. Menu handlers set it
 * before calling displayAd(), so that assignment has to stay ahead of the call.
 */
ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;
boolean mIsPremium = false;
boolean mIsSubscription = false;
boolean isAutoCompleteAPISuccess = false;

/**
 * Check if the AdConsent Information is Investigated or not if investigated show appropriate layout
 */
private void checkAdConsentInformationStatus() {
    // Premium or subscribed users skip the consent request and go straight to the device check.
    if (!mIsPremium && !mIsSubscription) {
        VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(this);
        String[] publisherIds = {getResources().getString(R.string.consent_publisher_id)};
        // Every outcome of this request, including failure, ends in
        // harmonyWearDeviceCheck("activity"), except an unknown status inside the EEA or an
        // unknown region. That case shows the consent dialog instead.
        consentInformation.requestConsentInfoUpdate(publisherIds, new VMSConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(VMSConsentStatus consentStatus) {
                switch (consentStatus) {
                    case PERSONALIZED:
                        harmonyWearDeviceCheck("activity");
                        break;
                    case NON_PERSONALIZED:
                        harmonyWearDeviceCheck("activity");
                        break;
                    case UNKNOWN:
                        VMSConsentInformation vmsConsentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                        // The consent dialog only opens for an unknown status when the request
                        // location is in the EEA or cannot be determined. Elsewhere an unknown
                        // status is treated like a granted one.
                        if (vmsConsentInformation.isRequestLocationInEeaOrUnknown()) {
                            showAdConsentInformationDialog();
                        } else {
                            harmonyWearDeviceCheck("activity");
                        }
                        break;
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // When the consent update fails, the ad-removal check still runs before the device
                // check, the same as after the user picks an option in the dialogs.
                Check_IAPAdRemoval();
                harmonyWearDeviceCheck("activity");
            }
        });
    } else {
        harmonyWearDeviceCheck("activity");
    }
}

/**
 * Initialize and show AdConsent Information Alert with accept and reject button
 */
private void showAdConsentInformationDialog() {
    // The dialog uses the full app theme and cannot be cancelled, so it closes only through one of
    // its three buttons.
    final Dialog mAdConsentInfoDialog = new Dialog(this, R.style.AppTheme);
    mAdConsentInfoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    mAdConsentInfoDialog.setContentView(R.layout.dialog_ad_consent_information);
    mAdConsentInfoDialog.setCancelable(false);

    //** Initialize the Layout Fields **//
    TextView dialogTitle = mAdConsentInfoDialog.findViewById(R.id.ad_consent_title_textView);
    dialogTitle.setText(AppSelection.getAppName(this));

    TextView personalizeDescriptionText = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_description_textView);
    String descriptionInfoString = getResources().getString(R.string.text_ad_consent_personalize_description, AppSelection.getAppName(this));
    // The description string is treated as HTML, and LinkMovementMethod makes any links inside it
    // tappable.
    personalizeDescriptionText.setText(Html.fromHtml(descriptionInfoString));
    personalizeDescriptionText.setMovementMethod(LinkMovementMethod.getInstance());

    Button acceptAdConsentPersonalizeButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_yes_button);
    Button rejectAdConsentPersonalizeButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_personalize_no_button);
    Button getAdFreeAppButton = mAdConsentInfoDialog.findViewById(R.id.ad_consent_get_ad_free_app_button);

    acceptAdConsentPersonalizeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The outer consent dialog is passed along and is dismissed only after the user
            // confirms in the follow-up alert. Backing out of that alert leaves the consent dialog
            // open.
            showPersonalizedAdConsentConformationAlert(getResources().getString(R.string.text_ad_consent_personalize_title),
                    getResources().getString(R.string.text_ad_consent_personalize_allow_conformation), mAdConsentInfoDialog);
        }
    });

    rejectAdConsentPersonalizeButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showNonPersonalizedAdConsentConformationAlert(getResources().getString(R.string.text_ad_consent_personalize_title),
                    getResources().getString(R.string.text_ad_consent_personalize_deny_conformation), mAdConsentInfoDialog);
        }
    });

    getAdFreeAppButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The consent dialog closes before the store opens, and no consent status is stored on
            // this path.
            mAdConsentInfoDialog.dismiss();
            storeIAPDialog();
        }
    });

    mAdConsentInfoDialog.show();
}

/**
 * Initialize and show Personalized AdConsent Conformation Alert
 *
 * @param adConsentPersonalizeTitle      Title of the alert
 * @param adConsentPersonalizeMessage    Description of the alert
 * @param adConsentInformationAlertLayout Dialog layout reference for dismiss action
 */
private void showPersonalizedAdConsentConformationAlert(String adConsentPersonalizeTitle, String adConsentPersonalizeMessage, final Dialog adConsentInformationAlertLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(adConsentPersonalizeTitle);
    builder.setMessage(adConsentPersonalizeMessage);
    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // The stored status, the advertising ID setting and the ad-removal check all
                    // change together here. Keep them consistent with the other confirmation
                    // handlers.
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus personalized = VMSConsentStatus.PERSONALIZED;
                    consentInformation.setConsentStatus(personalized);
                    enableAdvertisingIdCollection(true);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    builder.show();
}

/**
 * Initialize and show Non-Personalized AdConsent Conformation Alert
 *
 * @param adConsentPersonalizeTitle      Title of the alert
 * @param adConsentPersonalizeMessage    Description of the alert
 * @param adConsentInformationAlertLayout Dialog layout reference for dismiss action
 */
private void showNonPersonalizedAdConsentConformationAlert(String adConsentPersonalizeTitle, String adConsentPersonalizeMessage,
                                                           final Dialog adConsentInformationAlertLayout) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(adConsentPersonalizeTitle);
    builder.setMessage(adConsentPersonalizeMessage);
    builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Ok),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus nonPersonalized = VMSConsentStatus.NON_PERSONALIZED;
                    consentInformation.setConsentStatus(nonPersonalized);
                    enableAdvertisingIdCollection(false);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    // From the non-personalized alert, the negative button still grants personalized consent, with
    // the same effect as the positive button in showPersonalizedAdConsentConformationAlert.
    builder.setNegativeButton(getResources().getString(R.string.text_enable_personalized_ads),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    VMSConsentInformation consentInformation = VMSConsentInformation.getInstance(StandardRouteActivity.this);
                    VMSConsentStatus personalized = VMSConsentStatus.PERSONALIZED;
                    consentInformation.setConsentStatus(personalized);
                    enableAdvertisingIdCollection(true);
                    Check_IAPAdRemoval();
                    adConsentInformationAlertLayout.dismiss();
                }
            });
    builder.show();
}

/**
 * Setup tool bar, set display, set layout
 *
 * */
private void setupToolbar() {
    // The toolbar must be installed before getSupportActionBar() is called, otherwise that call
    // returns no action bar to configure.
    setSupportActionBar(mToolbar);
    actionBar = getSupportActionBar();
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeButtonEnabled(true);
    actionBar.setDisplayShowTitleEnabled(false);
    // List navigation mode turns the action bar into the Day/Night spinner built below. The order
    // of those items defines the positions this activity receives as the OnNavigationListener: 0
    // for day, 1 for night.
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);

    mapViewFormatNavSpinner = new ArrayList<>();
    mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.map_style_day), R.drawable.ic_action_day));
    mapViewFormatNavSpinner.add(new SpinnerMapViewFormatNavItem(getResources().getString(R.string.map_style_night), R.drawable.ic_action_night));

    mapViewFormatNavAdapter = new MapViewFormatNavigationAdapter(getApplicationContext(), mapViewFormatNavSpinner);
    actionBar.setListNavigationCallbacks(mapViewFormatNavAdapter, this);

    mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START); // set a custom shadow that travels under the drawer as it opens


    actionBarDrawerToggle = new ActionBarDrawerToggle(this,                  /* host Activity */
            mDrawerLayout,         /* DrawerLayout object */
            mToolbar,               /* ActionBar icon to follow tap */
            R.string.open_drawer,   /* "open drawer" description for accessibility */
            R.string.close_drawer  /* "close drawer" description for accessibility */);
    // Tapping the toolbar navigation icon closes the trip tracking panel and the map marker
    // pop-up, but only when a trip tracking manager exists.
    actionBarDrawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (tripTrackingManager != null) {
                tripTrackingManager.hideTripTrackingPanel();
                hideMapMarkerPopUp();
            }
        }
    });
    // The toggle is registered as the drawer listener so the toolbar icon stays in step with the
    // drawer state.
    mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
}

/**
 * Enum with fields representing menu options.
 */
public enum MapOption {
    APP_TITLE,
    STORE_IAP,
    MAP_DOWNLOAD,
    LANGUAGE_SELECTION,
    SHARE_MY_LOCATION,
    HELP,
    CHECK_APP_UPDATE,
    SEND_FEEDBACK,
    REPORT_ERROR,
    MAP_SETTINGS,
    DATA_PRIVACY,
    OTHER_APPS,
    ABOUT_US,
    PRIVACY_POLICY,
    DIVIDER1,
    DIVIDER2,
    DIVIDER3,
    DIVIDER4,
    DIVIDER5,
}

/**
 * Drawer list View
 */
private ListView drawerList;

/**
 * List containing all drawer items
 */
private ArrayList<MenuDrawerItem> drawerArrayList;

/**
 * Adapter for side menu list
 */
private StandardRouteMenuDrawerAdapter menuDrawerAdapter;

/**
 * Instance of LinkedHashMap, where the menu options and names are stored
 */
private LinkedHashMap<MapOption, MenuDrawerItem> menuItems;

/**
 * Initializing the menu items array
 * */
public void initializeMenuItems() {
    menuItems = new LinkedHashMap<>();
    // Entries are put in display order and the map keeps that insertion order, so the drawer rows
    // appear exactly in this sequence. The last argument selects the row kind: 3 for the title
    // row, 4 for divider rows with an empty name and no icon, 1 for regular rows with an icon.
    menuItems.put(MapOption.APP_TITLE, create(MapOption.APP_TITLE, AppSelection.getAppName(this), 0, 3));
    menuItems.put(MapOption.DIVIDER1, create(MapOption.DIVIDER1, "", 0, 4));
    menuItems.put(MapOption.SHARE_MY_LOCATION, create(MapOption.SHARE_MY_LOCATION, getResources().getString(R.string.drawer_LeftPanel_CurrentAddress), R.drawable.ic_location_on_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER2, create(MapOption.DIVIDER2, "", 0, 4));
    menuItems.put(MapOption.STORE_IAP, create(MapOption.STORE_IAP, getResources().getString(R.string.drawer_LeftPanel_Store), R.drawable.ic_shopping_cart_white_24dp, 1));
    menuItems.put(MapOption.MAP_DOWNLOAD, create(MapOption.MAP_DOWNLOAD, getResources().getString(R.string.drawer_LeftPanel_MapDownloads), R.drawable.ic_downloadmaps_24dp, 1));
    menuItems.put(MapOption.DIVIDER4, create(MapOption.DIVIDER4, "", 0, 4));
    menuItems.put(MapOption.LANGUAGE_SELECTION, create(MapOption.LANGUAGE_SELECTION, getResources().getString(R.string.drawer_LeftPanel_Language), R.drawable.ic_language_white_24dp, 1));
    menuItems.put(MapOption.MAP_SETTINGS, create(MapOption.MAP_SETTINGS, getResources().getString(R.string.action_settings), R.drawable.ic_settings_white_24dp, 1));
    menuItems.put(MapOption.DATA_PRIVACY, create(MapOption.DATA_PRIVACY, getResources().getString(R.string.text_data_privacy), R.drawable.ic_security_white_24dp, 1));
    menuItems.put(MapOption.CHECK_APP_UPDATE, create(MapOption.CHECK_APP_UPDATE, getResources().getString(R.string.drawer_LeftPanel_CheckUpdate), R.drawable.ic_update_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER3, create(MapOption.DIVIDER3, "", 0, 4));
    menuItems.put(MapOption.HELP, create(MapOption.HELP, getResources().getString(R.string.drawer_LeftPanel_Help), R.drawable.ic_help_outline_white_24dp, 1));
    menuItems.put(MapOption.SEND_FEEDBACK, create(MapOption.SEND_FEEDBACK, getResources().getString(R.string.drawer_LeftPanel_SendFeedback), R.drawable.ic_feedback_white_24dp, 1));
    menuItems.put(MapOption.REPORT_ERROR, create(MapOption.REPORT_ERROR, getResources().getString(R.string.drawer_LeftPanel_ReportError), R.drawable.ic_report_white_24dp, 1));
    menuItems.put(MapOption.DIVIDER5, create(MapOption.DIVIDER5, "", 0, 4));
    menuItems.put(MapOption.OTHER_APPS, create(MapOption.OTHER_APPS, getResources().getString(R.string.text_AlertOption_MoreApps), R.drawable.ic_apps_white_24dp, 1));
    menuItems.put(MapOption.ABOUT_US, create(MapOption.ABOUT_US, getResources().getString(R.string.action_aboutus), R.drawable.ic_info_outline_white_24dp, 1));
    menuItems.put(MapOption.PRIVACY_POLICY, create(MapOption.PRIVACY_POLICY, getResources().getString(R.string.drawer_LeftPanel_PrivacyPolicy), R.drawable.ic_privacy_policy, 1));

    //Create menuDrawerList from menuItems
    drawerArrayList = new ArrayList<MenuDrawerItem>(menuItems.values());
    //Add menu items to listView
    menuDrawerAdapter = new StandardRouteMenuDrawerAdapter(this, R.layout.element_menu_drawer_item, drawerArrayList);
    drawerList.setAdapter(menuDrawerAdapter);
    // The divider is cleared because separators come from the DIVIDER entries in the list itself.
    drawerList.setDivider(null);
    drawerList.setOnItemClickListener(new DrawerItemClickListener());
}

/**
 * Class to handle the menu items click listener
 */
private class DrawerItemClickListener implements ListView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position passed on is the row index in drawerArrayList, which follows the insertion
        // order of menuItems. Reordering, adding or removing an entry in initializeMenuItems
        // shifts the index of every row after it, including the divider rows.
        selectItem(position);
    }
}

private Menu actionBarMenu;

@Override
public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_standardroute_actions, menu);
    // The menu is kept so setActionBarItem() and later code can change item visibility after
    // inflation.
    actionBarMenu = menu;
    setActionBarItem();
    return super.onCreateOptionsMenu(menu);
}

@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
}

/**
 * Handle the press event of the MENU key by showing the toolbar's overflow menu
 */
@Override
public boolean onKeyUp(int keyCode, KeyEvent event) {
    // The MENU key is always consumed, even when the toolbar is missing or hidden, so the default
    // options-menu handling never runs for it.
    if (keyCode == KeyEvent.KEYCODE_MENU) {
        if (mToolbar != null && mToolbar.getVisibility() == View.VISIBLE) {
            mToolbar.showOverflowMenu();
        }
        return true;
    } else {
        return super.onKeyUp(keyCode, event);
    }
}

/**
 * Handling the callback for menu item clicked event
 */
@Override
public boolean onOptionsItemSelected(MenuItem item) {
    // Any action bar selection first closes an open map marker pop-up.
    hideMapMarkerPopUp();
    switch (item.getItemId()) {
        case R.id.action_search:
            // The autocomplete key is fetched again only until a fetch has succeeded, and only
            // when there is a connection. The search UI opens either way.
            if (!isAutoCompleteAPISuccess && DemoUtils.isInternetAvailable(this)) {
                new GetAutoCompleteApiKeyAsyncTask().execute();
            }

            // OneBox is reset to mode 0 and field 0 before it opens, so every search from the
            // action bar starts from the same state.
            OneBoxManager.UI_MODE = 0;
            OneBoxManager.SELECTED_FIELD = 0;

            initializeOneBox();
            return true;
        case R.id.action_locations:
            eSelectedActivity = ActivityToOpen.APP_LOCATION;
            displayAd();
            return true;
        case R.id.action_myBusiness_places:
            if (DemoUtils.isInternetAvailable(this)) {
                // Business places need a network connection. Without one, only a toast is shown.
                businessFirstLaunchStatus(2);
            } else {
                Toast.makeText(this, getResources().getString(R.string.text_Internet_Error), Toast.LENGTH_SHORT).show();
            }

            return true;
        case R.id.action_parkingmode:
            eSelectedActivity = ActivityToOpen.APP_PARKING;
            displayAd();
            return true;
        case R.id.action_compass:
            callCompassActivity();
            sendAnalytics("Compass Event", "Compass Opened", "Compass action button");
            return true;
        case R.id.action_snap_feed:
            startActivity(new Intent(this, SnapFeedActivity.class));
            return true;
        case R.id.action_driving_behaviour:
            callArityUIActivity();
            return true;
        case R.id.action_tripTracking:
            eSelectedActivity = ActivityToOpen.APP_TRIP_TRACKING;
            displayAd();
            return true;
        case R.id.action_heatmap:
            eSelectedActivity = ActivityToOpen.APP_HEAT_MAP;
            displayAd();
            return true;
        case R.id.action_clearmap:
            closeHeatMap();
            return true;
        case R.id.action_clearRoute:
            sendAnalytics("Route Actions", "Clear Route", "Clear route(From action menu)");
            checkTaxiRouteOpenedType();
            // The route screen is removed only when a navigation manager exists. The flag is set
            // first so the removal is handled as a full clear and reset.
            if (navigationManager != null) {
                AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);
                isClearRouteAndReset = true;
                navigationManager.removeRouteCalculationScreen();

            }
            // Clearing a route counts toward the review-dialog check, whether or not a route
            // screen existed.
            RateThisAppDialog.reviewDialogLastOpenedCheck(this, 5);
            return true;
        case R.id.action_RouteOption:
            // This button toggles the place selection panel: it closes the panel when visible and
            // opens it otherwise.
            if (navPlaceSelectionUI.getVisibility() == View.VISIBLE) {
                closeNavigationPlaceSelectionUI();
            } else {
                initializeNavigationPlaceSelectionUI(false);
            }
            return true;
        case R.id.action_call_ride:
            // The taxi customer selection opens only for drivers with approved registration. For
            // everyone else the tap does nothing, but it is still consumed.
            if (Preferences.getDriverRegisteredApprovedStatus(this)) {
                call_SelectCustomerForTaxi();
            }
            return true;
        case R.id.action_PairDevice:
            harmonyWearDeviceCheck("actionbar");
            return true;
        case R.id.action_aboutus:
            eSelectedActivity = ActivityToOpen.APP_ABOUT_US;
            displayAd();
            return true;
        case R.id.action_Business_saved_coupons:
            callBusinessSavedCouponsActivity();
            return true;
        case R.id.action_PauseResumeTracking:
            // The tracking actions need the trip tracking manager. When it is null the tap is
            // consumed and nothing happens.
            if (tripTrackingManager != null) {
                tripTrackingManager.handlePauseResumeTripTracking();
            }
            return true;
        case R.id.action_ShareTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.ShareTripTracking();
            }
            return true;
        case R.id.action_stopTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.stopTripTracking();
            }
            return true;
        case R.id.action_reviewTracking:
            if (tripTrackingManager != null) {
                tripTrackingManager.showSavedTripList();
            }
            return true;
    }

    return super.onOptionsItemSelected(item);
}
}
