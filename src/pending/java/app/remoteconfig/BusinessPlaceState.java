/*
 * Immutable form state for adding a business place: field values, the category list, the map
 * snapshot and submission status. Changes are made by building a new instance through copy, whose
 * mask keeps the current value of each field whose bit is set and takes the argument otherwise.
 * The four-argument constructor builds the starting form, with a placeholder first category
 * followed by the shop types and empty text.
 */
package app.remoteconfig;

import android.graphics.Bitmap;

import com.lanvenor.nenativemap.LngLat;

import java.util.List;

public final class BusinessPlaceState extends BusinessPlaceBase {
  public final LngLat location;
  public final String submitError;
  public final String startedYear;
  public final String description;
  public final String website;
  public final String phoneNumber;
  public final String placeName;
  public final Bitmap mapSnapshot;
  public final boolean isLoading;
  public final ContributionAddress address;
  /**
   * Options for the category picker; copy never replaces this list.
   */
  public final List categories;
  public final String facebookLink;
  public final String workingHours;
  public final boolean isSubmitSuccess;
  public final int category;

  public BusinessPlaceState(List categories, String placeName, int category, ContributionAddress contributionAddress, LngLat location, Bitmap bitmap, String workingHours, String startedYear, String phoneNumber, String website, String description, String facebookLink, boolean isLoading, boolean isSubmitSuccess, String submitError) {
    this.categories = categories;
    this.placeName = placeName;
    this.category = category;
    this.address = contributionAddress;
    this.location = location;
    this.mapSnapshot = bitmap;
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
   * Bits: 2 placeName, 4 category, 8 address, 16 location, 32 mapSnapshot, 128 startedYear, 256
   * phoneNumber, 512 website, 1024 description, 2048 facebookLink, 4096 isLoading, 8192
   * isSubmitSuccess, 16384 submitError. To change only isLoading, pass mask 28606, which is every
   * listed bit except 4096.
   */
  public static BusinessPlaceState copy(BusinessPlaceState state, String placeName, int category, ContributionAddress address, LngLat location, Bitmap mapSnapshot, String startedYear, String phoneNumber, String website, String description, String facebookLink, boolean isLoading, boolean isSubmitSuccess, String submitError, int mask) {
    // categories and workingHours have no parameter and no mask bit, so copy always carries them
    // over from state unchanged.
    List categories = state.categories;
    String placeNameVal = (mask & 2) != 0 ? state.placeName : placeName;
    int categoryVal = (mask & 4) != 0 ? state.category : category;
    ContributionAddress addressVal = (mask & 8) != 0 ? state.address : address;
    LngLat locationVal = (mask & 16) != 0 ? state.location : location;
    Bitmap mapSnapshotVal = (mask & 32) != 0 ? state.mapSnapshot : mapSnapshot;
    String workingHoursVal = state.workingHours;
    String startedYearVal = (mask & 128) != 0 ? state.startedYear : startedYear;
    String phoneNumberVal = (mask & 256) != 0 ? state.phoneNumber : phoneNumber;
    String websiteVal = (mask & 512) != 0 ? state.website : website;
    String descriptionVal = (mask & 1024) != 0 ? state.description : description;
    String facebookLinkVal = (mask & 2048) != 0 ? state.facebookLink : facebookLink;
    boolean isLoadingVal = (mask & 4096) != 0 ? state.isLoading : isLoading;
    boolean isSubmitSuccessVal = (mask & 8192) != 0 ? state.isSubmitSuccess : isSubmitSuccess;
    String submitErrorVal = (mask & 16384) != 0 ? state.submitError : submitError;
    return new BusinessPlaceState(categories, placeNameVal, categoryVal, addressVal, locationVal, mapSnapshotVal, workingHoursVal, startedYearVal, phoneNumberVal, websiteVal, descriptionVal, facebookLinkVal, isLoadingVal, isSubmitSuccessVal, submitErrorVal);
  }

  /**
   * Compares all fifteen fields; object fields go through ObjectEquality, while the booleans and
   * category are compared by value.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BusinessPlaceState)) return false;
    BusinessPlaceState other = (BusinessPlaceState) o;
    if (!ObjectEquality.areEqual(categories, other.categories)) return false;
    if (!ObjectEquality.areEqual(placeName, other.placeName)) return false;
    if (category != other.category) return false;
    if (!ObjectEquality.areEqual(address, other.address)) return false;
    if (!ObjectEquality.areEqual(location, other.location)) return false;
    if (!ObjectEquality.areEqual(mapSnapshot, other.mapSnapshot)) return false;
    if (!ObjectEquality.areEqual(workingHours, other.workingHours)) return false;
    if (!ObjectEquality.areEqual(startedYear, other.startedYear)) return false;
    if (!ObjectEquality.areEqual(phoneNumber, other.phoneNumber)) return false;
    if (!ObjectEquality.areEqual(website, other.website)) return false;
    if (!ObjectEquality.areEqual(description, other.description)) return false;
    if (!ObjectEquality.areEqual(facebookLink, other.facebookLink)) return false;
    if (isLoading != other.isLoading) return false;
    if (isSubmitSuccess != other.isSubmitSuccess) return false;
    return ObjectEquality.areEqual(submitError, other.submitError);
  }

  @Override
  public final int hashCode() {
    // categories, placeName and the six text fields are dereferenced directly, so they must be
    // non-null here; address, location, mapSnapshot and submitError may be null and then add 0.
    int result = categories.hashCode();
    result = 31 * result + placeName.hashCode();
    result = 31 * result + category;
    result = 31 * result + (address == null ? 0 : address.hashCode());
    result = 31 * result + (location == null ? 0 : location.hashCode());
    result = 31 * result + (mapSnapshot == null ? 0 : mapSnapshot.hashCode());
    result = 31 * result + workingHours.hashCode();
    result = 31 * result + startedYear.hashCode();
    result = 31 * result + phoneNumber.hashCode();
    result = 31 * result + website.hashCode();
    result = 31 * result + description.hashCode();
    result = 31 * result + facebookLink.hashCode();
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the booleans hash
    // as the platform would.
    result = 31 * result + (isLoading ? 1231 : 1237);
    result = 31 * result + (isSubmitSuccess ? 1231 : 1237);
    result = 31 * result + (submitError == null ? 0 : submitError.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "AddBusinessPlace(categories=" + categories + ", placeName=" + placeName + ", category=" + category + ", address=" + address + ", location=" + location + ", mapSnapshot=" + mapSnapshot + ", workingHours=" + workingHours + ", startedYear=" + startedYear + ", phoneNumber=" + phoneNumber + ", website=" + website + ", description=" + description + ", facebookLink=" + facebookLink + ", isLoading=" + isLoading + ", isSubmitSuccess=" + isSubmitSuccess + ", submitError=" + submitError + ")";
  }

  /**
   * Builds the starting form; bits 8, 16 and 32 of i replace address, location and bitmap with
   * null, e.g. i = 40 nulls address and bitmap but keeps location.
   */
  public BusinessPlaceState(ContributionAddress contributionAddress, LngLat location, Bitmap bitmap, int i) {
    // The category list begins with the "Select Category" entry ahead of PlaceTypes.shopTypes; all
    // text starts empty, both flags false and submitError null.
    this(ListUtils.concat(CollectionUtils.singletonList("Select Category"), PlaceTypes.shopTypes),
        "",
        0,
        (i & 8) != 0 ? null : contributionAddress,
        (i & 16) != 0 ? null : location,
        (i & 32) != 0 ? null : bitmap,
        "",
        "",
        "",
        "",
        "",
        "",
        false,
        false,
        null);
  }
}
