/*
 * Builds a shareable text for a coordinate pair and hands it to the location screen's share sheet.
 * find_location_address reverse-geocodes the coordinates into the three static fields and then
 * calls shareSavedLocations. shareSavedLocations reads those fields to decide whether an address
 * block appears, so they are shared state that must be set before sharing. Every path, including a
 * failed lookup, still ends in a share.
 */
package com.belrarix.gpsdrivingroute.helper;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.Html;

import com.belrarix.gpsdrivingroute.activity.LocationActivity;
import com.belrarix.gpsdrivingroute.util.AppSelection;

import java.io.IOException;
import java.util.List;

public class ShareLocationManager {

    /**
     * Written on every call to find_location_address: filled from the first geocoder result, or
     * all set to null when there is no result or the lookup fails.
     */
    public static String address, city, country;

    public static void find_location_address(Context context, String titleName, String lat, String lng) {

        // Non-numeric strings throw NumberFormatException here, before any share happens, since
        // only IOException is caught below.
        double doubleLatitude = Double.parseDouble(lat);
        double doubleLongitude = Double.parseDouble(lng);
        Address add = null;
        Geocoder geocoder = new Geocoder(context);

        try {

            // Asks for at most one result, so index 0 is the only candidate address.
            List<Address> addresses = geocoder.getFromLocation(doubleLatitude, doubleLongitude, 1);
            if (addresses != null && addresses.size() != 0) {
                add = addresses.get(0);
                // Prefixing with "" makes each field a non-null String, so the address branch in
                // shareSavedLocations is taken whenever a result came back.
                address = "" + add.getAddressLine(0);
                city = "" + add.getAddressLine(1);
                country = "" + add.getAddressLine(2);

                shareSavedLocations(context, titleName, lat, lng);

            } else {
                address = null;
                city = null;
                country = null;
                shareSavedLocations(context, titleName, lat, lng);
            }

        } catch (IOException e) {
            address = null;
            city = null;
            country = null;
            shareSavedLocations(context, titleName, lat, lng);
            e.printStackTrace();
        }

    }

    public static void shareSavedLocations(Context context, String savedLocation, String shareLatitude, String shareLongitude) {

        String app_name = AppSelection.getAppName(context);
        String shareAddress = "";
        // Any one non-null field is enough to include the address block; otherwise the block is
        // just a single space.
        if (address != null || city != null || country != null) {
            shareAddress = "\nApproximate Address \n" + " - - - - - - - - - - - - - - - - - - -" + "\n\t " + address + "," + city + "," + country + "\n";
        } else {
            shareAddress = " ";
        }

        String appPlayStoreInfo = "\n\n\n\n\nThis Location details was shared through '" + app_name + "'' app.\n To view and download that app click the following Link \n" + AppSelection.getAppDetailsStoreURL(context);
        String mapCoordinates = "\n\tLatitude : " +
                shareLatitude +
                "\n\tLongitude : " + shareLongitude + "\n";

        String hyperLinkURL = "https://www.share-app.example/share?type=loc&s1=" + shareLatitude + "&s2=" + shareLongitude;

        String shareLocationFullDetails = "Shared Location " + mapCoordinates + shareAddress +
                new String("<br><br>To access this location" +
                        "<br>- - - - - - - - - - - - - - - - - - - -" + "<br>" +
                        "<a href=\"" + hyperLinkURL
                        + "\">" + hyperLinkURL + "</a>")
                + "\n" + appPlayStoreInfo;

        String str_staticMapURL = "http://maps.googleapis.com/maps/api/staticmap?center=" +
                shareLatitude + "," + shareLongitude + "&zoom=15&size=485x485&markers=color:red%7C" +
                shareLatitude + "," + shareLongitude + "&sensor=false";

        // Newlines become <br> so the whole text can be parsed as HTML; String.valueOf then keeps
        // only the visible text, so the anchor shows as its URL text.
        LocationActivity.getInstance().showShareOptionsBottomSheet(String.valueOf(Html.fromHtml(shareLocationFullDetails.replace("\n", "<br>"))), str_staticMapURL, hyperLinkURL, "Location Sharing");
    }
}
