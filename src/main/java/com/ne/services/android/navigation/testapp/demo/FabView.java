/*
 * Shows a circular quick-action menu at a tapped map point and turns menu choices into route or
 * saved-place actions. A map tap enters through positionMapQuickActionFABMenu, which closes any
 * open menu, stores the point, schedules openFabMenu 100 ms later and starts a reverse lookup
 * whose result goes to searchCallback. openFabMenu picks one of two icon sets from the view
 * model's route points, and menu events go to FabMenuListener. saveAlert opens a dialog for saving
 * the place, and findQuickRoute writes the point into the view model. subscribe must run before a
 * tap, since these methods use the presenter and view model it stores.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanvenor.nenativemap.LngLat;
import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceType;
import com.ne.services.android.navigation.testapp.circlemenu.CircleMenuView;
import com.ne.services.android.navigation.testapp.demo.model.SavePlacesModel;

import java.util.ArrayList;

import app.remoteconfig.AddPlaceClickListener;
import androidx.appcompat.app.AlertDialog;
import app.remoteconfig.CallbackHolder;
import app.remoteconfig.CancelClickListener;
import app.remoteconfig.DismissDialogListener;
import app.remoteconfig.FabMenuListener;
import app.remoteconfig.InputErrorWatcher;
import app.remoteconfig.OkClickListener;

public class FabView extends LinearLayout {
    public DemoAppPresenter presenter;
    public DemoAppViewModel viewModel;
    /**
     * Icons for the standard menu, five entries filled in bind; menuIconsRoute repeats them and
     * adds a sixth compass icon, and menuColors holds six equal colors so it has an entry for
     * every button of either set.
     */
    public final ArrayList<Integer> menuIcons = new ArrayList<>();
    public final ArrayList<Integer> menuIconsRoute = new ArrayList<>();
    public final ArrayList<Integer> menuColors = new ArrayList<>();
    /**
     * Both fields are overwritten on every call to positionMapQuickActionFABMenu, so they describe
     * the most recent tap.
     */
    public boolean isOnMapPress;
    public LngLat chosenLatLng;
    /**
     * Created on the constructing thread, so that thread's Looper runs the delayed open; the
     * runnable is kept in a field so removeCallbacks can cancel the exact instance that was
     * posted.
     */
    public Handler fabMenuOpenHandler = new Handler();
    public Runnable fabMenuOpenRunnable = () -> openFabMenu();
    public SearchHandler searchHandler;
    /**
     * Read by saveAlert and findQuickRoute, each of which treats null as having no name or address
     * to fill in.
     */
    public SavePlacesModel savePlacesModel;

    // Handed to the search handler for reverse lookups of the tapped location
    public final CallbackHolder searchCallback = new CallbackHolder(11, this);
    public CircleMenuView circleMenu;
    /**
     * Index of the start point in the view model's selected route points; the destination is read
     * from the last index.
     */
    public static final int DEFAULT_INDEX = 0;
    public FabView(Context context)
    {
        this(context, null);
    }

    public FabView(Context context, AttributeSet attrs)
    {
        // Both shorter constructors end in the three-argument one, so every path inflates the
        // layout.
        this(context, attrs, -1);
    }

    public FabView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        // Attaches the menu layout as children of this view; bind depends on it because it looks
        // up the circle menu by id.
        inflate(getContext(), R.layout.element_map_quick_action_menu_fab, this);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();

        // bind appends to the icon and color lists, so each list holds the entries shown only
        // after a single run per view.
        bind();
    }

    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter)
    {
        this.presenter = presenter;
        this.viewModel = viewModel;
    }

    public void bind()
    {
        circleMenu = findViewById(R.id.circle_menu);
        circleMenu.setEventListener(new FabMenuListener(this));
        // Starting closed keeps getIsMenuOpen false until openFabMenu runs.
        circleMenu.close();
        menuIcons.add(R.drawable.ic_baseline_close_24_white);
        menuIcons.add(R.drawable.navigation);
        menuIcons.add(R.drawable.map_marker_alt_8_start);
        menuIcons.add(R.drawable.waypoint);
        menuIcons.add(R.drawable.save);

        menuIconsRoute.add(R.drawable.ic_baseline_close_24_white);
        menuIconsRoute.add(R.drawable.navigation);
        menuIconsRoute.add(R.drawable.map_marker_alt_8_start);
        menuIconsRoute.add(R.drawable.waypoint);
        menuIconsRoute.add(R.drawable.save);
        menuIconsRoute.add(R.drawable.compass_needle);
        menuColors.add(Color.parseColor("#1565C0"));
        menuColors.add(Color.parseColor("#1565C0"));
        menuColors.add(Color.parseColor("#1565C0"));
        menuColors.add(Color.parseColor("#1565C0"));
        menuColors.add(Color.parseColor("#1565C0"));
        menuColors.add(Color.parseColor("#1565C0"));

        // Built here, so positionMapQuickActionFABMenu needs inflation to have finished before it
        // can start a lookup.
        searchHandler  = new SearchHandler(getContext(),searchCallback);
    }

    public void openFabMenu()
    {
        // Both reads assume the route points list is non-empty; an empty list would make get fail.
        RoutePointData startPlaceData = viewModel.getSelectedRoutePointsList().get(DEFAULT_INDEX);
        RoutePointData destinationPlaceData = viewModel.getSelectedRoutePointsList().get(viewModel.getSelectedRoutePointsList().size() - 1);
        // The larger route set is used only while no route is set up: start empty or the user's
        // location, destination empty, and at most three points. For example [your location,
        // empty] gives six buttons, while a filled destination or a fourth point gives the
        // five-button set.
        if ((startPlaceData.getPlaceType() == PlaceType.PLACE_EMPTY || startPlaceData.getPlaceType() == PlaceType.PLACE_YOUR_LOCATION) && destinationPlaceData.getPlaceType() == PlaceType.PLACE_EMPTY && viewModel.getSelectedRoutePointsList().size() <= 3)
        {
            circleMenu.initButtons(getContext(), menuIconsRoute, menuColors);
        }
        else
        {
            circleMenu.initButtons(getContext(), menuIcons, menuColors);
        }
        circleMenu.open();
    }

    public void positionMapQuickActionFABMenu(LngLat tappedLocation, Boolean isOnMapPress)
    {

        // An open menu is closed first and the presenter refreshes its route-options lock, so the
        // menu is rebuilt for the new point instead of staying on the old one.
        if (circleMenu.getIsMenuOpen())
        {
            circleMenu.close();
            presenter.updateRouteOptionsLock();
        }

        this.chosenLatLng = tappedLocation;
        this.isOnMapPress = isOnMapPress;
        // Delay before re-opening the menu again.
        fabMenuOpenHandler.removeCallbacks(fabMenuOpenRunnable);
        fabMenuOpenHandler.postDelayed(fabMenuOpenRunnable, 100);
        // The lookup runs on every tap, whether or not a menu was open; its result returns through
        // searchCallback.
        searchHandler.callReverse(getContext(), tappedLocation);
    }


    //Inflating add_location_ui layout and set the address details on screen
    public void saveAlert(LngLat latLng)
    {
        final Dialog dialog = new Dialog(getContext());
        // The dialog has no title bar and a transparent window background, so only the inflated
        // layout's own shape is visible.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_add_location_ui);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        TextView addressTextView = dialog.findViewById(R.id.addPoint_textview_Address);
        TextView addPointTextView = dialog.findViewById(R.id.addPoint_textview_lat_lng);
        TextInputLayout placeNameInputLayout = dialog.findViewById(R.id.addPoint_TextInputLayout_placeName);
        EditText placeNameEditText = dialog.findViewById(R.id.addPoint_edittext_placeName);
        RadioButton homeRadioButton = dialog.findViewById(R.id.homeRadioButton);
        RadioButton otherRadioButton = dialog.findViewById(R.id.otherRadioButton);
        RadioButton workRadioButton = dialog.findViewById(R.id.workRadioButton);
        // The coordinate text is hidden; only the address and name are shown.
        addPointTextView.setVisibility(View.GONE);
        // Without a saved model the address and name fields keep the text the layout gives them.
        if (savePlacesModel != null)
        {
            addressTextView.setText("" + savePlacesModel.getADDRESS());
            placeNameEditText.setText("" + savePlacesModel.getNAME());
        }

        placeNameEditText.addTextChangedListener(new InputErrorWatcher(placeNameInputLayout, 1));
        ImageView close = dialog.findViewById(R.id.addPoint_imageview_close);
        close.setOnClickListener(new DismissDialogListener(dialog));
        TextView addButton = dialog.findViewById(R.id.addPoint_button_add);
        // The add listener receives the point, the name field, the three type buttons and the
        // dialog, so it can read the choice and close the dialog itself.
        addButton.setOnClickListener(new AddPlaceClickListener(this, latLng, placeNameEditText, homeRadioButton, workRadioButton, otherRadioButton, dialog));
        dialog.show();
    }

    //Using fin the Quick Route,find the route between the Source,waypoint and destination
    public void findQuickRoute(LngLat geoPoint, PlaceCategory category)
    {
        // Holds the current number of route points, used for the limit check below.
        int deleteRoutePoint = viewModel.getSelectedRoutePointsList().size();
        if (category == PlaceCategory.PLACE_WAYPOINT_ADD)
        {
            // More than ten points blocks adding a waypoint: an alert is shown and the method
            // returns without touching the view model. With eleven points the alert appears; with
            // ten the waypoint is added.
            if (deleteRoutePoint > 10)
            {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
                alertDialogBuilder.setTitle(getResources().getString(R.string.text_Title_Attention));
                alertDialogBuilder.setMessage(getResources().getString(R.string.settext_cannotmore8_waypoints));
                alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok_label), new OkClickListener());
                alertDialogBuilder.setNegativeButton(getResources().getString(R.string.cancel_label), new CancelClickListener());
                alertDialogBuilder.show();
                return;
            }
            else
            {
                // The new waypoint takes the slot before the last entry; with four points it gets
                // index 2, leaving the destination last.
                viewModel.setChooseOnMapCategory(viewModel.getSelectedRoutePointsList().size() - 2, category);
            }
        }
        String placeName = null;
        String placeAddress = null;
        if (savePlacesModel != null)
        {
            placeName = savePlacesModel.getNAME();
            placeAddress = savePlacesModel.getADDRESS();
        }
        // The tapped point is stored as a user-selected place with the saved name and address, or
        // nulls, and then applied to the selected route points.
        viewModel.setChooseOnMapModel(PlaceType.PLACE_USER_SELECTED, category, geoPoint, placeName, placeAddress);
        viewModel.setSelectedPlacePoint();
        // If a route point category is still unset, the next map choice is directed to it; only a
        // complete set of points starts the route search.
        PlaceCategory missingRoutePoint = viewModel.getMissingRoutePointCategory();
        if (missingRoutePoint != null)
        {
            viewModel.setChooseOnMapCategory(missingRoutePoint);
        }
        else
        {
            presenter.startFindRoute();
            viewModel.isCheckRoutePoints();
        }
    }

}
