package app.remoteconfig;

import androidx.lifecycle.Observer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Written from its caller (CompassActivity.showCalibrationDialog): when the calibration dialog is
 * dismissed, the three observers registered for it stop watching the sensor's live data.
 */
public final class CalibrationDialogActions implements Function0<Unit> {
    private final Observer textObserver;
    private final Observer accuracyObserver;
    private final Observer iconObserver;

    public CalibrationDialogActions(Observer textObserver, Observer accuracyObserver, Observer iconObserver) {
        this.textObserver = textObserver;
        this.accuracyObserver = accuracyObserver;
        this.iconObserver = iconObserver;
    }

    @Override
    public Unit invoke() {
        CompassSensorManager.getCalibrationText().removeObserver(textObserver);
        CompassSensorManager.getCalibrationAccuracyText().removeObserver(accuracyObserver);
        CompassSensorManager.getCompassAccuracyState().removeObserver(iconObserver);
        return Unit.INSTANCE;
    }
}
