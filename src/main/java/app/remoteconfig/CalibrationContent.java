package app.remoteconfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (the first commit lacks it; CompassActivity.showCalibrationDialog, the
 * calibration dialog's content under its title and Done button). Its body was lost with R8's
 * lambdas and the caller hands it only the dialog's state, with no text, icon or callback, so it
 * shows nothing (plainest form; judgement call).
 */
public final class CalibrationContent implements Function2 {
    public final CalibrationState state;

    public CalibrationContent(CalibrationState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
