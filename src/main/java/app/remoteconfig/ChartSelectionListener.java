package app.remoteconfig;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.lanvenor.nenativemap.directions.RouteInstructionsDisplay;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

/**
 * Written from its caller (the class is lost): the route sheet's altitude
 * chart listener (ChangeObserver's route sheet case), which is handed the distance units, the
 * route shown and the sheet. The caller hands it no callback and nothing to show for a selected
 * value, so a selection changes nothing beyond the chart's own highlight.
 */
public final class ChartSelectionListener implements OnChartValueSelectedListener {
    public boolean useImperial;
    public boolean useLargeUnit;
    public RouteInstructionsDisplay routeDisplay;
    public RouteInfoBottomSheet sheet;

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }
}
