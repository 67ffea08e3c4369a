package com.belrarix.gpsdrivingroute.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.Patterns;
import android.view.Surface;

import com.belrarix.gpsdrivingroute.R;
import com.zentatec.ngx.SKCoordinate;
import com.zentatec.ngx.reversegeocode.SKReverseGeocoderManager;
import com.zentatec.ngx.search.SKSearchResult;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Device and app details that the screens put into their reports.
 */
public class DemoUtils {

    /**
     * The device's maker and model, for example "Google Pixel 7".
     */
    public static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return model;
        }
        return manufacturer + " " + model;
    }

    /**
     * The installed app's version name, or an empty string when the package can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** Set when the build offers maps of several regions (the older shell's splash sets it). */
    public static boolean isMultipleMapSupportEnabled;

    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean hasGpsModule(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.getAllProviders().contains(LocationManager.GPS_PROVIDER);
    }

    public static boolean hasNetworkModule(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.getAllProviders().contains(LocationManager.NETWORK_PROVIDER);
    }

    /** Whether location is switched on: the GPS or the network provider is enabled. */
    public static boolean hasGpsNetworkEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static int getVersionCode(Context context) {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The screen's orientation as an ActivityInfo orientation, telling reverse portrait and landscape apart. */
    public static int getExactScreenOrientation(Activity activity) {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        switch (rotation) {
            case Surface.ROTATION_90:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            case Surface.ROTATION_180:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case Surface.ROTATION_270:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            default:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        }
    }

    public static boolean validateEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Whether the SIM's or else the locale's country is the United States. */
    public static boolean isCountryCodeUS(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return "us".equalsIgnoreCase(country);
    }

    /** Days of ad removal that a review earns in the user's country, as the review offer saved them. */
    public static int getAdReviewedSelectedCountryDaysCount(Context context) {
        return context.getSharedPreferences("review_ad_removal", Context.MODE_PRIVATE).getInt("days", 0);
    }

    /** The place at the coordinate as the map's reverse geocoder names it. */
    public static String getFormattedSKAddress(SKCoordinate coordinate) {
        SKSearchResult result = SKReverseGeocoderManager.getInstance().reverseGeocodePosition(coordinate);
        return result == null ? "" : result.getName();
    }

    /** A server date ("yyyy-MM-dd HH:mm:ss", in the given time zone) in the given format; unparsable text is kept. */
    public static String getFormattedDate(String serverDate, String format, String timeZone) {
        Date date = parseServerDate(serverDate, timeZone);
        if (date == null) {
            return serverDate;
        }
        SimpleDateFormat out = new SimpleDateFormat(format, Locale.US);
        out.setTimeZone(zone(timeZone));
        return out.format(date);
    }

    /** A date in the given format and time zone as seconds since 1970; 0 when it can't be read. */
    public static long getDateToSeconds(String date, String format, String timeZone) {
        SimpleDateFormat in = new SimpleDateFormat(format, Locale.US);
        in.setTimeZone(zone(timeZone));
        try {
            return in.parse(date).getTime() / 1000;
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }

    private static Date parseServerDate(String serverDate, String timeZone) {
        SimpleDateFormat in = new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US);
        in.setTimeZone(zone(timeZone));
        try {
            return in.parse(serverDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    private static TimeZone zone(String timeZone) {
        return timeZone == null || timeZone.isEmpty() ? TimeZone.getDefault() : TimeZone.getTimeZone(timeZone);
    }

    /** Tells the user that the map key was refused and closes the screen. */
    public static void showApiKeyErrorDialog(final Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.text_api_key_error)
                .setCancelable(false)
                .setPositiveButton(R.string.text_AlertOption_Ok, (dialog, which) -> activity.finish())
                .show();
    }
}
