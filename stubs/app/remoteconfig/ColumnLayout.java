package app.remoteconfig;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Stand-in for an invented name: foundation-layout's column measure policy under several names; each
 * hands on to RememberHelper.columnMeasurePolicy.
 */
public final class ColumnLayout {

    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return RememberHelper.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return RememberHelper.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy policy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return RememberHelper.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    public static MeasurePolicy layout(Arrangement.Vertical arrangement, Alignment.Horizontal alignment,
            Composer composer, int changed) {
        return RememberHelper.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    private ColumnLayout() {
    }
}
