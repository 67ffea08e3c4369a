/*
 * Holds one immutable snapshot of a business form's state: business details and description,
 * address and map picks, contact numbers and links, feature flags and amenities, plus loading,
 * subscription and submission status. Every field is final, so each change builds a new instance,
 * either through the full constructor or through copy$default. copy$default takes a replacement
 * for most fields plus two bit masks that decide which fields keep their old value. equals,
 * hashCode and toString each walk the same fields in declaration order, so a field added or
 * removed must be handled in all of them and in both constructors.
 */
package app.remoteconfig;

import kotlin.collections.SetsKt;

import android.graphics.Bitmap;

import com.lanvenor.nenativemap.LngLat;

import java.util.Set;

public final class BusinessSharedUiState {
    /**
     * Must be non-null: hashCode calls businessName.hashCode() directly, while address, location
     * and the other nullable reference fields are null-checked first.
     */
    public final String businessName;
    public final int category;
    public final String startedYear;
    public final String description;
    public final String formattedAddress;
    /**
     * address, location, selectedLatLng, selectedAddress, addressError and mapSnapshot start as
     * null in the default state, and hashCode counts a null one as 0.
     */
    public final ContributionAddress address;
    public final LngLat location;
    public final LngLat selectedLatLng;
    public final ContributionAddress selectedAddress;
    public final boolean isAddressLoading;
    public final String addressError;
    public final Bitmap mapSnapshot;
    public final String mobileNumber;
    public final String secondaryMobileNumber;
    public final String telephoneNumber;
    public final String whatsAppNumber;
    public final String emailAddress;
    public final String website;
    public final String bookingAppLink;
    public final int selectedBadgeIndex;
    public final String facebookLink;
    public final String instagramLink;
    public final String youtubeLink;
    public final boolean isWomenOwned;
    public final boolean isChildrenFriendly;
    public final boolean isFamilyFriendly;
    public final String cuisineType;
    public final String accessibility;
    /**
     * The default constructor sets this to a set holding one empty string, so a fresh state's
     * amenities is not empty. It must be non-null because hashCode calls amenities.hashCode()
     * without a check.
     */
    public final Set<String> amenities;
    public final String diningOption;
    public final String parking;
    public final String payment;
    public final String pets;
    public final boolean isLoading;
    /**
     * copy$default has no argument for this field or for isOnboardingCompleted. A clear mask bit
     * turns either one to true, and only a set bit keeps the existing value.
     */
    public final boolean isSubscribed;
    public final boolean isOnboardingCompleted;
    public final boolean isSubmitSuccess;
    /**
     * null by default; hashCode adds 0 for a null value.
     */
    public final String submitError;

    /**
     * Starts with empty strings, zero for category and selectedBadgeIndex, false for every
     * boolean, null for the address, location, snapshot and error fields, and amenities as a
     * one-element set holding "".
     */
    public BusinessSharedUiState() {
        this("", 0, "", "", "", null, null, null, null, false, null, null, "", "", "", "", "", "", "", 0, "", "", "", false, false, false, "", "", SetsKt.setOf(""), "", "", "", "", false, false, false, false, null);
    }

    /**
     * Assigns every argument to its field unchanged, with no validation. The amenities Set is kept
     * by reference, so if that set is mutable, later changes to it show up in this state too.
     */
    public BusinessSharedUiState(String businessName, int category, String startedYear, String description, String formattedAddress, ContributionAddress address, LngLat location, LngLat selectedLatLng, ContributionAddress selectedAddress, boolean isAddressLoading, String addressError, Bitmap mapSnapshot, String mobileNumber, String secondaryMobileNumber, String telephoneNumber, String whatsAppNumber, String emailAddress, String website, String bookingAppLink, int selectedBadgeIndex, String facebookLink, String instagramLink, String youtubeLink, boolean isWomenOwned, boolean isChildrenFriendly, boolean isFamilyFriendly, String cuisineType, String accessibility, Set<String> amenities, String diningOption, String parking, String payment, String pets, boolean isLoading, boolean isSubscribed, boolean isOnboardingCompleted, boolean isSubmitSuccess, String submitError) {
        super();
        this.businessName = businessName;
        this.category = category;
        this.startedYear = startedYear;
        this.description = description;
        this.formattedAddress = formattedAddress;
        this.address = address;
        this.location = location;
        this.selectedLatLng = selectedLatLng;
        this.selectedAddress = selectedAddress;
        this.isAddressLoading = isAddressLoading;
        this.addressError = addressError;
        this.mapSnapshot = mapSnapshot;
        this.mobileNumber = mobileNumber;
        this.secondaryMobileNumber = secondaryMobileNumber;
        this.telephoneNumber = telephoneNumber;
        this.whatsAppNumber = whatsAppNumber;
        this.emailAddress = emailAddress;
        this.website = website;
        this.bookingAppLink = bookingAppLink;
        this.selectedBadgeIndex = selectedBadgeIndex;
        this.facebookLink = facebookLink;
        this.instagramLink = instagramLink;
        this.youtubeLink = youtubeLink;
        this.isWomenOwned = isWomenOwned;
        this.isChildrenFriendly = isChildrenFriendly;
        this.isFamilyFriendly = isFamilyFriendly;
        this.cuisineType = cuisineType;
        this.accessibility = accessibility;
        this.amenities = amenities;
        this.diningOption = diningOption;
        this.parking = parking;
        this.payment = payment;
        this.pets = pets;
        this.isLoading = isLoading;
        this.isSubscribed = isSubscribed;
        this.isOnboardingCompleted = isOnboardingCompleted;
        this.isSubmitSuccess = isSubmitSuccess;
        this.submitError = submitError;
    }

    // A set bit in mask1/mask2 keeps the current value of the matching field.
    public static BusinessSharedUiState copy$default(BusinessSharedUiState state, String businessName, int category, String startedYear, String description, String formattedAddress, ContributionAddress address, LngLat location, LngLat selectedLatLng, ContributionAddress selectedAddress, boolean isAddressLoading, String addressError, Bitmap mapSnapshot, String mobileNumber, String secondaryMobileNumber, String telephoneNumber, String whatsAppNumber, String emailAddress, String website, String bookingAppLink, int selectedBadgeIndex, String facebookLink, String instagramLink, String youtubeLink, boolean isWomenOwned, boolean isChildrenFriendly, boolean isFamilyFriendly, String cuisineType, String accessibility, Set amenities, String diningOption, String parking, String payment, String pets, boolean isLoading, boolean isSubmitSuccess, String submitError, int mask1, int mask2) {
        // Each line takes the argument when its bit is clear and the state's current value when
        // the bit is set. For example, mask1 = ~1 with mask2 = -1 returns a copy that differs only
        // in businessName, because bit 1 is the only clear bit that is read.
        String newBusinessName = (mask1 & 1) == 0 ? businessName : state.businessName;
        int newCategory = (mask1 & 2) == 0 ? category : state.category;
        String newStartedYear = (mask1 & 4) == 0 ? startedYear : state.startedYear;
        String newDescription = (mask1 & 8) == 0 ? description : state.description;
        String newFormattedAddress = (mask1 & 16) == 0 ? formattedAddress : state.formattedAddress;
        ContributionAddress newAddress = (mask1 & 0x20) == 0 ? address : state.address;
        LngLat newLocation = (mask1 & 0x40) == 0 ? location : state.location;
        // Bit 0x80 is skipped here: selectedLatLng uses 0x100, so from this field on, the mask1
        // bits no longer line up one-to-one with field positions.
        LngLat newSelectedLatLng = (mask1 & 0x100) == 0 ? selectedLatLng : state.selectedLatLng;
        ContributionAddress newSelectedAddress = (mask1 & 0x200) == 0 ? selectedAddress : state.selectedAddress;
        boolean newIsAddressLoading = (mask1 & 0x400) == 0 ? isAddressLoading : state.isAddressLoading;
        String newAddressError = (mask1 & 0x800) == 0 ? addressError : state.addressError;
        Bitmap newMapSnapshot = (mask1 & 0x1000) == 0 ? mapSnapshot : state.mapSnapshot;
        String newMobileNumber = (mask1 & 0x2000) == 0 ? mobileNumber : state.mobileNumber;
        String newSecondaryMobileNumber = (mask1 & 0x4000) == 0 ? secondaryMobileNumber : state.secondaryMobileNumber;
        String newTelephoneNumber = (mask1 & 0x8000) == 0 ? telephoneNumber : state.telephoneNumber;
        String newWhatsAppNumber = (mask1 & 0x10000) == 0 ? whatsAppNumber : state.whatsAppNumber;
        String newEmailAddress = (mask1 & 0x20000) == 0 ? emailAddress : state.emailAddress;
        String newWebsite = (mask1 & 0x40000) == 0 ? website : state.website;
        String newBookingAppLink = (mask1 & 0x80000) == 0 ? bookingAppLink : state.bookingAppLink;
        // Bits 0x100000 through 0x1000000 of mask1 are never read; selectedBadgeIndex uses
        // 0x2000000.
        int newSelectedBadgeIndex = (mask1 & 0x2000000) == 0 ? selectedBadgeIndex : state.selectedBadgeIndex;
        String newFacebookLink = (mask1 & 0x4000000) == 0 ? facebookLink : state.facebookLink;
        String newInstagramLink = (mask1 & 0x8000000) == 0 ? instagramLink : state.instagramLink;
        String newYoutubeLink = (mask1 & 0x10000000) == 0 ? youtubeLink : state.youtubeLink;
        boolean newIsWomenOwned = (mask1 & 0x20000000) == 0 ? isWomenOwned : state.isWomenOwned;
        boolean newIsChildrenFriendly = (mask1 & 0x40000000) == 0 ? isChildrenFriendly : state.isChildrenFriendly;
        // 0x80000000 is the int sign bit. The & test still works, because any negative mask1 has
        // that bit set.
        boolean newIsFamilyFriendly = (mask1 & 0x80000000) == 0 ? isFamilyFriendly : state.isFamilyFriendly;
        // mask2 covers the remaining fields, from value 1 for cuisineType up to 0x800 for
        // submitError.
        String newCuisineType = (mask2 & 1) == 0 ? cuisineType : state.cuisineType;
        String newAccessibility = (mask2 & 2) == 0 ? accessibility : state.accessibility;
        Set newAmenities = (mask2 & 4) == 0 ? amenities : state.amenities;
        String newDiningOption = (mask2 & 8) == 0 ? diningOption : state.diningOption;
        String newParking = (mask2 & 16) == 0 ? parking : state.parking;
        String newPayment = (mask2 & 0x20) == 0 ? payment : state.payment;
        String newPets = (mask2 & 0x40) == 0 ? pets : state.pets;
        boolean newIsLoading = (mask2 & 0x80) == 0 ? isLoading : state.isLoading;
        // With mask2 = 0, the copy has isSubscribed and isOnboardingCompleted both true, whatever
        // the source state held.
        boolean newIsSubscribed = (mask2 & 0x100) == 0 ? true : state.isSubscribed;
        boolean newIsOnboardingCompleted = (mask2 & 0x200) == 0 ? true : state.isOnboardingCompleted;
        boolean newIsSubmitSuccess = (mask2 & 0x400) == 0 ? isSubmitSuccess : state.isSubmitSuccess;
        String newSubmitError = (mask2 & 0x800) == 0 ? submitError : state.submitError;
        // The result is always a new object, and the source state is never modified.
        return new BusinessSharedUiState(newBusinessName, newCategory, newStartedYear, newDescription, newFormattedAddress, newAddress, newLocation, newSelectedLatLng, newSelectedAddress, newIsAddressLoading, newAddressError, newMapSnapshot, newMobileNumber, newSecondaryMobileNumber, newTelephoneNumber, newWhatsAppNumber, newEmailAddress, newWebsite, newBookingAppLink, newSelectedBadgeIndex, newFacebookLink, newInstagramLink, newYoutubeLink, newIsWomenOwned, newIsChildrenFriendly, newIsFamilyFriendly, newCuisineType, newAccessibility, newAmenities, newDiningOption, newParking, newPayment, newPets, newIsLoading, newIsSubscribed, newIsOnboardingCompleted, newIsSubmitSuccess, newSubmitError);
    }

    @Override
    public final boolean equals(Object object) {
        // The same reference returns true before any field is read.
        if (this != object) {
            if (object instanceof BusinessSharedUiState) {
                BusinessSharedUiState other = (BusinessSharedUiState) object;
                // Reference fields go through ObjectEquality.areEqual, and int and boolean fields
                // through ==. Every field of the class takes part, and the chain stops at the
                // first field that differs.
                return ObjectEquality.areEqual(this.businessName, other.businessName) && this.category == other.category && ObjectEquality.areEqual(this.startedYear, other.startedYear) && ObjectEquality.areEqual(this.description, other.description) && ObjectEquality.areEqual(this.formattedAddress, other.formattedAddress) && ObjectEquality.areEqual(this.address, other.address) && ObjectEquality.areEqual(this.location, other.location) && ObjectEquality.areEqual(this.selectedLatLng, other.selectedLatLng) && ObjectEquality.areEqual(this.selectedAddress, other.selectedAddress) && this.isAddressLoading == other.isAddressLoading && ObjectEquality.areEqual(this.addressError, other.addressError) && ObjectEquality.areEqual(this.mapSnapshot, other.mapSnapshot) && ObjectEquality.areEqual(this.mobileNumber, other.mobileNumber) && ObjectEquality.areEqual(this.secondaryMobileNumber, other.secondaryMobileNumber) && ObjectEquality.areEqual(this.telephoneNumber, other.telephoneNumber) && ObjectEquality.areEqual(this.whatsAppNumber, other.whatsAppNumber) && ObjectEquality.areEqual(this.emailAddress, other.emailAddress) && ObjectEquality.areEqual(this.website, other.website) && ObjectEquality.areEqual(this.bookingAppLink, other.bookingAppLink) && this.selectedBadgeIndex == other.selectedBadgeIndex && ObjectEquality.areEqual(this.facebookLink, other.facebookLink) && ObjectEquality.areEqual(this.instagramLink, other.instagramLink) && ObjectEquality.areEqual(this.youtubeLink, other.youtubeLink) && this.isWomenOwned == other.isWomenOwned && this.isChildrenFriendly == other.isChildrenFriendly && this.isFamilyFriendly == other.isFamilyFriendly && ObjectEquality.areEqual(this.cuisineType, other.cuisineType) && ObjectEquality.areEqual(this.accessibility, other.accessibility) && ObjectEquality.areEqual(this.amenities, other.amenities) && ObjectEquality.areEqual(this.diningOption, other.diningOption) && ObjectEquality.areEqual(this.parking, other.parking) && ObjectEquality.areEqual(this.payment, other.payment) && ObjectEquality.areEqual(this.pets, other.pets) && this.isLoading == other.isLoading && this.isSubscribed == other.isSubscribed && this.isOnboardingCompleted == other.isOnboardingCompleted && this.isSubmitSuccess == other.isSubmitSuccess && ObjectEquality.areEqual(this.submitError, other.submitError);
            }
            // null or an object of any other type is unequal.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based running hash field by field in declaration order, starting from
        // businessName times 31. Reordering the steps changes every hash value, and every field
        // compared in equals must stay included so that equal states keep equal hashes.
        int start = this.businessName.hashCode() * 31;
        int hash = CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CodeUtils2.hashIntCombine(this.category, start, 31), 31, this.startedYear), 31, this.description), 31, this.formattedAddress);
        ContributionAddress address = this.address;
        // Nullable reference fields contribute 0 when null instead of calling hashCode on them.
        int hash1 = (hash + (address == null ? 0 : address.hashCode())) * 31;
        LngLat location = this.location;
        // A constant false is mixed in after location, where toString prints the fixed
        // isChoosingLocation=false. No field backs it, so it adds the same amount for every state.
        int hash2 = BitHashing.hashBoolean((hash1 + (location == null ? 0 : location.hashCode())) * 31, 31, false);
        LngLat selectedLatLng = this.selectedLatLng;
        int hash3 = (hash2 + (selectedLatLng == null ? 0 : selectedLatLng.hashCode())) * 31;
        ContributionAddress selectedAddress = this.selectedAddress;
        int hash4 = BitHashing.hashBoolean((hash3 + (selectedAddress == null ? 0 : selectedAddress.hashCode())) * 31, 31, this.isAddressLoading);
        String addressError = this.addressError;
        int hash5 = (hash4 + (addressError == null ? 0 : addressError.hashCode())) * 31;
        Bitmap mapSnapshot = this.mapSnapshot;
        // After bookingAppLink, two more constant false values are mixed in, the second with
        // multiplier 923521 instead of 31. This is where toString prints its fixed isOpen24Hours
        // to menuUri entries.
        int hash6 = BitHashing.hashBoolean(BitHashing.hashBoolean(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString((hash5 + (mapSnapshot == null ? 0 : mapSnapshot.hashCode())) * 31, 31, this.mobileNumber), 31, this.secondaryMobileNumber), 31, this.telephoneNumber), 31, this.whatsAppNumber), 31, this.emailAddress), 31, this.website), 31, this.bookingAppLink), 31, false), 923521, false);
        int hash7 = CommonUtils.hashString(CommonUtils.hashString(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CodeUtils2.hashIntCombine(this.selectedBadgeIndex, hash6, 31), 31, this.facebookLink), 31, this.instagramLink), 31, this.youtubeLink), 31, this.isWomenOwned), 31, this.isChildrenFriendly), 31, this.isFamilyFriendly), 31, this.cuisineType), 31, this.accessibility);
        // The Set's own hashCode is used; by the java.util.Set contract it is the sum of its
        // elements' hashes, so sets holding the same strings hash alike whatever their
        // implementation.
        int hash8 = BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(BitHashing.hashBoolean(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString(CommonUtils.hashString((this.amenities.hashCode() + hash7) * 31, 31, this.diningOption), 31, this.parking), 31, this.payment), 31, this.pets), 31, this.isLoading), 31, this.isSubscribed), 31, this.isOnboardingCompleted), 31, this.isSubmitSuccess);
        String submitError = this.submitError;
        // submitError is added last, without the trailing multiplication by 31 that the earlier
        // steps apply.
        return hash8 + (submitError != null ? submitError.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Renders as BusinessSharedUiState(name=value, ...) in field order, with
        // StringBuilder.append printing null references as "null". The output includes the contact
        // numbers, email address and links as stored.
        StringBuilder builder = new StringBuilder("BusinessSharedUiState(businessName=");
        builder.append(this.businessName);
        builder.append(", category=");
        builder.append(this.category);
        builder.append(", startedYear=");
        builder.append(this.startedYear);
        builder.append(", description=");
        builder.append(this.description);
        builder.append(", formattedAddress=");
        builder.append(this.formattedAddress);
        builder.append(", address=");
        builder.append(this.address);
        builder.append(", location=");
        builder.append(this.location);
        // isChoosingLocation is written as a literal false; no field backs it, so it reads the
        // same for every state.
        builder.append(", isChoosingLocation=false, selectedLatLng=");
        builder.append(this.selectedLatLng);
        builder.append(", selectedAddress=");
        builder.append(this.selectedAddress);
        builder.append(", isAddressLoading=");
        builder.append(this.isAddressLoading);
        builder.append(", addressError=");
        builder.append(this.addressError);
        builder.append(", mapSnapshot=");
        builder.append(this.mapSnapshot);
        builder.append(", mobileNumber=");
        builder.append(this.mobileNumber);
        builder.append(", secondaryMobileNumber=");
        builder.append(this.secondaryMobileNumber);
        builder.append(", telephoneNumber=");
        builder.append(this.telephoneNumber);
        builder.append(", whatsAppNumber=");
        builder.append(this.whatsAppNumber);
        builder.append(", emailAddress=");
        builder.append(this.emailAddress);
        builder.append(", website=");
        builder.append(this.website);
        builder.append(", bookingAppLink=");
        builder.append(this.bookingAppLink);
        // isOpen24Hours, isClosed, logoUri, coverPhotoUri and menuUri are likewise fixed text with
        // no matching fields.
        builder.append(", isOpen24Hours=false, isClosed=false, logoUri=null, coverPhotoUri=null, menuUri=null, selectedBadgeIndex=");
        builder.append(this.selectedBadgeIndex);
        builder.append(", facebookLink=");
        builder.append(this.facebookLink);
        builder.append(", instagramLink=");
        builder.append(this.instagramLink);
        builder.append(", youtubeLink=");
        builder.append(this.youtubeLink);
        builder.append(", isWomenOwned=");
        builder.append(this.isWomenOwned);
        builder.append(", isChildrenFriendly=");
        builder.append(this.isChildrenFriendly);
        builder.append(", isFamilyFriendly=");
        builder.append(this.isFamilyFriendly);
        builder.append(", cuisineType=");
        builder.append(this.cuisineType);
        builder.append(", accessibility=");
        builder.append(this.accessibility);
        builder.append(", amenities=");
        builder.append(this.amenities);
        builder.append(", diningOption=");
        builder.append(this.diningOption);
        builder.append(", parking=");
        builder.append(this.parking);
        builder.append(", payment=");
        builder.append(this.payment);
        builder.append(", pets=");
        builder.append(this.pets);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", isSubscribed=");
        builder.append(this.isSubscribed);
        builder.append(", isOnboardingCompleted=");
        builder.append(this.isOnboardingCompleted);
        builder.append(", isSubmitSuccess=");
        builder.append(this.isSubmitSuccess);
        builder.append(", submitError=");
        builder.append(this.submitError);
        builder.append(")");
        return builder.toString();
    }
}
