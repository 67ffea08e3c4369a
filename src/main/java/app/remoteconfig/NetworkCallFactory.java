/*
 * Declares a Compose layout-measuring callback: given a measure scope, a child Measurable and
 * constraints, it returns a MeasureResult.
 */
package app.remoteconfig;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;

public interface NetworkCallFactory extends ContextElementDefaults {
	/**
	 * constraints is a long holding Compose Constraints in packed form.
	 */
	MeasureResult createCall(MeasureScope lazyLayoutScope, Measurable measurable, long constraints);
}
