package app.remoteconfig;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.os.SystemClock;

import com.lanvenor.nenativemap.MapController;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One listener class with three behaviours chosen by kind: 0 fans out to a SensorHub's listeners
 * (the hub's dispatcher), 1 drives a MapController compass, and anything else is a shake detector.
 * Kind 1 is a second copy of Navigator's sensorEventListener and waits in
 * SensorDispatcher.copies.java; the shake detector is facebook-core's and waits in
 * SensorDispatcher.library.java.
 */
public final class SensorDispatcher implements SensorEventListener {
    public final int kind;
    public Object target;

    public SensorDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 2 leaves target null; it must be set before events arrive or the shake branch does
     * nothing.
     */
    public SensorDispatcher() {
        this.kind = 2;
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        switch (this.kind) {
            case 0:
                // Iterating a CopyOnWriteArrayList means listeners may be added or removed during
                // dispatch without a ConcurrentModificationException.
                for (SensorEventListener listener : (CopyOnWriteArrayList<SensorEventListener>) ((SensorHub) this.target).listeners) {
                    listener.onAccuracyChanged(sensor, accuracy);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        int i;
        int i2;
        switch (this.kind) {
            case 0:
                for (SensorEventListener listener : (CopyOnWriteArrayList<SensorEventListener>) ((SensorHub) this.target).listeners) {
                    listener.onSensorChanged(event);
                }
                return;
            default:
                return;
        }
    }
}
