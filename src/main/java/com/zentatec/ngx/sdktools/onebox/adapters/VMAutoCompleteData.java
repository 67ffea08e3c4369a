/*
 * An immutable value for one autocomplete place: its name, caption, category and a position as
 * separate latitude and longitude doubles. The constructor fixes all of them, and getters read
 * them.
 */
package com.zentatec.ngx.sdktools.onebox.adapters;

import com.zentatec.ngx.SKCoordinate;

/*
 * Written from its callers: a place of the place search's autocomplete answer.
 */
public class VMAutoCompleteData {
    private final String placeName;
    private final String caption;
    private final String category;
    /**
     * Latitude comes before longitude, both in the constructor and in these fields.
     */
    private final double latitude;
    private final double longitude;

    /**
     * Arguments are stored as given, and null strings are not replaced, so getters may return
     * null.
     */
    public VMAutoCompleteData(String placeName, String caption, String category, double latitude, double longitude) {
        this.placeName = placeName;
        this.caption = caption;
        this.category = category;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getPlaceName() {
        return placeName;
    }

    public String getCaption() {
        return caption;
    }

    public String getCategory() {
        return category;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
