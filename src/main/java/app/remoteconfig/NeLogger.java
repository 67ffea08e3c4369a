/*
 * Writes diagnostic text and CSV logs into a LogFiles folder under the app's external files
 * directory. Each category is switched on by boolean or integer meta-data in the app manifest.
 * init builds the single instance from the application context, then prunes old files, writes a
 * device summary, starts a logcat capture and creates CSV headers. The logging methods check the
 * shared instance and its flags and write nothing before init. Text lines go through writeLog,
 * which appends one line and echoes it to logcat. File names carry a UTC timestamp taken when the
 * instance is built, so each process run writes new files.
 */
package app.remoteconfig;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class NeLogger {
    /**
     * 1024 squared, which is 1048576; writeLog multiplies it by 4 to get a 4194304-character
     * buffer.
     */
    public static final double BYTES_PER_MB = Math.pow(1024.0, 2.0);
    /**
     * Number of days a log file may age before deleteOldLogs removes it; the default -1 turns
     * pruning off. Because it is static, the value the constructor reads applies process-wide.
     */
    public static int deleteLogDays = -1;
    /**
     * The three CSV names are static and set by initCsvFiles, even when CSV logging is off; they
     * stay null until it runs.
     */
    public static String sensorAccuracyFileName;
    public static String sensorFileName;
    public static String locationFileName;

    /**
     * Singleton assigned only in init; the static methods treat null as logging disabled, and
     * getRamInfo then reports unknown.
     */
    public static NeLogger instance;
    public boolean eventLoggingEnabled = false;
    public boolean logcatLoggingEnabled = false;
    public boolean locationLoggingEnabled = false;
    public boolean csvLoggingEnabled = false;

    public final Context context;

    public String navFileName;
    public final String eventFileName;
    public final String logcatFileName;
    public final String rawFileName;

    /**
     * Reads each flag from application meta-data. A flag keeps its default (false, or -1 for the
     * day count) when the bundle is null or the key is absent.
     */
    public NeLogger(Context context) {
        this.context = context;
        Bundle bundle = getAppMetaData(context);
        if (bundle != null) {
            eventLoggingEnabled = bundle.getBoolean("ne.sdk.EventLoggingEnabled", false);
        }

        bundle = getAppMetaData(context);
        if (bundle != null) {
            logcatLoggingEnabled = bundle.getBoolean("ne.sdk.LogcatLoggingEnabled", false);
        }

        bundle = getAppMetaData(context);
        if (bundle != null) {
            locationLoggingEnabled = bundle.getBoolean("ne.sdk.LocationLoggingEnabled", false);
        }

        bundle = getAppMetaData(context);
        if (bundle != null) {
            // Writes the static day count, so building another instance would replace the value
            // for every caller.
            deleteLogDays = bundle.getInt("ne.sdk.DeleteLoggingFileDays", -1);
        }

        bundle = getAppMetaData(context);
        if (bundle != null) {
            csvLoggingEnabled = bundle.getBoolean("ne.sdk.CSVLoggingEnabled", false);
        }

        // Each name calls getCurrentTime separately, so the four timestamps can differ by a few
        // milliseconds. If formatting fails the timestamp is empty, giving for example
        // NE_Events_.txt.
        eventFileName = "NE_Events_" + getCurrentTime() + ".txt";
        logcatFileName = "NE_Logcat_" + getCurrentTime() + ".txt";
        navFileName = "NE_Nav_Locations_" + getCurrentTime() + ".txt";
        rawFileName = "NE_Raw_Locations_" + getCurrentTime() + ".txt";
    }

    /**
     * Builds one pipe-separated summary of app label, package, version, OS release, RAM,
     * data-partition storage and CPU, then appends it with a timestamp to the events file.
     */
    public static void logDeviceInfo(Context context) {
        if (instance != null && instance.eventLoggingEnabled) {
            String string = "appName : " + context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();

            String packageName = "packageName : " + context.getPackageName();

            String appVersionName;
            PackageManager packageManager = context.getPackageManager();
            try {
                appVersionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                appVersionName = "unknown";
            }
            String appVersion = "appVersion : " + appVersionName;

            String osVersion = "deviceOsVersion : " + Build.VERSION.RELEASE;

            String ramInfo = getRamInfo();

            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            long blockSize = statFs.getBlockSizeLong();
            // Block count times block size gives bytes, which are divided by 1048576 using integer
            // division; for example, 1000000 blocks of 4096 bytes print as 3906.
            String total = "Total: " + statFs.getBlockCountLong() * blockSize / (1024 * 1024);
            statFs = new StatFs(Environment.getDataDirectory().getPath());
            blockSize = statFs.getBlockSizeLong();
            String avail = "Avail: " + statFs.getAvailableBlocksLong() * blockSize / (1024 * 1024);
            String storageInfo = "Storage_MB [" + total + ", " + avail + "]";

            StringBuilder cpuInfo = new StringBuilder("Processor [Name : ");
            String name = "unknown";

            String line;
            try {
                // Read the first line of /proc/cpuinfo
                String[] parts;
                // Only the first line is read. It is split at the first colon followed by
                // whitespace, so a line like "Processor\t: X" yields X. A line without that
                // separator leaves the name as unknown.
                BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"));
                line = br.readLine();
                br.close();
                parts = line.split(":\\s+", 2);
                if (parts.length >= 2) {
                    name = parts[1];
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            cpuInfo.append(name).append(", ");

            File CPU_DIR = new File("/sys/devices/system/cpu/");
            int coreCount;
            try {
                // Filter to only list the devices we care about
                File[] files = CPU_DIR.listFiles(new CpuCoreFilter());
                coreCount = files.length;
            } catch (Exception e) {
                coreCount = 1;
            }
            cpuInfo.append("Core : ").append(coreCount).append(", ");
            cpuInfo.append("Arch : ").append(System.getProperty("os.arch")).append("]");

            StringBuilder deviceInfo = new StringBuilder();
            deviceInfo.append(string).append(" | ").append(packageName).append(" | ").append(appVersion).append(" | ").append(osVersion).append(" | ").append(ramInfo).append(" | ").append(storageInfo).append(" | ").append(cpuInfo);
            if (instance != null && instance.eventLoggingEnabled) {
                writeLog(instance.context, deviceInfo.toString(), instance.eventFileName, true);
            }
        }
    }

    /**
     * Lines take the form LineNo:N/class | method, with optional RAM and message parts. For
     * example, lineNumber 42, class Main, method run and message "ok" give "LineNo:42/Main | run |
     * ok". A lineNumber of zero or below, or a null or empty message, drops that part.
     */
    public static void logEvent(int lineNumber, String className, String methodName, String message, boolean appendRamInfo) {
        if (instance != null && instance.eventLoggingEnabled) {
            String logData = "";
            if (lineNumber > 0) {
                logData += "LineNo:" + lineNumber + "/";
            }
            logData += className + " | " + methodName;
            if (appendRamInfo) {
                logData += " | " + getRamInfo();
            }
            if (message != null && !message.isEmpty()) {
                logData += " | " + message;
            }
            writeLog(instance.context, logData, instance.eventFileName, true);
        }
    }

    /**
     * Sets fresh CSV names from one shared timestamp on every call, but writes the header rows
     * only when CSV logging is on. Headers are written without the time prefix.
     */
    public static void initCsvFiles() {
        String currentTime = NeLogger.getCurrentTime();
        sensorFileName = "NE_Sensor_" + currentTime + ".csv";
        sensorAccuracyFileName = "NE_Sensor_Accuracy_" + currentTime + ".csv";
        locationFileName = "NE_Location_" + currentTime + ".csv";
        if (instance != null && instance.csvLoggingEnabled) {
            String locationHeader = "Provider,timestamp,gpsLat,gpsLon,gpsAlt,speed,course,xVel,yVel,posErr,velErr";
            NeLogger.writeLog(instance.context, locationHeader, locationFileName, false);

            String sensorHeader = "timestamp,absNorthAcc,absEastAcc,absUpAcc,magneticDeclination";
            NeLogger.writeLog(instance.context, sensorHeader, sensorFileName, false);

            String sensorAccuHeader = "SensorType,Accuracy,TimeInMillis";
            NeLogger.writeLog(instance.context, sensorAccuHeader, sensorAccuracyFileName, false);
        }
    }

    /**
     * Looks in the external files directory for a folder named LogFiles, in any letter case. It
     * deletes each entry whose last modification is more than deleteLogDays days old. For example,
     * 2 days means older than 172800000 ms, and 0 removes anything modified before now.
     */
    public static void deleteOldLogs(Context context) {
        if (deleteLogDays >= 0) {
            File[] dirFiles = context.getExternalFilesDir(null).listFiles();
            if (dirFiles != null) {
                for (File file : dirFiles) {
                    if (file.getName().equalsIgnoreCase("LogFiles")) {
                        File[] files = file.listFiles();
                        if (files != null) {
                            for (File file1 : files) {
                                File f = new File(file1.getAbsolutePath());
                                long modTime = f.lastModified();
                                long currentMills = Calendar.getInstance().getTimeInMillis();
                                long differenceMills = currentMills - modTime;
                                if (differenceMills > deleteLogDays * 86400000L) {
                                    f.delete();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Starts a separate logcat process that writes into this run's logcat file. The returned
     * Process is not kept, so this method neither waits for it nor stops it.
     */
    public static void startLogcat(Context context) {
        if (instance != null && instance.logcatLoggingEnabled) {
            String LOG_DIR = context.getExternalFilesDir(null).getAbsolutePath() + "/LogFiles";
            if (TextUtils.isEmpty(LOG_DIR)) {
                Log.e("NE_NATIVE", "Error occurred while getting log directory");
            }
            File logDir = new File(LOG_DIR);
            if (!(logDir.exists() || logDir.mkdirs())) {
                Log.e("NE_NATIVE", "Error occurred while creating log file.");
            }
            File logcatFile = new File(logDir, instance.logcatFileName);

            String command = "logcat -f " + logcatFile.getAbsolutePath();
            try {
                Runtime.getRuntime().exec(command);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Formats the current instant in UTC with milliseconds and a literal Z suffix. Any exception
     * is logged and yields an empty string. A new SimpleDateFormat is made per call, so no
     * formatter is shared between threads.
     */
    public static String getCurrentTime() {
        String time = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            time = df.format(new Date());
        } catch (Exception e) {
            Log.e("NE_NATIVE", "Exception while getCurrentTime: " + e);
        }
        return time != null ? time : "";
    }

    /**
     * Applies the same UTC pattern to a given millisecond count, treated as time since the epoch.
     * Failures return an empty string without logging.
     */
    public static String formatTime(long timeInMillis) {
        String time = "";
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            df.setTimeZone(TimeZone.getTimeZone("UTC"));
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(timeInMillis);
            time = df.format(calendar.getTime());
        } catch (Exception ignored) {
        }
        return time != null ? time : "";
    }

    /**
     * Reads total and available RAM from ActivityManager and reports them in whole megabytes,
     * dividing bytes by 1048576 and rounding down.
     */
    public static String getRamInfo() {
        String memoryInfo = "unknown";
        if (instance != null) {
            ActivityManager.MemoryInfo myMemoryInfo = new ActivityManager.MemoryInfo();
            ((ActivityManager) instance.context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(myMemoryInfo);
            String total = "Total: " + myMemoryInfo.totalMem / (1024 * 1024);
            String avail = "Avail: " + myMemoryInfo.availMem / (1024 * 1024);
            memoryInfo = "RAM_MB [" + total + ", " + avail + "]";
        }
        return memoryInfo;
    }

    /**
     * Synchronized and guarded by the null check, so only the first call has any effect. The
     * instance must exist before the helpers run because each one checks it. The constructor must
     * also run before deleteOldLogs, because it sets deleteLogDays.
     */
    public synchronized static void init(Context context) {
        if (instance == null) {
            Context applicationContext = context.getApplicationContext();
            instance = new NeLogger(applicationContext);

            // Pruning runs before any new file is written, so with a day count of 0 the files
            // created below cannot be deleted.
            deleteOldLogs(context);
            logDeviceInfo(context);
            startLogcat(context);
            initCsvFiles();
        }
    }

    /**
     * Serialises a Location as one JSON object followed by a comma and newline, so successive
     * calls can be appended one after another. The optional source becomes a trailing from field,
     * inserted exactly as given.
     */
    public static String locationToJson(Location location, String source) {
        StringBuilder statement = new StringBuilder();
        StringBuilder sourceInJson = new StringBuilder();
        if (source != null) {
            sourceInJson = new StringBuilder(",\"from\":\"" + source + "\"");
        }

        statement.append("{");

        // Provider
        statement.append("\"provider\":\"").append(location.getProvider()).append("\",");

        // LatLng
        statement.append("\"LatLng\":").append("[")
                .append(location.getLatitude()).append(",")
                .append(location.getLongitude()).append("],");

        // Speed
        statement.append("\"speed\":").append(location.getSpeed()).append(",");

        // Accuracy
        statement.append("\"accuracy\":").append(location.getAccuracy()).append(",");

        // Bearing
        statement.append("\"bearing\":").append(location.getBearing()).append(",");

        // Realtime
        statement.append("\"realtime\":").append(location.getElapsedRealtimeNanos()).append(",");

        // Time
        statement.append("\"time\":").append(location.getTime()).append(",");

        // SystemTime
        long realtimeMillis = SystemClock.elapsedRealtimeNanos() / 1000000;
        // Time since boot in nanoseconds becomes milliseconds by dividing by 1000000, and is
        // passed to formatTime like an epoch value.
        statement.append("\"systemTime\":")
                .append("\"").append(formatTime(realtimeMillis)).append("\",");

        // Formatted realtime
        long realtimeMillis2 = location.getElapsedRealtimeNanos() / 1000000;
        // Same conversion for the location's own boot-relative timestamp.
        statement.append("\"formattedRealtime\":")
                .append("\"").append(formatTime(realtimeMillis2)).append("\",");

        // Formatted time
        statement.append("\"formattedTime\":")
                .append("\"").append(formatTime(location.getTime())).append("\"");

        // Comes after the last field, which has no trailing comma, so the from pair carries its
        // own leading comma. With a null source the builder is empty and nothing is added.
        statement.append(sourceInJson);

        statement.append("},\n");

        return statement.toString();
    }

    /**
     * Returns the manifest's application meta-data, or null when the package lookup fails or no
     * meta-data is declared; callers handle the null.
     */
    public static Bundle getAppMetaData(Context context) {
        ApplicationInfo ai = null;
        try {
            ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return ai != null ? ai.metaData : null;
    }

    /**
     * Appends one line to the named file under LogFiles, creating the folder on demand. The line
     * is optionally prefixed with the UTC time and a pipe, then mirrored to logcat at info level.
     * Any exception, including a null external files directory, is printed and swallowed, so
     * callers never see a failure.
     */
    public static void writeLog(Context context, String data, String fileName, boolean includeTime) {
        try {
            String LOG_DIR = context.getExternalFilesDir(null).getAbsolutePath() + "/LogFiles";
            if (TextUtils.isEmpty(LOG_DIR)) {
                Log.e("NE_NATIVE", "Error occurred while getting log directory");
            }
            File logDir = new File(LOG_DIR);
            if (!(logDir.exists() || logDir.mkdirs())) {
                Log.e("NE_NATIVE", "Error occurred while creating log file.");
            }

            int bufferSize = (int) (4 * BYTES_PER_MB);

            if (includeTime) {
                data = getCurrentTime() + " | " + data;
            }
            File logFile = new File(logDir, fileName);
            FileWriter logFileWriter = new FileWriter(logFile, true);
            BufferedWriter logBuffWriter = new BufferedWriter(logFileWriter, bufferSize);
            // The FileWriter opens in append mode, so existing lines are kept. Closing in finally
            // releases the file even if write throws.
            try {
                logBuffWriter.write(data + "\n");
                logBuffWriter.flush();
            } finally {
                logBuffWriter.close();
            }
            Log.i("NE_NATIVE", data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
