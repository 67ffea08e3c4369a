/*
 * Opens the compass screen from the route-info bottom buttons. It passes four things in the
 * intent: the current location from the view model, a newly created target location, the
 * presenter's view state and the selected route points. It only reads state held by the button
 * view and changes none of it.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

import java.util.ArrayList;

public final class CompassLaunchClickListener implements View.OnClickListener {

    public final RouteInfoBottomButtonsView routeInfoButtonsView;

    public CompassLaunchClickListener(RouteInfoBottomButtonsView routeInfoButtonsView) {
        this.routeInfoButtonsView = routeInfoButtonsView;
    }

    @Override
    public void onClick(View view) {
        RouteInfoBottomButtonsView routeInfoBottomButtonsView = routeInfoButtonsView;
        Location targetLocation = new Location("");
        // The cast expects the location LiveData to hold a Location; whatever it holds, including
        // null, is put into the intent unchanged.
        Location currentLocation = (Location) routeInfoBottomButtonsView.viewModel.location.getValue();
        Intent intent = new Intent(routeInfoBottomButtonsView.getContext(), CompassActivity.class);
        intent.putExtra("currentLocation", currentLocation);
        intent.putExtra("targetLocation", targetLocation);
        intent.putExtra("state",routeInfoBottomButtonsView.presenter.getViewState());
        Bundle b = new Bundle();
        // The cast expects the view model to return an ArrayList of Parcelable route points; any
        // other list type throws ClassCastException here.
        b.putParcelableArrayList("selectedRoutePointsList", (ArrayList<? extends Parcelable>) routeInfoBottomButtonsView.viewModel.getSelectedRoutePointsList());
        intent.putExtras(b);
        routeInfoButtonsView.getContext().startActivity(intent);
    }
}
