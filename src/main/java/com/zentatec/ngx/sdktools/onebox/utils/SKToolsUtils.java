package com.zentatec.ngx.sdktools.onebox.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.util.SKDistanceUnitType;
import com.zentatec.ngx.util.SKGeoUtils;
import java.util.Locale;

/*
 * Written from its callers: distance and speed formatting in the user's unit, and a bitmap from a file.
 */
public class SKToolsUtils {
    private static final double METERS_PER_MILE = 1609.344;
    private static final double FEET_PER_METER = 3.2808;
    private static final double YARDS_PER_METER = 1.0936;

    public static double distanceBetween(SKCoordinate a, SKCoordinate b) {
        return SKGeoUtils.calculateAirDistanceBetweenCoordinates(a.getLongitude(), a.getLatitude(), b.getLongitude(), b.getLatitude());
    }

    /** Metres as text: m or km for the metric unit; ft or yd below a mile, else mi, for the others. */
    public static String convertAndformatDistance(double meters, SKDistanceUnitType unit) {
        switch (unit) {
            case DISTANCE_UNIT_MILES_FEET:
                return meters < METERS_PER_MILE ? Math.round(meters * FEET_PER_METER) + " ft"
                        : String.format(Locale.US, "%.1f mi", meters / METERS_PER_MILE);
            case DISTANCE_UNIT_MILES_YARDS:
                return meters < METERS_PER_MILE ? Math.round(meters * YARDS_PER_METER) + " yd"
                        : String.format(Locale.US, "%.1f mi", meters / METERS_PER_MILE);
            default:
                return meters < 1000 ? Math.round(meters) + " m" : String.format(Locale.US, "%.1f km", meters / 1000);
        }
    }

    /** Metres a second in km/h for the metric unit, else in mph. */
    public static int getSpeedByUnit(double metersPerSecond, SKDistanceUnitType unit) {
        double perHour = metersPerSecond * 3600;
        return (int) Math.round(unit == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS ? perHour / 1000 : perHour / METERS_PER_MILE);
    }

    public static String getSpeedTextByUnit(Context context, SKDistanceUnitType unit) {
        return unit == SKDistanceUnitType.DISTANCE_UNIT_KILOMETER_METERS ? "km/h" : "mph";
    }

    public static Bitmap decodeFileToBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
