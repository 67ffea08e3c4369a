/*
 * Immutable snapshot of a form for adding a business place. It holds the entered text fields, a
 * chosen category number, an address, a map location with its snapshot image, and submit progress
 * flags. Callers derive new states through copy, passing a mask that picks which fields keep their
 * current value, instead of mutating anything. Equality, hashing and toString cover all fourteen
 * fields in constructor order, so two states built from equal inputs compare equal.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import com.lanvenor.nenativemap.LngLat;

public final class AddBusinessPlaceUiState {
    /**
     * placeName, like every String field except submitError, is dereferenced by equals on the
     * receiver and hashed directly or through a helper, so it must be non-null; address, location,
     * mapSnapshot and submitError may be null.
     */
    public final String placeName;
    public final int category;
    public final ContributionAddress address;
    public final LngLat location;
    public final Bitmap mapSnapshot;
    public final String workingHours;
    public final String startedYear;
    public final String phoneNumber;
    public final String website;
    public final String description;
    public final String facebookLink;
    public final boolean isLoading;
    public final boolean isSubmitSuccess;
    /**
     * May be null: equals compares it through a null-aware helper, and hashCode adds 0 for it.
     */
    public final String submitError;

    /**
     * Stores each argument as given, with no checks; the Bitmap and other objects are shared by
     * reference.
     */
    public AddBusinessPlaceUiState(String placeName, int category, ContributionAddress address, LngLat location,
            Bitmap mapSnapshot, String workingHours, String startedYear, String phoneNumber, String website,
            String description, String facebookLink, boolean isLoading, boolean isSubmitSuccess, String submitError) {
        this.placeName = placeName;
        this.category = category;
        this.address = address;
        this.location = location;
        this.mapSnapshot = mapSnapshot;
        this.workingHours = workingHours;
        this.startedYear = startedYear;
        this.phoneNumber = phoneNumber;
        this.website = website;
        this.description = description;
        this.facebookLink = facebookLink;
        this.isLoading = isLoading;
        this.isSubmitSuccess = isSubmitSuccess;
        this.submitError = submitError;
    }

    /**
     * Copies the state; every set bit in {@code mask} keeps the original value of that field.
     * The working hours are always taken from the original state.
     */
    public static AddBusinessPlaceUiState copy(AddBusinessPlaceUiState state, String placeName, int category,
            ContributionAddress address, LngLat location, Bitmap mapSnapshot, String startedYear, String phoneNumber,
            String website, String description, String facebookLink, boolean isLoading, boolean isSubmitSuccess,
            String submitError, int mask) {
        // Mask bits follow constructor order: 0x1 placeName, 0x2 category, 0x4 address, 0x8
        // location, 0x10 mapSnapshot, then 0x40 startedYear through 0x2000 submitError. Example:
        // mask 0x1800 keeps isLoading and isSubmitSuccess from state and takes the other masked
        // fields from the arguments. Mask 0x1FFF keeps everything except submitError, so only the
        // error changes.
        String newPlaceName = (mask & 1) != 0 ? state.placeName : placeName;
        int newCategory = (mask & 2) != 0 ? state.category : category;
        ContributionAddress newAddress = (mask & 4) != 0 ? state.address : address;
        LngLat newLocation = (mask & 8) != 0 ? state.location : location;
        Bitmap newMapSnapshot = (mask & 0x10) != 0 ? state.mapSnapshot : mapSnapshot;
        String newWorkingHours = state.workingHours;
        String newStartedYear = (mask & 0x40) != 0 ? state.startedYear : startedYear;
        String newPhoneNumber = (mask & 0x80) != 0 ? state.phoneNumber : phoneNumber;
        String newWebsite = (mask & 0x100) != 0 ? state.website : website;
        String newDescription = (mask & 0x200) != 0 ? state.description : description;
        String newFacebookLink = (mask & 0x400) != 0 ? state.facebookLink : facebookLink;
        boolean newIsLoading = (mask & 0x800) != 0 ? state.isLoading : isLoading;
        boolean newIsSubmitSuccess = (mask & 0x1000) != 0 ? state.isSubmitSuccess : isSubmitSuccess;
        String newSubmitError = (mask & 0x2000) != 0 ? state.submitError : submitError;
        return new AddBusinessPlaceUiState(newPlaceName, newCategory, newAddress, newLocation, newMapSnapshot,
                newWorkingHours, newStartedYear, newPhoneNumber, newWebsite, newDescription, newFacebookLink,
                newIsLoading, newIsSubmitSuccess, newSubmitError);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddBusinessPlaceUiState)) {
            return false;
        }
        AddBusinessPlaceUiState other = (AddBusinessPlaceUiState) o;
        // Nullable fields go through ObjectEquality.areEqual; the rest call equals on this state's
        // value, so a null there on the receiver throws NullPointerException.
        return placeName.equals(other.placeName) && category == other.category
                && ObjectEquality.areEqual(address, other.address) && ObjectEquality.areEqual(location, other.location)
                && ObjectEquality.areEqual(mapSnapshot, other.mapSnapshot) && workingHours.equals(other.workingHours)
                && startedYear.equals(other.startedYear) && phoneNumber.equals(other.phoneNumber)
                && website.equals(other.website) && description.equals(other.description)
                && facebookLink.equals(other.facebookLink) && isLoading == other.isLoading
                && isSubmitSuccess == other.isSubmitSuccess && ObjectEquality.areEqual(submitError, other.submitError);
    }

    @Override
    public final int hashCode() {
        // Polynomial hash: each running total is multiplied by 31 before the next field is folded
        // in, and a null nullable field contributes 0. Example: with address null, addressHash is
        // categoryHash * 31. submitError is added last, with no further multiply.
        int result = placeName.hashCode() * 31;
        int categoryHash = IntHashing.combine(category, result, 31);
        int addressHash = (categoryHash + (address == null ? 0 : address.hashCode())) * 31;
        int locationHash = (addressHash + (location == null ? 0 : location.hashCode())) * 31;
        int snapshotHash = (locationHash + (mapSnapshot == null ? 0 : mapSnapshot.hashCode())) * 31;
        int stringsHash = HashCodes.mixString(snapshotHash, 31, workingHours);
        stringsHash = HashCodes.mixString(stringsHash, 31, startedYear);
        stringsHash = HashCodes.mixString(stringsHash, 31, phoneNumber);
        stringsHash = HashCodes.mixString(stringsHash, 31, website);
        stringsHash = HashCodes.mixString(stringsHash, 31, description);
        stringsHash = HashCodes.mixString(stringsHash, 31, facebookLink);
        int flagsHash = HashCodes.mixBoolean(HashCodes.mixBoolean(stringsHash, 31, isLoading), 31,
                isSubmitSuccess);
        return flagsHash + (submitError != null ? submitError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists fields in constructor order as AddBusinessPlaceUiState(name=value, ...); null
        // fields print as null through StringBuilder.append.
        StringBuilder builder = new StringBuilder("AddBusinessPlaceUiState(placeName=");
        builder.append(placeName);
        builder.append(", category=");
        builder.append(category);
        builder.append(", address=");
        builder.append(address);
        builder.append(", location=");
        builder.append(location);
        builder.append(", mapSnapshot=");
        builder.append(mapSnapshot);
        builder.append(", workingHours=");
        builder.append(workingHours);
        builder.append(", startedYear=");
        builder.append(startedYear).append(", phoneNumber=").append(phoneNumber).append(", website=");
        builder.append(website).append(", description=").append(description).append(", facebookLink=");
        return builder.append(facebookLink).append(", isLoading=").append(isLoading).append(", isSubmitSuccess=")
                .append(isSubmitSuccess).append(", submitError=").append(submitError).append(")").toString();
    }
}
