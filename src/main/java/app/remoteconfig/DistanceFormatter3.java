/*
 * Formats chart axis values as distance labels for a route info bottom sheet. The unit text comes
 * from the sheet's string resources: settext_kmmeter or settext_meter when not imperial,
 * settext_miles or settext_feet when imperial, with useLargeUnit choosing the first of each pair.
 */
package app.remoteconfig;

import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.demo.RouteInfoBottomSheet;

public final class DistanceFormatter3 extends AxisLabelFormatter {

	/**
	 * Only picks the decimal places; the number shown is formatValue's argument.
	 */
	public final float distance;

	public final boolean useImperial;

	public final boolean useLargeUnit;

	public final RouteInfoBottomSheet sheet;

	public DistanceFormatter3(RouteInfoBottomSheet routeInfoBottomSheet, float distance, boolean useImperial, boolean useLargeUnit) {
		this.distance = distance;
		this.useImperial = useImperial;
		this.useLargeUnit = useLargeUnit;
		this.sheet = routeInfoBottomSheet;
	}

	@Override
	public final String formatValue(float value) {
		String prefix;
		// The number's format before the unit: one decimal on an axis shorter than 7 units.
		if (this.distance < 7.0F) {
			prefix = "%.1f ";
		} else {
			prefix = "%.0f ";
		}
		RouteInfoBottomSheet routeInfoBottomSheet = this.sheet;
		boolean imperial = this.useImperial;
		boolean largeUnit = this.useLargeUnit;
		if (!imperial) {
			// The resource text is appended to the numeric pattern, and the result goes through
			// String.format in the default locale. Any % in that text would also be read as a
			// specifier, and the decimal separator follows the locale. For example, distance 5 and
			// value 3.46 with the small metric unit give "3.5 " followed by the settext_meter
			// text.
			return largeUnit ? String.format(new StringBuilder(prefix).append(routeInfoBottomSheet.getContext().getResources().getString(R.string.settext_kmmeter)).toString(), Float.valueOf(value)) : String.format(new StringBuilder(prefix).append(routeInfoBottomSheet.getContext().getResources().getString(R.string.settext_meter)).toString(), Float.valueOf(value));
		} else if (largeUnit) {
			return String.format(new StringBuilder(prefix).append(routeInfoBottomSheet.getContext().getResources().getString(R.string.settext_miles)).toString(), Float.valueOf(value));
		} else {
			return String.format(new StringBuilder(prefix).append(routeInfoBottomSheet.getContext().getResources().getString(R.string.settext_feet)).toString(), Float.valueOf(value));
		}
	}
}
