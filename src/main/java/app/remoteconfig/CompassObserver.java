package app.remoteconfig;

import androidx.lifecycle.Observer;

import com.ne.services.android.navigation.testapp.activity.compass.CompassActivity;

/**
 * Written from its caller (CompassActivity.showCalibrationDialog, kind 3: the observer of the
 * compass accuracy while the calibration dialog is open): the accuracy goes into the dialog's state,
 * which its content shows; once it is high the calibration dialog closes and the "well calibrated"
 * dialog shows.
 */
public final class CompassObserver implements Observer {
    public final CompassActivity activity;
    public final int kind;

    public CompassObserver(CompassActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        activity.calibrationBuffer.state.setValue(value);
        MapCallback dialog = activity.calibrationDialog;
        if (value == SensorAccuracy.HIGH && dialog != null && dialog.dialog.isShowing()) {
            dialog.dismiss();
            activity.wellCalibrateAlertDialog();
        }
    }
}
