/*
 * Orders numbers by their angular distance from a fixed threshold, as computed by
 * DialComposables.angularDistance, so an ascending sort puts the nearest first. Every element must
 * be a Number.
 */
package app.remoteconfig;

import java.util.Comparator;

public final class ThresholdComparator implements Comparator {

	public final float threshold;

	public ThresholdComparator(float threshold) {
		this.threshold = threshold;
	}

	@Override
	public final int compare(Object obj, Object other) {
		Float first = Float.valueOf(DialComposables.angularDistance(((Number) obj).floatValue(), this.threshold));
		Float second = Float.valueOf(DialComposables.angularDistance(((Number) other).floatValue(), this.threshold));
		// Float.compareTo treats a NaN distance as larger than any other and -0.0 as less than
		// 0.0.
		return first.compareTo(second);
	}
}
