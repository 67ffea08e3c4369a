/*
 * Drives the strip of buttons under the route info sheet. The constructor builds four
 * slide-and-fade animations, onFinishInflate() looks up the child buttons, and subscribe() binds
 * two route observers and one click listener per button. The traffic setting lives in the default
 * SharedPreferences under traffic_key and is read again each time the traffic button is restyled,
 * so the view keeps no copy of it. dialogShowSaveRoute() builds a save dialog with one editable
 * row per route point, and MyTextWatcher writes each edit back into listSaveRouteLocations by row
 * index. The bottom sheet's state decides whether the expand or the collapse button is shown.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.database.DatabaseHandle;
import com.ne.services.android.navigation.testapp.preferences.Preferences;

import java.util.ArrayList;
import java.util.List;

import app.remoteconfig.CollapseButtonClickListener;
import app.remoteconfig.DeleteSavedRouteClickListener;
import app.remoteconfig.DialogCancelClickListener;
import app.remoteconfig.IndexedDismissListener;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.RouteButtonsObserver;
import app.remoteconfig.RouteInfoButtonsClickListener;
import app.remoteconfig.SaveRouteButtonClickListener;
import app.remoteconfig.SaveRouteClickListener;
import app.remoteconfig.SaveRouteHelpClickListener;
import app.remoteconfig.SelectRouteClickListener;
import app.remoteconfig.TrafficToggleClickListener;

public class RouteInfoBottomButtonsView extends RelativeLayout {
    /**
     * The four animation sets are built once in the constructor and then reused; hide() and show()
     * use slideDownHide and slideUpShow.
     */
    public final AnimationSet slideUpShowHide;
    public final AnimationSet slideDownHide;
    public final AnimationSet slideUpShow;
    public final AnimationSet slideDownShow;
    public final DatabaseHandle databaseHandle;
    public View shadowView;
    public TextView selectRouteText;
    public ImageButton expandButton;
    public ImageButton collapseButton;
    public ImageButton saveRouteButton, deleteRouteButton;
    public ImageButton trafficToggleButton;
    public ImageButton compassButton;
    /**
     * Working list of route points for the open save dialog; dialogShowSaveRoute() replaces it
     * each time it runs, and MyTextWatcher updates its entries in place.
     */
    public List<RoutePointData> listSaveRouteLocations;
    /**
     * A waypoint in row i gets waypointLabels[i - 1], so row 1 shows 'A' and row 3 shows 'C'.
     */
    public final char[] waypointLabels = {'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J'};

    /**
     * Set by subscribe() and null until then, which setConsiderTraffic() checks for.
     */
    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;

    public RouteInfoBottomButtonsView(Context context) {
        this(context, null);
    }

    public RouteInfoBottomButtonsView(Context context, AttributeSet attrset) {
        this(context, attrset, -1);
    }

    public RouteInfoBottomButtonsView(Context context, AttributeSet attrset, int defStyle) {
        super(context, attrset, defStyle);
        // Child views are attached here, but the fields that point at them are filled only in
        // onFinishInflate().
        inflate(getContext(), R.layout.route_info_bottom_buttons_layout, this);

        /*
            Animations
         */
        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setDuration(400);

        Animation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(400);

        // TranslateAnimation with float deltas moves by absolute pixels, so this lifts the view
        // 400 px over 400 ms and speeds up as it goes.
        Animation slideUpHide = new TranslateAnimation(0, 0, 0, -400);
        slideUpHide.setDuration(400);
        slideUpHide.setInterpolator(new AccelerateInterpolator());

        // Mirror of slideUpHide: the view starts 400 px above its place and eases down into it.
        Animation slideDownShow = new TranslateAnimation(0, 0, -400, 0);
        slideDownShow.setInterpolator(new DecelerateInterpolator());
        slideDownShow.setDuration(400);

        // The pair used by show() and hide() works below the view: slideUpShow enters from 400 px
        // lower, and slideDownHide leaves 400 px downward.
        Animation slideUpShow = new TranslateAnimation(0, 0, 400, 0);
        slideUpShow.setInterpolator(new AccelerateInterpolator());
        slideUpShow.setDuration(400);

        Animation slideDownHide = new TranslateAnimation(0, 0, 0, 400);
        slideDownHide.setInterpolator(new DecelerateInterpolator());
        slideDownHide.setDuration(400);

        // Each set pairs a slide with a fade of the same 400 ms, so movement and opacity finish
        // together; passing true makes both children share the set's interpolator.
        slideUpShowHide = new AnimationSet(true);
        slideUpShowHide.addAnimation(slideUpHide);
        slideUpShowHide.addAnimation(fadeOutAnimation);

        this.slideDownShow = new AnimationSet(true);
        this.slideDownShow.addAnimation(slideDownShow);
        this.slideDownShow.addAnimation(fadeInAnimation);

        this.slideUpShow = new AnimationSet(true);
        this.slideUpShow.addAnimation(slideUpShow);
        this.slideUpShow.addAnimation(fadeInAnimation);

        this.slideDownHide = new AnimationSet(true);
        this.slideDownHide.addAnimation(slideDownHide);
        this.slideDownHide.addAnimation(fadeOutAnimation);

        databaseHandle = DatabaseHandle.getInstance(getContext());
    }

    public static final int defaultState = 0;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // These fields stay null until this point, so subscribe() and updateTrafficButton() must
        // not run before inflation finishes.
        shadowView = findViewById(R.id.routeInfoButtonsTopShadowView);
        selectRouteText = findViewById(R.id.select_route_textView);
        expandButton = findViewById(R.id.route_info_expand_imageButton);
        collapseButton = findViewById(R.id.route_info_collapse_imageButton);
        saveRouteButton = findViewById(R.id.save_route_imageButton);
        deleteRouteButton = findViewById(R.id.delete_saved_route_imageButton);
        trafficToggleButton = findViewById(R.id.consider_traffic_toggle_imageButton);
        compassButton = findViewById(R.id.route_info_compass_imageButton);

        // Styles the traffic button from the stored preferences now that the button has been
        // looked up.
        updateTrafficButton();

        int currentTheme = Utils.getCurrentTheme(getContext());
        // theme 2 is the night theme
        if (currentTheme == 2) {
            compassButton.setImageResource(R.drawable.ic_route_info_bottom_compass_button_night);
        } else {
            compassButton.setImageResource(R.drawable.ic_route_info_bottom_compass_button_day);
        }
    }

    /**
     * Tints and dims the traffic button from two stored settings. When traffic is considered and
     * the traffic layer is on, the button gets buttonsColor at full opacity. Otherwise it gets
     * icon_text_color, at opacity 1.0 if the layer is on and 0.3 if it is off. Example: traffic
     * key 'without' with the layer on gives icon_text_color at alpha 1.0.
     */
    public final void updateTrafficButton() {
        if (isConsiderTraffic()) {
            if (Preferences.getTrafficLayerStatus(getContext())) {
                trafficToggleButton.setAlpha(1.0f);
                int colorPrimary = Utils.getThemeColor(R.attr.buttonsColor, getContext());
                trafficToggleButton.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
            } else {
                int colorPrimary = Utils.getThemeColor(R.attr.icon_text_color, getContext());
                trafficToggleButton.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
                trafficToggleButton.setAlpha(Preferences.getTrafficLayerStatus(getContext()) ? 1.0f : 0.3f);
            }
        } else {
            int colorPrimary = Utils.getThemeColor(R.attr.icon_text_color, getContext());
            trafficToggleButton.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
            trafficToggleButton.setAlpha(Preferences.getTrafficLayerStatus(getContext()) ? 1.0f : 0.3f);
        }
    }

    /**
     * Must run after onFinishInflate(), because it attaches listeners to the looked-up buttons.
     * Each listener receives this view and reaches viewModel and presenter through these fields.
     */
    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;

        // The hosting Context must be a LifecycleOwner, otherwise this cast throws
        // ClassCastException.
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();

        // One observer class watches both routes, and the index 0 or 1 tells them apart.
        viewModel.primaryRoute
                .observe(lifecycleOwner, new RouteButtonsObserver(this, 0));

        viewModel.directionRoute
                .observe(lifecycleOwner, new RouteButtonsObserver(this, 1));

        selectRouteText.setOnClickListener(new SelectRouteClickListener(this));
        expandButton.setOnClickListener(new RouteInfoButtonsClickListener(this));
        collapseButton.setOnClickListener(new CollapseButtonClickListener(this));
        saveRouteButton.setOnClickListener(new SaveRouteButtonClickListener(this));
        deleteRouteButton.setOnClickListener(new DeleteSavedRouteClickListener(this));
        trafficToggleButton.setOnClickListener(new TrafficToggleClickListener(this));
        compassButton.setOnClickListener(new CompassLaunchClickListener(this));
    }

    /**
     * show dialog to save route
     *
     * @param placeDetailsData
     */
    public void dialogShowSaveRoute(final List<RoutePointData> placeDetailsData) {
        final Dialog confirmdialog = new Dialog(this.getContext());
        confirmdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        confirmdialog.setContentView(R.layout.dialog_save_route);
        final TextInputLayout saveRouteInputLayoutName = confirmdialog.findViewById(R.id.InputLayout_save_route_name);
        final EditText editText = confirmdialog.findViewById(R.id.editText_SaveRoute_Add);
        Button button1 = confirmdialog.findViewById(R.id.button_save_route_ok);
        Button button2 = confirmdialog.findViewById(R.id.button_save_route_cancel);
        CheckBox cbIncludeCurrentLocation = confirmdialog.findViewById(R.id.cb_include_current_location);

        editText.setFocusable(true);
        ImageView ivHelp = confirmdialog.findViewById(R.id.iv_save_route_name_help);
        ivHelp.setOnClickListener(new SaveRouteHelpClickListener(this));

        // A new list is made each time the dialog opens, but it holds the same RoutePointData
        // objects as the argument, so name edits made through MyTextWatcher reach those objects
        // too.
        listSaveRouteLocations = new ArrayList<>();
        listSaveRouteLocations.addAll(placeDetailsData);

        LinearLayout linearLayout = confirmdialog.findViewById(R.id.ll_list_points);
        // One row is built per route point, in list order; the loop index i links a row, its
        // EditText and its list entry.
        for (int i = 0; i < listSaveRouteLocations.size(); i++) {
            RoutePointData routePointData = listSaveRouteLocations.get(i);

            //Dynamically inflate a row layout and add it to the dialog content
            View v = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_saved_route_adapter, linearLayout, false);
            TextView tvLabel = v.findViewById(R.id.tv_point_name);
            final TextInputLayout saveRouteInputLayoutLocations = v.findViewById(R.id.InputLayout_SaveRoute_Locations);
            EditText editTextLocations = v.findViewById(R.id.editText_SaveRoute_Locations);
            ImageView ivMarker = v.findViewById(R.id.iv_place_type);
            // The row tag records the list index of this point.
            v.setTag(i);

            if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_SOURCE) {
                saveRouteInputLayoutLocations.setHint(getResources().getString(R.string.text_SaveRoute_Hint_SourcePlaceName));
                tvLabel.setVisibility(GONE);
                ivMarker.setImageResource(R.drawable.ic_place_black_18dp);
            } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_DESTINATION) {
                saveRouteInputLayoutLocations.setHint(getResources().getString(R.string.text_SaveRoute_Hint_DestinationPlaceName));
                tvLabel.setVisibility(GONE);
                ivMarker.setImageResource(R.drawable.ic_flag_white_18dp);
            } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT) {
                // The letter index is one less than the row index, so the labels start counting
                // from the row after the first.
                tvLabel.setText("" + waypointLabels[i - 1]);
                tvLabel.setVisibility(VISIBLE);
                ivMarker.setImageResource(R.drawable.ic_circle_white_18dp);
            } else if (routePointData.getPlaceCategory() == RoutePointData.PlaceCategory.PLACE_WAYPOINT_ADD) {
                // The row is still added below, only hidden, so row positions keep matching list
                // indexes.
                v.setVisibility(GONE);
            }

            editTextLocations.setText(routePointData.getPlaceName());
            linearLayout.addView(v);
            // MyTextWatcher reads this tag to find the list entry to update. The initial name is
            // set with setText above, before the watcher is attached, so filling in the field
            // causes no write-back.
            editTextLocations.setTag(i);
            editTextLocations.addTextChangedListener(new MyTextWatcher(editTextLocations));
        }

        button1.setOnClickListener(new SaveRouteClickListener(this, editText, linearLayout, cbIncludeCurrentLocation, saveRouteInputLayoutName, confirmdialog));

        button2.setOnClickListener(new DialogCancelClickListener(confirmdialog));
        confirmdialog.show();
        // The dismiss listener is attached after show(), and it still fires on any later
        // dismissal, whichever way the dialog is closed.
        confirmdialog.setOnDismissListener(new IndexedDismissListener(1, this));

    }

    /**
     * This is a non-static inner class, so it writes through the enclosing view's
     * listSaveRouteLocations field as that field stands at the time of the edit.
     */
    public class MyTextWatcher implements TextWatcher {
        public final EditText editText;

        public MyTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The tag is the Integer set in dialogShowSaveRoute(); joining it with "" and parsing
            // it gives back the index, so tag 2 updates the third point.
            int pos = Integer.parseInt(editText.getTag() + "");
            // This runs after every change, so the stored name always matches the field, including
            // an empty string when the field is cleared.
            listSaveRouteLocations.get(pos).setPlaceName(editText.getText() + "");
        }
    }

    /**
     * Shows txt in a one-button alert, with the whole message tinted by the theme's
     * alertDialogTxtColor.
     */
    public void alert(String txt) {

        SpannableString ss1 = new SpannableString(txt);
        ss1.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, ss1.length(), 33);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext());
        dialog.setMessage(ss1);
        // With a null listener, the OK button still dismisses the dialog.
        dialog.setPositiveButton(getResources().getString(R.string.ok_label), null);
        AlertDialog alert = dialog.create();
        alert.show();

        // Button colours are applied after show(), once the dialog's buttons exist.
        Utils.changeAlertDialogBtnColor(alert, getContext());
    }

    /**
     * Acts only when the view is VISIBLE, so repeated calls do not replay the animation. The
     * animation is set before hiding so the slide-down plays as the view becomes INVISIBLE.
     */
    public void hide() {
        if (getVisibility() == View.VISIBLE) {
            setAnimation(slideDownHide);
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Acts only from INVISIBLE, not GONE. The traffic button is restyled because the preferences
     * may have changed while the view was hidden.
     */
    public void show() {
        if (getVisibility() == View.INVISIBLE) {
            setVisibility(View.VISIBLE);
            setAnimation(slideUpShow);
            updateTrafficButton();
        }
    }

    /**
     * A missing preference counts as "with", so traffic is considered by default; "with" matches
     * in any letter case.
     */
    public boolean isConsiderTraffic() {
        SharedPreferences myeta = PreferenceManager.getDefaultSharedPreferences(getContext());
        String etatype = myeta.getString(getContext().getString(R.string.traffic_key), "with");
        return etatype.equalsIgnoreCase("with");
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so
     * isConsiderTraffic() sees the new value right away. The view model rechecks route points only
     * after subscribe() has set it.
     */
    public void setConsiderTraffic(Context context, String value) {
        SharedPreferences myeta = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = myeta.edit();
        edit.putString(context.getString(R.string.traffic_key), value);
        edit.apply();

        if (viewModel != null) {
            viewModel.isCheckRoutePoints();
        }
    }

    /**
     * Uses BottomSheetBehavior state numbers: dragging, settling and expanded all swap in the
     * collapse button, and collapsed swaps back. Any other state, such as hidden (5), leaves the
     * buttons as they are.
     */
    public void routeInfoBottomSheetStateChanged(int bottomSheetState) {
        switch (bottomSheetState) {
            case 1: // dragging
            case 2: // settling
            case 3: // expanded
                // This guard makes repeated drag and settle callbacks do nothing once the collapse
                // button is already shown.
                if (collapseButton.getVisibility() == View.GONE) {
                    collapseButton.setVisibility(View.VISIBLE);
                    expandButton.setVisibility(View.GONE);
                    shadowView.setVisibility(View.VISIBLE);
                }
                break;
            case 4: // collapsed
                collapseButton.setVisibility(View.GONE);
                expandButton.setVisibility(View.VISIBLE);
                shadowView.setVisibility(View.GONE);
                break;
        }
    }
}
