/*
 * Shows the user's saved locations from the local database as a list and carries out the row
 * actions the list adapter calls back with: rename, share, delete, show on map, route to the
 * location, and a popup with its coordinates. onCreateView opens the DatabaseHandler and loads the
 * list. Every later action relies on dbConnection, mLocationDataList and, when rows exist, adapter
 * having been set there. Edits and deletions change both the database and the in-memory list and
 * then refresh the adapter. Map actions finish the host activity and hand the location to the
 * running StandardRouteActivity instance.
 */
package com.belrarix.gpsdrivingroute.vmfavourite.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.zentatec.ngx.SKCoordinate;
import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.adapter.MyLocationListAdapter;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.database.vmlocation.LocationTable;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.helper.ShareLocationManager;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;

public class LocationFragment extends Fragment {

    /**
     * Created in onCreateView; every database read and write in this fragment goes through it.
     */
    public DatabaseHandler dbConnection;
    MyLocationListAdapter adapter;
    ListView lv_MyLocationSavedLocations;
    /**
     * Holds the rows in the reverse of the order getAllLocationsData returns. Positions passed in
     * by the adapter index this list.
     */
    List<LocationTable> mLocationDataList;
    View locationView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        dbConnection = new DatabaseHandler(getActivity());
        locationView = inflater.inflate(R.layout.content_location, container, false);
        lv_MyLocationSavedLocations = locationView.findViewById(R.id.lv_saved_locations);
        // The handler created above must exist before this call, because this call reads from it.
        setLocationListAdapter();
        return locationView;
    }


    private void setLocationListAdapter() {
        mLocationDataList = dbConnection.getAllLocationsData();

        // With no rows the adapter is never created, and only the empty-list message is shown.
        if (mLocationDataList != null && !mLocationDataList.isEmpty()) {

            // Reversed in place, so the last location returned by the database is shown first.
            Collections.reverse(mLocationDataList);
            adapter = new MyLocationListAdapter(getActivity(), mLocationDataList, this);
            lv_MyLocationSavedLocations.setAdapter(adapter);

        } else {

            locationView.findViewById(R.id.tv_locationListEmpty_info).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a rename dialog prefilled with the current name. position must be the row's index in
     * mLocationDataList, so that the in-memory entry matches the database row being updated.
     */
    public void editLocationName(final LocationTable mLocationData, final int position) {

        final Dialog dialog_editLocationName = new Dialog(getActivity());
        dialog_editLocationName.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog_editLocationName.setContentView(R.layout.layout_editlocationname);
        // Not cancelable, so the dialog closes only through its OK or Cancel button.
        dialog_editLocationName.setCancelable(false);

        final TextInputLayout txtInputLayout_editLocationName = dialog_editLocationName.findViewById(R.id.InputLayout_edit_location_name);

        final EditText et_EditLocationName = dialog_editLocationName.findViewById(R.id.editText_edit_location_name);

        et_EditLocationName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Any edit clears an earlier empty-name error, so the error disappears as soon as
                // the user types.
                txtInputLayout_editLocationName.setError(null);

            }
        });
        Button button_editnameok = dialog_editLocationName.findViewById(R.id.button_edit_name_ok);
        Button button_editnamecancel = dialog_editLocationName.findViewById(R.id.button_edit_name_cancel);

        et_EditLocationName.setText(mLocationData.getLocationName());

        button_editnameok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                String neditedlocationname = et_EditLocationName.getText().toString();

                // Only a non-empty name is saved; an empty one shows an error and keeps the dialog
                // open.
                if (neditedlocationname != null
                        && !neditedlocationname.isEmpty()
                        && neditedlocationname.length() != 0) {

                    int ndb_result = dbConnection.updateLocationName(
                            neditedlocationname,
                            String.valueOf(mLocationData.getLocationID()));

                    // The in-memory entry is renamed before the database result is checked. A
                    // result of 1 refreshes the list, any other value shows an error toast, and
                    // the dialog closes in both cases.
                    mLocationDataList.get(position).setLocationName(neditedlocationname);

                    if (1 == ndb_result) {

                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_LONG)
                                .show();
                    }

                    dialog_editLocationName.dismiss();
                } else {

                    txtInputLayout_editLocationName.setError(getResources().getString(R.string.text_Markers_et_Errormsg));

                }
            }
        });

        button_editnamecancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                dialog_editLocationName.dismiss();
            }
        });

        dialog_editLocationName.show();
    }

    public void shareLocation(LocationTable mLocationData) {
        // A null location does nothing and sends no analytics event.
        if (mLocationData != null) {
            ShareLocationManager.find_location_address(getActivity(), mLocationData.getLocationName(), mLocationData.getLocationLatitude(), mLocationData.getLocationLongitude());
            sendAnalytics("Location Actions", "Saved Location Shared", "From location activity");
        }
    }

    /**
     * Asks for confirmation before removing the location from the list, the database and the map.
     */
    public void deleteLocation(final LocationTable mLocationData) {

        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());

        String msg_delMarker = getResources().getString(R.string.text_Marker_DeleteMsg);

        builder1.setMessage(msg_delMarker);
        // Cancelable, so Back dismisses the dialog without deleting anything.
        builder1.setCancelable(true);

        builder1.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // The list entry is removed first. The database row is deleted only if
                        // that entry was found; otherwise a toast is shown and nothing else
                        // changes.
                        if (mLocationDataList.remove(mLocationData)) {

                            dbConnection.deleteLocationData(mLocationData.getLocationID());

                            // Deleting the last entry brings back the empty-list message.
                            if (mLocationDataList.isEmpty()) {
                                locationView.findViewById(R.id.tv_locationListEmpty_info).setVisibility(View.VISIBLE);
                            }

                            adapter.notifyDataSetChanged();

                            if (StandardRouteActivity.getInstance() != null) {
                                // A saved location's map annotation uses its ID plus 100, the same
                                // offset location_drawRoute uses, so location 5 maps to annotation
                                // 105.
                                StandardRouteActivity.getInstance().deleteAnnotation(mLocationData.getLocationID() + 100);
                            }

                            sendAnalytics("Location Actions", "Saved Location Deleted", "From location activity");

                            dialog.cancel();
                        } else {

                            Toast.makeText(getActivity(), getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_LONG).show();
                        }

                    }
                });

        builder1.setNegativeButton(getResources().getString(R.string.text_AlertOption_No),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        builder1.show();
    }

    public void location_ShowOnMap(LocationTable mLocationData) {

        Log.i("share clicked", "------- share location data to friends ------");

        // Requires both a location and a live StandardRouteActivity; otherwise a retry toast is
        // shown.
        if (mLocationData != null && StandardRouteActivity.getInstance() != null) {

            sendAnalytics("Location Actions", "Saved Location Locate on Map", "From location activity");

            // The host activity is finished first, and then the map activity is asked to zoom to
            // the parsed coordinate.
            getActivity().finish();

            // The stored latitude and longitude are strings and must parse as doubles.
            SKCoordinate coordinates = new SKCoordinate(Double.parseDouble(mLocationData.getLocationLatitude()), Double.parseDouble(mLocationData.getLocationLongitude()));

            StandardRouteActivity.getInstance().zoomToPosition(coordinates);

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Makes the saved location the route target on the map screen. It parses the stored
     * coordinate, closes this activity, removes the location's own annotation and hands its name,
     * coordinate and ID to activateSelectedPlaceAsTarget.
     */
    public void location_drawRoute(LocationTable mLocationData) {

        // Needs a live StandardRouteActivity; otherwise only a retry toast is shown.
        if (StandardRouteActivity.getInstance() != null) {

            String locationName = mLocationData.getLocationName();
            int locationRefID = mLocationData.getLocationID();
            SKCoordinate locationCoordinate = new SKCoordinate();
            locationCoordinate.setLatitude(Double.parseDouble(mLocationData.getLocationLatitude()));
            locationCoordinate.setLongitude(Double.parseDouble(mLocationData.getLocationLongitude()));

            sendAnalytics("Map Actions", "Location Activated", "From saved location activity");

            getActivity().finish();
            StandardRouteActivity.getInstance().deleteAnnotation(locationRefID + 100);
            StandardRouteActivity.getInstance().activateSelectedPlaceAsTarget(locationName, locationCoordinate, true, locationRefID);

        } else {
            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a dropdown popup under the tapped view with the latitude and longitude of the location
     * at position.
     */
    public void displayLocationInfo(View view, int position) {
        PopupWindow popup = new PopupWindow(getActivity());
        View layout = getActivity().getLayoutInflater().inflate(R.layout.popuplocation_info, null);
        popup.setContentView(layout);

        // With wrap-content size, outside touch, a transparent background and focus, the popup
        // fits its text and closes when the user touches outside it.
        popup.setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popup.setFocusable(true);

        // Shows at most six decimal places and drops trailing zeros, so 12.3456789 becomes
        // 12.345679 and 12.5 stays 12.5.
        DecimalFormat dformat = new DecimalFormat("###.######");

        TextView tv_Latitude = layout.findViewById(R.id.tv_popupLocationLatitude);
        TextView tv_Longitude = layout.findViewById(R.id.tv_popupLocationLongitude);

        // position indexes the reversed mLocationDataList, which is the same order the adapter
        // shows.
        tv_Latitude.setText(getResources().getString(R.string.text_LocationTab_Latitude) + "\t" + dformat.format(Double.parseDouble(mLocationDataList.get(position).getLocationLatitude())));
        tv_Longitude.setText(getResources().getString(R.string.text_LocationTab_Longitude) + "\t" + dformat.format(Double.parseDouble(mLocationDataList.get(position).getLocationLongitude())));

        popup.showAsDropDown(view);

    }

    /**
     * Every analytics event in this fragment goes through the AnalyticsHelper singleton.
     */
    private void sendAnalytics(String category, String action, String label) {
        AnalyticsHelper.getInstance().sendAnalytics(category, action, label);
    }
}
