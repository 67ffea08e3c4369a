package app.remoteconfig;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device sensors shared by all navigators: the first navigator registers {@link #dispatcher}
 * for the first five {@link #SENSOR_TYPES} (the deprecated orientation sensor comes last) on a
 * sensor thread, and the dispatcher (SensorDispatcher kind 0) hands each event on to every listener.
 */
public final class SensorHub {
    public static final int[] SENSOR_TYPES = {Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD,
            Sensor.TYPE_LINEAR_ACCELERATION, Sensor.TYPE_ROTATION_VECTOR, Sensor.TYPE_PRESSURE,
            Sensor.TYPE_ORIENTATION};
    private static final SensorHub INSTANCE = new SensorHub();

    public final Object lock = new Object();
    public final CopyOnWriteArrayList<SensorEventListener> listeners = new CopyOnWriteArrayList<>();
    public Object sensorManager;
    public Object sensors;
    public Object sensorThread;
    public Object sensorHandler;
    public final Object dispatcher = new SensorDispatcher(0, this);

    public static SensorHub getInstance() {
        return INSTANCE;
    }

    public void removeListener(SensorEventListener listener) {
        listeners.remove(listener);
    }
}
