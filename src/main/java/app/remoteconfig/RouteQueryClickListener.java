/*
 * Starts a quick route from two coordinate text fields, each expected as "lat,lng". Both are split
 * on commas, parsed, turned into a source and a destination route point and passed to
 * findQuickRoute; the fields are emptied only after that call returns normally.
 */
package app.remoteconfig;

import android.view.View;

import com.lanvenor.nenativemap.directions.RouteResponse;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.DemoAppView;

import java.util.ArrayList;

public final class RouteQueryClickListener implements View.OnClickListener {
    public final DemoAppView view;

    public RouteQueryClickListener(DemoAppView demoAppView) {
        this.view = demoAppView;
    }

    @Override
    public final void onClick(final View view) {
        RouteResponse routeResponse = DemoAppView.routeResponse;
        final DemoAppView demoAppView = this.view;
        final String trim = demoAppView.s_edittext.getText().toString();
        final String trim2 = demoAppView.d_edittext.getText().toString();
        String[] split = trim.split(",");
        String[] split2 = trim2.split(",");
        // Needs exactly two parts per field: "12.97, 77.59" passes with each part trimmed, "1,2,3"
        // returns silently, and "1,2," also passes because split drops trailing empty strings.
        if (split.length != 2 || split2.length != 2) {
            return;
        }
        try {
            double start_lat = Double.parseDouble(split[0].trim());
            double start_lng = Double.parseDouble(split[1].trim());
            double dest_lat = Double.parseDouble(split2[0].trim());
            double dest_lng = Double.parseDouble(split2[1].trim());

            ArrayList<RoutePointData> waypoints = new ArrayList<>();
            waypoints.add(demoAppView.createRoutePoint(start_lat, start_lng, RoutePointData.PlaceCategory.PLACE_SOURCE));
            waypoints.add(demoAppView.createRoutePoint(dest_lat, dest_lng, RoutePointData.PlaceCategory.PLACE_DESTINATION));

            demoAppView.findQuickRoute(waypoints);

            // Clear input fields after starting the route
            demoAppView.s_edittext.setText("");
            demoAppView.d_edittext.setText("");

        } catch (NumberFormatException e) {
            // A part such as the empty string from ",5" fails parsing and lands here; nothing is
            // routed and both fields keep their text.
            System.err.println("Invalid format. Please ensure the input contains valid numbers.");
        }
    }
}
