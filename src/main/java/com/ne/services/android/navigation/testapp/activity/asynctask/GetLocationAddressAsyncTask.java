/*
 * Reverse-geocodes one LngLat on a background thread and reports the outcome to an
 * OnLocationAddressListener on the UI thread. It also offers static helpers that turn an Address
 * into display strings. doInBackground stores the point in the location field and asks the
 * Geocoder for at most one address. onPostExecute then passes that same location to onSuccess with
 * a non-empty list, or to onFailed otherwise. When no Geocoder is supplied, one is built from the
 * context on first use and kept on the task.
 */
package com.ne.services.android.navigation.testapp.activity.asynctask;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.listeners.OnLocationAddressListener;

import java.io.IOException;
import java.util.List;

public class GetLocationAddressAsyncTask extends AsyncTask<LngLat, Void, List<Address>> {
    public final Context context;
    public final OnLocationAddressListener listener;
    /**
     * May be null at construction; doInBackground then creates one from the context and stores it
     * here.
     */
    public Geocoder geocoder;
    /**
     * Set before the coordinate check, so onPostExecute has a point to hand the listener even when
     * the lookup is skipped.
     */
    public LngLat location;

    public GetLocationAddressAsyncTask(Context context, Geocoder geocoder,
                                       OnLocationAddressListener listener) {
        this.context = context;
        this.geocoder = geocoder;
        this.listener = listener;
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public List<Address> doInBackground(LngLat... params) {
        double latitude = params[0].latitude;
        double longitude = params[0].longitude;
        // Rebuilt with longitude first, matching the LngLat constructor order.
        location = new LngLat(longitude, latitude);
        // Both coordinates must be non-zero; for example (lat 0.0, lng 77.5) skips the lookup and
        // returns null, which onPostExecute reports through onFailed.
        if (params[0].latitude != 0 && params[0].longitude != 0) {
            List<Address> addresses = null;
            try {
                Geocoder geocoder = this.geocoder;
                if (geocoder == null) {
                    geocoder = new Geocoder(context);
                    this.geocoder = geocoder;
                }

                // A max result count of 1 means the list holds at most one Address. The Geocoder
                // throws IOException when the service or network fails, and
                // IllegalArgumentException for latitude outside -90..90 or longitude outside
                // -180..180.
                addresses = geocoder
                        .getFromLocation(
                                latitude,
                                longitude,
                                1);

            } catch (IOException e) {
                // On either exception addresses stays null, so the listener receives onFailed.
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            return addresses;
        }
        return null;
    }

    @Override
    public void onPostExecute(List<Address> addresses) {
        // Null and empty lists both count as failure.
        if (addresses != null && !addresses.isEmpty()) {
            listener.onSuccess(context, location, addresses);
        } else {
            listener.onFailed(location);
        }
    }

    /**
     * Reads only the first element, so an empty list throws IndexOutOfBoundsException. A locality
     * "Springfield" yields "Springfield, " with its trailing separator; a missing or empty
     * locality yields "".
     */
    public static String getWeatherLocationName(List<Address> addresses) {
        String cityName = "";
        Address address = addresses.get(0);
        String city = address.getLocality();
        if (city != null && !city.isEmpty()) {
            cityName = city.concat(", ");
        }
        return cityName;
    }

    /**
     * Works in tiers: feature name and thoroughfare first, else sub-locality and locality, else
     * admin area. Returns null when every tier adds nothing; for example feature "12" and
     * thoroughfare "Main St" give "12, Main St". An empty non-null part is appended but still
     * leaves the builder empty, so the next tier runs.
     */
    public static String getFormattedName(Address address) {
        String featureName = address.getFeatureName();
        String thoroughFare = address.getThoroughfare();
        StringBuilder sb = new StringBuilder();
        if (featureName != null) {
            sb.append(featureName);
        }
        if (thoroughFare != null) {
            if (!sb.toString().isEmpty()) {
                sb.append(", ");
            }
            sb.append(thoroughFare);
        }
        if (sb.toString().isEmpty()) {
            String subLocality = address.getSubLocality();
            String locality = address.getLocality();
            if (subLocality != null) {
                sb.append(subLocality);
            }
            if (locality != null) {
                if (!sb.toString().isEmpty()) {
                    sb.append(", ");
                }
                sb.append(locality);
            }

            if (sb.toString().isEmpty()) {
                String adminArea = address.getAdminArea();
                if (adminArea != null) {
                    sb.append(adminArea);
                }
            }
        }

        if (sb.toString().isEmpty()) {
            return null;
        } else {
            return sb.toString();
        }
    }

    /**
     * Joins each non-null part followed by ", ", then adds the admin area and " - " plus the pin.
     * All parts present gives "12, Main St, Town, State - 560001". Returns null only when no part
     * and no pin exist.
     */
    public static String getFormattedAddress(Address address) {
        String featureName = address.getFeatureName();
        String thoroughFare = address.getThoroughfare();
        String subLocality = address.getSubLocality();
        String locality = address.getLocality();
        String adminArea = address.getAdminArea();
        String pin = null;
        if (address.getPostalCode() != null && address.getPostalCode().length() != 0) {
            pin = address.getPostalCode();
        } else {
            // Fall back to the last word of the third address line
            if (address.getAddressLine(2) != null && !address.getAddressLine(2).isEmpty()) {
                // Splits on single spaces with limit -1, so trailing empty pieces are kept. "City
                // 560001" gives "560001", while a line ending in a space gives "".
                pin = address.getAddressLine(2).split(" ", -1)[address.getAddressLine(2).split(" ", -1).length - 1];

            }
        }

        StringBuilder stringBuilder = new StringBuilder();

        if (featureName != null) {
            stringBuilder.append(featureName);
            stringBuilder.append(", ");
        }

        if (thoroughFare != null) {
            stringBuilder.append(thoroughFare);
            stringBuilder.append(", ");
        }

        if (subLocality != null) {
            stringBuilder.append(subLocality);
            stringBuilder.append(", ");
        }
        if (locality != null) {
            stringBuilder.append(locality);
            stringBuilder.append(", ");
        }
        if (adminArea != null) {
            stringBuilder.append(adminArea);
        }
        if (pin != null) {
            stringBuilder.append(" - ");
            stringBuilder.append(pin);
        }

        // Builds a second string only for the log, printing every raw field with absent values as
        // "null"; it is never returned.
        StringBuilder sb = new StringBuilder();

        sb.append(address.getFeatureName());
        sb.append(", \n");
        sb.append(address.getThoroughfare());
        sb.append(", \n");
        sb.append(address.getSubLocality());
        sb.append(", \n");
        sb.append(address.getLocality());
        sb.append(", \n");
        sb.append(address.getAdminArea());
        sb.append(", \n");
        sb.append(address.getPostalCode());
        sb.append(", \n");
        sb.append(address.getAddressLine(2));
        sb.append(", \n");
        sb.append(pin);
        Log.e("Address", sb.toString());

        if (stringBuilder.toString().isEmpty()) {
            return null;
        } else {
            return stringBuilder.toString();
        }
    }

}
