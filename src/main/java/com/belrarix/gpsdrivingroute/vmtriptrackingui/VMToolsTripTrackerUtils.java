package com.belrarix.gpsdrivingroute.vmtriptrackingui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;

import com.zentatec.ngx.util.SKDistanceUnitType;
import com.belrarix.gpsdrivingroute.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers for trip tracking that convert speeds and distances between the user's chosen
 * unit system and format them for display. Input distances are in meters and speeds in meters per
 * second.
 */
public final class VMToolsTripTrackerUtils {

    /**
     * Factor from m/s to km/h, e.g. 10 m/s * 3.6 = 36 km/h.
     */
    private static final double SPEED_IN_KILOMETRES = 3.6;
    /**
     * Factor from m/s to mph, e.g. 10 m/s * 2.2369 rounds to 22 mph.
     */
    private static final double SPEED_IN_MILES = 2.2369;
    private static final double METERS_TO_YARDS = 1.0936133;
    private static final double METERS_TO_FEET = 3.2808399;
    private static final int FEET_IN_YARD = 3;
    private static final int FEET_IN_MILE = 5280;
    private static final int YARDS_IN_MILE = 1760;
    /**
     * Feet threshold above which the miles/feet mode shows miles instead of feet.
     */
    private static final int LIMIT_TO_MILES = 2500;
    private static final double METERS_IN_MILE = 1609.34;
    private static final int METERS_IN_KM = 1000;
    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);


    private VMToolsTripTrackerUtils() {
    }

    /**
     * Converts a speed in m/s to a whole number in km/h for the kilometer unit and in mph for
     * every other unit type, rounding half up.
     */
    public static int getSpeedByUnit(double pSpeed, SKDistanceUnitType pDistanceUnitType) {
        double speedValue;

        if (pDistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            speedValue = SPEED_IN_KILOMETRES * pSpeed;
        } else {
            speedValue = SPEED_IN_MILES * pSpeed;
        }
        return (int) Math.round(speedValue);
    }

    /**
     * This function is used to get the current speed text
     *
     * @param pContext Activity context
     * @return speed text(kmh or mph)
     */
    public static String getSpeedTextByUnit(Activity pContext, SKDistanceUnitType pDistanceUnitType) {
        String speedText;

        if (pDistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            speedText = pContext.getResources().getString(R.string.kmh_label);
        } else {
            speedText = pContext.getResources().getString(R.string.mph_label);
        }

        return speedText;
    }

    /**
     * This function is used to get speed caps text
     *
     * @param pContext Activity context
     * @return speed caps text(KMH or MPH)
     */
    public static String getSpeedCapsTextByUnit(Activity pContext, SKDistanceUnitType pDistanceUnitType) {
        String speedCapsText;

        if (pDistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            speedCapsText = pContext.getResources().getString(R.string.text_kmh_label);
        } else {
            speedCapsText = pContext.getResources().getString(R.string.text_mph_label);
        }

        return speedCapsText;
    }

    /**
     * Formats a number of seconds as HH:MM:SS, e.g. 3725 gives "01:02:05". Hours are not wrapped
     * at 24, so 90000 gives "25:00:00".
     */
    public static String formatTime(long seconds) {
        // Builds the pattern "%02d" so that each part is zero-padded to two digits.
        String s1 = String.format("%%0%dd", Integer.valueOf(2));
        return String.format(s1, seconds / 3600) + ":" +
                String.format(s1, (seconds % 3600) / 60) + ":" +
                String.format(s1, (seconds % 3600) % 60);
    }

    /**
     * This function converts distance to either yard_feet_labels or kilometer_meter_labels.
     *
     * @param distance      distance to be converted
     * @param pContext      context
     * @param DistanceUnitType distance units using for conversion
     * @return converted distance string(with label like kilometers, yards etc)
     */
    public static String convertAndFormatDistance(double distance, SKDistanceUnitType DistanceUnitType, Context pContext) {

        String distanceString = null;
        double updatedDistance = distance;
        // For the two miles modes the meters are first turned into feet or yards, and the result
        // is narrowed to float precision.
        if (DistanceUnitType != SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            updatedDistance = (float) (DistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET
                    ? distanceInFeet(distance) : distanceInYards(distance));
        }

        if (DistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            if (updatedDistance >= METERS_IN_KM) {
                double kmdistance = updatedDistance / METERS_IN_KM;
                if (kmdistance >= 10) {
                    distanceString = Math.round(kmdistance) + " "
                            + pContext.getResources().getString(R.string.km_label);
                } else if (kmdistance < 10) {
                    // Below 10 units one decimal is kept, e.g. 2345 m gives 2.345 km, which shows
                    // as "2.3".
                    distanceString = (float) Math.round(kmdistance * 10f) / 10f
                            + " " + pContext.getResources().getString(R.string.km_label);
                }
            } else {
                distanceString = (int) updatedDistance
                        + " " + pContext.getResources().getString(R.string.meters_label);
            }
        } else if (DistanceUnitType == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET) {
            // Compared in feet, so 2500 ft (about 762 m) is where the display switches to miles;
            // 2500 / 5280 shows as "0.5 mi".
            if (updatedDistance >= LIMIT_TO_MILES) {
                double feetdistance = updatedDistance / FEET_IN_MILE;
                if (feetdistance >= 10) {
                    distanceString = Math.round(feetdistance) + " "
                            + pContext.getResources().getString(R.string.mi_label);
                } else if (feetdistance < 10) {
                    distanceString = (float) Math.round(feetdistance * 10f) / 10f
                            + " " + pContext.getResources().getString(R.string.mi_label);
                }
            } else {
                distanceString = (int) updatedDistance
                        + " " + pContext.getResources().getString(R.string.feet_label);
            }

        } else {
            // This threshold is in yards, so 1000 yards (about 914 m) is where the display
            // switches to miles; 1000 / 1760 shows as "0.6 mi".
            if (updatedDistance >= METERS_IN_KM) {
                double yarddistance = updatedDistance / YARDS_IN_MILE;
                if (yarddistance >= 10) {
                    distanceString = Math.round(yarddistance) + " "
                            + pContext.getResources().getString(R.string.mi_label);
                } else if (yarddistance < 10) {
                    distanceString = (float) Math.round(yarddistance * 10f) / 10f
                            + " " + pContext.getResources().getString(R.string.mi_label);
                }
            } else {
                distanceString = (int) updatedDistance
                        + " " + pContext.getResources().getString(R.string.yards_label);
            }
        }
        return distanceString;
    }

    /**
     * This function is used to convert distance in meters to either kilometers or miles,
     * depending on the given unit type.
     *
     * @param pDistance       distance to be converted
     * @param pUnitOfDistance distance units using for conversion
     * @return converted distance in float
     */
    public static float convertDistance(double pDistance, SKDistanceUnitType pUnitOfDistance) {

        double convertedDistance;

        // The value is converted to feet or yards and then divided per mile, so both miles modes
        // return miles, e.g. 1609.34 m gives about 1.0.
        if (pUnitOfDistance != SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            if (pUnitOfDistance == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET) {
                convertedDistance = (float) distanceInFeet(pDistance);
            } else {
                convertedDistance = (float) distanceInYards(pDistance);
            }
        } else {
            convertedDistance = pDistance;
        }

        double distance;

        if (pUnitOfDistance == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS) {
            distance = convertedDistance / METERS_IN_KM;
        } else if (pUnitOfDistance == SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET) {
            distance = convertedDistance / FEET_IN_MILE;
        } else {
            distance = convertedDistance / YARDS_IN_MILE;
        }

        return (float) distance;
    }


    /**
     * This function return the distance unit format selected by user
     *
     * @param pContext context
     * @return {@link SKDistanceUnitType} Type of distance unit
     */
    public static SKDistanceUnitType checkAppDistanceUnitFormat(Context pContext) {

        // An unset or unknown preference value falls back to kilometers; "1" means miles/feet and
        // "2" means miles/yards.
        SKDistanceUnitType distanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
        SharedPreferences  prefs           = PreferenceManager.getDefaultSharedPreferences(pContext);
        String             distanceFormat  = prefs.getString("pref_distance_format", "0");

        switch (distanceFormat) {
            case "1":
                distanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_FEET;
                break;
            case "2":
                distanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_MILES_YARDS;
                break;
            default:
                distanceUnitFormat = SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS;
                break;
        }

        return distanceUnitFormat;
    }

    /**
     * This Function gives the respective distance unit(miles or km) selected by user
     *
     * @param pContext Activity context
     * @return respective distance unit(mi or km)
     */
    public static String getAppDistanceUnitFormatLabel(Activity pContext) {
        // Both miles modes use the same "mi" label, and only the default value maps to km.
        String    label    = "";
        SharedPreferences prefs    = PreferenceManager.getDefaultSharedPreferences(pContext);
        String            distance = prefs.getString("pref_distance_format", "0");
        switch (distance) {
            case "1":
                label = pContext.getResources().getString(R.string.mi_label);
                break;
            case "2":
                label = pContext.getResources().getString(R.string.mi_label);
                break;
            default:
                label = pContext.getResources().getString(R.string.km_label);
                break;
        }

        return label;
    }

    /**
     * This function formats the date as yyyy-MM-dd_hh:mm:ss.
     */
    public static String getFormattedDate (Date date) {

        // The pattern "hh" is a 12-hour clock without an AM/PM marker, so morning and evening
        // times format alike. A new formatter is made on each call because SimpleDateFormat is not
        // thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_hh:mm:ss");
        return simpleDateFormat.format(date);
    }


    /**
     * This function is used to check file existence.
     */
    public static boolean fileExistence(String fileName, Context context) {

        // Only looks in the app's private files directory.
        File file = context.getFileStreamPath(fileName);
        return file.exists();
    }


    /**
     * This function will return the screen size in inches.
     */
    public static double getDisplaySizeInches(Context context){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Width and height are divided by densityDpi, which gives an approximate diagonal in
        // inches; xdpi and ydpi are not used.
        double x = Math.pow((double) dm.widthPixels / dm.densityDpi,2);
        double y = Math.pow((double) dm.heightPixels / dm.densityDpi,2);
        double screenInches = Math.sqrt(x+y);
        return screenInches;

    }


    /***
     * Method to get a distance in meters and
     * return it in feet
     *
     * @return distance in feet
     */
    private static double distanceInFeet(double pDistance) {
        // A value of -1 is passed through unchanged as a "no distance" marker. Otherwise the
        // result is meters to yards times 3, about 3.2808 ft per meter.
        if (pDistance != -1) {
            return (pDistance * METERS_TO_YARDS) * FEET_IN_YARD;
        } else {
            return pDistance;
        }
    }

    /**
     * This function converts the received distance in feet, yards, miles or kilometers
     * to meters, depending on the flag passed
     *
     * @param distanceInKMeter distance to be converted
     * @return distance in meters
     */
    public static double distanceInMeters (double distanceInKMeter, int flag) {

        double distanceInMeter = -1;
        switch (flag) {
            case 0: // Feet
                distanceInMeter = distanceInKMeter != -1 ?
                        distanceInKMeter / METERS_TO_FEET : distanceInKMeter;
                break;

            case 1: // Yard
                distanceInMeter = distanceInKMeter != -1 ?
                        distanceInKMeter / METERS_TO_YARDS : distanceInKMeter;
                break;

            case 2: // Mile
                distanceInMeter = distanceInKMeter != -1 ?
                        distanceInKMeter * METERS_IN_MILE : distanceInKMeter;
                break;

            case 3: // KM
                distanceInMeter = distanceInKMeter != -1 ?
                        distanceInKMeter * METERS_IN_KM : distanceInKMeter;
                break;

            default:
                distanceInMeter = distanceInKMeter;
                break;

        }

        return distanceInMeter;
    }





    /**
     * This function convert and returns the distance in yards
     * @param pDistance distance in meters
     * @return distance in yards
     */
    private static double distanceInYards(double pDistance) {
        // A value of -1 is kept as the "no distance" marker.
        if (pDistance != -1) {
            return pDistance * METERS_TO_YARDS;
        } else {
            return pDistance;
        }

    }


}
