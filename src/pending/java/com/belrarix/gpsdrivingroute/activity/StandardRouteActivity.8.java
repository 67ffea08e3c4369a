package com.belrarix.gpsdrivingroute.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.clans.fab.FloatingActionMenu;
import com.zentatec.ngx.SKCategories;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.SKMaps;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapPOI;
import com.zentatec.ngx.map.SKMapSettings;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKMapViewHolder;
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
import com.zentatec.ngx.positioner.SKPosition;
import com.zentatec.ngx.positioner.SKPositionerManager;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxFragment;
import com.zentatec.ngx.sdktools.onebox.fragments.OneBoxManager;
import com.zentatec.ngx.util.SKLogging;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.fragments.OtherAppsFragment;
import com.belrarix.gpsdrivingroute.fragments.ShareHelperFragment;
import com.belrarix.gpsdrivingroute.gpsutils.VMToolsGPSUtilsManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerManager;
import com.belrarix.iap.IAPManager;
import com.belrarix.iap.OnPurchaseFinishedCallback;
import com.belrarix.iap.OnQueryPurchaseCallback;
import com.belrarix.iap.ProductPurchaseData;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Map screen that also listens for position, navigation, trip tracking, map events, sensor events
 * and connectivity changes; which panel is open is tracked both by currentMapState and by static
 * activation flags on the fragments.
 */
public class StandardRouteActivity extends AppCompatActivity
        implements SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener,
        SKMapActionListener, SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener,
        SKMapTapListener, SKMapSurfaceCreatedListener, SKMapScreenshotListener,
        SKMapInternationalisationListener, VMToolsTripTrackerListener, ActionBar.OnNavigationListener,
        OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    ValueAnimator colorAnimation;
    public MapState currentMapState;
    SKCoordinate searchCoordinate;
    ShowcaseView helpShowcaseView;
    FloatingActionMenu fabDownMenuButton;
    public SKPosition currentPosition;
    VMToolsTripTrackerManager tripTrackingManager;
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private boolean isClearRouteAndReset;
    private SKCalloutView mapPopup;
    private SKMapSurfaceView mapView;
    private SKMapViewHolder mapViewGroup;
    private LinearLayout navPlaceSelectionUI;
    private SKToolsNavigationManager navigationManager;
    private TextView popupDescriptionView;
    private ImageView popupLeftImageView;
    private LinearLayout popupRatingLayoutView;
    private TextView popupTitleView;
    private LinearLayout searchResultPanel;
    private boolean skToolsNavigationInProgress;
    private boolean skToolsRouteCalculated;
    boolean isSurfaceCreated = false;
    private boolean isHeatMapEnabled = false;
    boolean isSearchAnnotationDrawn = false;

    Handler handlerAdLoading;
    Runnable runnableAdLoading;
    private ItemTouchHelper mItemTouchHelper;
    boolean isLoadLastLocation = true;
    VMToolsGPSUtilsManager vmToolsGPSUtilsManager;
    /**
     * Purchases already owned, reported by IAPManager; this callback is removed again in
     * onDestroy.
     */
    OnQueryPurchaseCallback onQueryPurchaseCallback = new OnQueryPurchaseCallback() {
        @Override
        public void onPurchasedProductList(List<ProductPurchaseData> listPurchaseProduct) {
            handleVMSPurchasedProduct(listPurchaseProduct);
        }
    };
    /**
     * Called after a purchase flow ends; a null list is ignored, so nothing is handled for it.
     */
    OnPurchaseFinishedCallback onPurchaseFinishedCallback = new OnPurchaseFinishedCallback() {
        @Override
        public void onPurchasedProduct(List<ProductPurchaseData> listPurchaseProduct) {
            if (listPurchaseProduct != null) {
                handleVMSPurchasedProduct(listPurchaseProduct);
            }
        }
    };
    Dialog dialog_languageLoading;
    Dialog dialog_adLoading;
    boolean isDeepLinkingOpened = false;
    /**
     * Raised by one on each back press that reaches the exit branch of onBackPressed before
     * displayAd runs.
     */
    int appFocusCount = 5;
    RecyclerView placeSelectionRecyclerView;
    private int selectedSearchIndex;

    public SKCategories.SKPOICategory[] heatMapCategories;

    private enum MapState {
        MAP_NORMAL,
        MAP_CHOOSE_LOCATION,
        MAP_SELECT_ALTERNATIVE,
        MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION,
        MAP_HEAT_MAP,
        MAP_PRE_TRIP_TRACKING,
        MAP_TRIP_TRACKING,
        MAP_TRIP_REVIEW
    }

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
     * Back presses are handled in a fixed priority order and each branch consumes the press: an
     * open showcase first, then the OneBox, other-apps and share fragments, then trip tracking,
     * choose-location, search results, place selection, route or navigation, heat map, and only
     * then the exit path.
     */
    @Override
    public void onBackPressed() {
        // While the help showcase is on screen the back press is swallowed.
        if (helpShowcaseView != null && helpShowcaseView.isShowing()) {
            return;
        }
        OneBoxFragment oneBoxFragment = (OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment");
        // The static flag can stay true after its fragment is gone; in that case the flag is
        // cleared here so the next press is not swallowed again.
        if (OneBoxFragment.ONEBOX_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("OneBoxFragment") != null) {
                ((OneBoxFragment) getFragmentManager().findFragmentByTag("OneBoxFragment"))
                        .handleBackButtonPressed();
            } else
                OneBoxFragment.ONEBOX_ACTIVATED = false;
            return;
        }
        if (OtherAppsFragment.OTHER_APPS_FRAGMENT_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("Other_Apps_Fragment") != null) {
                ((OtherAppsFragment) getFragmentManager().findFragmentByTag("Other_Apps_Fragment"))
                        .handleBackButtonPressed();
            } else
                OtherAppsFragment.OTHER_APPS_FRAGMENT_ACTIVATED = false;
            // Leaving the other-apps screen shows the toolbar again and unlocks the drawer.
            mToolbar.setVisibility(View.VISIBLE);
            mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            return;
        }

        // Unlike the other fragment flags, this one is not reset when the fragment is missing, so
        // back presses keep returning here until it is cleared by other code.
        if (ShareHelperFragment.SHARE_HELPER_ACTIVATED) {
            if (getFragmentManager().findFragmentByTag("Share_Search_Fragment") != null) {
                ((ShareHelperFragment) getFragmentManager().findFragmentByTag("Share_Search_Fragment"))
                        .handleBackButtonPressed();
            }
            return;
        }

        if (currentMapState == MapState.MAP_TRIP_TRACKING || currentMapState == MapState.MAP_PRE_TRIP_TRACKING
                || currentMapState == MapState.MAP_TRIP_REVIEW) {
            if (tripTrackingManager != null) {
                tripTrackingManager.hideTripTrackingPanel();
                hideMapMarkerPopUp();
            }
        } else if (currentMapState == MapState.MAP_CHOOSE_LOCATION) {
            dismissChooseLocationWindow();
        } else if (searchResultPanel.getVisibility() == View.VISIBLE) {
            // Removes the search result annotation, id 10, before the panel slides closed.
            deleteAnnotation(10);
            AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
        } else if (navPlaceSelectionUI.getVisibility() == View.VISIBLE) {
            closeNavigationPlaceSelectionUI();
        } else if (skToolsNavigationInProgress || skToolsRouteCalculated) {
            if (navigationManager != null) {
                // Set before handing the press to the navigation manager so the route is cleared
                // and the screen reset.
                isClearRouteAndReset = true;
                navigationManager.handleBackButtonPressed();
            }
        } else if (currentMapState == MapState.MAP_HEAT_MAP) {
            closeHeatMap();
        } else {
            // Nothing is left to close: the choice is recorded as exit and the ad is shown.
            eSelectedActivity = ActivityToOpen.APP_EXIT;
            appFocusCount = 1 + appFocusCount;
            displayAd();
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        if (vmToolsGPSUtilsManager != null)
            vmToolsGPSUtilsManager.disconnectGoogleApiClient();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: ad runnable, location updates, animation listeners and GPS handler are
        // stopped before the map engine is destroyed.
        super.onDestroy();
        if (handlerAdLoading != null) {
            handlerAdLoading.removeCallbacks(runnableAdLoading);
        }
        stopLocationUpdate();
        if (colorAnimation != null) colorAnimation.removeAllListeners();
        removeGpsHandler();
        // Resets the stored ad time to 0 when the activity is destroyed.
        Preferences.saveAdShownTime(this, 0L);
        SKMaps.getInstance().destroySKMaps();
        UnregisterSensorListener();
        // Both IAP callbacks are removed here; otherwise the IAPManager instance would keep a
        // reference to this destroyed activity.
        IAPManager.getInstance(this).removeOnQueryPurchaseCallback(onQueryPurchaseCallback);
        IAPManager.getInstance(this).removeOnPurchaseFinishedCallback(onPurchaseFinishedCallback);
        // Dialogs that are still showing are dismissed so they do not outlive the activity window.
        if (dialog_adLoading != null && dialog_adLoading.isShowing()) {
            dialog_adLoading.dismiss();
        }
        if (dialog_languageLoading != null && dialog_languageLoading.isShowing()) {
            dialog_languageLoading.dismiss();
        }
        SKToolsNavigationManager.exitWearApp(true, StandardRouteActivity.this);

    }

    ActivityToOpen eSelectedActivity = ActivityToOpen.NONE;

    /**
     * When a drag starts, the delete icons and bullet connectors of every visible row fade out
     * together over 200 ms.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
        AnimatorSet animatorSet = new AnimatorSet();
        ArrayList<Animator> animatorList = new ArrayList<>(placeSelectionRecyclerView.getChildCount());
        for (int i = 0, n = placeSelectionRecyclerView.getChildCount(); i < n; i++) {
            View v = placeSelectionRecyclerView.getChildAt(i);
            RecyclerView.ViewHolder holder = placeSelectionRecyclerView.getChildViewHolder(v);
            // Every non-null holder is cast to the adapter's ItemViewHolder, so the list must hold
            // only that row type.
            if (holder != null) {
                RecyclerListAdapter.ItemViewHolder itemViewHolder = (RecyclerListAdapter.ItemViewHolder) holder;
                animatorList
                        .add(ObjectAnimator.ofFloat(itemViewHolder.iv_place_delete, "alpha", 0f));
                animatorList.add(ObjectAnimator.ofFloat(itemViewHolder.view_bullet_top, "alpha", 0f));
                animatorList.add(ObjectAnimator.ofFloat(itemViewHolder.view_bullet_bottom, "alpha", 0f));
            }
        }

        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(200);
        animatorSet.start();
    }

    @Override
    public void onStartSearch(int index, RoutePointData.PlaceCategory placeCategory) {
        selectedSearchIndex = index;
        OneBoxManager.UI_MODE = 1;
        if (placeCategory == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            OneBoxManager.SELECTED_FIELD = 1;
        } else if (placeCategory == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            OneBoxManager.SELECTED_FIELD = 2;
        } else if (placeCategory == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
            OneBoxManager.SELECTED_FIELD = 3;
        } else {
            OneBoxManager.SELECTED_FIELD = 4;
        }
        initializeOneBox();
        mapPopup.hide();
    }

    @Override
    public void onPlaceDeleted(RoutePointData routePointData) {
        deletePlaceAnnotation(routePointData);
    }

    @Override
    public void onPlaceDeleted(List<RoutePointData> listPlaceData) {
        deletePlaceAnnotation(listPlaceData);
    }

    @Override
    public void onReDrawAnnotation(List<RoutePointData> listPlaceData) {
        drawPlacesAnnotation(listPlaceData);
    }

    @Override
    public void onSurfaceCreated(SKMapViewHolder mapHolder) {
        SKLogging.writeLog("Standard Route ActivityMAPS TEST", "On Surface Created.",
                (byte) 0);

        mapView = mapViewGroup.getMapSurfaceView();
        applySettingsOnMapView();
        // Heading mode is reset only when navigation is not running, so an active navigation keeps
        // its heading.
        if (!skToolsNavigationInProgress)
            mapView.getMapSettings().setHeadingMode(SKMapSettings.SKHeadingMode.NONE);
        if (currentPosition != null) {
            SKPositionerManager.getInstance().reportNewGPSPosition(currentPosition);
        }
        // A deep link forces the map back to the last known location on this surface creation.
        if (isDeepLinkingOpened) {
            isDeepLinkingOpened = false;
            isLoadLastLocation = true;
        }
        if (isLoadLastLocation) {
            isLoadLastLocation = false;

            // stored as "latitude@##@longitude"
            String last_location = Preferences.getAppLastKnownLocation(this);
            if (last_location != null) {
                // Example: "12.5@##@77.6" splits into latitude 12.5 and longitude 77.6. A stored
                // value with no separator throws here.
                String[] last_location_array = last_location.split("@##@");
                SKCoordinate skCoordinate = new SKCoordinate(Double.parseDouble(last_location_array[0]),
                        Double.parseDouble(last_location_array[1]));

                centerMapOnPosition(skCoordinate);
            }
        }
        // A search annotation drawn before the surface existed is centred on now, once.
        if (isSearchAnnotationDrawn) {
            isSearchAnnotationDrawn = false;
            centerMapOnPosition(searchCoordinate);
        }
        deepLinkingUsingData();
        // Heat map categories chosen earlier are applied again once the map is ready.
        if (heatMapCategories != null) {
            set_heatMap();
        }
        // Set last, so other code that checks this flag sees it only after all of the setup above
        // has run.
        isSurfaceCreated = true;
    }

    @Override
    public void onMapPOISelected(SKMapPOI skMapPOI) {
        if (!isHeatMapEnabled && !skToolsNavigationInProgress && currentMapState != MapState.MAP_CHOOSE_LOCATION) {
            com.github.clans.fab.FloatingActionButton fabDownSaveLocation = mapPopup.findViewById(R.id.fabDownSaveLocation);
            com.github.clans.fab.FloatingActionButton fabDownActivate = mapPopup.findViewById(R.id.fabDownActivate);
            com.github.clans.fab.FloatingActionButton fabDownAddWayPoint = mapPopup.findViewById(R.id.fabDownAddWayPoint);
            com.github.clans.fab.FloatingActionButton fabDownDeleteLocation = mapPopup.findViewById(R.id.fabDownDeleteLocation);
            com.github.clans.fab.FloatingActionButton fabDownClearAnnotation = mapPopup.findViewById(R.id.fabDownClearAnnotation);
            com.github.clans.fab.FloatingActionButton fabDownViewDetails = mapPopup.findViewById(R.id.fabDownViewDetails);

            fabDownSaveLocation.setVisibility(View.VISIBLE);
            fabDownActivate.setVisibility(View.VISIBLE);
            fabDownAddWayPoint.setVisibility(View.VISIBLE);
            fabDownDeleteLocation.setVisibility(View.GONE);
            fabDownClearAnnotation.setVisibility(View.GONE);
            fabDownViewDetails.setVisibility(View.GONE);

            popupRatingLayoutView.setVisibility(View.GONE);
            popupDescriptionView.setVisibility(View.VISIBLE);
            popupLeftImageView.setVisibility(View.VISIBLE);

            popupLeftImageView.setImageResource(R.drawable.ic_shop_white_24dp);

            // 16 dp in pixels; for example, at density 2.0 this is 32 px, and half of it lifts the
            // popup.
            int offsetFab = (int) (getResources().getDisplayMetrics().density * 16);

            String placeName = skMapPOI.getName();
            // Blank names are shown as "No Name", but the tag below still uses the raw name when
            // it is not empty.
            if (placeName.trim().isEmpty()) placeName = "No Name";

            // category name parts after the first two, capitalized and space separated
            StringBuilder detailsMessage = new StringBuilder();
            // The first two parts are dropped. Example: "A_B_FAST_FOOD" gives " Fast Food", with a
            // leading space.
            String[] array = skMapPOI.getCategory().toString().split("_");
            for (int i = array.length - 1; i > 1; i--)
                detailsMessage.insert(0, " " + StringUtils.capitalize(array[i].toLowerCase().trim()));

            popupTitleView.setText(placeName);
            popupDescriptionView.setText(detailsMessage);

            // Tag 20 marks the popup menu as acting on a map POI.
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, Integer.valueOf(20));
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, !skMapPOI.getName().isEmpty() ? skMapPOI.getName() : detailsMessage);

            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            mapPopup.setVerticalOffset(-(0f) + offsetFab / 2);

            mapPopup.showAtLocation(skMapPOI.getLocation(), true);
        }
    }
}
