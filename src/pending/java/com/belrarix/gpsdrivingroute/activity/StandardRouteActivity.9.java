package com.belrarix.gpsdrivingroute.activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnnotation;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapCustomPOI;
import com.zentatec.ngx.map.SKMapSurfaceView;
import com.zentatec.ngx.map.SKScreenPoint;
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
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.customskclass.VMMapCustomPOI;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener,
        SensorEventListener, SKMapActionListener,
        SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener,
        SKMapSurfaceCreatedListener,
        SKMapScreenshotListener, SKMapInternationalisationListener, VMToolsTripTrackerListener,
        ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * This is set while turn-by-turn navigation is active. Tap and selection handlers check it to
     * suppress route editing.
     */
    private boolean skToolsNavigationInProgress;
    private boolean isHeatMapEnabled = false;
    //map data
    private LinearLayout navPlaceSelectionUI;
    private SKCoordinate mapSelectionPoint;
    private RelativeLayout customAnnotationView;

    //popup
    private SKCalloutView mapPopup;

    private TextView popupTitleView, popupDescriptionView;
    private ImageView popupLeftImageView;
    private LinearLayout popupRatingLayoutView;
    private TextView popupRatingsAvg, popupRatingUser;
    private RatingBar popupRatingBar;

    private LinearLayout searchResultPanel;
    View mapFragmentView;
    private View fabDownMenuBGColor;
    private SKMapSurfaceView mapView;
    FloatingActionMenu mapQuickActionMenuFABButton;
    FloatingActionMenu fabDownMenuButton;
    ImageView ivMagneticCompass;
    List<String> friendsAnnotationIdsList = new ArrayList<>();
    /**
     * These are the unique IDs used for trip tracking annotations. onAnnotationSelected treats
     * them as one inclusive range, from the first entry to the last.
     */
    public static final int TRIP_TRACKING_ICON_ID[] = {16, 17, 18, 19};

    public MapState currentMapState;


    @Override
    public void onAnnotationSelected(SKAnnotation skAnnotation) {


        int popupOffset = 0;
        // While navigation runs, annotation taps are ignored and the popup is left as it was.
        if (skToolsNavigationInProgress) {
            return;
        }

        if (isHeatMapEnabled) {
            return;
        }

        // Only the fallback friend branch can clear this; every other branch always shows the
        // popup.
        boolean isModified = true;
        FloatingActionButton mapPopupFABSaveLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownSaveLocation);
        FloatingActionButton mapPopupFABActivate = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownActivate);
        FloatingActionButton mapPopupFABAddWayPoint = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownAddWayPoint);
        FloatingActionButton mapPopupFABDeleteLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownDeleteLocation);
        FloatingActionButton mapPopupFABClearAnnotation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownClearAnnotation);
        FloatingActionButton mapPopupFABViewDetails = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownViewDetails);

        // The callout views are reused for every selection, so each button is first reset to a
        // default and then hidden again per annotation type below.
        mapPopupFABSaveLocation.setVisibility(View.VISIBLE);
        mapPopupFABActivate.setVisibility(View.VISIBLE);
        mapPopupFABAddWayPoint.setVisibility(View.VISIBLE);
        mapPopupFABDeleteLocation.setVisibility(View.VISIBLE);
        mapPopupFABClearAnnotation.setVisibility(View.VISIBLE);
        mapPopupFABViewDetails.setVisibility(View.GONE);
        popupRatingLayoutView.setVisibility(View.GONE);
        popupDescriptionView.setVisibility(View.VISIBLE);
        popupLeftImageView.setVisibility(View.VISIBLE);
        fabDownMenuButton.setVisibility(View.VISIBLE);
        fabDownMenuBGColor.setVisibility(View.VISIBLE);
        // This comes after the reset so that choosing a location and reviewing a trip always start
        // with the action menu hidden. Branches below may hide it again, but none turns it back
        // on.
        if ((currentMapState == MapState.MAP_CHOOSE_LOCATION) || (currentMapState == MapState.MAP_TRIP_REVIEW)) {
            fabDownMenuButton.setVisibility(View.GONE);
            fabDownMenuBGColor.setVisibility(View.GONE);
        }

        float annotationHeightOffset = skAnnotation.getOffset().getY();

        // This gives at most six fractional digits with no trailing zeros, for example 12.3456789
        // becomes 12.345679. The separator follows the default locale.
        String coordinates = new DecimalFormat("##.######").format(skAnnotation.getLocation().getLatitude()) + ", " + new DecimalFormat("##.######").format(skAnnotation.getLocation().getLongitude());
        // This is the default offset of 64dp, for example 128px at density 2. Most branches
        // replace it with the custom view height.
        popupOffset = (int) (64 * getResources().getDisplayMetrics().density);

        CustomSKAnnotation mapAnnotation = (CustomSKAnnotation) skAnnotation;
        // Unique IDs 100 to 998 inclusive are treated as saved locations; 999 is excluded. The
        // annotation is marked saved and keeps its own ID as the saved ID.
        if (skAnnotation.getUniqueID() >= 100 && skAnnotation.getUniqueID() < 999) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.save);
            // Click handlers read the ID, name and group key from these tags, so every branch that
            // shows the popup sets all three.
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 100);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            mapPopupFABSaveLocation.setVisibility(View.GONE);
            mapPopupFABClearAnnotation.setVisibility(View.GONE);
            mapAnnotation.setSavedLocation(true);
            mapAnnotation.setSavedLocationID(skAnnotation.getUniqueID());
        } else if (skAnnotation.getUniqueID() >= 50
                && skAnnotation.getUniqueID() < 58) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.waypoint);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 50);
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            if (mapAnnotation.getRoutePointDetails().isSavedLocation()) {
                mapPopupFABSaveLocation.setVisibility(View.GONE);
            }
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
            mapPopupFABDeleteLocation.setVisibility(View.GONE);
        } else if (skAnnotation.getUniqueID() == 10) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(android.R.drawable.ic_menu_search);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 10);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            mapPopupFABDeleteLocation.setVisibility(View.GONE);
        } else if (skAnnotation.getUniqueID() == 2 ||
                skAnnotation.getUniqueID() == 3) {
            // Only ID 2 takes the custom view height. ID 3 keeps the 64dp default set above.
            if (skAnnotation.getUniqueID() == 2) {
                popupOffset = customAnnotationView.getHeight();
            }
            // A null or empty name falls back to the generic quick route title.
            if (mapAnnotation.getAnnotationName() != null && !mapAnnotation.getAnnotationName().isEmpty()) {
                popupTitleView.setText(mapAnnotation.getAnnotationName());
            } else {
                popupTitleView.setText(getResources().getString(R.string.text_QuickRoute));
            }
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.navigation);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            if (mapAnnotation.getRoutePointDetails().isSavedLocation()) {
                mapPopupFABSaveLocation.setVisibility(View.GONE);
            }
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
            mapPopupFABDeleteLocation.setVisibility(View.GONE);

        } else if (skAnnotation.getUniqueID() == 4) {
            popupOffset = customAnnotationView.getHeight();
            if (mapAnnotation.getAnnotationName() != null && !mapAnnotation.getAnnotationName().isEmpty()) {
                popupTitleView.setText(mapAnnotation.getAnnotationName());
            } else {
                popupTitleView.setText(getResources().getString(R.string.text_QuickRoute));
            }
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.navigation);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 4);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
            // For ID 4, a saved location hides the whole action menu. Otherwise only the save
            // action stays visible.
            if (mapAnnotation.isSavedLocation()) {
                fabDownMenuButton.setVisibility(View.GONE);
            } else {
                mapPopupFABDeleteLocation.setVisibility(View.GONE);
                mapPopupFABClearAnnotation.setVisibility(View.GONE);
                mapPopupFABAddWayPoint.setVisibility(View.GONE);
                mapPopupFABActivate.setVisibility(View.GONE);
            }

        } else if (skAnnotation.getUniqueID() >= TRIP_TRACKING_ICON_ID[0] && skAnnotation.getUniqueID() <= TRIP_TRACKING_ICON_ID[TRIP_TRACKING_ICON_ID.length - 1]) {
            popupOffset = customAnnotationView.getHeight();
            popupTitleView.setText(mapAnnotation.getAnnotationName());
            popupDescriptionView.setText(coordinates);
            popupLeftImageView.setImageResource(R.drawable.save);
            fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 15);
            fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
            fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
        } else {
            // Any other id may be a friend's location marker; the popup is shown only for a match
            isModified = false;
            for (String id : friendsAnnotationIdsList) {
                // Each stored ID must parse as a decimal long, or NumberFormatException is thrown.
                // The cast keeps only the low 32 bits, so an ID outside int range is compared in
                // wrapped form.
                int intId = (int) Long.parseLong(id);
                if (intId == skAnnotation.getUniqueID()) {
                    popupOffset = customAnnotationView.getHeight();
                    popupTitleView.setText(mapAnnotation.getAnnotationName());
                    // The last update time goes on a second line under the coordinates.
                    popupDescriptionView.setText(coordinates + " \n" + VMToolsUtils.getTimeFormat(mapAnnotation.getLastUpdateTime()));
                    popupLeftImageView.setVisibility(View.GONE);
                    fabDownMenuBGColor.setVisibility(View.GONE);
                    fabDownMenuButton.setVisibility(View.GONE);
                    fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 1000);
                    fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
                    fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, mapAnnotation.getAnnotationName());
                    sendAnalytics("Friends Actions", "FB Friend Location Viewed", "FB friend location viewed on map");
                    isModified = true;
                    // The first matching friend wins; later entries are not checked.
                    break;
                }
            }
        }
        if (isModified) {
            mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
            // The callout is moved up by the annotation's own Y offset and down by half the popup
            // offset, using integer division. For example, Y offset 20 with popupOffset 128 gives
            // -20 + 64 = 44.
            mapPopup.setVerticalOffset((-annotationHeightOffset + (popupOffset / 2)));
            mapPopup.showAtLocation(skAnnotation.getLocation(), true);
        }


    }


    @Override
    public void onMapActionDown(SKScreenPoint skScreenPoint) {
        // The quick action menu belongs to the temporary pin, ID 5, placed in onSingleTap, so
        // closing it also removes that pin.
        if (mapQuickActionMenuFABButton.isOpened()) {
            mapQuickActionMenuFABButton.hideMenu(true);
            deleteAnnotation(5);
        }
    }


    @Override
    public void onScreenshotReady(final Bitmap bitmap) {
        // The screenshot callback is not assumed to be on the main thread, and the ImageView may
        // only be changed on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ivMagneticCompass.setImageBitmap(bitmap);
            }
        });
    }


    @Override
    public void onCustomPOISelected(SKMapCustomPOI skMapCustomPOI) {
        // Custom POI popups are still shown during navigation, but with the route-changing actions
        // hidden below.
        int popupOffset = 0;
        if (isHeatMapEnabled) {
            return;
        }
        FloatingActionButton mapPopupFABSaveLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownSaveLocation);
        FloatingActionButton mapPopupFABActivate = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownActivate);
        FloatingActionButton mapPopupFABAddWayPoint = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownAddWayPoint);
        FloatingActionButton mapPopupFABDeleteLocation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownDeleteLocation);
        FloatingActionButton mapPopupFABClearAnnotation = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownClearAnnotation);
        FloatingActionButton mapPopupFABViewDetails = (FloatingActionButton) mapPopup.findViewById(R.id.fabDownViewDetails);

        mapPopupFABSaveLocation.setVisibility(View.VISIBLE);
        mapPopupFABActivate.setVisibility(View.VISIBLE);
        mapPopupFABAddWayPoint.setVisibility(View.VISIBLE);
        // Unlike annotations, POIs offer the details action.
        mapPopupFABViewDetails.setVisibility(View.VISIBLE);
        if (skToolsNavigationInProgress) {
            mapPopupFABSaveLocation.setVisibility(View.GONE);
            mapPopupFABActivate.setVisibility(View.GONE);
            mapPopupFABAddWayPoint.setVisibility(View.GONE);
        }


        popupLeftImageView.setVisibility(View.VISIBLE);
        // Both branches are set explicitly here because, unlike onAnnotationSelected, this method
        // does not reset the menu to visible beforehand.
        if ((currentMapState == MapState.MAP_CHOOSE_LOCATION) || (currentMapState == MapState.MAP_TRIP_REVIEW)) {
            fabDownMenuButton.setVisibility(View.GONE);
            fabDownMenuBGColor.setVisibility(View.GONE);
        } else {
            fabDownMenuButton.setVisibility(View.VISIBLE);
            fabDownMenuBGColor.setVisibility(View.VISIBLE);
        }

        // This is 16dp, for example 48px at density 3, which becomes 24px after halving below.
        popupOffset = (int) ((16) * getResources().getDisplayMetrics().density);

        VMMapCustomPOI vmMapAnnotation = (VMMapCustomPOI) skMapCustomPOI;
        // With a positive average, the rating row replaces the description. Zero or lower shows
        // the "no ratings" text instead.
        if (vmMapAnnotation.getRatingsAvg() > 0) {
            popupDescriptionView.setVisibility(View.GONE);
            popupRatingLayoutView.setVisibility(View.VISIBLE);
            popupRatingsAvg.setText(String.valueOf(vmMapAnnotation.getRatingsAvg()));
            popupRatingUser.setText(" " + String.valueOf(vmMapAnnotation.getRatedUsersCount()));
            popupRatingBar.setRating(vmMapAnnotation.getRatingsAvg());
        } else {
            popupDescriptionView.setText(getResources().getString(R.string.text_Business_no_ratings));
            popupDescriptionView.setVisibility(View.VISIBLE);
            popupRatingLayoutView.setVisibility(View.GONE);
        }
        popupTitleView.setText(vmMapAnnotation.getPOIName());
        popupLeftImageView.setImageResource(R.drawable.ic_shop_white_24dp);
        // Group tag 100000 marks a custom POI. The POI object itself is also stored so the actions
        // can read it.
        fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 100000);
        fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, vmMapAnnotation.getUniqueID());
        fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, vmMapAnnotation.getPOIName());
        fabDownMenuButton.setTag(R.integer.TAG_ID_ANNOTATION_KEY, vmMapAnnotation);
        mapPopupFABDeleteLocation.setVisibility(View.GONE);
        mapPopupFABClearAnnotation.setVisibility(View.GONE);

        mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
        // POIs have no annotation offset, so only half of popupOffset is applied.
        mapPopup.setVerticalOffset((-0 + (popupOffset / 2)));
        mapPopup.showAtLocation(skMapCustomPOI.getLocation(), true);

    }


    @Override
    public void onSingleTap(SKScreenPoint skScreenPoint) {
        // A tap before the map surface exists only shows a wait message.
        if (mapView == null) {
            Toast.makeText(this, getResources().getString(R.string.text_wait), Toast.LENGTH_SHORT).show();
            return;
        }
        // A tap that closes an open marker popup is used up by closing it and places no pin.
        if (hideMapMarkerPopUp()) {
            return;
        }
        // Pins cannot be dropped while tracking trips, reviewing them, viewing the heat map or
        // choosing a location.
        if ((currentMapState == MapState.MAP_PRE_TRIP_TRACKING) || (currentMapState == MapState.MAP_TRIP_TRACKING) ||
                (currentMapState == MapState.MAP_TRIP_REVIEW) || (currentMapState == MapState.MAP_HEAT_MAP)
                || (currentMapState == MapState.MAP_CHOOSE_LOCATION)) {
            return;
        }
        // Below zoom level 5 a pin would be too imprecise, so the user gets an error message
        // instead.
        if (mapView.getZoomLevel() < 5) {
            Toast.makeText(this, getResources().getString(R.string.text_Parking_addpinError), Toast.LENGTH_SHORT).show();
            return;
        }
        if (skToolsNavigationInProgress) {
            return;
        }
        // Any previous search pin, ID 10, is removed and the result panels are closed before the
        // new temporary pin is added.
        deleteAnnotation(10);
        AnimationHelper.animateTranslateVerticalClose(searchResultPanel, false);
        AnimationHelper.animateTranslateVerticalClose(navPlaceSelectionUI, true);

        SKCoordinate coordinate = mapView.pointToCoordinate(skScreenPoint);
        centerMapOnPosition(coordinate);
        // This is stored so that later quick actions act on the tapped point rather than on the
        // map centre.
        mapSelectionPoint = coordinate;
        // Unique ID 5 marks the temporary pin. onMapActionDown removes it by the same ID.
        addAnnotation(5, "tmp pin", 33, coordinate, false);
        positionMapQuickActionFABMenu(coordinate);
        mapFragmentView.findViewById(R.id.btBusiness_Add_New).setVisibility(View.VISIBLE);

    }


    /**
     * This drives which popup actions and tap behaviours are allowed. Several handlers compare
     * against these values directly.
     */
    private enum MapState {MAP_NORMAL, MAP_CHOOSE_LOCATION, MAP_SELECT_ALTERNATIVE, MAP_FULL_INSTRUCTION,
        MAP_NAVIGATION, MAP_HEAT_MAP, MAP_PRE_TRIP_TRACKING, MAP_TRIP_TRACKING, MAP_TRIP_REVIEW}
}
