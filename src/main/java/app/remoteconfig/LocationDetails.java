/*
 * Immutable value holding what is shown about one place (name, address, coordinates, contact
 * fields, rating, open flag, UI state and two loading flags) plus the screen state it was opened
 * from. The long constructor stores each argument as given. The short constructor and copy$default
 * each take an int mask whose set bits pick per-field defaults, then delegate to the long
 * constructor. equals, hashCode and toString cover all sixteen fields in the same order.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;

public final class LocationDetails extends LayerNode {
    public final LayerNode previousScreenState;
    public final boolean isSavedPlace;
    public final String placeAddress;
    public final LngLat placeLngLat;
    public final int transportIconResId;
    public final String category;
    public final String rating;
    public final String email;
    public final String website;
    public final UiState locationDetailsState;
    public final boolean isPlaceNameFetchRequired;
    public final boolean isAddressLoading;
    public final String placeName;
    public final String distance;
    /**
     * Boxed so it can hold null as well as true and false; the short constructor gives null only
     * when mask bit 512 is set.
     */
    public final Boolean isOpen;
    public final String phoneNumber;


    /**
     * Primary constructor: stores every argument as is, with no checks; the nullable strings and
     * isOpen may be null.
     */
    public LocationDetails(LayerNode previousScreenState, boolean isSavedPlace, String placeName, String placeAddress, LngLat placeLngLat, int transportIconResId, String category, String rating, String distance, Boolean isOpen, String phoneNumber, String email, String website, UiState locationDetailsState, boolean isPlaceNameFetchRequired, boolean isAddressLoading) {
        this.previousScreenState = previousScreenState;
        this.isSavedPlace = isSavedPlace;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.placeLngLat = placeLngLat;
        this.transportIconResId = transportIconResId;
        this.category = category;
        this.rating = rating;
        this.distance = distance;
        this.isOpen = isOpen;
        this.phoneNumber = phoneNumber;
        this.email = email;
        this.website = website;
        this.locationDetailsState = locationDetailsState;
        this.isPlaceNameFetchRequired = isPlaceNameFetchRequired;
        this.isAddressLoading = isAddressLoading;
    }

    /**
     * Builds an instance from the caller's name, address, coordinates, category and distance, and
     * fills the rest with fixed values. Each set bit in mask turns one field into null or false: 8
     * address, 64 category, 128 rating, 512 isOpen, 1024 phone, 2048 email, 4096 website, 16384
     * the fetch flag. Example: mask 72 (8 + 64) drops address and category but keeps the fixed
     * rating, phone, email and website. The car icon, the default state and isAddressLoading=false
     * are set whatever the mask.
     */
    public LocationDetails(LayerNode previousScreenState, boolean isSavedPlace, String placeName, String placeAddress, LngLat placeLngLat, String category, String distance, boolean isPlaceNameFetchRequired, int mask) {
        // The website test is written the other way round but means the same as the rest: bit 4096
        // set gives null.
        this(previousScreenState, isSavedPlace, placeName, (mask & 8) != 0 ? null : placeAddress, placeLngLat, R.drawable.ic_car, (mask & 64) != 0 ? null : category, (mask & 128) != 0 ? null : "4.5", distance, (mask & 512) != 0 ? null : true, (mask & 1024) != 0 ? null : "+1 234 567 8900", (mask & 2048) != 0 ? null : "contact@cafe.example", (mask & 4096) == 0 ? "www.cafe.example" : null, PlaceStateDefaults.DEFAULT_STATE, (mask & 16384) != 0 ? false : isPlaceNameFetchRequired, false);
    }

    /**
     * Returns a new instance based on locationDetails. For five fields, a set mask bit keeps the
     * old value and a clear bit takes the argument: 2 isSavedPlace, 4 placeName, 8 placeAddress,
     * 8192 the UI state, 32768 isAddressLoading. Every other field is copied from the original.
     * Example: mask 32782 (2 + 4 + 8 + 32768) changes only the state to newState, while mask 40960
     * (8192 + 32768) replaces the saved flag, name and address together.
     */
    public static LocationDetails copy$default(LocationDetails locationDetails, boolean newIsSavedPlace, String newPlaceName, String newPlaceAddress, ErrorState5 newState, boolean newIsAddressLoading, int mask) {
        LayerNode previousScreenState = locationDetails.previousScreenState;
        boolean isSavedPlace = (mask & 2) != 0 ? locationDetails.isSavedPlace : newIsSavedPlace;
        String placeName = (mask & 4) != 0 ? locationDetails.placeName : newPlaceName;
        String placeAddress = (mask & 8) != 0 ? locationDetails.placeAddress : newPlaceAddress;
        LngLat placeLngLat = locationDetails.placeLngLat;
        int transportIconResId = locationDetails.transportIconResId;
        String category = locationDetails.category;
        String rating = locationDetails.rating;
        String distance = locationDetails.distance;
        Boolean isOpen = locationDetails.isOpen;
        String phoneNumber = locationDetails.phoneNumber;
        String email = locationDetails.email;
        String website = locationDetails.website;
        UiState locationDetailsState = (mask & 8192) != 0 ? locationDetails.locationDetailsState : newState;
        boolean isPlaceNameFetchRequired = locationDetails.isPlaceNameFetchRequired;
        // The parameter doubles as the result slot, so a clear 32768 bit leaves the caller's value
        // in place.
        if ((mask & 32768) != 0) {
            newIsAddressLoading = locationDetails.isAddressLoading;
        }
        return new LocationDetails(previousScreenState, isSavedPlace, placeName, placeAddress, placeLngLat, transportIconResId, category, rating, distance, isOpen, phoneNumber, email, website, locationDetailsState, isPlaceNameFetchRequired, newIsAddressLoading);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LocationDetails)) return false;
        LocationDetails locationDetails = (LocationDetails) obj;
        // Primitive fields compare with ==, all others through EqualityUtils.areEqual, including
        // previousScreenState.
        return EqualityUtils.areEqual(this.previousScreenState, locationDetails.previousScreenState) && this.isSavedPlace == locationDetails.isSavedPlace && EqualityUtils.areEqual(this.placeName, locationDetails.placeName) && EqualityUtils.areEqual(this.placeAddress, locationDetails.placeAddress) && EqualityUtils.areEqual(this.placeLngLat, locationDetails.placeLngLat) && this.transportIconResId == locationDetails.transportIconResId && EqualityUtils.areEqual(this.category, locationDetails.category) && EqualityUtils.areEqual(this.rating, locationDetails.rating) && EqualityUtils.areEqual(this.distance, locationDetails.distance) && EqualityUtils.areEqual(this.isOpen, locationDetails.isOpen) && EqualityUtils.areEqual(this.phoneNumber, locationDetails.phoneNumber) && EqualityUtils.areEqual(this.email, locationDetails.email) && EqualityUtils.areEqual(this.website, locationDetails.website) && EqualityUtils.areEqual(this.locationDetailsState, locationDetails.locationDetailsState) && this.isPlaceNameFetchRequired == locationDetails.isPlaceNameFetchRequired && this.isAddressLoading == locationDetails.isAddressLoading;
    }

    @Override
    public final int hashCode() {
        // Accumulates fields in the same order as equals, each step adding a field's hash and
        // multiplying by 31; the first three fields are folded in through helper calls.
        int mixBoolean = CommonUtils.hashString(HashCodes.mixBoolean(this.previousScreenState.hashCode() * 31, 31, this.isSavedPlace), 31, this.placeName);
        String address = this.placeAddress;
        // A null nullable field adds 0, so a null address and an address whose hash is 0 give the
        // same total; equals still tells them apart.
        int hashCode = (mixBoolean + (address == null ? 0 : address.hashCode())) * 31;
        int hashCode2 = this.placeLngLat.hashCode();
        hashCode = (hashCode + hashCode2) * 31;
        hashCode = CodeUtils2.hashIntCombine(this.transportIconResId, hashCode, 31);
        String text = this.category;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.rating;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.distance;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        Boolean open = this.isOpen;
        hashCode = (hashCode + (open == null ? 0 : open.hashCode())) * 31;
        text = this.phoneNumber;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        String contact = this.email;
        int hashCode3 = (hashCode + (contact == null ? 0 : contact.hashCode())) * 31;
        contact = this.website;
        // Folds in website, the UI state and isPlaceNameFetchRequired, then adds
        // isAddressLoading's hash with no final multiply.
        return Boolean.hashCode(this.isAddressLoading) + HashCodes.mixBoolean((this.locationDetailsState.hashCode() + ((hashCode3 + (contact == null ? 0 : contact.hashCode())) * 31)) * 31, 31, this.isPlaceNameFetchRequired);
    }

    @Override
    public final String toString() {
        // Prints every field in the long constructor's parameter order; null fields appear as the
        // text null.
        StringBuilder sb = new StringBuilder("LocationDetails(previousScreenState=");
        sb.append(this.previousScreenState);
        sb.append(", isSavedPlace=");
        sb.append(this.isSavedPlace);
        sb.append(", placeName=");
        sb.append(this.placeName);
        sb.append(", placeAddress=");
        sb.append(this.placeAddress);
        sb.append(", placeLngLat=");
        sb.append(this.placeLngLat);
        sb.append(", transportIconResId=");
        sb.append(this.transportIconResId);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", isOpen=");
        sb.append(this.isOpen);
        sb.append(", phoneNumber=");
        sb.append(this.phoneNumber);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", website=");
        sb.append(this.website);
        sb.append(", locationDetailsState=");
        sb.append(this.locationDetailsState);
        sb.append(", isPlaceNameFetchRequired=");
        sb.append(this.isPlaceNameFetchRequired);
        sb.append(", isAddressLoading=");
        sb.append(this.isAddressLoading);
        sb.append(")");
        return sb.toString();
    }
}
