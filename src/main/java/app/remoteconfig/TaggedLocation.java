package app.remoteconfig;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Gson model for an element with coordinates and a string tag map.
 */
public final class TaggedLocation {
  // latitude is mapped from the "lat" field
  @SerializedName("lat")
  private double latitude;

  // longitude is mapped from the "lon" field
  @SerializedName("lon")
  private double longitude;

  // tags is mapped from the "tags" field
  @SerializedName("tags")
  private Map<String, String> tags;

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TaggedLocation)) return false;
    TaggedLocation other = (TaggedLocation) o;
    // Double.compare treats NaN as equal to itself and separates 0.0 from -0.0, so equals agrees
    // with Double.hashCode.
    if (Double.compare(latitude, other.latitude) != 0) return false;
    if (Double.compare(longitude, other.longitude) != 0) return false;
    return ObjectEquality.areEqual(tags, other.tags);
  }

  @Override
  public final int hashCode() {
    int result = Double.hashCode(latitude);
    result = 31 * result + Double.hashCode(longitude);
    // tags is null when the JSON had no "tags" field; a null map hashes to 0.
    return 31 * result + (tags == null ? 0 : tags.hashCode());
  }

  @Override
  public final String toString() {
    double latitude = this.latitude;
    double longitude = this.longitude;
    Map<String, String> tags = this.tags;
    return "NewObject(lat=" + latitude + ", lon=" + longitude + ", tags=" + tags + ")";
  }
}
