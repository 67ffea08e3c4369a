package app.remoteconfig;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; CompassActivity.showCalibrationDialog, the
 * calibration dialog's content under its title and Done button): it hands on to the first commit's
 * content, CompassAccuracyContent kind 0 (the picture and the compass accuracy's reading).
 */
public final class CalibrationContent implements Function2 {
    public final CalibrationState state;
    private final CompassAccuracyContent content;

    public CalibrationContent(CalibrationState state) {
        this.state = state;
        this.content = new CompassAccuracyContent(state, 0, (byte) 0);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return content.invoke(composer, changed);
    }
}
