package app.remoteconfig;

import android.widget.CompoundButton;

import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

/**
 * Written from its caller (RouteInfoBottomSheet's traffic check box): stores whether routes
 * consider traffic ("with" / "without", the values isConsiderTraffic reads), which re-checks the
 * route.
 */
public final class TrafficCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final RouteInfoBottomSheet sheet;

    public TrafficCheckedChangeListener(RouteInfoBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        sheet.setConsiderTraffic(sheet.getContext(), isChecked ? "with" : "without");
    }
}
