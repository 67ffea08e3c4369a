/*
 * A place with a latitude, a longitude and a string-to-string tag map, read and written by Gson
 * under the keys lat, lon and tags. Equality compares coordinates with Double.compare, so NaN
 * equals NaN while 0.0 and -0.0 differ, and compares the tag maps by content.
 */
package app.remoteconfig;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class BusinessPlaceObject {

	@SerializedName("lat")
	private final double latitude;

	@SerializedName("lon")
	private final double longitude;

	@SerializedName("tags")
	private final Map<String, String> tags;

	/**
	 * The raw Map is stored as given, without checks or copying here.
	 */
	public BusinessPlaceObject(double latitude, double longitude, Map tags) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.tags = tags;
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BusinessPlaceObject)) {
			return false;
		}
		BusinessPlaceObject businessPlaceObject = (BusinessPlaceObject) obj;
		return Double.compare(this.latitude, businessPlaceObject.latitude) == 0 && Double.compare(this.longitude, businessPlaceObject.longitude) == 0 && ObjectEquality.areEqual(this.tags, businessPlaceObject.tags);
	}

	public final int hashCode() {
		// Dereferences tags directly, so hashing needs a non-null tag map.
		return this.tags.hashCode() + CommonUtils.hashDouble(this.longitude, Double.hashCode(this.latitude) * 31, 31);
	}

	public final String toString() {
		double lat = this.latitude;
		double lon = this.longitude;
		Map<String, String> tagMap = this.tags;
		StringBuilder beginString = BitHashing.beginString("BusinessPlaceObject(lat=", lat, ", lon=");
		beginString.append(lon);
		beginString.append(", tags=");
		beginString.append(tagMap);
		beginString.append(")");
		return beginString.toString();
	}
}
