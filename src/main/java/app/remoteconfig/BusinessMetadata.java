/*
 * Immutable value that carries a business's start year, description, social media map and
 * own-business flag, with the JSON keys bound through Gson SerializedName annotations. equals,
 * hashCode and toString each read all four fields in the same order. A new field has to be added
 * to all three, or equal objects could hash differently.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BusinessMetadata {
    @SerializedName(value="description")
    private final String description;
    @SerializedName(value="isOwnBusiness")
    private final boolean isOwnBusiness;
    @SerializedName(value="socialMedia")
    private final Map<String, String> socialMedia;
    @SerializedName(value="startYear")
    private final Integer startYear;

    /**
     * Parameter order differs from the field order above. The raw LinkedHashMap is stored as
     * given, so later changes made through the caller's map show in this object.
     */
    public BusinessMetadata(Integer startYear, String description, LinkedHashMap socialMedia, boolean isOwnBusiness) {
        super();
        this.startYear = startYear;
        this.description = description;
        this.socialMedia = socialMedia;
        this.isOwnBusiness = isOwnBusiness;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(!(o instanceof BusinessMetadata)) {
            return false;
        }

        BusinessMetadata other = (BusinessMetadata)o;
        // Reference fields are checked with ObjectEquality.areEqual in the order startYear,
        // description, socialMedia. The first mismatch returns false before the boolean is
        // compared.
        if(!ObjectEquality.areEqual(this.startYear, other.startYear)) {
            return false;
        }

        if(!ObjectEquality.areEqual(this.description, other.description)) {
            return false;
        }

        if(!ObjectEquality.areEqual(this.socialMedia, other.socialMedia)) {
            return false;
        }

        return this.isOwnBusiness == other.isOwnBusiness ? true : false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Integer year = this.startYear;
        // Fields fold with multiplier 31 as ((startYear*31 + description)*31 + socialMedia)*31 +
        // flag, and a null field counts as 0. Example: startYear 2000, other references null, flag
        // false gives 62000, then 1922000, then 59582000, plus Boolean.hashCode(false) 1237 =
        // 59583237.
        int yearHash = (year == null ? 0 : year.hashCode()) * 0x1F;
        String text = this.description;
        if(text != null) {
            result = text.hashCode();
        }

        result = (yearHash + result) * 0x1F;
        Map<String, String> media = this.socialMedia;
        return Boolean.hashCode(this.isOwnBusiness) + ((media == null ? result : media.hashCode() + result) * 0x1F);
    }

    @Override
    public final String toString() {
        Integer year = this.startYear;
        String text = this.description;
        Map media = this.socialMedia;
        boolean ownBusiness = this.isOwnBusiness;
        // Produces text such as BusinessMetadata(startYear=2000, description=null, socialMedia={},
        // isOwnBusiness=false), where null fields print as null.
        StringBuilder builder = new StringBuilder("BusinessMetadata(startYear=");
        builder.append(year);
        builder.append(", description=");
        builder.append(text);
        builder.append(", socialMedia=");
        builder.append(media);
        builder.append(", isOwnBusiness=");
        builder.append(ownBusiness);
        builder.append(")");
        return builder.toString();
    }
}
