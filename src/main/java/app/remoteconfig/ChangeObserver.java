/*
 * Reacts to observed value changes for three screens, with kind choosing how obj and target are
 * cast and used. Kind 0 takes app version data, records its version code on the version-details
 * view, hides the cancel button when the update is mandatory and shows the view when the code
 * exceeds 5146. Kind 2 takes a list and, when it is non-empty, hands it to the place-selection
 * view's region spinner with its search instance and theme text colour. Every other kind takes
 * route instructions and fills a route-info bottom sheet with totals, the navigation button's mode
 * and an altitude-versus-distance chart, starting navigation when
 * Utils.getIsNavigationVoiceCommand() is true.
 */
package app.remoteconfig;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.location.Location;
import android.util.Log;
import android.view.View;

import com.lanvenor.nenativemap.directions.ElevationData;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.lanvenor.nenativemap.search.Search;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.ne.services.android.navigation.testapp.LatestVersionDetails.LatestAppVersionData;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.Utils;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData;
import com.ne.services.android.navigation.testapp.demo.AppVersionDetailsView;
import com.ne.services.android.navigation.testapp.demo.PlaceSelectionView;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.fragment.app.FragmentManager;

// One observer class serving several screens; kind selects the behaviour.
public final class ChangeObserver implements Observer {
    /**
     * Picks the branch in onChanged: 0 and 2 have their own cases and any other value falls to the
     * route-sheet branch, so target must match what that branch casts it to.
     */
    public final int kind;
    /**
     * Cast per kind: an AppVersionDetailsView for 0, an ActionRunnable whose target field holds a
     * PlaceSelectionView for 2, a RouteInfoBottomSheet otherwise; a mismatch fails with
     * ClassCastException.
     */
    public final Object target;

    public ChangeObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                LatestAppVersionData versionData = (LatestAppVersionData) obj;
                AppVersionDetailsView appVersionDetailsView = (AppVersionDetailsView) target;
                // Null version data leaves the view untouched.
                if (versionData != null) {
                    appVersionDetailsView.updateVersion = versionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode();
                    if (versionData.getAndroidVersionDetails().getAndroidVersionDetails().getMandatory()) {
                        appVersionDetailsView.cancelButton.setVisibility(View.GONE);
                    }
                    // Only codes strictly greater than 5146 show the view; a code of exactly 5146
                    // still sets updateVersion and may hide the cancel button, but nothing is
                    // shown.
                    if (versionData.getAndroidVersionDetails().getAndroidVersionDetails().getVersionCode() > 5146) {
                        appVersionDetailsView.show();
                        return;
                    }
                    return;
                }
                return;
            case 2:
                List list = (List) obj;
                // The place-selection view is reached through the ActionRunnable's own target
                // field, not passed directly.
                PlaceSelectionView placeSelectionView = (PlaceSelectionView) ((ActionRunnable) target).target;
                Search search = placeSelectionView.searchInstance;
                // A null or empty list returns without touching the spinner, so its previous text
                // stays.
                if (list != null && !list.isEmpty()) {
                    placeSelectionView.autoCompleteSearchView.setSearchRegionSpinnerText(search, list, Utils.getThemeColor(R.attr.text_color_for_theme_change, placeSelectionView.getContext()));
                    return;
                }
                return;
            default:
                RouteInstructionsDisplay routeInstructionsDisplay = (RouteInstructionsDisplay) obj;
                RouteInfoBottomSheet routeInfoBottomSheet = (RouteInfoBottomSheet) target;
                if (routeInstructionsDisplay != null) {
                    // The route's total distance is stored in currentLatitude and its total
                    // duration in currentLongitude before updateSelectedRouteInfo reads the route.
                    routeInfoBottomSheet.currentLatitude = routeInstructionsDisplay.getTotalDistance();
                    routeInfoBottomSheet.currentLongitude = routeInstructionsDisplay.getTotalDuration();
                    routeInfoBottomSheet.updateSelectedRouteInfo(routeInstructionsDisplay);
                    if (routeInfoBottomSheet.navigationFab != null) {
                        // Preview versus real-time is decided from the current location and the
                        // first selected route point's type and coordinate, so the selected
                        // route-point list must hold at least one entry here.
                        boolean simulationOrPreviewStatus = Utils.getSimulationOrPreviewStatus((Location) routeInfoBottomSheet.viewModel.location.getValue(), ((RoutePointData) routeInfoBottomSheet.viewModel.getSelectedRoutePointsList().get(0)).getPlaceType(), ((RoutePointData) routeInfoBottomSheet.viewModel.getSelectedRoutePointsList().get(0)).getPlaceCoordinate());
                        View view = routeInfoBottomSheet.navigationFab;
                        if (simulationOrPreviewStatus) {
                            // The KEY_NAVIGATION_TYPE tag carries the chosen mode on the button,
                            // and the icon is switched to match it.
                            view.setTag(R.id.KEY_NAVIGATION_TYPE, "preview");
                            routeInfoBottomSheet.navigationFab.setImageDrawable(routeInfoBottomSheet.getContext().getDrawable(R.drawable.ic_preview_icon));
                        } else {
                            view.setTag(R.id.KEY_NAVIGATION_TYPE, "Realtime");
                            routeInfoBottomSheet.navigationFab.setImageDrawable(routeInfoBottomSheet.getContext().getDrawable(R.drawable.ic_navigation));
                        }
                    }
                    ElevationData elevationData = routeInstructionsDisplay.getElevationData();
                    double totalDistance = routeInstructionsDisplay.getTotalDistance();
                    // The chart is shown only when at least one profile exists and the first
                    // sample of the first profile is not below -100.0; a first sample of exactly
                    // -100.0 still shows it.
                    if (elevationData != null && elevationData.getElevationProfiles() != null && !elevationData.getElevationProfiles().isEmpty() && !(((Double) ((List) elevationData.getElevationProfiles().get(0)).get(0)).doubleValue() < -100.0d)) {
                        // 0 is View.VISIBLE; the sheet state is set to 4 in both branches.
                        routeInfoBottomSheet.lineChart.setVisibility(0);
                        routeInfoBottomSheet.chartDivider.setVisibility(0);
                        routeInfoBottomSheet.presenter.setRouteInfoBottomSheetState(4);
                        // When orientation is 2, the instruction list is anchored below the chart
                        // divider, and topToTop -1 clears its link to the parent top; the else
                        // branch reverses this.
                        if (routeInfoBottomSheet.orientation == 2) {
                            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) routeInfoBottomSheet.instructionsRecyclerView.getLayoutParams();
                            layoutParams.topToTop = -1;
                            layoutParams.topToBottom = R.id.divider_line_chart;
                            routeInfoBottomSheet.instructionsRecyclerView.setLayoutParams(layoutParams);
                        }
                        boolean useMiles = Utils.getDistanceUnit(routeInfoBottomSheet.getContext()).equals("mi");
                        // largeUnit moves the x-axis to kilometres once the route reaches 1000 m,
                        // or to miles once it reaches 1609.344 m when miles are used; a 1200 m
                        // route is large in km mode but not in mile mode.
                        boolean largeUnit = useMiles ? totalDistance >= 1609.344d : totalDistance >= 1000.0d;
                        ArrayList entries = new ArrayList();
                        // The interval is the x spacing between consecutive samples; in mile mode
                        // it is first scaled by 0.3048.
                        double interval = elevationData.elevationInterval;
                        if (useMiles) {
                            interval *= 0.3048d;
                        }
                        Iterator it = elevationData.getElevationProfiles().iterator();
                        float distance = 0.0f;
                        float minElevation = Float.MAX_VALUE;
                        float maxElevation = -Float.MAX_VALUE;
                        // offset carries the sample count of earlier profiles so x keeps growing
                        // across profile boundaries: profiles of sizes 3 and 2 give indices 0, 1,
                        // 2 then 3, 4.
                        int offset = 0;
                        while (it.hasNext()) {
                            List<Double> profile = (List) it.next();
                            for (int index = 0; index < profile.size(); index++) {
                                // Example with interval 50: in km mode with largeUnit, index 30
                                // gives 1500 then 1.5; in mile mode without largeUnit, 50 × 0.3048
                                // = 15.24, index 30 gives 457.2, then × 3.28084 ≈ 1500.
                                distance = (float) ((offset + index) * interval);
                                float elevation = (float) ((Double) profile.get(index)).doubleValue();
                                if (useMiles) {
                                    distance = !largeUnit ? distance * 3.28084f : distance / 1609.344f;
                                } else if (largeUnit) {
                                    distance /= 1000.0f;
                                }
                                // The lowest and highest elevation over every sample set the
                                // y-axis bounds below.
                                minElevation = Math.min(minElevation, elevation);
                                maxElevation = Math.max(maxElevation, elevation);
                                entries.add(new Entry(distance, elevation));
                            }
                            offset += profile.size();
                        }
                        String label = routeInfoBottomSheet.getContext().getResources().getString(R.string.text_altitude);
                        LineDataSet dataSet = new LineDataSet(entries, label);
                        dataSet.setColor(routeInfoBottomSheet.getResources().getColor(android.R.color.holo_blue_dark));
                        int themeColor = Utils.getThemeColor(R.attr.text_color_for_theme_change, routeInfoBottomSheet.getContext());
                        // Clearing the colour list and adding the theme colour leaves that colour
                        // as the only line colour, replacing the blue from setColor above.
                        List colors = dataSet.getColors();
                        colors.clear();
                        colors.add(Integer.valueOf(themeColor));
                        dataSet.setLineWidth(2.0f);
                        dataSet.setCircleRadius(5.0f);
                        dataSet.setDrawValues(false);
                        dataSet.setDrawIcons(false);
                        dataSet.setDrawFilled(true);
                        dataSet.setHighLightColor(routeInfoBottomSheet.getResources().getColor(android.R.color.holo_blue_light));
                        dataSet.disableDashedLine();
                        dataSet.setFillAlpha(150);
                        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
                        dataSet.setCubicIntensity(0.2f);
                        XAxis xAxis = routeInfoBottomSheet.lineChart.getXAxis();
                        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                        xAxis.setDrawLabels(true);
                        xAxis.setLabelCount(6);
                        xAxis.setCenterAxisLabels(true);
                        xAxis.setAxisMinimum(0.0f);
                        // After the loop, distance holds the last sample's x value, so the axis
                        // spans 0 to the final charted point; the same value goes to
                        // DistanceFormatter3.
                        xAxis.setAxisMaximum(distance);
                        xAxis.setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, routeInfoBottomSheet.getContext()));
                        xAxis.setTextSize(12.0f);
                        xAxis.setValueFormatter(new DistanceFormatter3(routeInfoBottomSheet, distance, useMiles, largeUnit));
                        // Example: elevations 100 to 300 give range 200, padding 20, an axis from
                        // 80 to 320, and min = 6 for DistanceFormatter2; a flat profile gives
                        // range 0, so both bounds equal that elevation and min is 0.
                        float range = maxElevation - minElevation;
                        float padding = range * 0.1f;
                        int min = Math.min((int) range, 6);
                        YAxis axisLeft = routeInfoBottomSheet.lineChart.getAxisLeft();
                        axisLeft.setDrawLabels(true);
                        axisLeft.setAxisMinimum(minElevation - padding);
                        axisLeft.setAxisMaximum(maxElevation + padding);
                        axisLeft.setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, routeInfoBottomSheet.getContext()));
                        axisLeft.setTextSize(12.0f);
                        axisLeft.setLabelCount(2);
                        axisLeft.setCenterAxisLabels(true);
                        axisLeft.setValueFormatter(new DistanceFormatter2(routeInfoBottomSheet.getContext(), min, useMiles));
                        LineChart chart = routeInfoBottomSheet.lineChart;
                        // The listener gets the unit flags, the route and the sheet, so a tapped
                        // chart point can be handled in the same units as the axis.
                        ChartSelectionListener selectionListener = new ChartSelectionListener();
                        selectionListener.useImperial = useMiles;
                        selectionListener.useLargeUnit = largeUnit;
                        selectionListener.routeDisplay = routeInstructionsDisplay;
                        selectionListener.sheet = routeInfoBottomSheet;
                        chart.setOnChartValueSelectedListener(selectionListener);
                        routeInfoBottomSheet.lineChart.getAxisRight().setEnabled(false);
                        LineDataSet[] dataSets = {dataSet};
                        LineData chartData = new LineData();
                        // Each bound starts at the opposite extreme (-3.4028235E38f equals
                        // -Float.MAX_VALUE) so that calcMinMax over the single data set narrows
                        // them to real values.
                        chartData.yMax = -3.4028235E38f;
                        chartData.yMin = Float.MAX_VALUE;
                        chartData.xMax = -3.4028235E38f;
                        chartData.xMin = Float.MAX_VALUE;
                        chartData.leftAxisMax = -3.4028235E38f;
                        chartData.leftAxisMin = Float.MAX_VALUE;
                        chartData.rightAxisMax = -3.4028235E38f;
                        chartData.rightAxisMin = Float.MAX_VALUE;
                        ArrayList dataSetList = new ArrayList();
                        dataSetList.add(dataSets[0]);
                        chartData.dataSets = dataSetList;
                        chartData.calcMinMax();
                        routeInfoBottomSheet.lineChart.setData(chartData);
                        routeInfoBottomSheet.lineChart.getDescription().setText(routeInfoBottomSheet.getContext().getResources().getString(R.string.text_altitude_vs_distance));
                        routeInfoBottomSheet.lineChart.getDescription().setTextSize(12.0f);
                        routeInfoBottomSheet.lineChart.getDescription().setTextColor(Utils.getThemeColor(R.attr.text_color_for_theme_change, routeInfoBottomSheet.getContext()));
                        routeInfoBottomSheet.lineChart.getLegend().setEnabled(false);
                        routeInfoBottomSheet.lineChart.invalidate();
                    } else {
                        // 8 is View.GONE, so chart and divider take no space; with orientation 2
                        // the list is anchored to the parent top instead (0 is ConstraintLayout's
                        // parent id, -1 unsets the below-divider link).
                        routeInfoBottomSheet.lineChart.setVisibility(8);
                        routeInfoBottomSheet.chartDivider.setVisibility(8);
                        routeInfoBottomSheet.presenter.setRouteInfoBottomSheetState(4);
                        if (routeInfoBottomSheet.orientation == 2) {
                            ConstraintLayout.LayoutParams parentParams = (ConstraintLayout.LayoutParams) routeInfoBottomSheet.instructionsRecyclerView.getLayoutParams();
                            parentParams.topToBottom = -1;
                            parentParams.topToTop = 0;
                            routeInfoBottomSheet.instructionsRecyclerView.setLayoutParams(parentParams);
                        }
                    }
                    // Navigation starts only after the sheet, button mode and chart have been
                    // filled from this route.
                    if (Utils.getIsNavigationVoiceCommand()) {
                        routeInfoBottomSheet.startNavigation();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
