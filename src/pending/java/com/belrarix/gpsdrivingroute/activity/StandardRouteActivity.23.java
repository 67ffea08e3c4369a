package com.belrarix.gpsdrivingroute.activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;
import android.hardware.SensorEventListener;
import android.os.RemoteException;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.map.maplistener.SKAnnotationListener;
import com.zentatec.ngx.map.maplistener.SKMapActionListener;
import com.zentatec.ngx.map.maplistener.SKMapInternationalisationListener;
import com.zentatec.ngx.map.maplistener.SKMapScreenshotListener;
import com.zentatec.ngx.map.maplistener.SKMapSurfaceCreatedListener;
import com.zentatec.ngx.map.maplistener.SKMapTapListener;
import com.zentatec.ngx.map.maplistener.SKPOIListener;
import com.zentatec.ngx.map.maplistener.SKPanListener;
import com.zentatec.ngx.map.maplistener.SKZoomListener;
import com.zentatec.ngx.packages.SKPackage;
import com.zentatec.ngx.packages.SKPackageManager;
import com.zentatec.ngx.poitracker.SKPOITrackerListener;
import com.zentatec.ngx.positioner.SKCurrentPositionListener;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationListener;
import com.zentatec.ngx.sdktools.navigationui.SKToolsNavigationManager;
import com.zentatec.ngx.search.SKSearchResult;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.datas.RoutePointData;
import com.belrarix.gpsdrivingroute.helper.ConnectivityReceiver;
import com.belrarix.gpsdrivingroute.helper.CustumcCircleShowcase;
import com.belrarix.gpsdrivingroute.placeselectionhelper.OnStartDragListener;
import com.belrarix.gpsdrivingroute.util.Preferences;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;
import com.belrarix.gpsdrivingroute.vmtriptrackingui.VMToolsTripTrackerListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Main route-planning screen. It receives map, positioning, navigation, trip-tracking and
 * connectivity callbacks, so most of its methods run in response to SDK or UI events rather than
 * being called in a fixed order.
 */
public class StandardRouteActivity extends AppCompatActivity implements SKCurrentPositionListener,
        SKPOITrackerListener, SKToolsNavigationListener, SensorEventListener, SKMapActionListener,
        SKPOIListener, SKPanListener, SKZoomListener, SKAnnotationListener, SKMapTapListener,
        SKMapSurfaceCreatedListener, SKMapScreenshotListener, SKMapInternationalisationListener,
        VMToolsTripTrackerListener, ActionBar.OnNavigationListener, OnStartDragListener, ConnectivityReceiver.ConnectivityReceiverListener {
    ShowcaseView helpShowcaseView;
    private SKToolsNavigationManager navigationManager;
    public List<RoutePointData> listSaveRouteLocations;
    public List<RoutePointData> selectedRoutePoints;
    DatabaseHandler dbHelper;
    /**
     * Letters used to label waypoint rows in the save-route dialog. Row i reads entry i - 1
     * because row 0 is the source.
     */
    char[] wayPointNameArray;

    public void show_HelpScreen3(View view) {
        ViewTarget viewTarget = new ViewTarget(view);
        // Help overlay that points at the given view. Hiding it is the trigger for the ad consent
        // check below.
        helpShowcaseView = new ShowcaseView.Builder(StandardRouteActivity.getInstance()).
                withMaterialShowcase().
                setContentText(getResources().getString(R.string.text_drag_places_help)).
                setTarget(viewTarget).
                setShowcaseDrawer(new CustumcCircleShowcase(getResources(),
                        getResources().getDimension(R.dimen.custom_showcase_radius))).
                setStyle(R.style.CustomShowcaseTheme).
                setShowcaseEventListener(new OnShowcaseEventListener() {
                    @Override
                    public void onShowcaseViewHide(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewDidHide(ShowcaseView showcaseView) {
                        // The consent check waits until the overlay is fully gone, so the two
                        // never show on screen at the same time.
                        checkAdConsentInformationStatus();
                    }

                    @Override
                    public void onShowcaseViewShow(ShowcaseView showcaseView) {

                    }

                    @Override
                    public void onShowcaseViewTouchBlocked(MotionEvent motionEvent) {

                    }
                }).build();
        // Keeps the overlay above any views added after it was built.
        helpShowcaseView.bringToFront();
        helpShowcaseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helpShowcaseView.hide();
            }
        });
    }

    /**
     * Create a route from taxi start point to end point
     *
     * @param coordinates coordinates
     */
    public void drawRouteFromTaxi(List<SKCoordinate> coordinates) {
        // The route is rebuilt from scratch. Any earlier points are dropped before the new source
        // and destination are added.
        selectedRoutePoints.clear();
        getPlaceSelectionAdapter();
        // Index 0 is taken as the start and index 1 as the end, so the list needs at least two
        // coordinates. Any further entries are ignored.
        SKCoordinate source = coordinates.get(0);
        SKSearchResult resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(source);
        // Fallback label, kept when the reverse geocoder finds nothing or returns a result without
        // a name.
        String nameOfPlace = getResources().getString(R.string.text_unknown_place);
        if (resultPlace != null) {
            if (resultPlace.getName() != null) {
                nameOfPlace = resultPlace.getName();
            }
        }
        // The source must be added before the destination is set, because both go into the same
        // ordered point list.
        addingWayPoints(nameOfPlace, source, false, -1);

        SKCoordinate destination = coordinates.get(1);
        resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(destination);
        // The destination uses a different fallback label from the source.
        nameOfPlace = getResources().getString(R.string.text_QuickRoute);
        if (resultPlace != null) {
            if (resultPlace.getName() != null) {
                nameOfPlace = resultPlace.getName();
            }
        }
        activateSelectedPlaceAsTarget(nameOfPlace, destination, false, -1);
    }

    /**
     * Set only inside the asynchronous stats callback. Until that callback runs, it keeps its
     * previous value, starting at 0.
     */
    public static double appDataSize = 0;

    /**
     * get app data size
     */
    public void getAppDataSize() {
        //Code to get App data
        PackageManager pm = getPackageManager();
        // Get packageinfo for target application
        PackageInfo packageInfo;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(),
                    PackageManager.GET_PERMISSIONS);
            // Get size information for target application
            try {
                // The size query is looked up by name through reflection. If the platform lacks
                // this method, NoSuchMethodException is caught below and appDataSize stays
                // unchanged.
                Method method = pm.getClass().getMethod("getPackageSizeInfo",
                        String.class, IPackageStatsObserver.class);
                // The result is not returned here. It is delivered later to the observer, so
                // callers cannot read appDataSize right after this call.
                method.invoke(pm, packageInfo.packageName,
                        new IPackageStatsObserver.Stub() {

                            @Override
                            public void onGetStatsCompleted(PackageStats stats,
                                                            boolean succeeded) throws RemoteException {

                                // Despite the variable name, this holds the package's data size,
                                // which includes downloaded map packages.
                                long cacheSize = stats.dataSize;
                                SKPackage[] downLoadedPackages = SKPackageManager.getInstance().getInstalledPackages();
                                double downloadPackageSize = 0;
                                if (downLoadedPackages != null) {
                                    for (SKPackage skPackage : downLoadedPackages) {
                                        // Sums the sizes of all installed map packages. If the
                                        // package list is null, the sum stays 0.
                                        downloadPackageSize = downloadPackageSize + skPackage.getSize();
                                    }
                                }
                                //Getting only the app data size, without the downloaded map packages
                                appDataSize = (double) (cacheSize) - downloadPackageSize;

                                appDataSize = convertSizeByteToMB(appDataSize);

                                if (Preferences.getMemoryClearStatus(StandardRouteActivity.this)) {
                                    sendAnalytics("Clear memory", "Cleared",
                                            (Preferences.getMemoryLastAppDataSize(StandardRouteActivity.this) - (int)appDataSize) + " MB");
                                    // Resetting the status and the stored size makes the "Cleared"
                                    // event fire only once per clear.
                                    Preferences.saveMemoryClearStatus(StandardRouteActivity.this, false);
                                    Preferences.saveMemoryLastAppDataSize(StandardRouteActivity.this, 0);
                                }
                            }

                        });
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Check whether to show Memory alert or not
     *
     * @param memoryAlertInterval interval for showing memory alert
     * @return true to show memory alert
     */
    private boolean toShowMemoryAlert(int memoryAlertInterval) {
        long lastDate = Preferences.getMemoryAlertShownDate(this);
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        long diff = currentTimeStamp - lastDate;
        // The day count is converted to milliseconds using long arithmetic, so large intervals do
        // not overflow int. Example: 7 days gives 604,800,000 ms. An exactly equal difference does
        // not count as elapsed.
        if (diff > ((memoryAlertInterval * 24L * 60 * 60 * 1000))) {
            return true;
        }

        return false;
    }

    /**
     * Show Clear Map Alert
     *
     * @param message        message
     * @param isFromsettings whether it is from settings page
     */
    public void alert_ClearAllMapTiles(String message, final boolean isFromsettings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.text_Title_Attention));
        builder.setMessage(message);
        builder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFromsettings) {
                    sendAnalytics("Clear memory", "Accepted From", "Settings");
                } else {
                    sendAnalytics("Clear memory", "Accepted From", "Prompt");
                }
                // The maximum is checked first, so "Under maximum" covers only sizes above the
                // warning limit and up to the maximum. Sizes at or below the warning limit send no
                // size event.
                if (appDataSize > Preferences.getMaximumMemoryLimit(StandardRouteActivity.this)) {
                    sendAnalytics("Clear memory", "Over maximum", appDataSize + " MB");
                } else if (appDataSize > Preferences.getWarningMemoryLimit(StandardRouteActivity.this)) {
                    sendAnalytics("Clear memory", "Under maximum", appDataSize + " MB");
                }
                clearAllTilesFromMap();
            }
        });
        builder.setNegativeButton(getResources().getString(R.string.text_AlertOption_Later), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (isFromsettings) {
                    sendAnalytics("Clear memory", "Denied From", "Settings");
                } else {
                    sendAnalytics("Clear memory", "Denied From", "Prompt");
                    // The follow-up info message appears only when the prompt was declined from
                    // the automatic prompt, not from settings.
                    alert(getResources().getString(R.string.text_info_memory));
                }
            }

        });
        builder.show();
    }

    /**
     * create route from saved route
     *
     * @param routeDetailData route data
     */
    public void drawRouteFromSavedRoute(SaveRouteData routeDetailData) {
        // Rebuilds the list in the layout the waypoint helpers expect: source, then the
        // add-waypoint placeholder, then an empty destination slot.
        selectedRoutePoints.clear();
        RoutePointData routePointData = new RoutePointData(routeDetailData.getSourcePlaceName(), RoutePointData.PlaceType.PLACE_USER_SELECTED, RoutePointData.PlaceCategory.PLACE_SOURCE);
        // Saved coordinates are stored as strings. A malformed value throws NumberFormatException
        // here.
        routePointData.setPlaceCoordinate(new SKCoordinate(Double.valueOf(routeDetailData.getSourceLat()), Double.valueOf(routeDetailData.getSourceLng())));
        routePointData.setUniqueID(2);
        selectedRoutePoints.add(routePointData);
        routePointData = new RoutePointData(getResources().getString(R.string.text_add_waypoint_hint), RoutePointData.PlaceType.PLACE_WAYPOINT_ADD, RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD);
        selectedRoutePoints.add(routePointData);
        routePointData = new RoutePointData(getResources().getString(R.string.text_choose_destination_hint), RoutePointData.PlaceType.PLACE_EMPTY, RoutePointData.PlaceCategory.PLACE_DESTINATION);
        selectedRoutePoints.add(routePointData);
        // Waypoints are added in their saved order, before the destination is filled in, so they
        // end up between source and destination.
        for (WayPointData waypoint : routeDetailData.getWayPoints()) {
            SKCoordinate skCoordinate = new SKCoordinate(Double.valueOf(waypoint.getWaypoint_lat()), Double.valueOf(waypoint.getWaypoint_lng()));
            addingWayPoints(waypoint.getPlaceName(), skCoordinate, false, -1);
        }
        SKCoordinate skCoordinate = new SKCoordinate(Double.valueOf(routeDetailData.getDestLat()), Double.valueOf(routeDetailData.getDestLng()));
        activateSelectedPlaceAsTarget(routeDetailData.getDestPlaceName(), skCoordinate, false, -1);

    }

    /**
     * get place name from coordinates
     *
     * @param coordinate coordinate
     * @return place name
     */
    public String getPlaceName(SKCoordinate coordinate) {
        SKSearchResult resultPlace = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(coordinate);
        // Returned when the geocoder gives no result. If a result exists but has no name, null is
        // returned instead.
        String placeName = "name";
        if (resultPlace != null) {
            placeName = resultPlace.getName();
        }
        return placeName;
    }

    /**
     * show a simple dialog with a title and a message
     */
    private void displayPopupDialog(String title, String content) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle(title);
        builder.setMessage(content);
        builder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);
        builder.show();
    }

    /**
     * dialog for save route
     */
    public void dialogShowSaveRoute() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_save_route);

        final TextInputLayout txtInputLayout_Addroute = (TextInputLayout) dialog.findViewById(R.id.InputLayout_save_route_name);
        final EditText et_AddRoute = (EditText) dialog.findViewById(R.id.editText_SaveRoute_Add);

        Button save_route_ok_text = (Button) dialog.findViewById(R.id.button_save_route_ok);
        Button save_route_cancel_text = (Button) dialog.findViewById(R.id.button_save_route_cancel);

        ImageView imageViewHelp = (ImageView) dialog.findViewById(R.id.iv_save_route_name_help);
        imageViewHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                displayPopupDialog(getResources().getString(R.string.text_SaveRoute_Add_RouteName), getResources().getString(R.string.text_SaveRoute_Add_hints));
            }
        });

        //changing RoutePointData to ListSaveRouteLocations
        listSaveRouteLocations = new ArrayList<>();
        // Only references are copied, so renaming entries in this list also renames the same
        // objects in selectedRoutePoints.
        listSaveRouteLocations.addAll(selectedRoutePoints);
        for (int k = 0; k < listSaveRouteLocations.size(); k++) {
            // Every point, including the source and destination, starts with its reverse-geocoded
            // name, replacing any name it had.
            String fPlaceName = getPlaceName(listSaveRouteLocations.get(k).getPlaceCoordinate());
            listSaveRouteLocations.get(k).setPlaceName(fPlaceName);
        }
        final LinearLayout ll_list_points = (LinearLayout) dialog.findViewById(R.id.ll_list_points);
        for (int i = 0; i < listSaveRouteLocations.size(); i++) {
            // The row index i is stored as a tag. The text watcher and the error highlighting use
            // it to map a view back to its list entry.
            addPlaceNameView(ll_list_points, i, listSaveRouteLocations.get(i));
        }

        save_route_ok_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String route_Name = et_AddRoute.getText().toString().trim();
                boolean nameEmpty = false;
                //check for name is empty
                for (int k = listSaveRouteLocations.size() - 1; k >= 0; k--) {
                    if (listSaveRouteLocations.get(k).getPlaceName() == null || listSaveRouteLocations.get(k).getPlaceName().trim().length() == 0) {
                        nameEmpty = true;
                        setEditTextError(ll_list_points, k);
                    }
                }

                // Saving requires a trimmed route name of at least 3 characters and no empty place
                // names. If only place names are empty, the click just shows their field errors.
                if (!route_Name.isEmpty() && route_Name.length() >= 3 && !nameEmpty) {
                    ArrayList<WayPointData> addedWayPoints = new ArrayList<>();
                    for (RoutePointData routePointData : listSaveRouteLocations) {
                        // Only real waypoints are saved. The add-waypoint placeholder and the
                        // endpoints are excluded.
                        if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                            String pointName;
                            if (routePointData.getPlaceName() != null && routePointData.getPlaceName().length() > 0) {
                                pointName = routePointData.getPlaceName();
                            } else {
                                pointName = getPlaceName(routePointData.getPlaceCoordinate());
                            }
                            WayPointData wayPointData = new WayPointData(
                                    pointName,
                                    String.valueOf(routePointData.getPlaceCoordinate().getLatitude()),
                                    String.valueOf(routePointData.getPlaceCoordinate().getLongitude())
                            );
                            addedWayPoints.add(wayPointData);
                        }
                    }

                    String sourceName;
                    // Position 0 is always the source and the last position is the destination,
                    // matching the list layout built above.
                    if (listSaveRouteLocations.get(0).getPlaceName() != null && listSaveRouteLocations.get(0).getPlaceName().length() > 0) {
                        sourceName = listSaveRouteLocations.get(0).getPlaceName();
                    } else {
                        sourceName = getPlaceName(listSaveRouteLocations.get(0).getPlaceCoordinate());
                    }

                    String destName;
                    if (listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName() != null && listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName().length() > 0) {
                        destName = listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceName();
                    } else {
                        destName = getPlaceName(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate());
                    }
                    SaveRouteData RouteDetailData = new SaveRouteData(route_Name, sourceName,
                            String.valueOf(listSaveRouteLocations.get(0).getPlaceCoordinate().getLatitude()),
                            String.valueOf(listSaveRouteLocations.get(0).getPlaceCoordinate().getLongitude()),
                            destName,
                            String.valueOf(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate().getLatitude()),
                            String.valueOf(listSaveRouteLocations.get(listSaveRouteLocations.size() - 1).getPlaceCoordinate().getLongitude()),
                            addedWayPoints
                    );
                    long addedRow = dbHelper.addRouteDetailData(RouteDetailData);
                    // A result of -1 is treated as a failed insert.
                    if (addedRow != -1) {
                        alert(getResources().getString(R.string.text_SaveRoute_Saved));
                        sendAnalytics("Route Actions", "Save Route", "Success");
                    } else {
                        alert(getResources().getString(R.string.text_SaveRoute_Not_Saved));
                        sendAnalytics("Route Actions", "Save Route", "Failed");
                    }
                    // The save view status is flagged even when the insert failed.
                    if (navigationManager != null) {
                        navigationManager.setSaveRouteViewStatus(true);
                    }
                    dialog.dismiss();
                } else if (route_Name.isEmpty()) {
                    txtInputLayout_Addroute.setErrorEnabled(true);
                    txtInputLayout_Addroute.setError(getResources().getString(R.string.text_SaveRoute_Error_RouteName_Empty));
                    txtInputLayout_Addroute.requestFocus();
                    return;
                } else if (route_Name.length() < 3) {
                    txtInputLayout_Addroute.setErrorEnabled(true);
                    txtInputLayout_Addroute.setError(getResources().getString(R.string.text_SaveRoute_Error_RouteName_Length));
                    txtInputLayout_Addroute.requestFocus();
                    return;
                }
            }
        });
        save_route_cancel_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
                sendAnalytics("Route Actions", "Save Route", "Cancelled");
            }
        });
        dialog.show();
        // Both cancel and the successful save pass through dismiss, so the edited list is always
        // cleared when the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                listSaveRouteLocations.clear();

            }
        });
    }

    public class MyTextWatcher implements TextWatcher {
        private EditText mEditText;

        public MyTextWatcher(EditText mEditText) {
            this.mEditText = mEditText;
        }

        public void afterTextChanged(Editable s) {
            // The tag holds the row index set in addPlaceNameView. Each edit is written straight
            // back to that entry.
            int getItem = Integer.parseInt(String.valueOf(mEditText.getTag()));
            listSaveRouteLocations.get(getItem).setPlaceName(mEditText.getText() + "");
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    }

    /**
     * dialog for save route place description
     */
    private void addPlaceNameView(LinearLayout ll_list_points, int i, RoutePointData routePointData) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View viewLayout = inflater.inflate(R.layout.dialog_saved_route_adapter, ll_list_points, false);
        TextView textView_name = (TextView) viewLayout.findViewById(R.id.tv_point_name);
        TextInputLayout textInputLayout = (TextInputLayout) viewLayout.findViewById(R.id.InputLayout_SaveRoute_Locations);
        final EditText et_placeName = (EditText) viewLayout.findViewById(R.id.editText_SaveRoute_Locations);
        ImageView iv_place_type = (ImageView) viewLayout.findViewById(R.id.iv_place_type);

        // The row tag is an autoboxed Integer, so findViewWithTag with the same index finds it by
        // equality.
        viewLayout.setTag(i);
        if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
            textInputLayout.setHint(getResources().getString(R.string.text_SaveRoute_Hint_SourcePlaceName));
            textView_name.setVisibility(View.GONE);
            iv_place_type.setImageResource(R.drawable.ic_place_black_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
            textInputLayout.setHint(getResources().getString(R.string.text_SaveRoute_Hint_DestinationPlaceName));
            textView_name.setVisibility(View.GONE);
            iv_place_type.setImageResource(R.drawable.ic_flag_white_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
            // Waypoint rows start at index 1 after the source, so subtracting one gives the first
            // letter for the first waypoint.
            textView_name.setText(wayPointNameArray[i - 1] + "");
            textView_name.setVisibility(View.VISIBLE);
            iv_place_type.setImageResource(R.drawable.ic_circle_white_18dp);
        } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
            // The placeholder row is hidden but still added, so row indexes stay aligned with list
            // positions.
            viewLayout.setVisibility(View.GONE);
        }
        et_placeName.setText(routePointData.getPlaceName());
        ll_list_points.addView(viewLayout);
        // The tag is set before the watcher is attached, so the watcher can read it on every edit
        // after the initial setText.
        et_placeName.setTag(i);
        et_placeName.addTextChangedListener(new MyTextWatcher(et_placeName));
    }

    /**
     * Set error text for the SaveRoute Dialog
     *
     * @param ll_list_points  LinearLayout containing all the location names
     * @param errorMessagePos position of the location whose name is empty
     */
    private void setEditTextError(LinearLayout ll_list_points, int errorMessagePos) {
        // Looks up the row by its index tag. The field error is shown on that row's input layout.
        View view = ll_list_points.findViewWithTag(errorMessagePos);
        TextInputLayout textInputLayout = (TextInputLayout) view.findViewById(R.id.InputLayout_SaveRoute_Locations);
        textInputLayout.setError(getResources().getString(R.string.text_SaveRoute_Error_PlaceName_Empty));
        textInputLayout.requestFocus();

    }
}
