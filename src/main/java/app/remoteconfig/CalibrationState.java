package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Written from its callers (CompassActivity's calibration dialog: `new CalibrationState(5)`,
 * `setStatus(StatusLevel.Normal)` each time the dialog opens, and its two CalibrationObservers): the
 * values the dialog's content reads, as snapshot states, the calibration status and the reading that
 * the sensor manager reports for it, and the sensors' accuracy (CompassObserver kind 3 writes it). The constructor's number is kept as given; no caller reads it.
 */
public final class CalibrationState {
    public final int size;
    private final MutableState<StatusLevel> status =
            SnapshotStateKt.mutableStateOf(StatusLevel.Normal, SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState<Float> accuracy =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The sensors' accuracy (SensorAccuracy) while the dialog is open, which its content shows. */
    public final MutableState<Object> state =
            SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());

    public CalibrationState(int size) {
        this.size = size;
    }

    public StatusLevel getStatus() {
        return status.getValue();
    }

    public void setStatus(StatusLevel value) {
        status.setValue(value);
    }

    public Float getAccuracy() {
        return accuracy.getValue();
    }

    public void setAccuracy(Float value) {
        accuracy.setValue(value);
    }
}
