/*
 * Connects a native turn-by-turn navigation engine, held as the navigatorPointer handle, to GPS
 * fixes, device sensors, barometric altitude and battery state. init starts a background thread
 * that calls nativeInit once the map and directions handles are set and a fix is known; without a
 * fix it stores its arguments, and updateLocation calls init again on a later fix. Fixes are
 * forwarded on a dedicated handler thread, while sensor callbacks sum world-frame linear
 * acceleration and sendSensorUpdates sends averages once at least 60 ms have passed. Every native
 * method is a synchronized instance method, so all of them share this object's monitor with the
 * synchronized block in updateLocation. stopNavigation zeroes both handles before shutting the
 * engine down, which turns the guarded public calls into no-ops.
 */
package com.lanvenor.nenativemap.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.opengl.Matrix;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.lanvenor.nenativemap.directions.Directions;
import com.lanvenor.nenativemap.directions.VHRoutingRequest;
import com.google.gson.Gson;
import com.belrarix.offlinemapnavigationtracker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.CopyOnWriteArrayList;

import app.remoteconfig.CountryCode;
import app.remoteconfig.NeLogger;
import androidx.lifecycle.MutableLiveData;
import android.hardware.SensorEventListener;
import app.remoteconfig.SensorHub;

/**
 * Holds one native navigator handle at a time, but the map handle is a static field, so
 * constructing another Navigator or calling stopNavigation on any instance changes the map handle
 * that every instance checks.
 */
public class Navigator {

    public interface NavigationCleanupCallback {
        void onNavigationExitFrameRateControlCleanup();
    }

    private static final String TAG = "Navigator";

    /**
     * Native engine handle, where 0 means no engine; it is volatile because the init thread and
     * stopNavigation write it while sensor, update and caller threads read it.
     */
    public volatile long navigatorPointer;
    /**
     * Static, so the value passed to the most recent constructor is the one every instance uses,
     * and stopNavigation resets it to 0 for all of them until a new Navigator is built.
     */
    private static long mapPointer;
    /**
     * Copied from the Directions instance on the init thread; a nonzero value is one of the
     * conditions that lets updateLocation call init again.
     */
    private long directionsPointer;
    /**
     * Stops updateLocation from starting init again: updateLocation sets it true right after
     * calling init, and the init thread sets it false when there is no fix or nativeInit returns
     * 0, and true on success.
     */
    private boolean isInitialized = false;
    /**
     * This field and the ones down to enableJV keep the last init arguments, so updateLocation can
     * call init again with identical values when a GPS fix arrives later.
     */
    private int navIcon_psx;

    private double navPrecision;
    private double gpsReliability;

    private int routeId;

    private String distanceUnit;

    private double navBearingToleranceDegree;

    public boolean locationUpdated = false;
    /**
     * Latest fix. updateLocation writes it before anything else, which is what lets an init thread
     * started from there find a location instead of waiting for a signal again.
     */
    public Location location;

    private boolean loadOnlyStepEnds;

    private boolean showDebugMarker;

    private boolean legIsManuallyProvided = false;

    private float jvXOffset;
    private float jvYOffset;
    private float jvXScale;
    private float jvYScale;
    private String jvMapUnit;
    private boolean enableJV;

    private final Directions directionsInstance;

    /**
     * Starts as RECORD and is overwritten by the init thread; SIMULATE changes how updateLocation
     * treats fixes and what init does after a successful start.
     */
    public NavigationMode navigationMode = NavigationMode.RECORD;
    /**
     * Liveness of this thread is what isNavigationInitRunning reports; it is cleared after a
     * successful init.
     */
    private Thread navigationInitThread;
    /**
     * While this thread is alive, isRerouteRunning is true and sensor forwarding, location
     * forwarding and getStatus all skip the engine.
     */
    private Thread navigationRerouteThread;

    private int currentLeg = 0;
    private int totalLegs = 0;

    /**
     * Set to true by the init thread when there is no fix yet, and set back to false by getStatus
     * once the engine returns a status; postValue lets the background threads update it.
     */
    public final MutableLiveData isWaitingForSignal = new MutableLiveData();
    /**
     * Starts false; postInitStatus sets it true when nativeInit returns 0 and false after a
     * successful start.
     */
    public MutableLiveData isInitError = new MutableLiveData(false);

    /**
     * Stored only on the init paths that cannot finish, so the later retry from updateLocation and
     * updateLogState have a context to use.
     */
    private Context context;
    /**
     * Handler and thread that run location forwarding off the caller's thread; ensureUpdateThread
     * creates them and stopNavigation quits them.
     */
    private Handler m_updateHandler;
    private HandlerThread m_updateThread;
    /**
     * Volatile because setAccelerometerUsageEnabled may run on a different thread from the sensor
     * callbacks that read it.
     */
    private volatile boolean accelerometerUsageEnabled = true;

    /**
     * Added to the SensorHub listener list by initSensors and removed by stopNavigation; it
     * updates cached readings, heading and the acceleration sums, then tries to flush them to the
     * engine.
     */
    SensorEventListener sensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

            // Taken on the elapsed-realtime clock, the same clock base as the location timestamps,
            // so the engine can order accuracy changes against fixes.
            long timestampMs = nano2milli(SystemClock.elapsedRealtimeNanos());
            final int type = sensor.getType();
            switch (type) {

                case Sensor.TYPE_ACCELEROMETER:
                    // Returning when the cached accuracy is unchanged matters because
                    // onSensorChanged calls this method whenever an event's accuracy differs from
                    // the cache.
                    if (getAccelerometerAccuracy() == accuracy) return;
                    setAccelerometerAccuracy(accuracy);
                    break;

                case Sensor.TYPE_MAGNETIC_FIELD:
                    if (getMagneticAccuracy() == accuracy) return;
                    setMagneticAccuracy(accuracy);
                    break;

                case Sensor.TYPE_ORIENTATION:
                    if (getOrientationAccuracy() == accuracy) return;
                    setOrientationAccuracy(accuracy);
                    break;

                case Sensor.TYPE_ROTATION_VECTOR:
                    if (getRotationVectorAccuracy() == accuracy) return;
                    setRotationVectorAccuracy(accuracy);
                    break;

                case Sensor.TYPE_LINEAR_ACCELERATION:
                    if (getLinearAccelerationAccuracy() == accuracy) return;
                    setLinearAccelerationAccuracy(accuracy);
                    break;

                default:
                    break;
            }

            // The accuracy is cached for every sensor type above, but when accelerometer use is
            // off nothing is sent to the engine for any of those types.
            if (!isAccelerometerUsageEnabled()) {
                return;
            }

            // Forwarded only while an engine and a map exist and no reroute is running.
            if ((navigatorPointer != 0) && (getMapPointer() != 0) && (!isRerouteRunning())) {

                nativeUpdateSensorAccuracy(navigatorPointer, type, accuracy, timestampMs);

                // Appends a CSV row of type, accuracy and timestamp, for example "1,3,123456".
                if ((NeLogger.instance != null) && NeLogger.instance.csvLoggingEnabled) {
                    final String line = type + "," + accuracy + "," + timestampMs;
                    NeLogger.writeLog(NeLogger.instance.context, line, NeLogger.sensorAccuracyFileName, false);
                }
            }
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            final int sensorType = sensorEvent.sensor.getType();
            switch (sensorType) {
                case Sensor.TYPE_ACCELEROMETER:
                    markAccelerometerReceived();
                    // Keeps the cache in step when a new accuracy arrives only inside an event,
                    // since onAccuracyChanged updates the cache before forwarding.
                    if (getAccelerometerAccuracy() != sensorEvent.accuracy) {
                        onAccuracyChanged(sensorEvent.sensor, sensorEvent.accuracy);
                    }
                    // Only the first three axes are copied; the shared array is what
                    // SensorManager.getRotationMatrix reads below when no orientation sensor has
                    // reported.
                    System.arraycopy(sensorEvent.values, 0, getAccelerometerValues(), 0, 3);
                    break;

                case Sensor.TYPE_MAGNETIC_FIELD:
                    markMagneticReceived();
                    if (getMagneticAccuracy() != sensorEvent.accuracy) {
                        onAccuracyChanged(sensorEvent.sensor, sensorEvent.accuracy);
                    }
                    System.arraycopy(sensorEvent.values, 0, getMagneticSensorValues(), 0, 3);
                    break;

                case Sensor.TYPE_ORIENTATION:
                    markOrientationReceived();
                    System.arraycopy(sensorEvent.values, 0, getOrientationSensorValues(), 0, 3);
                    break;

                case Sensor.TYPE_LINEAR_ACCELERATION:
                    // When accelerometer use is off, pending sums are dropped so old samples are
                    // not averaged into the first flush after it is turned on again.
                    if (!isAccelerometerUsageEnabled()) {
                        clearBatchedAcceleration();
                        break;
                    }

                    // The target has four elements and slot 3 stays 0, so the translation column
                    // of the 4x4 matrix has no effect on the product below.
                    System.arraycopy(sensorEvent.values, 0, getLinearAcceleration(), 0, sensorEvent.values.length);

                    // SensorManager fills the matrix row-major while android.opengl.Matrix reads
                    // column-major, so the stored array acts as the transpose; its inverse is the
                    // rotation itself, and the product expresses the device-frame vector in east,
                    // north, up axes, read below as indices 0, 1 and 2.
                    Matrix.multiplyMV(getAbsAcceleration(),
                            0,
                            getRotationMatrixInv(),
                            0,
                            getLinearAcceleration(),
                            0);

                    if ((navigatorPointer != 0) && (getMapPointer() != 0) && (!isRerouteRunning())) {

                        // The range check only logs; the sample is still added to the sums below.
                        if (accelerationOutOfExpectedRange(
                                getAbsAcceleration()[1],
                                getAbsAcceleration()[0],
                                getAbsAcceleration()[2])) {
                            logRawLinearAcceleration(
                                    getAbsAcceleration()[1],
                                    getAbsAcceleration()[0],
                                    getAbsAcceleration()[2]);
                        }

                        // Running sums and a count; sendSensorUpdates divides them into averages
                        // and clears them after each flush.
                        numUpdates += 1;
                        absAccNorth += getAbsAcceleration()[1];
                        absAccEast += getAbsAcceleration()[0];
                        absAccUp += getAbsAcceleration()[2];
                    }
                    break;

                case Sensor.TYPE_ROTATION_VECTOR:
                    // Only the rotation vector updates the matrices, so linear acceleration events
                    // before the first rotation vector are rotated by the all-zero initial matrix.
                    SensorManager.getRotationMatrixFromVector(getRotationMatrix(), sensorEvent.values);
                    Matrix.invertM(getRotationMatrixInv(), 0, getRotationMatrix(), 0);
                    break;

                case Sensor.TYPE_PRESSURE:
                    // The latest pressure is kept even when forwardPressureToNative skips sending
                    // it because of its one-second limit.
                    m_hasPressureValue = true;
                    m_lastPressureHpa = sensorEvent.values[0];
                    forwardPressureToNative();
                    break;
                default:
                    break;
            }
            // Mark the accelerometer/magnetometer pair as received once both have reported
            if (!isAcceleroMagnetReceived() && isAccelerometerReceived() && isMagneticReceived())
                markAcceleroMagnetReceived();

            // Orientation sensor reported: normalize its azimuth
            //noinspection deprecation
            if (isOrientationReceived()) {
                // Once any orientation event has arrived this branch is used for the rest of the
                // object's life; the value is negated and wrapped, so an azimuth of 30 becomes -30
                // and then 330.
                @SuppressWarnings("deprecation")
                final float newValue = -getOrientationSensorValues()[SensorManager.DATA_X];
                setDeviceAngle(wrapDegrees(newValue));
            // If orientation sensor not reported, derive azimuth from accelero/magnetic
            } else if (SensorManager.getRotationMatrix(getRotationMatrixR(),
                                                       getInclinationMatrix(),
                                                       getAccelerometerValues(),
                                                       getMagneticSensorValues())) {
                // getOrientation writes azimuth, pitch and roll in radians; only the azimuth is
                // used.
                SensorManager.getOrientation(getRotationMatrixR(), getOrientation());
                setAzimuth(getOrientation()[0]);
                // Apply low-pass filter
                setLastSin((getSmoothingFactor() * getLastSin())
                                + (1.0f - getSmoothingFactor()) * (float) Math.sin(getAzimuth()));
                setLastCos((getSmoothingFactor() * getLastCos())
                                + (1.0f - getSmoothingFactor()) * (float) Math.cos(getAzimuth()));

                setAzimuth((float) Math.atan2(getLastSin(), getLastCos()));

                // Negates the degrees and wraps them, so the 48 degree example above becomes 312.
                setDeviceAngle(-radToDegrees(getAzimuth()));
                setDeviceAngle(wrapDegrees(getDeviceAngle()));
            }

            // Runs after every event of any type; sendSensorUpdates itself decides whether 60 ms
            // have passed.
            sendSensorUpdates();
        }
    };

    /**
     * Maps any angle into [0, 360) through NormalizeRange.
     */
    private static float wrapDegrees(float degrees) {
        return NormalizeRange(degrees, 360.0f);
    }

    private float m_lastPressureHpa = 0.0f;
    private boolean m_hasPressureValue = false;
    /**
     * Time of the last pressure sent to the engine, used to hold pressure forwarding to at most
     * once per second.
     */
    private long m_lastPressureTimestampMs = 0L;
    /**
     * Makes sendBarometerUnavailableOnce act only on its first call.
     */
    private boolean m_barometerUnavailableSent = false;
    /**
     * Degrees of declination at the latest fix, sent along with every acceleration flush.
     */
    private double m_magneticDeclination = 0.0;

    /**
     * Only stores the handles; nothing runs until init is called.
     */
    public Navigator(long mapPointer,
                     Directions directions) {

        Navigator.mapPointer = mapPointer;
        this.directionsInstance = directions;
    }

    /**
     * Returns immediately; the work runs on navigationInitThread. The arguments are copied into
     * fields first so a later fix can repeat the call through updateLocation.
     */
    public void init(Context context,
                     final NavigationMode navigationMode,
                     final int routeId,
                     final String distanceUnit,
                     final boolean legIsManuallyProvided,
                     final double gpsReliability,
                     final double navPrecision,
                     final int navIcon_psx,
                     final boolean showDebugMarker,
                     final double bearingToleranceDegree,
                     boolean enableJV,
                     String jvMapUnit,
                     final boolean loadOnlyStepEnds,
                     float jvXOffset,
                     float jvYOffset,
                     float jvXScale,
                     float jvYScale) {

        navigationInitThread = new Thread(new Runnable() {
            @Override
            public void run() {

                // Read on the worker thread, so the directions handle may be set by the time this
                // runs even if it was not when init was called.
                setDirectionsPointer(getDirectionsInstance().getDirectionsPointer());

                Navigator.this.navigationMode = navigationMode;

                Navigator.this.setRouteId(routeId);

                Navigator.this.setDistanceUnit(distanceUnit);

                Navigator.this.setGpsReliability(gpsReliability);

                Navigator.this.setNavPrecision(navPrecision);

                Navigator.this.setLegIsManuallyProvided(legIsManuallyProvided);

                Navigator.this.setNavIconPsx(navIcon_psx);

                Navigator.this.setShowDebugMarker(showDebugMarker);

                Navigator.this.setNavBearingToleranceDegree(bearingToleranceDegree);

                Navigator.this.setEnableJV(enableJV);
                Navigator.this.setJvMapUnit(jvMapUnit);

                Navigator.this.setLoadOnlyStepEnds(loadOnlyStepEnds);

                Navigator.this.setJvXOffset(jvXOffset);
                Navigator.this.setJvYOffset(jvYOffset);
                Navigator.this.setJvXScale(jvXScale);
                Navigator.this.setJvYScale(jvYScale);

                // Becomes false only when nativeInit fails, which skips sensor setup, simulation
                // start and battery logging.
                boolean keepOnCreate = true;

                // With either handle still 0 the thread ends silently, and since isInitialized is
                // not changed here a later updateLocation may try again only if directionsPointer
                // is nonzero.
                if ((Navigator.getMapPointer() != 0) && (getDirectionsPointer2() != 0)) {

                    final Location currentGpsLocation = Navigator.this.location;
                    // Without a fix the engine cannot start; the context is stored and the waiting
                    // flag raised, and the next updateLocation sees navigatorPointer 0 with
                    // isInitialized false and calls init again.
                    if (currentGpsLocation == null) {
                        Navigator.this.setContext(context);
                        Navigator.this.setInitialized(false);
                        Navigator.this.isWaitingForSignal.postValue(true);
                        return;
                    }

                    // The fix's elapsed-realtime nanoseconds become milliseconds, for example
                    // 5,000,000,000 ns gives 5000 ms.
                    final long timestamp = nano2milli(currentGpsLocation.getElapsedRealtimeNanos());

                    // The app's files directory is passed as both the system and the external
                    // directory.
                    String systemDirectory = context.getFilesDir().getAbsolutePath();

                    String voiceInst1km = context.getResources().getString(R.string.voice_instruction_1km);
                    String voiceInst400m = context.getResources().getString(R.string.voice_instruction_400m);
                    String bannerInsContinue = context.getResources().getString(R.string.banner_instruction_continue);

                    // Only the exact string "miles" switches the two distance prompts; any other
                    // unit keeps the kilometre and 400 m prompts.
                    if (distanceUnit.equals("miles")) {
                        voiceInst1km = context.getResources().getString(R.string.voice_instruction_1mile);
                        voiceInst400m = context.getResources().getString(R.string.voice_instruction_quater_mile);
                    }
                    // The engine receives SIMULATE as REALTIME; simulation is started afterwards
                    // by initRouteSimulation.
                    NavigationMode nativeNavigationMode = navigationMode;
                    if (nativeNavigationMode == NavigationMode.SIMULATE) {
                        nativeNavigationMode = NavigationMode.REALTIME;
                    }

                    // An empty path is passed when junction views are off, no map unit is given,
                    // or files/jv/<unit>/junctions.sqlite does not exist.
                    String junctionViewSqLiteDatabasePath = "";
                    if (enableJV && jvMapUnit != null && !jvMapUnit.isEmpty()) {
                        File junctionViewDBFile = new File(context.getFilesDir(), "jv/" + jvMapUnit + "/junctions.sqlite");
                        if (junctionViewDBFile.exists()) {
                            junctionViewSqLiteDatabasePath = junctionViewDBFile.getAbsolutePath();
                        }
                    }

                    final boolean isCountryAllowed = CountryCode.getCountryCode().equalsIgnoreCase("NE");

                    // Each inner array of the two layer sets is a key and value pair; the first
                    // set turns the listed layers off and narrows the z15 and z17 filters, the
                    // second turns them all on with wider filters.
                    navigatorPointer = nativeInit(Navigator.getMapPointer(),
                            getDirectionsPointer2(),
                            timestamp,
                            nativeNavigationMode.toString(),
                            systemDirectory,
                            systemDirectory,
                            showDebugMarker,
                            navIcon_psx,
                            navPrecision,
                            gpsReliability,
                            routeId,
                            distanceUnit,
                            voiceInst1km,
                            voiceInst400m,
                            bannerInsContinue,
                            legIsManuallyProvided,
                            jvXOffset,
                            jvYOffset,
                            jvXScale,
                            jvYScale,
                            junctionViewSqLiteDatabasePath,
                            loadOnlyStepEnds,
                            isCountryAllowed,
                            // counter-clockwise (layers hidden)
                            new String[][] {
                                    new String[]{"layers.housenumber.house_numbers.enabled", "false"},
                                    new String[]{"layers.poi.poi_z11.enabled", "false"},
                                    new String[]{"layers.poi.poi_z12.enabled", "false"},
                                    new String[]{"layers.poi.poi_z13.enabled", "false"},
                                    new String[]{"layers.poi.poi_z14.enabled", "false"},
                                    new String[]{"layers.poi.poi_z16.enabled", "false"},
                                    new String[]{"layers.poi.poi_z18.enabled", "false"},
                                    new String[]{"layers.poi.poi_z15.filter.all",
                                            "- class: [restaurant, fuel, charging_station, natural_gas, cafe,fuel station, charge station]\n" + "- $zoom: {min: 15}"},
                                    new String[]{"layers.poi.poi_z17.filter.all",
                                            "- class: [bank, atm , parking, toilets, toilet, department store, supermarket, mall]\n" + "- $zoom: {min: 17}"},

                            },
                            // clockwise (layers shown)
                            new String[][] {
                                    new String[]{"layers.housenumber.house_numbers.enabled", "true"},
                                    new String[]{"layers.poi.poi_z11.enabled", "true"},
                                    new String[]{"layers.poi.poi_z12.enabled", "true"},
                                    new String[]{"layers.poi.poi_z13.enabled", "true"},
                                    new String[]{"layers.poi.poi_z14.enabled", "true"},
                                    new String[]{"layers.poi.poi_z15.enabled", "true"},
                                    new String[]{"layers.poi.poi_z16.enabled", "true"},
                                    new String[]{"layers.poi.poi_z17.enabled", "true"},
                                    new String[]{"layers.poi.poi_z18.enabled", "true"},
                                    new String[]{"layers.poi.poi_z15.filter.all",
                                            "- class: [airport, rail, bus, restaurant, grocery, amusement_park, roadblock,\n" +
                                                    "            bank, building, wood, forest, wetland, beach, sand, farmland, farm, orchard,\n" +
                                                    "            vineyard, plant_nursery, glacier, ice_shelf, grassland, grass, meadow,\n" +
                                                    "            allotments, park, village_green, recreation_ground, garden, golf_course]\n" +
                                                    "- $zoom: {min: 15}"},
                                    new String[]{"layers.poi.poi_z17.filter.all",
                                            "- class: [laundry, prison, dam, cinema, theatre, alcohol_shop, theater]\n" +
                                                    "- $zoom: {min: 17}"}
                            });
                    // A zero handle means the engine did not start: the error flag is posted and
                    // isInitialized cleared, so a later fix in updateLocation starts init again.
                    if (navigatorPointer == 0) {
                        Navigator.this.setContext(context);
                        Navigator.this.postInitStatus(true);
                        Navigator.this.setInitialized(false);
                        keepOnCreate = false;
                    } else {
                        // The tolerance passed to init is forwarded here directly, without the 10
                        // to 90 range check that updateBearingTolerance applies.
                        nativeUpdateBearingTolerance(navigatorPointer, bearingToleranceDegree);
                        // Sends the current accelerometer setting, in case
                        // setAccelerometerUsageEnabled was called before the engine existed.
                        nativeSetAccelerometerUsageEnabled(navigatorPointer, isAccelerometerUsageEnabled());
                    }

                    if (keepOnCreate) {
                        Navigator.this.postInitStatus(false);
                        Navigator.this.setInitialized(true);
                        // Sensors are registered only after the engine exists, so their callbacks
                        // find a nonzero handle.
                        initSensors(context);
                        clearNavigationInitThread();

                        if (navigationMode == NavigationMode.SIMULATE) {
                            initRouteSimulation();
                        }

                        // Schedules a single battery report two seconds later, stamped relative to
                        // the fix used for init.
                        sendBatteryPercentage(context, timestamp);
                    }
                }
            }
        });

        navigationInitThread.start();
    }

    public VoiceInstruction getVoiceInstruction(int stepIndex) {
        return null;
    }

    public RouterResult getRoute(String routeId) {
        return null;
    }

    public BannerInstruction getBannerInstruction(int stepIndex) {
        return null;
    }

    public void setNavLookAheadEnabled(boolean enabled){
        if(navigatorPointer != 0 && mapPointer != 0) {
            nativeSetNavLookAheadEnabled(navigatorPointer, enabled);
        }
    }

    public void setNavLookAheadXY(float x, float y){
        if(navigatorPointer != 0 && mapPointer != 0) {
            nativeSetNavLookAheadXY(navigatorPointer, x, y);
        }
    }

    private void clearNavigationInitThread() {
        navigationInitThread = null;
    }

    /**
     * Does nothing without an engine; otherwise the request is stored on Directions, serialized
     * with Gson and handed to the engine on a new thread.
     */
    public void reroute(final VHRoutingRequest request) {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            navigationRerouteThread = new Thread(new Runnable() {
                @Override
                public void run() {

                    getDirectionsInstance().setRequest(request);
                    String jsonVHRoutingRequestObject = new Gson().toJson(request);
                    // Because native methods are synchronized on this object, other native calls
                    // wait until this one returns.
                    nativeReroute(navigatorPointer, jsonVHRoutingRequestObject);
                }
            });

            navigationRerouteThread.start();
        }
    }

    /**
     * True only while the reroute thread is alive; a finished or never-started reroute gives
     * false.
     */
    public boolean isRerouteRunning() {
        return ((navigationRerouteThread != null) && (navigationRerouteThread.isAlive()));
    }

    /**
     * The sensor listener is removed first so no callback reaches the engine during shutdown.
     */
    public void stopNavigation() {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {

            SensorHub.getInstance().removeListener(sensorEventListener);

            // Both handles are zeroed before nativeShutdown so concurrent guards see 0 and skip
            // the engine; the saved copy is what gets shut down.
            final long oldNavigatorPointer = navigatorPointer;
            navigatorPointer = 0;
            mapPointer = 0;

            // Synchronized like the other native calls, so it waits for any nativeUpdateLocation
            // already running on the update thread.
            nativeShutdown(oldNavigatorPointer);
            // quitSafely lets already queued fixes run; they then see navigatorPointer 0 and
            // return.
            if (m_updateThread != null) {
                m_updateThread.quitSafely();
                m_updateThread = null;
                m_updateHandler = null;
            }
        }
    }

    public boolean getNavLeg() {
        if ((navigatorPointer != 0) && (mapPointer != 0))
            return nativeGetNavLeg(navigatorPointer);
        return false;
    }

    /**
     * Uses the last fix's time when there is one, otherwise the current elapsed-realtime time, so
     * both cases share one clock base.
     */
    public void initRouteSimulation() {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {

            final long timestamp = (location != null) ?
                    nano2milli(location.getElapsedRealtimeNanos()) : getSystemTimeInMilliSeconds();

            nativeInitRouteSim(navigatorPointer, timestamp);
        }
    }

    /**
     * Returns the current engine status while active, or null otherwise.
     */
    public NavigationStatus changeRouteLeg(int go, int to) {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            return nativeGetStatus(navigatorPointer, new Date());
        }

        return null;
    }

    /**
     * Returns null while inactive or while a reroute thread is alive, so callers must handle null.
     */
    public NavigationStatus getStatus(Date gmtDate) {

        if ((navigatorPointer != 0) && (mapPointer != 0) && (!isRerouteRunning())) {
            final Boolean isWaitingForSignal = (Boolean) Navigator.this.isWaitingForSignal.getValue();
            final NavigationStatus navigationStatus = nativeGetStatus(navigatorPointer, gmtDate);
            // The first non-null status after a wait for signal clears the waiting flag; a null
            // status leaves it raised.
            if ((isWaitingForSignal != null) && isWaitingForSignal && (navigationStatus != null)) {
                Navigator.this.isWaitingForSignal.postValue(false);
            }
            return navigationStatus;
        }

        return null;
    }

    public boolean updateToNextNavLeg() {
        if ((navigatorPointer != 0) && (mapPointer != 0))
            return nativeUpdateToNextNavLeg(navigatorPointer);

        return false;
    }

    public void setCamZoomOffset(float camZoomOffset) {
        if ((navigatorPointer != 0) && (mapPointer != 0))
            nativeSetCamZoomOffset(navigatorPointer, camZoomOffset);
    }

    public void setVanishingPoint(float pX, float pY) {
    }

    /**
     * Returns 0.0 when there is no engine.
     */
    public double getForcedSimulationSpeed() {
        return ((navigatorPointer != 0) && (mapPointer != 0)) ? nativeGetForcedSimSpeed(navigatorPointer) : 0.0;
    }

    public void setForcedSimulationSpeed(double kmsPerHour) {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            nativeSetForcedSimSpeed(navigatorPointer, kmsPerHour);
        }
    }

    public void setCameraTracking(boolean enabled) {

        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            nativeSetCamTrackingEnabled(navigatorPointer, enabled);
			}
        }

    /**
     * Only tolerances from 10 to 90 degrees inclusive are forwarded: 45 is sent, 5 or 120 are
     * ignored.
     */
    public void updateBearingTolerance(double navBearingToleranceDegree) {

        if ((navigatorPointer != 0) && (mapPointer != 0) && (navBearingToleranceDegree >= 10) && (navBearingToleranceDegree <= 90)) {
            nativeUpdateBearingTolerance(navigatorPointer, navBearingToleranceDegree);
        }
    }

    private void setInitStatus(boolean errorStatus) {
        isInitError.postValue(errorStatus);
    }

    /**
     * Runs once on the main thread after 2000 ms; if navigation stopped in the meantime nothing is
     * sent.
     */
    private void sendBatteryPercentage(Context context, long timeStamp) {

        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // The report time is the init fix time plus 2000 ms, for example 50,000 gives
                // 52,000, not the clock reading when the runnable runs.
                long nextTimestamp = timeStamp + 2000;
                String logState = buildBatteryLogState(context);

                if ((navigatorPointer != 0) && (mapPointer != 0)) {

                    nativeLogState(navigatorPointer, nextTimestamp, logState);

                }
            }
        }, 2000);

    }

    /**
     * The speed source sent with each fix: NATIVE when the fix carries a speed, UNAVAILABLE when
     * it does not.
     */
    private static final int SPEED_SOURCE_UNSPECIFIED = 0;
    private static final int SPEED_SOURCE_NATIVE = 1;
    private static final int SPEED_SOURCE_UNAVAILABLE = 2;

    /**
     * Before the engine exists it only stores the fix and may start init; in SIMULATE mode it only
     * refreshes declination; otherwise it queues the fix for the update thread.
     */
    public void updateLocation(final Location loc) {

        location = loc;

        if (navigatorPointer == 0) {
            // Retries init with the stored arguments and context when a directions handle is
            // known; isInitialized is set right after so following fixes do not start another init
            // thread.
            if ((!isInitialized) && (directionsPointer != 0)) {
                init(context,
                        navigationMode,
                        routeId,
                        distanceUnit,
                        legIsManuallyProvided,
                        gpsReliability,
                        navPrecision,
                        navIcon_psx,
                        showDebugMarker,
                        navBearingToleranceDegree,
                        enableJV,
                        jvMapUnit,
                        loadOnlyStepEnds,
                        jvXOffset,
                        jvYOffset,
                        jvXScale,
                        jvYScale);
                isInitialized = true;
            }

            return;
        }
        
        // The navigator handle can be nonzero while the static map handle is 0 if another instance
        // reset it, so fixes are dropped with an error log.
        if (mapPointer == 0) {
            Log.e(TAG, "MapPointer is null during nativeUpdateLocation");
            return;
        }

        // Simulated navigation does not feed real fixes to the engine; only the declination and
        // the update flag follow the device.
        if (navigationMode == NavigationMode.SIMULATE) {
            m_magneticDeclination = getMagneticDeclination(loc);
            this.locationUpdated = true;
            return;
        }

        if ((!isRerouteRunning()) && (loc != null)) {
            ensureUpdateThread();
            // Each fix becomes one task on a single thread, so fixes reach the engine in arrival
            // order.
            m_updateHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked again because the task runs later, when navigation may have stopped
                    // or a reroute may have begun.
                    if ((navigatorPointer == 0) || (getMapPointer() == 0) || isRerouteRunning()) {
                        return;
                    }

                    final boolean hasNativeSpeed = loc.hasSpeed();
                    final int speedSource = hasNativeSpeed
                            ? SPEED_SOURCE_NATIVE : SPEED_SOURCE_UNAVAILABLE;
                    final double speed = hasNativeSpeed ? loc.getSpeed() : 0.0;
                    // A missing bearing is sent as -1 and missing accuracies or altitudes as -361,
                    // values outside their valid ranges.
                    final double bearing = loc.hasBearing() ? loc.getBearing() : -1.0;
                    final double longitude = loc.getLongitude();
                    final double latitude = loc.getLatitude();
                    final double locationAccuracy = loc.getAccuracy();
                    final long timestamp = nano2milli(loc.getElapsedRealtimeNanos());
                    // Speed and vertical accuracy need API 26, and mean-sea-level altitude and its
                    // accuracy need API 34; older devices always send the -361 marker.
                    final double speedAccuracy = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && loc.hasSpeedAccuracy())
                            ? loc.getSpeedAccuracyMetersPerSecond()
                            : Navigator.SENSOR_NOT_INITIALIZED;
                    final double altitudeAccuracy = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                            && loc.hasVerticalAccuracy())
                            ? loc.getVerticalAccuracyMeters()
                            : Navigator.SENSOR_NOT_INITIALIZED;
                    final double mslAltitude = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            && loc.hasMslAltitude())
                            ? loc.getMslAltitudeMeters()
                            : Navigator.SENSOR_NOT_INITIALIZED;
                    final double mslAltitudeAccuracy = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
                            && loc.hasMslAltitudeAccuracy())
                            ? loc.getMslAltitudeAccuracyMeters()
                            : Navigator.SENSOR_NOT_INITIALIZED;

                    // GeomagneticField gives the declination for this position and time, which the
                    // next sensor flush sends.
                    m_magneticDeclination = getMagneticDeclination(loc);

                    // Reading the handle while holding the same monitor as the native methods
                    // keeps a zeroed handle from being used once shutdown has begun.
                    synchronized (Navigator.this) {
                        final long navPtr = navigatorPointer;
                        if (navPtr == 0) {
                            return;
                        }
                        nativeUpdateLocation(navPtr,
                                timestamp,
                                latitude,
                                longitude,
                                loc.getAltitude(),
                                speed,
                                bearing,
                                locationAccuracy,
                                speedAccuracy,
                                altitudeAccuracy,
                                mslAltitude,
                                mslAltitudeAccuracy,
                                speedSource);
                    }

                    Navigator.this.locationUpdated = true;

                    // When the hub has no sensors, the location stream drives acceleration
                    // flushes, which then send zeros, and reports once that no barometer data will
                    // come.
                    ArrayList sensors = (ArrayList) SensorHub.getInstance().sensors;

                    // No sensors registered: push updates from the location stream instead
                    if (sensors == null || sensors.isEmpty()) {
                        sendSensorUpdates();
                        sendBarometerUnavailableOnce();
                    }
                }
            });
        }
    }

    /**
     * Creates a new thread and handler when none exists or the old thread has ended, for example
     * after stopNavigation quit it.
     */
    private void ensureUpdateThread() {
        if ((m_updateThread != null) && m_updateThread.isAlive()) {
            return;
        }
        m_updateThread = new HandlerThread("gartelor_nav_update_thread", 10);
        m_updateThread.start();
        m_updateHandler = new Handler(m_updateThread.getLooper());
    }

    /**
     * Returns false without an engine; otherwise the engine's answer about the pending reroute is
     * returned.
     */
    public boolean declinePendingEventReroute() {
        if ((navigatorPointer == 0) || (mapPointer == 0)) {
            return false;
        };
        return nativeDeclinePendingEventReroute(navigatorPointer);
    }

    public boolean confirmPendingEventReroute() {
        if ((navigatorPointer == 0) || (mapPointer == 0)) {
            return false;
        };
        return nativeConfirmPendingEventReroute(navigatorPointer);
    }

    /**
     * Returns null when there is no engine.
     */
    public AnalyticData getAnalyticData() {
        return ((navigatorPointer != 0) && (mapPointer != 0)) ? nativeGetAnalyticData(navigatorPointer) : null;
    }

    public void setJunctionDBPath(String databasePath, boolean enableJV) {

        if((navigatorPointer != 0) && (mapPointer != 0)) {
            nativeSetJunctionDBPath(navigatorPointer,databasePath,enableJV);
        }

    }

    public boolean updateAnnotations(String jsonArray, int size, int index) {
        return true;
    }

    /**
     * True only between init starting its thread and either a successful start or the thread
     * ending.
     */
    public boolean isNavigationInitRunning() {
        return ((navigationInitThread != null) && (navigationInitThread.isAlive()));
    }

    /**
     * Checks only the navigator handle, not the map handle that the forwarding methods also
     * require.
     */
    public boolean isNavigationActive() {
        return (navigatorPointer != 0);
    }

    /**
     * The timestamp comes from the last fix or the current elapsed-realtime time, as in
     * initRouteSimulation.
     */
    public void resetKalmanState() {
        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            final long timestamp = (location != null) ?
                    nano2milli(location.getElapsedRealtimeNanos()) : getSystemTimeInMilliSeconds();
            nativeResetKalmanState(navigatorPointer, timestamp);
        }
    }

    /**
     * The flag changes even without an engine, and init sends the current value when the engine
     * starts; turning it off also clears the sums and restarts the flush window.
     */
    public void setAccelerometerUsageEnabled(final boolean enabled) {
        accelerometerUsageEnabled = enabled;

        if (!enabled) {
            resetSensorBatchingState();
        }

        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            nativeSetAccelerometerUsageEnabled(navigatorPointer, enabled);
        }
    }

    private boolean isAccelerometerUsageEnabled() {
        return accelerometerUsageEnabled;
    }

    /**
     * Every native method is synchronized on this Navigator, so at most one native call runs at a
     * time and long calls such as nativeReroute block the others.
     */
    private synchronized native boolean nativeGetNavLeg(final long navPtr);

    private synchronized native NavigationStatus nativeGetStatus(final long navPtr, Date date);

    private synchronized native boolean nativeUpdateToNextNavLeg(final long navPtr);

    /**
     * Returns the engine handle, or 0 on failure, which init treats as an init error.
     */
    private synchronized native long nativeInit(final long mapPointer,
                                                final long directionsPointer,
                                                final double timestamp,
                                                final String navMode,
                                                final String systemDirectory,
                                                final String externalDirectory,
                                                final boolean showNavMarkerInfo,
												final int navIconPsx,
                                                final double navPrecision,
                                                final double gpsReliability,
                                                final int routeId,
                                                final String distanceUnit,
                                                final String voiceInst1km,
                                                final String voiceInst400m,
                                                final String bannerInsContinue,
                                                final boolean legIsManuallyProvided,
                                                final float jvXOffset,
                                                final float jvYOffset,
                                                final float jvXScale,
                                                final float jvYScale,
                                                final String junctionViewdbFilePath,
                                                final boolean loadOnlyStepEndCoords,
                                                final boolean isNeCountry,
                                                final String[][] counterClockwiseMapLayers,
                                                final String[][] clockwiseMapLayers);

    private synchronized native void nativeInitRouteSim(final long navigatorPointer,
                                                        final long timestamp);

    private synchronized native void nativeUpdateLocation(final long navigatorPointer,
                                                          final double timestamp,
                                                          final double latitude,
                                                          final double longitude,
                                                          final double altitude,
                                                          final double speed,
                                                          final double heading,
                                                          final double locationAccuracy,
                                                          final double speedAccuracy,
                                                          final double altitudeAccuracy,
                                                          final double mslAltitude,
                                                          final double mslAltitudeAccuracy,
                                                          final int speedSource);

    private synchronized native void nativeUpdateSensorAccuracy(final long navigatorPointer,
                                                                final int sensorType,
                                                                final int accuracy,
                                                                final long timestamp);

    private synchronized native void nativeShutdown(final long navigatorPointer);

    private synchronized native void nativeUpdateBearingTolerance(final long navigatorPointer,
                                                                  final double navBearingToleranceDegree);

    private synchronized native void nativeSetCamZoomOffset(final long navPtr,
                                                            final float camZoomOffset);

    private synchronized native void nativeSetVanishingPoint(final long navigatorPointer,
                                                             final float pX,
                                                             final float pY);

    private synchronized native void nativeSetCamTrackingEnabled(final long navigatorPointer,
                                                                 final boolean camTrackingEnabled);

    private synchronized native double nativeGetForcedSimSpeed(final long navPtr);

    private synchronized native void nativeSetForcedSimSpeed(final long navigatorPointer,
                                                             final double forcedSimSpeedKmsph);

    private synchronized native void nativeSetNavLookAheadXY(final long navPtr, final float pX, final float pY);

    private synchronized native void nativeSetNavLookAheadEnabled(final long navPtr, final boolean camNavLookAheadEnabled);

    private synchronized native AnalyticData nativeGetAnalyticData(final long navigatorPointer);

    private synchronized native void nativeReroute(final long navigatorPointer,
                                                   final String jsonRoutingRequest);

    private synchronized native void nativeLogState(final long navigatorPointer,
                                                    final long timestamp,
                                                    final String state);

    private synchronized native void nativeUpdateSensorData(final long navigatorPointer,
                                                            final double timestamp,
                                                            final double northAccel,
                                                            final double eastAccel,
                                                            final double vertAccel,
                                                            final double magneticDeclination);

    private synchronized native void nativeUpdateVerticalSensorData(final long navigatorPointer,
                                                                    final double timestamp,
                                                                    final double atmPressure,
                                                                    final double altitude);

    private synchronized native void nativeSetJunctionDBPath(final long navigatorPointer,
                                                             final String jvMapsDBPath,
                                                             final boolean enableJV);

    private synchronized native boolean nativeDeclinePendingEventReroute(final long navigatorPointer);

    private synchronized native boolean nativeConfirmPendingEventReroute(final long navigatorPointer);

    private synchronized native void nativeSetAccelerometerUsageEnabled(final long navigatorPointer,
                                                                        final boolean enabled);

    private synchronized native void nativeResetKalmanState(final long navigatorPointer,
                                                            final long timestamp);

    /**
     * Milliseconds since boot including deep sleep, matching the clock used for location
     * timestamps.
     */
    private long getSystemTimeInMilliSeconds() {
        return nano2milli(SystemClock.elapsedRealtimeNanos());
    }

    /**
     * Divides as a double and truncates: 1,234,567,890 ns gives 1234 ms.
     */
    private long nano2milli(long timeInNano) {
        return ((long)(timeInNano / 1e6));
    }

    /**
     * Sent in place of any reading the device does not provide; -361 lies outside every degree
     * range and every non-negative accuracy.
     */
    private static final double SENSOR_NOT_INITIALIZED = -361.0;

    /**
     * A cached accuracy of -1 means nothing has been cached yet for that sensor, so the first
     * different report counts as a change.
     */
    private int m_accelerometer_accuracy_value = -1;
    private int m_magnetic_accuracy_value = -1;
    private int m_orientation_accuracy_value = -1;
    private int m_rotation_vector_accuracy_value = -1;
    private int m_linear_acceleration_accuracy_value = -1;

    private int getAccelerometerAccuracy() {
        return m_accelerometer_accuracy_value;
    }

    private int getMagneticAccuracy() {
        return m_magnetic_accuracy_value;
    }

    private int getOrientationAccuracy() {
        return m_orientation_accuracy_value;
    }

    private int getRotationVectorAccuracy() {
        return m_rotation_vector_accuracy_value;
    }

    private void setAccelerometerAccuracy(int newValue) {
        m_accelerometer_accuracy_value = newValue;
    }

    private void setMagneticAccuracy(int newValue) {
        m_magnetic_accuracy_value = newValue;
    }

    private void setOrientationAccuracy(int newValue) {
        m_orientation_accuracy_value = newValue;
    }

    private void setRotationVectorAccuracy(int newValue) {
        m_rotation_vector_accuracy_value = newValue;
    }

    private int getLinearAccelerationAccuracy() {
        return m_linear_acceleration_accuracy_value;
    }

    private void setLinearAccelerationAccuracy(int newValue) {
        m_linear_acceleration_accuracy_value = newValue;
    }

    /**
     * Latest raw accelerometer, magnetometer and orientation readings, overwritten in place by
     * each event.
     */
    private float[] m_accelerometer_sensor_values = new float[3];
    private float[] m_magnetic_sensor_values = new float[3];
    private float[] m_orientation_sensor_values = new float[3];

    private float[] getMagneticSensorValues() {
        return m_magnetic_sensor_values;
    }

    private float[] getAccelerometerValues() {
        return m_accelerometer_sensor_values;
    }

    private float[] getOrientationSensorValues() {
        return m_orientation_sensor_values;
    }

    /**
     * Three-by-three rotation and inclination matrices plus azimuth, pitch and roll, filled by
     * SensorManager when no orientation sensor reports.
     */
    private float[] m_R = new float[9];
    private float[] m_I = new float[9];
    private float[] m_orientation = new float[3];

    private float[] getRotationMatrixR() {
        return m_R;
    }

    private float[] getInclinationMatrix() {
        return m_I;
    }

    private float[] getOrientation() {
        return m_orientation;
    }

    /**
     * Pi rounded to seven significant digits, so conversions are slightly off; pi/2 rad gives
     * about 90.00003 degrees.
     */
    private static final float PI = 3.141592f;

    private static float RadToDeg(float rad) {
        return (rad * 180f / PI);
    }

    private static float NormalizeRange(float value, float range) {
        value /= range;
        // Maps any value into [0, range) by keeping the fractional part of value/range. For
        // negatives it adds one turn: -30 gives -0.0833, minus floor -1, which is 0.9167, times
        // 360, which is 330. 370 gives 1.0278 - 1, times 360, which is 10. An exact negative
        // multiple such as -360 gives -1.0 - (-1), so the result is 0.
        value -= (float) Math.floor(value);
        value *= range;
        return value;
    }

    private float m_azimuth;

    private void setAzimuth(float newAzimuth) {
        m_azimuth = newAzimuth;
    }

    private float getAzimuth() {
        return m_azimuth;
    }

    private float m_device_angle;

    private void setDeviceAngle(float newDeviceAngle) {
        m_device_angle = newDeviceAngle;
    }

    private float getDeviceAngle() {
        return m_device_angle;
    }

    private static float radToDegrees(float rad) {
        return RadToDeg(rad);
    }

    /**
     * Each new azimuth contributes 10 percent to the filtered sine and cosine, and the previous
     * values keep 90 percent.
     */
    private float smoothingFactor = 0.9f;

    private float getSmoothingFactor() {
        return smoothingFactor;
    }

    /**
     * Both start at 0, so the first filtered vector has length 0.1; atan2 still gives the right
     * angle.
     */
    private float lastSin = 0;
    private float lastCos = 0;

    private void setLastSin(float newLastSin) {
        lastSin = newLastSin;
    }

    private float getLastSin() {
        return lastSin;
    }

    private void setLastCos(float newLastCos) {
        lastCos = newLastCos;
    }

    private float getLastCos() {
        return lastCos;
    }

    /**
     * Four-by-four matrices as android.opengl.Matrix expects, and four-element vectors whose last
     * slot stays 0.
     */
    private float[] rotationMatrix = new float[16];
    private float[] rotationMatrixInv = new float[16];
    private float[] absAcceleration = new float[4];
    private float[] linearAcceleration = new float[4];

    private float[] getRotationMatrix() {
        return rotationMatrix;
    }

    private float[] getRotationMatrixInv() {
        return rotationMatrixInv;
    }

    private float[] getAbsAcceleration() {
        return absAcceleration;
    }

    private float[] getLinearAcceleration() {
        return linearAcceleration;
    }

    /**
     * Flags that only ever go from false to true; the accelerometer and magnetometer pair flag is
     * set once both single flags are.
     */
    private boolean is_accelero_magnet_value_received, is_accelerometer_value_received, is_magnetic_value_received, is_orientation_value_received;

    /**
     * Four standard gravities, about 39.23 m/s², the limit used to log implausible linear
     * acceleration.
     */
    private static final double MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2 = 4.0 * 9.80665;
    /**
     * Minimum gap between two out-of-range acceleration logs, whichever source triggers them.
     */
    private static final long SENSOR_RANGE_LOG_INTERVAL_MS = 2_000;
    /**
     * Minimum gap between two pressure readings sent to the engine.
     */
    private static final long BAROMETER_FORWARD_INTERVAL_MS = 1_000;

    private boolean isAcceleroMagnetReceived() {
        return is_accelero_magnet_value_received;
    }

    private void markAcceleroMagnetReceived() {
        if (!is_accelero_magnet_value_received) {
            is_accelero_magnet_value_received = true;
        }
    }

    private boolean isAccelerometerReceived() {
        return is_accelerometer_value_received;
    }

    private void markAccelerometerReceived() {
        if (!is_accelerometer_value_received) {
            is_accelerometer_value_received = true;
        }
    }

    private boolean isMagneticReceived() {
        return is_magnetic_value_received;
    }

    private void markMagneticReceived() {
        if (!is_magnetic_value_received) {
            is_magnetic_value_received = true;
        }
    }

    private boolean isOrientationReceived() {
        return is_orientation_value_received;
    }

    private void markOrientationReceived() {
        if (!is_orientation_value_received) {
            is_orientation_value_received = true;
        }
    }

    /** Accumulates sensor readings between NE JNI frame-timing flushes (see {@link #sendSensorUpdates}). */
    long previousTimestamp = 0;
    /**
     * Count of samples in the current sums; 0 makes a flush send zero acceleration.
     */
    int numUpdates = 0;
    double absAccNorth = 0;
    double absAccEast = 0;
    double absAccUp = 0;
    /**
     * Time of the last out-of-range log on the uptime clock; 0 lets the first one through.
     */
    long lastOutOfRangeAccelerationLogMs = 0;

    /** Clears batched accumulators and restarts the timing / reporting window used for NE sensor updates. */
    private void resetSensorBatchingState() {
        // Moving the window start to now means the next flush waits a full 60 ms from this reset.
        previousTimestamp = getSystemTimeInMilliSeconds();
        numUpdates = 0;
        absAccNorth = 0.0;
        absAccEast = 0.0;
        absAccUp = 0.0;
    }

    /**
     * Unlike resetSensorBatchingState this keeps previousTimestamp, so the flush window is not
     * restarted.
     */
    private void clearBatchedAcceleration() {
        numUpdates = 0;
        absAccNorth = 0.0;
        absAccEast = 0.0;
        absAccUp = 0.0;
    }

    /**
     * The isFinite checks are needed because comparisons with NaN are false. The magnitude test
     * also catches vectors whose axes are all inside the limit: (30, 30, 0) has axes below 39.23
     * but a magnitude of about 42.43.
     */
    private boolean accelerationOutOfExpectedRange(double northAccel, double eastAccel, double upAccel) {
        double accelMagnitude = Math.sqrt(northAccel * northAccel + eastAccel * eastAccel + upAccel * upAccel);
        return !Double.isFinite(northAccel)
                || !Double.isFinite(eastAccel)
                || !Double.isFinite(upAccel)
                || (Math.abs(northAccel) > MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2)
                || (Math.abs(eastAccel) > MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2)
                || (Math.abs(upAccel) > MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2)
                || (accelMagnitude > MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2);
    }

    private void logOutOfRangeAcceleration(String source, double northAccel, double eastAccel, double upAccel) {
        long nowMs = SystemClock.elapsedRealtime();
        // One shared timer, so a raw log suppresses a batched log within the next 2000 ms and the
        // reverse.
        if ((nowMs - lastOutOfRangeAccelerationLogMs) < SENSOR_RANGE_LOG_INTERVAL_MS) {
            return;
        }
        lastOutOfRangeAccelerationLogMs = nowMs;

        double accelMagnitude = Math.sqrt(northAccel * northAccel + eastAccel * eastAccel + upAccel * upAccel);
        Log.e(TAG, "Linear acceleration out of expected range at " + source
                + ": north=" + northAccel
                + " east=" + eastAccel
                + " up=" + upAccel
                + " magnitude=" + accelMagnitude
                + " expectedMagnitude<=" + MAX_EXPECTED_LINEAR_ACCELERATION_METERS_PER_SEC2 + " m/s^2");
    }

    private void logRawLinearAcceleration(double northAccel, double eastAccel, double upAccel) {
        logOutOfRangeAcceleration("raw_linear_acceleration", northAccel, eastAccel, upAccel);
    }

    /**
     * Sends at most one reading per second; the pressure is passed as is and the altitude is
     * derived from it, or -361 when no positive pressure has been seen.
     */
    private void forwardPressureToNative() {
        if ((navigatorPointer == 0) || (mapPointer == 0) || isRerouteRunning()) {
            return;
        }
        long nowMs = getSystemTimeInMilliSeconds();
        if ((nowMs - m_lastPressureTimestampMs) < BAROMETER_FORWARD_INTERVAL_MS) {
            return;
        }
        m_lastPressureTimestampMs = nowMs;
        double altitudeMeters = SENSOR_NOT_INITIALIZED;
        if (m_hasPressureValue && m_lastPressureHpa > 0f) {
            // Standard barometric formula against 1013.25 hPa at sea level: 1013.25 hPa gives 0 m,
            // and 900 hPa gives 44330 × (1 − 0.8882^(1/5.255)), about 989 m.
            final double p0Nauticalum = 1013.25d;                       // hPa sea level
            final double nauticalMulFactor = 44330.0;                   // m
            final double nauticalExponent = 1.0d / 5.255d;
            altitudeMeters = nauticalMulFactor
                    * (1 - Math.pow((double) m_lastPressureHpa / p0Nauticalum, nauticalExponent));
        }
        nativeUpdateVerticalSensorData(navigatorPointer,
                nowMs,
                m_lastPressureHpa,
                altitudeMeters);
    }

    /**
     * Notifies NE once, with the unavailable sentinel, that no barometric
     * altitude data will be provided.
     */
    private void sendBarometerUnavailableOnce() {
        if (m_barometerUnavailableSent) {
            return;
        }
        m_barometerUnavailableSent = true;
        if ((navigatorPointer == 0) || (mapPointer == 0) || isRerouteRunning()) {
            return;
        }
        nativeUpdateVerticalSensorData(navigatorPointer,
                getSystemTimeInMilliSeconds(),
                SENSOR_NOT_INITIALIZED,
                SENSOR_NOT_INITIALIZED);
    }

    private double getMagneticDeclination(Location location) {
        // The fix's UTC time in milliseconds, which GeomagneticField uses to choose the field
        // model date.
        long timestamp = location.getTime();
        GeomagneticField geoField = new GeomagneticField(
                (float) location.getLatitude(),
                (float) location.getLongitude(),
                (float) location.getAltitude(),
                timestamp);
        // Degrees, positive when magnetic north lies east of true north.
        double declination = geoField.getDeclination();
        return declination;
    }

    /**
     * Called after every sensor event and, without sensors, after every fix; it sends one averaged
     * acceleration sample and the current declination once at least 60 ms have passed since the
     * last send or reset.
     */
    private void sendSensorUpdates() {
        if ((navigatorPointer == 0) || (mapPointer == 0) || isRerouteRunning()) {
            // Without an engine or during a reroute the sums are cleared and the window restarted,
            // so samples from that time never reach the engine.
            resetSensorBatchingState();
            return;
        }

        long newTimestamp = getSystemTimeInMilliSeconds();
        // this is 60ms
        long timeDeltaInMs = newTimestamp - previousTimestamp;
        // Calls closer than 60 ms apart only keep accumulating.
        if (timeDeltaInMs >= 60) {
            previousTimestamp = newTimestamp;

            double averageAbsAccelUp = 0.0f;
            double averageAbsAccelNorth = 0.0f;
            double averageAbsAccelEast = 0.0f;
            // Averages only when use is enabled and samples exist: six samples with a north sum of
            // 1.2 give a north average of 0.2; otherwise zeros are sent.
            if (isAccelerometerUsageEnabled() && (numUpdates > 0)) {
                averageAbsAccelUp = absAccUp / numUpdates;
                averageAbsAccelNorth = absAccNorth  / numUpdates;
                averageAbsAccelEast = absAccEast / numUpdates;
            }
            
            // The averages go through the same 4 g check as raw samples and are sent even when out
            // of range.
            if (accelerationOutOfExpectedRange(
                    averageAbsAccelNorth,
                    averageAbsAccelEast,
                    averageAbsAccelUp)) {
                logOutOfRangeAcceleration(
                        "batched_linear_acceleration",
                        averageAbsAccelNorth,
                        averageAbsAccelEast,
                        averageAbsAccelUp);
            }

            nativeUpdateSensorData(navigatorPointer,
                    (double)newTimestamp,
                    averageAbsAccelNorth,
                    averageAbsAccelEast,
                    averageAbsAccelUp,
                    m_magneticDeclination);
            double magneticDeclination = m_magneticDeclination;

            if ( (NeLogger.instance != null) && NeLogger.instance.csvLoggingEnabled ) {
                StringBuilder sb = new StringBuilder();
                sb.append((double)newTimestamp);
                sb.append(",");
                sb.append(averageAbsAccelNorth);
                sb.append(",");
                sb.append(averageAbsAccelEast);
                sb.append(",");
                sb.append(averageAbsAccelUp);
                sb.append(",");
                sb.append(magneticDeclination);
                String message = sb.toString();
                NeLogger.writeLog(NeLogger.instance.context, message, NeLogger.sensorFileName, false);
            }

            // Sums restart after each send; the window start was already moved forward above.
            clearBatchedAcceleration();
        }
    }

    public boolean isFrameRateControlDebugLoggingEnabled() {
        return false;
    }

    /** Adds the listener to the shared sensor hub and starts the hub's sensors on first use. */
    private void initSensors(Context context) {
        SensorHub sensorHub = SensorHub.getInstance();
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) sensorHub.listeners;
        // Checking first keeps this listener from being added twice when init succeeds more than
        // once.
        if (!listeners.contains(sensorEventListener)) {
            listeners.add(sensorEventListener);
        }

        SensorHub hub = SensorHub.getInstance();
        // The rest runs under the hub lock, and a non-null sensor manager means a previous call
        // already set up the hub, so registration happens only once per hub.
        synchronized (hub.lock) {
            if (hub.sensorManager != null) {
                return;
            }
            hub.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (hub.sensorManager == null) {
                return;
            }
            hub.sensors = new ArrayList<>();
            // Looks up the default sensor for the first five hub sensor types; types the device
            // lacks are logged and left out, so the list may be empty.
            for (int i = 0; i < 5; i++) {
                int sensorType = SensorHub.SENSOR_TYPES[i];
                Sensor defaultSensor = ((SensorManager) hub.sensorManager).getDefaultSensor(sensorType);
                if (defaultSensor == null) {
                    Log.d("is0", String.format("Couldn't get sensor %d", sensorType));
                } else {
                    ((ArrayList) hub.sensors).add(defaultSensor);
                }
            }

            // A missing or dead sensor thread is replaced, so callbacks are delivered on a live
            // background looper.
            HandlerThread sensorThread = (HandlerThread) hub.sensorThread;
            if (sensorThread == null || !sensorThread.isAlive()) {
                HandlerThread thread = new HandlerThread("gartelor_sensor_thread", 10);
                hub.sensorThread = thread;
                thread.start();
                hub.sensorHandler = new Handler(thread.getLooper());
            }

            // Unregistering before registering keeps the dispatcher from being registered twice
            // for the same sensor.
            for (Object sensorObject : (ArrayList) hub.sensors) {
                Sensor sensor = (Sensor) sensorObject;
                ((SensorManager) hub.sensorManager).unregisterListener((SensorEventListener) hub.dispatcher, sensor);
                ((SensorManager) hub.sensorManager).registerListener((SensorEventListener) hub.dispatcher, sensor,
                        SensorManager.SENSOR_DELAY_NORMAL, (Handler) hub.sensorHandler);
            }
        }
    }

    private String buildBatteryLogState(Context context) {
        return buildBatteryLogState(context, "");
    }

    /**
     * Builds a " | " separated list such as "nav | android_battery_pct=80 |
     * android_battery_current_now_ua=-250000", starting with the given state when it is not empty.
     */
    private String buildBatteryLogState(Context context, String state) {
        StringBuilder batteryState = new StringBuilder();

        if ((state != null) && !state.isEmpty()) {
            batteryState.append(state);
        }

        int batteryPercentage = getBatteryPercentage(context);
        if (batteryPercentage >= 0) {
            appendBatteryMetric(batteryState, "android_battery_pct", batteryPercentage);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && context != null) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                long currentNowMicroAmps = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
                // BatteryManager reports Long.MIN_VALUE for properties the device does not
                // support, so those keys are left out.
                if (currentNowMicroAmps != Long.MIN_VALUE) {
                    appendBatteryMetric(batteryState, "android_battery_current_now_ua", currentNowMicroAmps);
                }

                long currentAvgMicroAmps = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE);
                if (currentAvgMicroAmps != Long.MIN_VALUE) {
                    appendBatteryMetric(batteryState, "android_battery_current_avg_ua", currentAvgMicroAmps);
                }

                long chargeCounterMicroAmpHours = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
                if (chargeCounterMicroAmpHours != Long.MIN_VALUE) {
                    appendBatteryMetric(batteryState, "android_battery_charge_counter_uah", chargeCounterMicroAmpHours);
                }

                long energyCounterNanoWattHours = batteryManager.getLongProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER);
                if (energyCounterNanoWattHours != Long.MIN_VALUE) {
                    appendBatteryMetric(batteryState, "android_battery_energy_counter_nwh", energyCounterNanoWattHours);
                }
            }
        }

        return batteryState.toString();
    }

    /**
     * Adds the separator only when something is already in the builder, so the first metric has no
     * leading " | ".
     */
    private static void appendBatteryMetric(StringBuilder batteryState, String key, long value) {
        if (batteryState.length() > 0) {
            batteryState.append(" | ");
        }
        batteryState.append(key).append('=').append(value);
    }

    /**
     * Returns a percentage from 0 to 100, or -1 when neither source gives one, in which case the
     * caller omits the key.
     */
    private int getBatteryPercentage(Context context) {
        if (context == null) {
            return -1;
        }

        Intent batteryStatusIntent;

        // Prefer the BatteryManager capacity property, falling back to the sticky battery intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            BatteryManager batteryManager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
            if (batteryManager != null) {
                int batteryPercentage = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // Integer.MIN_VALUE or a negative value means the capacity property is
                // unavailable, so the code falls back to the battery intent.
                if (batteryPercentage != Integer.MIN_VALUE && batteryPercentage >= 0) {
                    return batteryPercentage;
                }
            }
        }

        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // Registering a null receiver for the sticky battery broadcast returns its last intent
        // without registering anything.
        batteryStatusIntent = context.registerReceiver(null, ifilter);
        int level = batteryStatusIntent != null ? batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = batteryStatusIntent != null ? batteryStatusIntent.getIntExtra(BatteryManager.EXTRA_SCALE, -1) : -1;
        // Scales level by scale and truncates: level 45 of scale 50 gives 90, and a missing extra
        // gives -1.
        return level >= 0 && scale > 0
                ? (int) ((level / (double) scale) * 100)
                : -1;
    }

    /**
     * These setters store the init arguments on the init thread so that updateLocation can pass
     * them back to init.
     */
    private void setNavIconPsx(int navigatorIconPsx) {
        this.navIcon_psx = navigatorIconPsx;
    }

    private void setRouteId(int routeId) { this.routeId = routeId; }

    private void setLegIsManuallyProvided(boolean isLegManuallyProvided) {
        this.legIsManuallyProvided = isLegManuallyProvided;
    }

    private void setGpsReliability(double gpsReliability) {
        this.gpsReliability = gpsReliability;
    }

    private void setNavPrecision(double navPrecision) {
        this.navPrecision = navPrecision;
    }

    private void setDistanceUnit(String distanceUnit) { this.distanceUnit = distanceUnit;}

    private void setNavBearingToleranceDegree(double navBearingToleranceDegree) {
        this.navBearingToleranceDegree = navBearingToleranceDegree;
    }

    private void setDirectionsPointer(long directionsPointer) {
        this.directionsPointer = directionsPointer;
    }

    private Directions getDirectionsInstance() {return directionsInstance;}

    private void setContext(Context context) {
        this.context = context;
    }

    private static long getMapPointer() {
        return mapPointer;
    }

    private void setJvMapUnit(String jvMapUnit) {
        this.jvMapUnit = jvMapUnit;
    }

    private void setEnableJV(boolean enableJV) {
        this.enableJV = enableJV;
    }

    private void setShowDebugMarker(boolean showDebugMarker) {
        this.showDebugMarker = showDebugMarker;
    }

    private void setLoadOnlyStepEnds(boolean loadOnlyStepEnds) {
        this.loadOnlyStepEnds = loadOnlyStepEnds;
    }

    private void setJvXOffset(float jvXOffset) {
        this.jvXOffset = jvXOffset;
    }

    private void setJvYOffset(float jvYOffset) {
        this.jvYOffset = jvYOffset;
    }

    private void setJvXScale(float jvXScale) {
        this.jvXScale = jvXScale;
    }

    private void setJvYScale(float jvYScale) {
        this.jvYScale = jvYScale;
    }

    private void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    private long getDirectionsPointer2() {
        return directionsPointer;
    }

    /**
     * Posts true after a failed nativeInit and false after a successful one.
     */
    private void postInitStatus(boolean errorStatus) {
        setInitStatus(errorStatus);
    }

    /**
     * Forwards the caller's state with battery metrics appended, using the stored context, which
     * may be null, in which case only the state is sent.
     */
    public void updateLogState(long timestamp, String state) {
        if ((navigatorPointer != 0) && (mapPointer != 0)) {
            nativeLogState(navigatorPointer, timestamp, buildBatteryLogState(context, state));
        }
    }
}
