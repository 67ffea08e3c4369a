/*
 * Turns a latitude and longitude into a short "locality, admin area, country" label through the
 * platform Geocoder, and picks a random display name for a trip from the current hour and weekday.
 * The two static methods share no state and can be called in any order. Geocoder.getFromLocation
 * is a blocking lookup, so the caller's thread waits for it.
 */
package com.gartelor.services.android.navigation.ui.v5.navigationEndView;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.collections.ArraysKt;

import app.remoteconfig.AnchorTypes;
import app.remoteconfig.CollectionUtils;
import app.remoteconfig.ListUtils;
import kotlin.random.Random;
import app.remoteconfig.StringUtils;

public final class NavigationTripSummaryUtilsKt {
    /**
     * Returns null when the geocoder gives no result or when any exception is thrown, after
     * printing its stack trace. At most one result is requested, and only the first is used.
     */
    public static final String getAddressFromLatLng(Context context, double latitude, double longitude) {
        try {
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (list == null || list.isEmpty()) {
                return null;
            }
            Address address = list.get(0);
            StringBuilder sb = new StringBuilder();
            String locality = address.getLocality();
            String localityText;
            // A missing part becomes an empty string but its separator stays, so a null locality
            // with "Bavaria" and "Germany" builds ", Bavaria, Germany".
            if (locality != null) {
                localityText = locality;
            } else {
                localityText = "";
            }
            sb.append(localityText);
            sb.append(", ");
            String adminArea = address.getAdminArea();
            String adminAreaText;
            if (adminArea != null) {
                adminAreaText = adminArea;
            } else {
                adminAreaText = "";
            }
            sb.append(adminAreaText);
            sb.append(", ");
            String countryName = address.getCountryName();
            sb.append(countryName != null ? countryName : "");
            String addressText = StringUtils.trim(sb.toString()).toString();
            char[] separators = {','};
            // Strip leading and trailing commas left by empty address parts
            int length = addressText.length() - 1;
            // start moves forward over leading commas; once it reaches a non-comma, length moves
            // back over trailing commas. Only commas are removed, so ", Bavaria, Germany" keeps
            // its leading space. Tracing ",a,": start goes from 0 to 1, then length goes from 2 to
            // 1, giving "a".
            int start = 0;
            boolean startFound = false;
            while (start <= length) {
                // Until the first non-comma is found, the character tested is at start; after
                // that, it is at length.
                boolean isSeparator = ArraysKt.contains(separators, addressText.charAt(!startFound ? start : length));
                if (!startFound) {
                    if (!isSeparator) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isSeparator) {
                        break;
                    }
                    length--;
                }
            }
            // If the text is only commas, start passes length and the result is empty: ",," ends
            // with start 2 and length 1, so subSequence(2, 2) is "".
            return addressText.subSequence(start, length + 1).toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds the candidate names and picks one from the list for the current hour band. About 30%
     * of the time it then swaps that pick for a weekday-based name.
     */
    public static final String getTimeBasedTripName() {
        List morningNames;
        List middayNames;
        List eveningNames;
        List nightNames;
        List dayNames;
        String timeName;
        String tripName;
        Random random = Random.Default;
        Calendar instance = Calendar.getInstance();
        int hour = instance.get(11);
        // Full weekday name in the default locale, such as "Friday", which three of the four
        // day-based names below are built from.
        String dayName = new SimpleDateFormat("EEEE", Locale.getDefault()).format(instance.getTime());
        morningNames = CollectionUtils.listOf(new String[]{"Early Morning Ride", "Sunrise Journey", "Fresh Start Drive", "Morning Commute", "Dawn Patrol Trip"});
        middayNames = CollectionUtils.listOf(new String[]{"Midday Escape", "Noon Drive", "Sunny Afternoon Ride", "Lunchtime Loop", "Golden Hour Drive"});
        eveningNames = CollectionUtils.listOf(new String[]{"Evening Commute", "Sunset Cruise", "Twilight Ride", "After Work Trip", "Dusk Drive"});
        nightNames = CollectionUtils.listOf(new String[]{"Night Ride", "Moonlight Journey", "Late-Night Loop", "Starlit Route", "Midnight Drive"});
        dayNames = CollectionUtils.listOf(new String[]{AnchorTypes.concat(dayName, " Drive"), AnchorTypes.concat(dayName, " Scenic Trip"), AnchorTypes.concat(dayName, " Ride"), "Weekend Cruise"});
        // Hour bands are 5–10 for morning, 11–15 for midday and 16–19 for evening; every other
        // hour, including 20 through 4, falls to the night list.
        if (5 <= hour && hour < 11) {
            timeName = (String) ListUtils.random(morningNames, random);
        } else if (11 <= hour && hour < 16) {
            timeName = (String) ListUtils.random(middayNames, random);
        } else if (16 <= hour && hour < 20) {
            timeName = (String) ListUtils.random(eveningNames, random);
        } else {
            timeName = (String) ListUtils.random(nightNames, random);
        }
        // nextFloat is in [0, 1), so roughly 3 calls in 10 return a day-based name; the time-based
        // name is drawn either way.
        if (Random.Default.nextFloat() < 0.3) {
            tripName = (String) ListUtils.random(dayNames, random);
        } else {
            tripName = timeName;
        }
        return tripName;
    }
}
