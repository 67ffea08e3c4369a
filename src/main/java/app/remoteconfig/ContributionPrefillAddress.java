/*
 * Value event carrying a map coordinate and an optional contribution address; equality, hashing
 * and its text form are all based on both fields.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

public final class ContributionPrefillAddress extends SavedPlacesEvent {
  public final LngLat lngLat;
  public final ContributionAddress address;

  public ContributionPrefillAddress(
      LngLat lngLat, ContributionAddress address) {
    this.lngLat = lngLat;
    this.address = address;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (other instanceof ContributionPrefillAddress) {
      ContributionPrefillAddress that = (ContributionPrefillAddress) other;
      // lngLat is dereferenced directly, so it must not be null, while address may be null and is
      // compared through ObjectEquality.
      return lngLat.equals(that.lngLat)
          && ObjectEquality.areEqual(address, that.address);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int result = lngLat.hashCode();
    // Uses the usual 31-multiplier combination; a null address contributes 0, which keeps hashCode
    // consistent with equals.
    result = 31 * result + (address == null ? 0 : address.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    return "ContributionPrefillAddress(lngLat=" + lngLat + ", address=" + address + ")";
  }
}
