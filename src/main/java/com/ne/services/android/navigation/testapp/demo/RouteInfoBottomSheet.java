/*
 * Shows the selected route in a bottom sheet: its duration and distance, a via line, a line chart
 * and a list of turn instructions. subscribe() attaches an observer to the view model's primary
 * route and sets the click and check listeners, and updateSelectedRouteInfo() fills the summary
 * and rebuilds the instruction list. Changes in sheet state resize the chart and toggle the hint
 * icon. Starting navigation checks the current position, then location permission, then
 * notification permission, and a warning dialog can be suppressed through a stored flag.
 */
package com.ne.services.android.navigation.testapp.demo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvenor.nenativemap.directions.RouteElementInstructionsDisplay;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ne.services.android.navigation.testapp.NavigationApplication;
import com.ne.services.android.navigation.testapp.NotificationPermissionUtils;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.adapter.RouteInstructionAdapter;
import com.gartelor.services.android.navigation.v5.utils.DistanceFormatter;
import com.gartelor.services.android.navigation.v5.utils.LocaleUtils;
import com.gartelor.services.android.navigation.v5.utils.time.TimeFormatter;

import java.util.List;

import app.remoteconfig.ChangeObserver;
import com.github.mikephil.charting.components.YAxis;
import app.remoteconfig.DialogClickHandler2;
import app.remoteconfig.IndexedDialogClickListener;
import androidx.lifecycle.LifecycleOwner;
import app.remoteconfig.LocationPermissions;
import app.remoteconfig.NavigationFabClickListener;
import app.remoteconfig.NotificationPermissionCallback;
import app.remoteconfig.TrafficCheckedChangeListener;

public class RouteInfoBottomSheet extends FrameLayout  {

    public DemoAppViewModel viewModel;
    public DemoAppPresenter presenter;

    public View hintIcon;
    public FloatingActionButton navigationFab;
    public TextView summaryDistanceText, summaryDurationText, summaryViaText;
    public RecyclerView instructionsRecyclerView;
    public CheckBox trafficCheckBox;
    public LineChart lineChart;
    /**
     * The current position; startNavigation() treats 0.0 in either coordinate as having no known
     * position.
     */
    public double currentLatitude, currentLongitude;
    public View chartDivider;
    /**
     * Read once in onFinishInflate(); the chart is resized only when this value is portrait.
     */
    public int orientation;
    /**
     * Set by warningAlertDialog() and read by setDont_show_me_again().
     */
    public CheckBox dontShowAgainCheckBox;
    public RouteInstructionAdapter instructionAdapter;
    /**
     * The formatter together with the unit it was built for; updateSelectedRouteInfo() rebuilds
     * the formatter when the stored unit differs from distanceUnit.
     */
    public DistanceFormatter distanceFormatter;
    public String distanceUnit;

    public RouteInfoBottomSheet(Context context) {
        this(context, null);
    }

    public RouteInfoBottomSheet(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public RouteInfoBottomSheet(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(getContext(), R.layout.route_info_bottomsheet_layout,this);
        // Building the formatter here means updateSelectedRouteInfo() always finds a formatter and
        // a set distanceUnit.
        initDistanceFormatter();

        NavigationApplication.Companion.getSelectedLanguage();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        orientation = getResources().getConfiguration().orientation;
        hintIcon = findViewById(R.id.route_info_bottom_sheet_hint_icon);
        navigationFab = findViewById(R.id.navigation_route_fab);
        summaryDistanceText = findViewById(R.id.route_info_summary_distance_textView);
        summaryDurationText = findViewById(R.id.route_info_summary_duration_textView);
        summaryViaText = findViewById(R.id.route_info_summary_via_textView);
        lineChart = findViewById(R.id.line_chart);
        chartDivider = findViewById(R.id.divider_line_chart);
        instructionsRecyclerView = findViewById(R.id.route_instruction_recyclerView);
        instructionsRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        trafficCheckBox = findViewById(R.id.useTraffic);
        // The checkbox mirrors the stored traffic setting but stays hidden.
        trafficCheckBox.setChecked(isConsiderTraffic());
        trafficCheckBox.setVisibility(View.GONE);
    }

    private LinearLayoutManager getRecyclerViewLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * A new adapter is created for every route shown, instead of updating the old one.
     */
    private void setRouteStepsDetails(List<RouteElementInstructionsDisplay> steps) {
        instructionAdapter = new RouteInstructionAdapter(getContext(), steps);
        instructionsRecyclerView.setAdapter(instructionAdapter);
    }

    public void subscribe(DemoAppViewModel viewModel, DemoAppPresenter presenter) {
        this.viewModel = viewModel;
        this.presenter = presenter;

        // The hosting Context must be a LifecycleOwner, otherwise this cast throws
        // ClassCastException.
        final LifecycleOwner lifecycleOwner = (LifecycleOwner) getContext();
        viewModel.primaryRoute.observe(lifecycleOwner, new ChangeObserver(3, this));

        navigationFab.setOnClickListener(new NavigationFabClickListener(this));

        trafficCheckBox.setOnCheckedChangeListener(new TrafficCheckedChangeListener(this));
    }

    /**
     * toState uses BottomSheetBehavior numbers (3 expanded, 4 collapsed, 5 hidden); any other
     * state changes nothing.
     */
    public void routeInfoBottomSheetStateChanged(int toState) {
        switch(toState) {
            case 3: { // expanded
                hintIcon.setVisibility(View.GONE);
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
                    // Converts dp to pixels: on a screen with density 2.0, 150 dp gives a 300 px
                    // chart, and the collapsed height of 75 dp gives 150 px.
                    layoutParams.height = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            150,
                            lineChart.getResources().getDisplayMetrics()
                    );
                    lineChart.setLayoutParams(layoutParams);
                }
                lineChart.getXAxis();
                YAxis y = lineChart.getAxisLeft();
                // When expanded, the left axis shows up to six labels without forcing the count,
                // so the chart may choose fewer.
                y.setLabelCount(6, false);
                lineChart.invalidate();
                break;
            }
            case 4: { // collapsed
                // Collapsing scrolls the instruction list back to the first step; the checks skip
                // this if the list or its layout manager is missing.
                if (instructionsRecyclerView != null) {
                    if (instructionsRecyclerView.getLayoutManager() != null)
                        instructionsRecyclerView.getLayoutManager().scrollToPosition(0);
                }
                hintIcon.setVisibility(View.VISIBLE);
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
                    layoutParams.height = (int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            75,
                            lineChart.getResources().getDisplayMetrics()
                    );
                    lineChart.setLayoutParams(layoutParams);
                }
                    lineChart.getXAxis();
                    YAxis y = lineChart.getAxisLeft();
                    // When collapsed, exactly two labels are forced, so the short chart is
                    // labelled only at its lowest and highest values.
                    y.setLabelCount(2, true);
                    lineChart.invalidate();
                break;
            }
            case 5: { // hidden
                navigationFab.setEnabled(true);
            }
        }
    }

    public void updateSelectedRouteInfo(RouteInstructionsDisplay routeInstructions) {
        String currDistanceUnit = Utils.getDistanceUnit(getContext());
        // If the unit setting has changed since the formatter was last built, it is rebuilt, which
        // also updates the distanceUnit field used below.
        if (!currDistanceUnit.equals(this.distanceUnit)) {
            initDistanceFormatter();
        }
        double duration = routeInstructions.getTotalDuration();
        double distance = routeInstructions.getTotalDistance();
        SpannableStringBuilder time = TimeFormatter.formatTimeRemaining(getContext(), duration);
        summaryDurationText.setText(time);
        // The engine's total is in the request's unit (RouteFinder: miles for "mi", else kilometres); the formatter takes metres.
        SpannableString dist = distanceFormatter.formatDistance(distance * (distanceUnit.equals("mi") ? 1609.344 : 1000));
        String distanceUnit = dist.toString();
        summaryDistanceText.setText("("+distanceUnit+")");
        // The via line gets the fastest-route text whether or not reading the steps throws; the
        // steps are then read again, outside the try, to build the instruction list.
        try {
            List<RouteElementInstructionsDisplay> steps = routeInstructions.getRouteElementInstructions();
            if (steps != null) {
                steps.size();
            }
            summaryViaText.setText(R.string.text_fastest_route);
        } catch (Exception ex) {
            summaryViaText.setText(R.string.text_fastest_route);
        }
        setRouteStepsDetails(routeInstructions.getRouteElementInstructions());
    }

    /**
     * Below 1000 the whole metres are shown, otherwise kilometres as a float: 850 gives "850" plus
     * the metre suffix, and 2500 gives "2.5" plus the kilometre suffix.
     */
    public static String formatDistance(int distanceInMeters, Context context) {
        return distanceInMeters < 1000 ? distanceInMeters + context.getResources().getString(R.string.settext_meter) : distanceInMeters / 1000f + context.getResources().getString(R.string.settext_kmmeter);
    }

    /**
     * Same rule as in the buttons view: a missing traffic preference counts as "with".
     */
    public boolean isConsiderTraffic() {
        SharedPreferences myeta = PreferenceManager.getDefaultSharedPreferences(getContext());

        String etatype = myeta.getString(getContext().getString(R.string.traffic_key), "with");
        return etatype.equalsIgnoreCase("with");
    }

    /**
     * apply() makes the new value readable at once; the view model rechecks route points only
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
     * The dialog body holds the don't-show-again checkbox, kept in dontShowAgainCheckBox so that
     * setDont_show_me_again() can read it once the dialog has been built.
     */
    public void warningAlertDialog() {
        SpannableString ss1 = new SpannableString(this.getResources().getString(R.string.text_Title_Attention));
        ss1.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, ss1.length(), 33);

        SpannableString ss = new SpannableString(getResources().getString(R.string.text_navigation_Attention));
        ss.setSpan(new ForegroundColorSpan(Utils.getThemeColor(R.attr.alertDialogTxtColor, getContext())), 0, ss.length(), 33);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(ss1);
        // Inflated without a parent, because the dialog provides the container through setView().
        View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.dont_show_me_again_check_box,null);
        dontShowAgainCheckBox = dialogLayout.findViewById(R.id.dont_show_again);
        builder.setView(dialogLayout);
        builder.setMessage(ss);
        builder.setPositiveButton(getResources().getString(R.string.ok_label), new DialogClickHandler2(0,this));
        builder.setNegativeButton(getResources().getString(R.string.cancel_label),new IndexedDialogClickListener(8));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        Utils.changeAlertDialogBtnColor(alertDialog, getContext());
    }

    /**
     * Requires a non-zero latitude and longitude and a granted location permission. If
     * notification permission is needed, it is requested through a callback instead of starting
     * navigation directly. With no known position, a walkable-distance toast is shown and the
     * sheet is expanded.
     */
    public void startNavigation() {
        if (currentLatitude != 0.0 && currentLongitude != 0.0) {
            int locationPermission = LocationPermissions.checkLocationPermission(getContext());
            // status 2 means location access is granted
            boolean isLocationAllowed = locationPermission == 2;
            if (isLocationAllowed) {
                if (!NotificationPermissionUtils.isNotificationPermissionRequired(getContext())) {
                    presenter.view.startNavigation();
                }
                else{
                    // The Context is cast to Activity here, so this path needs an activity as
                    // host.
                    NotificationPermissionUtils.showNotificationPermission((Activity) getContext(),new NotificationPermissionCallback(this));
                }
            } else {
                presenter.view.onRequestLocationPermission();
            }
        }else {
            Toast.makeText(getContext(),""+getContext().getResources().getString(R.string.your_in_a_walkable_distance),Toast.LENGTH_SHORT).show();
            // 3 is the expanded bottom sheet state
            presenter.setRouteInfoBottomSheetState(3);
        }
    }

    /**
     * Saves the checkbox state under "skipMessage" in the "dont_show_again" preferences.
     * warningAlertDialog() must have run first, because dontShowAgainCheckBox is null until then.
     */
    public void setDont_show_me_again() {
        boolean isChecked = dontShowAgainCheckBox.isChecked();
        Context context = getContext();
        SharedPreferences.Editor editor = context.getSharedPreferences("dont_show_again", Context.MODE_PRIVATE).edit();
        editor.putBoolean("skipMessage",isChecked);
        editor.apply();
    }

    /**
     * The default is false, so the warning keeps appearing until the box has been checked once.
     */
    public boolean getDontShowMeAgain() {
        return getContext().getSharedPreferences("dont_show_again", Context.MODE_PRIVATE).getBoolean("skipMessage",false);
    }

    /**
     * Chooses unit settings from the stored distance unit: "mi" gives miles and imperial, and "km"
     * gives kilometres and metric. Any other value keeps kilometres but uses the unit type taken
     * from the device locale. The unit is recorded in distanceUnit so that later changes can be
     * detected.
     */
    public final void initDistanceFormatter() {
        LocaleUtils localeUtils = new LocaleUtils();
        String language = localeUtils.inferDeviceLanguage(getContext());
        String unitType = localeUtils.getUnitTypeForDeviceLocale(getContext());
        int roundingIncrement = 50;
        String currentDistanceUnit = Utils.getDistanceUnit(getContext());
        distanceUnit = currentDistanceUnit;
        String targetDistanceUnit;
        if (distanceUnit.equals("mi")) {
            targetDistanceUnit = "miles";
            unitType = "imperial";
        } else {
            if (distanceUnit.equals("km")) {
                unitType = "metric";
            }
            targetDistanceUnit = "kilometers";
        }

        // This is a static field, so every DistanceFormatter sees the unit chosen by the most
        // recent call.
        DistanceFormatter.distanceUnit = targetDistanceUnit;

        distanceFormatter = new DistanceFormatter(
                getContext(),
                language,
                unitType,
                roundingIncrement
        );
    }
}
