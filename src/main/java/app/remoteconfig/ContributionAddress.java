/*
 * Immutable value holding twelve address parts: eleven nullable strings plus an optional nested
 * ContributionAddress named geocoderAddress. The twelve-argument constructor fills every field.
 * The masked constructor and copyWith$default both choose, field by field, between a supplied
 * value and something else by testing bits of an int, and they use the same bit for the same field
 * (street 4, city 16, state 64, country 128, postalCode 512). equals, hashCode and toString each
 * cover all twelve fields, so two instances are interchangeable only when every part, including
 * the nested address, matches.
 */
package app.remoteconfig;

public final class ContributionAddress {
    public final String area;
    public final String district;

    public final String city;
    /**
     * Nested address of the same type. equals, hashCode and toString recurse into it, and the
     * masked constructor always sets it to null.
     */
    public final ContributionAddress geocoderAddress;
    public final String street;
    public final String houseNumber;
    public final String address;
    public final String placeName;

    public final String state;
    public final String country;

    public final String countryCode;
    public final String postalCode;

    /**
     * Copies the given address, replacing only street, city, state, country and postalCode. For
     * each of these, a set bit in var keeps the original's value and a clear bit takes the
     * argument. Every other field, geocoderAddress included, is copied unchanged. Example: var =
     * 20 (4 | 16) keeps the original street and city, while state, country and postalCode come
     * from the arguments even when those arguments are null.
     */
    public static ContributionAddress copyWith$default(ContributionAddress contributionAddress,
                                                       String street, String city, String state,
                                                       String country, String postalCode,
                                                       int var) {
        String placeName01;
        String houseNumber01;
        String street01;
        String area01;
        String city01;
        String district01;
        String state01;
        String country01;
        String countryCode01;
        String postalCode01;
        String address01;
        ContributionAddress geocoderAddress01;
        // Bits 1, 2, 8, 32, 256 and 1024 are never tested here, so placeName, houseNumber, area,
        // district, countryCode and address cannot be replaced through this method.
        street = (var & 4) != 0 ? contributionAddress.street : street;
        city = (var & 16) != 0 ? contributionAddress.city : city;
        state = (var & 64) != 0 ? contributionAddress.state : state;
        country = (var & 128) != 0 ? contributionAddress.country : country;
        postalCode = (var & 512) != 0 ? contributionAddress.postalCode : postalCode;
        placeName01 = contributionAddress.placeName;
        houseNumber01 = contributionAddress.houseNumber;
        street01 = street;
        area01 = contributionAddress.area;
        city01 = city;
        district01 = contributionAddress.district;
        state01 = state;
        country01 = country;
        countryCode01 = contributionAddress.countryCode;
        postalCode01 = postalCode;
        address01 = contributionAddress.address;
        geocoderAddress01 = contributionAddress.geocoderAddress;
        // Argument order must match the twelve-argument constructor: placeName, houseNumber,
        // street, area, city, district, state, country, countryCode, postalCode, address,
        // geocoderAddress.
        return new ContributionAddress(placeName01, houseNumber01, street01, area01, city01, district01, state01, country01, countryCode01, postalCode01, address01, geocoderAddress01);
    }

    public ContributionAddress(String placeName, String houseNumber, String street, String area, String city, String district, String state, String country, String countryCode, String postalCode, String address, ContributionAddress geocoderAddress) {
        this.placeName = placeName;
        this.houseNumber = houseNumber;
        this.street = street;
        this.area = area;
        this.city = city;
        this.district = district;
        this.state = state;
        this.country = country;
        this.countryCode = countryCode;
        this.postalCode = postalCode;
        this.address = address;
        this.geocoderAddress = geocoderAddress;
    }

    @Override
    public String toString() {
        return "ContributionAddress(placeName=" + this.placeName + ", houseNumber=" + this.houseNumber + ", street=" + this.street + ", area=" + this.area + ", city=" + this.city + ", district=" + this.district + ", state=" + this.state + ", country=" + this.country + ", countryCode=" + this.countryCode + ", postalCode=" + this.postalCode + ", address=" + this.address + ", geocoderAddress=" + this.geocoderAddress + ")";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ContributionAddress)) {
            return false;
        }
        ContributionAddress contributionAddress = (ContributionAddress) o;
        // Fields are compared with ObjectEquality.areEqual, and two null parts count as equal. The
        // geocoderAddress comparison recurses into the nested address.
        return ObjectEquality.areEqual(this.placeName, contributionAddress.placeName) &&
                ObjectEquality.areEqual(this.houseNumber, contributionAddress.houseNumber) &&
                ObjectEquality.areEqual(this.street, contributionAddress.street) &&
                ObjectEquality.areEqual(this.area, contributionAddress.area) &&
                ObjectEquality.areEqual(this.city, contributionAddress.city) &&
                ObjectEquality.areEqual(this.district, contributionAddress.district) &&
                ObjectEquality.areEqual(this.state, contributionAddress.state) &&
                ObjectEquality.areEqual(this.country, contributionAddress.country) &&
                ObjectEquality.areEqual(this.countryCode, contributionAddress.countryCode) &&
                ObjectEquality.areEqual(this.postalCode, contributionAddress.postalCode) &&
                ObjectEquality.areEqual(this.address, contributionAddress.address) &&
                ObjectEquality.areEqual(this.geocoderAddress, contributionAddress.geocoderAddress);
    }

    @Override
    public int hashCode() {
        // Folds the twelve field hashes in declaration order with multiplier 31, with null
        // contributing 0, so equal instances give equal hashes. Example: all fields null gives 0;
        // only placeName = "a" gives 97 * 31^11, wrapped on int overflow.
        int result = this.placeName == null ? 0 : this.placeName.hashCode();
        result = result * 31 + (this.houseNumber == null ? 0 : this.houseNumber.hashCode());
        result = result * 31 + (this.street == null ? 0 : this.street.hashCode());
        result = result * 31 + (this.area == null ? 0 : this.area.hashCode());
        result = result * 31 + (this.city == null ? 0 : this.city.hashCode());
        result = result * 31 + (this.district == null ? 0 : this.district.hashCode());
        result = result * 31 + (this.state == null ? 0 : this.state.hashCode());
        result = result * 31 + (this.country == null ? 0 : this.country.hashCode());
        result = result * 31 + (this.countryCode == null ? 0 : this.countryCode.hashCode());
        result = result * 31 + (this.postalCode == null ? 0 : this.postalCode.hashCode());
        result = result * 31 + (this.address == null ? 0 : this.address.hashCode());
        int hashCode = result * 31 + (this.geocoderAddress != null ? this.geocoderAddress.hashCode() : 0);
        return hashCode;
    }

    // Bits of mask mark the arguments that take their default (null)
    public ContributionAddress(int mask, String placeName, String houseNumber, String street, String area, String city, String district, String state, String country, String countryCode, String postalCode, String address) {
        // Bit n of mask (value 2^n) belongs to the n-th argument, counting from placeName at bit 0
        // up to address at 1024. Example: mask 3 nulls placeName and houseNumber and keeps the
        // rest.
        this((mask & 1) != 0 ? null : placeName, (mask & 2) != 0 ? null : houseNumber, (mask & 4) != 0 ? null : street, (mask & 8) != 0 ? null : area, (mask & 16) != 0 ? null : city, (mask & 32) != 0 ? null : district, (mask & 64) != 0 ? null : state, (mask & 128) != 0 ? null : country, (mask & 256) != 0 ? null : countryCode, (mask & 512) != 0 ? null : postalCode, (mask & 1024) != 0 ? null : address, null);
    }
}
