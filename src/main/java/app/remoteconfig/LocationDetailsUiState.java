/*
 * Holds an immutable snapshot of a place-details screen: visibility, saved state, selection
 * category, name, address, coordinates, transport icon, limit-dialog flag, category label, rating,
 * distance, open status and contact fields. The constructor takes the caller's values plus a bit
 * mask that swaps selected arguments for defaults, and fills rating, open status and the contact
 * fields itself. equals, hashCode and toString all cover the same fifteen fields, so a field added
 * to one of them must be added to all three.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;
import com.ne.services.android.navigation.testapp.R;
import com.ne.services.android.navigation.testapp.activity.routedata.RoutePointData.PlaceCategory;

public final class LocationDetailsUiState {
    public final boolean isVisible;
    public final boolean isSavedPlace;
    public final PlaceCategory placeSelectionCategory;
    public final String placeName;
    public final String placeAddress;
    public final LngLat placeLngLat;
    /**
     * Android drawable resource id; becomes R.drawable.ic_car when mask bit 64 is set.
     */
    public final int transportIconResId;
    public final boolean showLimitDialog;
    public final String category;
    /**
     * Always "4.5", since the constructor takes no rating argument.
     */
    public final String rating;
    /**
     * Either "200m away" or, with mask bit 1024, "--"; never null.
     */
    public final String distance;
    /**
     * Always true, whatever arguments are passed.
     */
    public final boolean isOpen;
    public final String phoneNumber;
    public final String email;
    public final String website;


    // mask marks the arguments for which the default value is used
    public LocationDetailsUiState(boolean isVisible, boolean isSavedPlace, PlaceCategory placeSelectionCategory, String placeName, String placeAddress, LngLat placeLngLat, int transportIconResId, boolean showLimitDialog, String category, int mask) {
        // Each tested bit replaces one value: 4 sets the selection category to null, 32 the
        // coordinates to null, 64 the icon to ic_car and 128 the limit dialog to false, while
        // 1024, 4096, 8192 and 16384 give a "--" distance and a null phone, email and website. No
        // other bit is tested, so isVisible, isSavedPlace, placeName, placeAddress and category
        // always pass through. Example: mask 68 (64 + 4) yields ic_car and a null selection
        // category and keeps the rest.
        if ((mask & 64) != 0) {
            transportIconResId = R.drawable.ic_car;
        }
        placeSelectionCategory = (mask & 4) != 0 ? null : placeSelectionCategory;
        LngLat resolvedLngLat = (mask & 32) != 0 ? null : placeLngLat;
        if ((mask & 128) != 0) {
            showLimitDialog = false;
        }
        String desc = "200m away";
        if ((mask & 1024) != 0) {
            desc = "--";
        }
        // Phone, email and website never come from arguments; they are fixed sample strings unless
        // their mask bit clears them to null.
        String contactNo = (mask & 4096) != 0 ? null : "5550001234";
        String email = (mask & 8192) != 0 ? null : "info@sample-place.example";
        String website = (mask & 16384) == 0 ? "www.sample-place.example" : null;

        this.isVisible = isVisible;
        this.isSavedPlace = isSavedPlace;
        this.placeSelectionCategory = placeSelectionCategory;
        this.placeName = placeName;
        this.placeAddress = placeAddress;
        this.placeLngLat = resolvedLngLat;
        this.transportIconResId = transportIconResId;
        this.showLimitDialog = showLimitDialog;
        this.category = category;
        this.rating = "4.5";
        this.distance = desc;
        this.isOpen = true;
        this.phoneNumber = contactNo;
        this.email = email;
        this.website = website;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LocationDetailsUiState)) {
            return false;
        } else {
            LocationDetailsUiState other = (LocationDetailsUiState) object;
            // placeName, rating and distance are compared by calling equals on this instance's
            // value, so a null placeName throws here; rating and distance cannot be null.
            // placeSelectionCategory is compared by identity, not by equals.
            return this.isVisible == other.isVisible
                    && this.isSavedPlace == other.isSavedPlace
                    && this.placeSelectionCategory == other.placeSelectionCategory
                    && this.placeName.equals(other.placeName)
                    && AnchorTypes.areEqual(this.placeAddress, other.placeAddress)
                    && AnchorTypes.areEqual(this.placeLngLat, other.placeLngLat)
                    && this.transportIconResId == other.transportIconResId
                    && this.showLimitDialog == other.showLimitDialog
                    && AnchorTypes.areEqual(this.category, other.category)
                    && this.rating.equals(other.rating)
                    && this.distance.equals(other.distance)
                    && this.isOpen == other.isOpen
                    && AnchorTypes.areEqual(this.phoneNumber, other.phoneNumber)
                    && AnchorTypes.areEqual(this.email, other.email)
                    && AnchorTypes.areEqual(this.website, other.website);
        }
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, using 0 for a null
        // selection category, address, coordinates, category, phone, email or website.
        int result = BitHashing.hashBoolean(Boolean.hashCode(this.isVisible) * 31, 31, this.isSavedPlace);
        int categoryHash = this.placeSelectionCategory == null ? 0 : this.placeSelectionCategory.hashCode();
        result = CommonUtils.hashString((result + categoryHash) * 31, 31, this.placeName);
        result = (result + (this.placeAddress == null ? 0 : this.placeAddress.hashCode())) * 31;
        result = (result + (this.placeLngLat == null ? 0 : this.placeLngLat.hashCode())) * 31;
        result = BitHashing.hashBoolean(IntHashing.combine(this.transportIconResId, result, 31), 31, this.showLimitDialog);
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = BitHashing.hashBoolean(CommonUtils.hashString(CommonUtils.hashString(result, 31, this.rating), 31, this.distance), 31, this.isOpen);
        result = (result + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        // The last field is added without a trailing multiply by 31.
        return result + (this.website != null ? this.website.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as LocationDetailsUiState(isVisible=..., ..., website=...) with the fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("LocationDetailsUiState(isVisible=");
        sb.append(this.isVisible);
        sb.append(", isSavedPlace=");
        sb.append(this.isSavedPlace);
        sb.append(", placeSelectionCategory=");
        sb.append(this.placeSelectionCategory);
        sb.append(", placeName=");
        sb.append(this.placeName);
        sb.append(", placeAddress=");
        sb.append(this.placeAddress);
        sb.append(", placeLngLat=");
        sb.append(this.placeLngLat);
        sb.append(", transportIconResId=");
        sb.append(this.transportIconResId);
        sb.append(", showLimitDialog=");
        sb.append(this.showLimitDialog);
        sb.append(", category=");
        StringBuilderUtils.append(sb, this.category, ", rating=", this.rating, ", distance=");
        sb.append(this.distance);
        sb.append(", isOpen=");
        sb.append(this.isOpen);
        sb.append(", phoneNumber=");
        StringBuilderUtils.append(sb, this.phoneNumber, ", email=", this.email, ", website=");
        return StringBuilderUtils.appendAndToString(sb, this.website, ")");
    }
}
