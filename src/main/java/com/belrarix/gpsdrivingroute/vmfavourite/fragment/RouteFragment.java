/*
 * Shows the saved routes in a list and handles three actions on a route: deleting, sharing and
 * redrawing it. onCreateView opens a DatabaseHandler and loads every saved route into
 * mRouteDataList. That list goes to SavedRouteListAdapter together with this fragment, and
 * deleteRoute, shareRoute and route_drawRoute are public so other code can call them. Deleting
 * keeps mRouteDataList, the database and the adapter in step. Sharing turns a route's coordinates
 * into a link and a static map URL passed to LocationActivity, and drawing hands the route to
 * StandardRouteActivity and finishes the host activity.
 */
package com.belrarix.gpsdrivingroute.vmfavourite.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.belrarix.gpsdrivingroute.R;
import com.belrarix.gpsdrivingroute.activity.LocationActivity;
import com.belrarix.gpsdrivingroute.activity.StandardRouteActivity;
import com.belrarix.gpsdrivingroute.database.vmlocation.DatabaseHandler;
import com.belrarix.gpsdrivingroute.helper.AnalyticsHelper;
import com.belrarix.gpsdrivingroute.util.AppSelection;
import com.belrarix.gpsdrivingroute.vmfavourite.adapter.SavedRouteListAdapter;
import com.belrarix.gpsdrivingroute.vmfavourite.data.SaveRouteData;
import com.belrarix.gpsdrivingroute.vmfavourite.data.WayPointData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; setRouteListAdapter and the delete dialog both look up
     * the empty-list message inside it, so it must be assigned before either runs.
     */
    View routeView;
    ListView lv_SavedRoutes;
    /**
     * Routes as loaded from the database, in reversed order; a delete removes the item from this
     * same list before asking the adapter to redraw.
     */
    List<SaveRouteData> mRouteDataList;
    /**
     * Stays null when the database returns no routes, because it is only created in the non-empty
     * branch of setRouteListAdapter.
     */
    SavedRouteListAdapter adapter;

    /**
     * Created in onCreateView, so it is null until the view has been built.
     */
    public DatabaseHandler dbConnection;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        dbConnection = new DatabaseHandler(getActivity());
        routeView = inflater.inflate(R.layout.content_saved_routes, container, false);

        // Get saved routes ListView
        lv_SavedRoutes = (ListView) routeView.findViewById(R.id.lv_saved_routes);

        // Needs both dbConnection and routeView, which is why it runs only after both are assigned
        // above.
        setRouteListAdapter();

        return routeView;
    }

    /**
     * Method to Set Saved Routes List Adapter
     */
    private void setRouteListAdapter() {

        // A null or empty result shows the empty-list message and sets no adapter on the ListView.
        mRouteDataList = dbConnection.getAllRoutesData();

        if (mRouteDataList == null || mRouteDataList.isEmpty()) {

            // Show empty list info
            routeView.findViewById(R.id.tv_RouteListEmpty_info).setVisibility(View.VISIBLE);
        } else {

            // Reverses the order returned by getAllRoutesData in place, so the database's last
            // entry is shown at the top of the list.
            Collections.reverse(mRouteDataList);
            // Initialize saved route list adapter
            adapter = new SavedRouteListAdapter(getActivity(), mRouteDataList, this);
            lv_SavedRoutes.setAdapter(adapter);
        }
    }

    /**
     * Method to delete the route data registered in saved route
     *
     * @param mSaveRouteData whose data need to be deleted.
     */
    public void deleteRoute(final SaveRouteData mSaveRouteData) {

        // Make the user select the option
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        // Only asks for confirmation; nothing is removed until the positive button is pressed.
        alertDialogBuilder.setMessage(getResources().getString(R.string.text_SaveRoute_Delete));

        // On Positive button click
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getResources().getString(R.string.text_AlertOption_Yes), new DialogInterface.OnClickListener() {
            // List.remove returns false when no element equals the route passed in; then an error
            // toast is shown and the database is not touched. On success the list entry goes first
            // and the database row (by getRouteId) second, then notifyDataSetChanged makes the
            // adapter, built over mRouteDataList, redraw without that row.
            public void onClick(DialogInterface dialog, int id) {

                // Remove route data from adapter list
                if (mRouteDataList.remove(mSaveRouteData)) {

                    // Remove data from db
                    dbConnection.deleteRouteData(mSaveRouteData.getRouteId());

                    // Check list empty
                    if (mRouteDataList.isEmpty()) {
                        // Reached when this delete removed the last remaining route.
                        routeView.findViewById(R.id.tv_RouteListEmpty_info).setVisibility(View.VISIBLE);
                    }

                    // Refresh UI
                    adapter.notifyDataSetChanged();

                    // Send Analytics
                    sendAnalytics("Route Actions", "Saved Route", "Deleted");

                    dialog.cancel();
                } else {
                    Toast.makeText(getActivity(), getResources().getString(R.string.text_Places_UnknownError), Toast.LENGTH_LONG).show();
                }
            }
        });

        // On Negative button click
        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.text_AlertOption_No), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // Dismiss the dialog if click the cancel button
                dialog.cancel();
            }
        });

        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Method to share route from the saved list
     *
     * @param mSaveRouteData holds the details of route need to be shared.
     */
    public void shareRoute(SaveRouteData mSaveRouteData) {

        // A null route does nothing: no dialog, no share and no analytics event.
        if (mSaveRouteData != null) {

            ArrayList<WayPointData> mWaypointDatalist = new ArrayList<>();
            mWaypointDatalist.addAll(mSaveRouteData.getWayPoints());

            String waypoint_url = "";
            String startMarker = "&markers=color:green%7Clabel:S%7C" + mSaveRouteData.getSourceLat() + ","
                    + mSaveRouteData.getSourceLng();

            // Start and destination use the Static Maps markers syntax, green "S" and red "D",
            // with %7C as the URL-encoded pipe separator; they are appended after the waypoint
            // markers to form the static map URL sent with the share.
            String endMarker = "&markers=color:red%7Clabel:D%7C" + mSaveRouteData.getDestLat() + ","
                    + mSaveRouteData.getDestLng();
            String wayPointMarker = "";
            // For Waypoint
            if (mWaypointDatalist.size() > 0) {
                // Each waypoint adds two query parameters named from its 1-based index plus a
                // component number. For the first waypoint, j = 0 gives "&w11=" with its latitude
                // and "&w12=" with its longitude, and the second gives "&w21" and "&w22". The same
                // loop also builds the blue "w" markers for the static map.
                for (int j = 0; j < mWaypointDatalist.size(); j++) {

                    for (int k = 1; k < 3; k++) {

                        String pointUrl = "";
                        if (k == 1) {
                            pointUrl = "&w" + (j + 1) + k + "=" + mWaypointDatalist.get(j).getWaypoint_lat();
                        } else {
                            pointUrl = "&w" + (j + 1) + k + "=" + mWaypointDatalist.get(j).getWaypoint_lng();
                        }

                        String markerUrl = "&markers=color:blue%7Clabel:w%7C" + mWaypointDatalist.get(j).getWaypoint_lat() + ","
                                + mWaypointDatalist.get(j).getWaypoint_lng();

                        wayPointMarker += markerUrl;

                        waypoint_url += pointUrl;
                    }

                }
            }

            // Url for share in google map
            String shareMarker_GoogleMap = wayPointMarker + startMarker + endMarker;

            Log.e("Waypoint Size", "" + waypoint_url.length());

            // Compiled share url
            StringBuilder urlString = new StringBuilder();
            urlString.append("");
            urlString.append("https://share.example/share?type=");
            urlString.append("route");
            // Source and destination go in as s1/s2 and d1/d2, latitude first, followed by the
            // waypoint parameters built above.
            urlString.append("&s1=");
            urlString.append(mSaveRouteData.getSourceLat());
            urlString.append("&s2=");
            urlString.append(mSaveRouteData.getSourceLng());
            urlString.append("&d1=");
            urlString.append(mSaveRouteData.getDestLat());
            urlString.append("&d2=");
            urlString.append(mSaveRouteData.getDestLng());
            urlString.append(waypoint_url);

            // Check url length is within limit for sharing
            String shareUrl = new String(urlString);
            Log.e("Total Url Size", "" + shareUrl.length());
            Log.e("Total Url ", "" + shareUrl);

            // Links of 1000 characters or more are not shared and the user gets an alert instead.
            // For example, a 999-character link is shared while a 1000-character one is refused,
            // so a route with many waypoints can exceed the limit.
            if (shareUrl.length() < 1000) {

                StringBuilder shareStringBuilder = new StringBuilder();
                shareStringBuilder.append("");
                shareStringBuilder.append("<br><br>I want to share this route with you. Click the below link to view");
                shareStringBuilder.append("<br>- - - - - - - - - - - - - - - - - - - -<br>");
                shareStringBuilder.append("<a href=\"" + shareUrl + "\">" + shareUrl + "</a>");
                String shareString = new String(shareStringBuilder);

                StringBuilder appNameBuilder = new StringBuilder();
                appNameBuilder.append("");
                appNameBuilder.append("<br><br>This route details was shared through '");
                appNameBuilder.append(AppSelection.getAppName(getActivity()) + "'");
                appNameBuilder.append(" app. To view and download that app click the following Link");
                appNameBuilder.append("<br> <a href=\"" + AppSelection.getAppDetailsStoreURL(getActivity()) + "\">"
                        + AppSelection.getAppDetailsStoreURL(getActivity()) + "</a>");
                String appName = new String(appNameBuilder);

                // Construct the info
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("");
                stringBuilder.append("Hi,");
                stringBuilder.append(shareString);
                stringBuilder.append(appName);

                // Message
                String message = new String(stringBuilder);
                // Html.fromHtml parses the assembled HTML and String.valueOf flattens it to plain
                // text. The br tags become line breaks and each anchor keeps only its text, which
                // is the URL itself, so the link stays readable in the message.
                String shareMessage = String.valueOf(Html.fromHtml(message));

                // Google map url
                String googleMapurl = "https://maps.googleapis.com/maps/api/staticmap?size=600x300&maptype=roadmap"
                        + shareMarker_GoogleMap;

                // Sub
                String subject = "Route Sharing";

                // Show bottom sheet and share
                LocationActivity.getInstance().showShareOptionsBottomSheet(shareMessage, googleMapurl, shareUrl, subject);

                // Send Analytics
                sendAnalytics("Route Actions", "Saved Route", "Shared");

            } else {

                // Make the user select the option
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                // The alert has only a neutral OK button with no listener, so closing it ends the
                // share with no analytics event.
                alertDialogBuilder.setMessage(getResources().getString(R.string.text_SaveRoute_ShareUrlLengthAlert));
                // On OK button click
                alertDialogBuilder.setNeutralButton(getResources().getString(R.string.text_AlertOption_Ok), null);

                // Show the dialog
                alertDialogBuilder.create().show();
            }
        }
    }

    /**
     * Method to draw route from the saved route data.
     *
     * @param mSaveRouteData whose data is used to draw the route.
     */
    public void route_drawRoute(SaveRouteData mSaveRouteData) {

        /*** Process for drawing route */

        // Check for null
        if (StandardRouteActivity.getInstance() != null) {

            // Send Analytics
            StandardRouteActivity.getInstance().sendAnalytics("Route Actions",
                    "Saved Route",
                    "Route activated location activity");

            // Assign flag to know that from saved route to proceed drawing route without new request
            StandardRouteActivity.getInstance().isFromSavedRoute = true;

            // Finish the location activity
            getActivity().finish();

            // Method to draw route
            StandardRouteActivity.getInstance().drawRouteFromSavedRoute(mSaveRouteData);
        }
        // StandardRouteActivity not available
        else {

            // Try again later
            Toast.makeText(getActivity(), getResources().getString(R.string.toastMsg_tryagain), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Forwards the three strings unchanged to AnalyticsHelper's shared instance; a delete, for
     * example, sends "Route Actions", "Saved Route" and "Deleted".
     */
    private void sendAnalytics(String label, String action, String sublabel) {
        AnalyticsHelper.getInstance().sendAnalytics(label, action, sublabel);
    }
}
