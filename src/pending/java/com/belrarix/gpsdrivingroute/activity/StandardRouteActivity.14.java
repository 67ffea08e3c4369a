package com.belrarix.gpsdrivingroute.activity;
import android.graphics.Color;
import android.hardware.SensorEventListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.github.clans.fab.FloatingActionMenu;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.SKAnimationSettings;
import com.zentatec.ngx.map.SKCalloutView;
import com.zentatec.ngx.map.SKMapSurfaceView;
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
import com.zentatec.ngx.poitracker.SKTrackablePOI;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.sdktools.helper.AnimationHelper;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.sdktools.trackablepoi.VMTrackablePOI;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.adapter.RecyclerListAdapter;
import com.belrarix.gpsdrivingroute.customskclass.CustomSKAnnotation;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.AlertDialogManager;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardRouteActivity extends AppCompatActivity implements
		SKCurrentPositionListener, SKPOITrackerListener, SKToolsNavigationListener,
		SensorEventListener, SKMapActionListener, SKPOIListener,
		SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener,
		SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener,
		VMToolsTripTrackerListener,
		ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener
{
	public MapState currentMapState;
	public MapState previousMapState;

	private DrawerLayout mDrawerLayout;
	private Toolbar mToolbar;
	ImageView iv_POI_list;
	private LinearLayout navPlaceSelectionUI;
	RecyclerListAdapter placeSelectionRecyclerAdapter;
	RecyclerView placeSelectionRecyclerView;

	// Map MapView
	private SKMapSurfaceView mapView;
	private SKToolsNavigationManager navigationManager;

	// Map Quick Action Menu
	FloatingActionMenu mapQuickActionMenuFABButton;
	FloatingActionMenu fabDownMenuButton;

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

	public void addingWayPoints(String autoCompleteWayPointText, SKCoordinate locationCoordinate, boolean isSaved, int savedLocationID) {

		// At most 11 route points are accepted; once the list holds 11 (source, destination,
		// add-row and up to eight waypoints), the alert below is shown instead of adding.
		if (selectedRoutePoints.size() < 11) {
			String strPlaceName = getResources().getString(R.string.text_unknown_place);
			if (autoCompleteWayPointText != null)
				strPlaceName = autoCompleteWayPointText;
			int iWayPointIndex = 0;
			boolean isWayPointInserted = false;

			// Only the first PLACE_WAYPOINT_ADD row is used. If none exists, nothing is inserted,
			// but annotations are still redrawn.
			for (int i = 0; i < selectedRoutePoints.size(); i++) {
				if (selectedRoutePoints.get(i).getPlaceType() == RoutePointData.PlaceType.PLACE_WAYPOINT_ADD) {
					iWayPointIndex = i;
					isWayPointInserted = true;
					break;
				}
			}
			if(isWayPointInserted)
			{
				// The index is taken before the add-row is replaced, so the new add-row lands just
				// before the last entry (the destination). With [source, add, destination], size 3
				// gives index 2, producing [source, waypoint, add, destination].
				int iAddWayPointIndex = selectedRoutePoints.size() - 1;

				RoutePointData routePointData = new RoutePointData(strPlaceName, RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_WAYPOINT);
				routePointData.setPlaceCoordinate(locationCoordinate);

				if (isSaved) {
					// Saved places carry a separate map marker with ID savedLocationID + 100. It
					// is removed here so it doesn't overlap the waypoint marker, and
					// deletePlaceAnnotation(RoutePointData) restores it.
					deleteAnnotation(savedLocationID + 100);
					routePointData.setSavedLocation(true);
					routePointData.setSavedLocationId(savedLocationID);
					routePointData.setSavedLocationName(strPlaceName);
				}

				// The add-row slot is reused for the new waypoint, then a fresh add-row is
				// inserted, which keeps exactly one add-row in the list.
				selectedRoutePoints.set(iWayPointIndex, routePointData);

				RoutePointData addEditText = new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
				selectedRoutePoints.add(iAddWayPointIndex, addEditText);

				// Waypoint indexes must be renumbered before redrawing, because
				// drawPlacesAnnotation uses getWaypointIndex() to pick the letter icon.
				placeSelectionRecyclerAdapter.setItemWaypointIndex();
				placeSelectionRecyclerAdapter.notifyDataSetChanged();

				resizePlaceSelectionView();

				// This scrolls one past the new add-row so the destination row stays visible.
				placeSelectionRecyclerView.smoothScrollToPosition(iAddWayPointIndex + 1);
				// A failure to show the toast is only logged, so the waypoint insertion is never
				// undone.
				try {
					Toast.makeText(this, getResources().getString(R.string.text_waypoint_added), Toast.LENGTH_SHORT).show();
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
			drawPlacesAnnotation(selectedRoutePoints);
		} else {
			alertDialog.showAlertDialog(this, getResources().getString(R.string.text_Title_Info), getResources().getString(R.string.text_alert_maximum_waypoint_reached), true);
		}
	}

	// delete specific annotations
	public boolean deleteAnnotation(int uniqueID) {
		boolean isDeleted = false;
		if (mapView != null) {
			mapView.deleteAnnotation(uniqueID);
			isDeleted = true;
		}
		return isDeleted;
	}

	public void deletePlaceAnnotation(List<RoutePointData> selectedPlaces) {

		// This walks backwards and stops at index 1, so index 0 (the source) is never examined.
		// Only the last waypoint's marker, at uniqueID + 1, is removed.
		for (int i = selectedPlaces.size() - 1; i > 0; i--) {
			if (selectedPlaces.get(i).getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
				deleteAnnotation(selectedPlaces.get(i).getUniqueID() + 1);
				break;
			}
		}
		// Annotation 50 is removed on every call, whether or not a waypoint was found.
		deleteAnnotation(50);
	}

	public void deletePlaceAnnotation(RoutePointData placeData) {

		// Re-adds the star marker for a saved location, undoing the removal done when that place
		// became a route point.
		if (placeData.isSavedLocation()) {
			int savedUniqueID = placeData.getSavedLocationId() + 100;
			String savedLocationName = placeData.getSavedLocationName();
			SKCoordinate savedPlaceCoordinate = placeData.getPlaceCoordinate();

			addAnnotation(savedUniqueID, savedLocationName, starImageID, savedPlaceCoordinate, true);
		}

		deleteAnnotation(placeData.getUniqueID());

		resizePlaceSelectionView();
	}

	/**
	 * Redraws markers from each point's category. Source uses ID 2 and destination ID 3, and an
	 * empty or current-location entry removes its marker. Every call ends by triggering a route
	 * search.
	 */
	public void drawPlacesAnnotation(List<RoutePointData> placesDataList) {

		for (RoutePointData placeData : placesDataList) {
			switch (placeData.getPlaceCategory()) {
				case PLACE_SOURCE: {
					if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_USER_SELECTED) {
						String strPlaceName = placeData.getPlaceName();
						SKCoordinate coordinate = placeData.getPlaceCoordinate();
						int annotationId = 2;

						addAnnotation(annotationId, strPlaceName, originImageID, coordinate, placeData, true);
					} else if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
						deleteAnnotation(2);
				}
				break;
				case PLACE_DESTINATION: {
					if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_USER_SELECTED)
						addAnnotation(3, placeData.getPlaceName(), 47, placeData.getPlaceCoordinate(), placeData, false);
					else if (placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_EMPTY || placeData.getPlaceType() == RoutePointData.PlaceType.PLACE_YOUR_LOCATION)
						deleteAnnotation(3);
				}
				break;
				case PLACE_WAYPOINT: {
					int uniqueID = placeData.getUniqueID();
					String strPlaceName = placeData.getPlaceName();
					SKCoordinate coordinate = placeData.getPlaceCoordinate();
					// The waypoint index selects one of eight icons, so an index outside 0..7
					// throws ArrayIndexOutOfBoundsException.
					addAnnotation(uniqueID, strPlaceName, wayPointImageID[placeData.getWaypointIndex()], coordinate, placeData, true);
				}
				break;
			}
		}
		optionFindRoute();
	}

	/**
	 * Clears the first route point whose unique ID matches. Source and destination are reset to
	 * empty hints but kept in the list; any other category is removed.
	 */
	public void checkAndClearRoutePoint(int uniqueID) {

		for (RoutePointData placeData : selectedRoutePoints) {
			if (placeData.getUniqueID() == uniqueID) {
				// A copy is made before any change, because the old name, coordinate and
				// saved-location data are needed to restore the star marker after placeData is
				// reset.
				RoutePointData oldRoutePlace = new RoutePointData(placeData.getPlaceName(), placeData.getPlaceType(), placeData.getPlaceCategory());
				oldRoutePlace.setUniqueID(placeData.getUniqueID());
				oldRoutePlace.setSavedLocation(placeData.isSavedLocation());
				oldRoutePlace.setSavedLocationId(placeData.getSavedLocationId());
				oldRoutePlace.setSavedLocationName(placeData.getSavedLocationName());
				oldRoutePlace.setPlaceCoordinate(placeData.getPlaceCoordinate());

				if (placeData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
					placeData.setPlaceName(getResources().getString(R.string.text_choose_starting_point_hint));
					placeData.setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
				} else if (placeData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
					placeData.setPlaceName(getResources().getString(R.string.text_choose_destination_hint));
					placeData.setPlaceType(RoutePointData.PlaceType.PLACE_EMPTY);
				} else {
					// Removing from the list while iterating is only safe because the loop breaks
					// right after this.
					selectedRoutePoints.remove(placeData);
					placeSelectionRecyclerAdapter.setItemWaypointIndex();
				}
				placeSelectionRecyclerAdapter.notifyDataSetChanged();

				deletePlaceAnnotation(oldRoutePlace);
				deletePlaceAnnotation(selectedRoutePoints);

				drawPlacesAnnotation(selectedRoutePoints);
				break;
			}
		}
	}

	/**
	 * Only acts while choosing a location on the map. It restores the state that was active before
	 * and brings back the toolbar, place panel, drawer and POI button.
	 */
	public void dismissChooseLocationWindow() {

		switch (currentMapState) {

			case MAP_CHOOSE_LOCATION:
				currentMapState = previousMapState;
				AnimationHelper.animateTranslateVerticalOpen(navPlaceSelectionUI);
				mToolbar.setVisibility(View.VISIBLE);
				findViewById(R.id.choose_location_from_map_layout).setVisibility(View.GONE);
				mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
				iv_POI_list.setVisibility(View.VISIBLE);
				if (currentMapState == MapState.MAP_SELECT_ALTERNATIVE && navigationManager != null)
					navigationManager.setViewControlFABOpenedStatus(true);
				break;
			default:
				break;
		}
	}
	private Map<Integer, SKTrackablePOI> trackablePOIs;

	private int starImageID = R.drawable.ic_star_24dp;
	private int originImageID = R.drawable.pin_origin;
	private int[] wayPointImageID = new int[]{R.drawable.ic_point_a, R.drawable.ic_point_b, R.drawable.ic_point_c, R.drawable.ic_point_d, R.drawable.ic_point_e, R.drawable.ic_point_f, R.drawable.ic_point_g, R.drawable.ic_point_h};

	//MapMakerInfoPopUp
	private SKCalloutView mapPopup;
	private View fabDownMenuBGColor;
	private ImageView popupLeftImageView;
	private TextView popupTitleView, popupDescriptionView;
	private LinearLayout popupRatingLayoutView;

	AlertDialogManager alertDialog = new AlertDialogManager();

	// All Route Points
	public List<RoutePointData> selectedRoutePoints;

	public ArrayList<Integer> routePOIsAnnotationList = new ArrayList<>();
/**
 * Closes both FAB menus without animation. Returns true only when a marker popup was actually
 * hidden.
 */
public boolean hideMapMarkerPopUp() {

		boolean result = false;

		if (mapQuickActionMenuFABButton.isOpened())
			mapQuickActionMenuFABButton.close(false);

		if (fabDownMenuButton.isOpened())
			fabDownMenuButton.close(false);

		if (mapPopup.getVisibility() == View.VISIBLE) {
			mapPopup.hide();
			result = true;
		}

		return result;
	}

	public void showSpeedMapPopUp(CustomSKAnnotation skAnnotation) {

		// The 64 is in dp and is converted to pixels with the screen density. For example, at
		// density 3.0 it becomes 192 px, and half of it (96) is added to the popup offset.
		int actionBarTitleHeight = 64;
		float skAnnotationHeight = skAnnotation.getOffset().getY();

		// The coordinates are shown with up to six decimals, e.g. 12.3456789 is displayed as
		// 12.345679.
		DecimalFormat df = new DecimalFormat("##.######");
		String coordinates = df.format(skAnnotation.getLocation().getLatitude()) + ", " + df.format(skAnnotation.getLocation().getLongitude());

		int actionBarHeight = (int) (actionBarTitleHeight * getResources().getDisplayMetrics().density);

		popupRatingLayoutView.setVisibility(View.GONE);
		popupDescriptionView.setVisibility(View.VISIBLE);
		popupTitleView.setText(skAnnotation.getAnnotationName());
		popupDescriptionView.setText(coordinates);
		popupLeftImageView.setImageResource(R.drawable.save);

		fabDownMenuButton.setVisibility(View.GONE);
		fabDownMenuBGColor.setVisibility(View.GONE);
		popupRatingLayoutView.setVisibility(View.GONE);

		// These tags tell the FAB click handling which action and which annotation the popup
		// refers to.
		fabDownMenuButton.setTag(R.integer.TAG_ID_KEY, 15);
		fabDownMenuButton.setTag(R.integer.TAG_ID_UNIQUE_KEY, skAnnotation.getUniqueID());
		fabDownMenuButton.setTag(R.integer.TAG_ID_NAME_KEY, skAnnotation.getAnnotationName());

		mapPopup.setTailColor(Color.parseColor("#EB3B352A"));
		mapPopup.setVerticalOffset((-skAnnotationHeight) + (actionBarHeight / 2));
		mapPopup.showAtLocation(skAnnotation.getLocation(), true);
	}

	private void initializeTrackablePOIs() {

		trackablePOIs = new HashMap<>();
		for (RoutePointData point : selectedRoutePoints) {
			if (point.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
				int uniqueID = point.getUniqueID();
				SKCoordinate coordinate = point.getPlaceCoordinate();
				String name = point.getPlaceName();
				// The key is the waypoint's unique ID, so waypoints sharing an ID overwrite one
				// another in the map.
				SKTrackablePOI trackablePOI = new SKTrackablePOI(uniqueID, 0, coordinate, -1.0, name);
				trackablePOIs.put(uniqueID, trackablePOI);
			}
		}
	}

	public void selectedRoutePOIsList(List<VMTrackablePOI> poiList) {
		// An empty list is ignored, so previously set POIs are left unchanged.
		if (!poiList.isEmpty()) {
			sendAnalytics("Trackable POI Actions", "POI request", "POI request success data received from server");
			navigationManager.setRouteTrackablePOIs(poiList);
		}
	}

	// draw annotation for route POIs
	private void drawRoutePOIsAnnotation(List<VMTrackablePOI> poiList) {

		// The list is replaced rather than cleared, so IDs from earlier calls are forgotten.
		// removeRoutePOIsAnnotation should run first, or those markers stay on the map.
		routePOIsAnnotationList = new ArrayList<>();

		for (VMTrackablePOI trackablePOI : poiList) {

			CustomSKAnnotation annotation = new CustomSKAnnotation(trackablePOI.getId());
			annotation.setAnnotationName(trackablePOI.getName());
			annotation.setAnnotationTypeId(5000);

			// POI type 1 gets the speed camera icon; every other type gets the traffic signal
			// icon.
			int speedCamIcon = trackablePOI.getPoiType() == 1 ? R.drawable.ic_speedcam : R.drawable.ic_trafficsignal;
			annotation.setAnnotationView(createCustomAnnotationView(speedCamIcon));
			annotation.setLocation(trackablePOI.getCoordinate());
			annotation.setMinimumZoomLevel(5);

			mapView.addAnnotation(annotation, SKAnimationSettings.ANIMATION_NONE);
			routePOIsAnnotationList.add(trackablePOI.getId());
		}
	}

	// remove route POIs annotation
	private void removeRoutePOIsAnnotation() {

		if (routePOIsAnnotationList != null && !routePOIsAnnotationList.isEmpty()) {
			for (int i = 0; i < routePOIsAnnotationList.size(); i++)
				mapView.deleteAnnotation(routePOIsAnnotationList.get(i));
			routePOIsAnnotationList.clear();
		}
	}

	public void activateSelectedPlaceAsTarget(String strAutoCompleteEditText, SKCoordinate locationCoordinate, boolean isSaved, int savedLocationID) {
		// The destination is assumed to be the last entry, so this method requires a non-empty
		// list.
		int posDestination = selectedRoutePoints.size() - 1;
		// The old destination marker is removed first, which also restores its saved-location star
		// if it had one.
		deletePlaceAnnotation(selectedRoutePoints.get(posDestination));

		String strPlaceName = strAutoCompleteEditText;
		if (strAutoCompleteEditText == null)
			strPlaceName = getResources().getString(R.string.text_QuickRoute);

		RoutePointData destinationData = new RoutePointData(strPlaceName, RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_DESTINATION);
		// The destination always uses annotation ID 3, matching drawPlacesAnnotation.
		destinationData.setUniqueID(3);
		destinationData.setPlaceCoordinate(locationCoordinate);

		if (isSaved) {
			destinationData.setSavedLocation(true);
			destinationData.setSavedLocationId(savedLocationID);
			destinationData.setSavedLocationName(strPlaceName);
		}

		selectedRoutePoints.set(posDestination, destinationData);
		addAnnotation(3, strPlaceName, 47, locationCoordinate, destinationData, false);

		initializeNavigationPlaceSelectionUI(true);
	}
}
