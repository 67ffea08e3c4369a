package app.remoteconfig;

import androidx.lifecycle.Observer;

/**
 * Written from its caller (CompassActivity.showCalibrationDialog): the observers of the sensor
 * manager's calibration readings while the calibration dialog is open. Kind 1 writes the
 * calibration status into the dialog's state, kind 2 the accuracy reading.
 */
public final class CalibrationObserver implements Observer {
    public final CalibrationState state;
    public final int kind;

    public CalibrationObserver(CalibrationState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 1) {
            state.setStatus((StatusLevel) value);
        } else {
            state.setAccuracy((Float) value);
        }
    }
}
