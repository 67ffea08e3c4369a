/*
 * Immutable saved location with id, display name and coordinates. Equality compares all four
 * fields, and hashCode chains their hashes with factor 31.
 */
package app.remoteconfig;

public final class Place {

	public final long id;
	public final String displayName;
	public final double latitude;
	public final double longitude;

	public Place(long id, double latitude, double longitude, String displayName) {
		this.id = id;
		this.displayName = displayName;
		this.latitude = latitude;
		this.longitude = longitude;
	}


	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof Place) {
				Place place = (Place) o;
				// Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0. This
				// matches Double.hashCode, so equal places hash alike.
				if (id == place.id && displayName.equals(place.displayName) && Double.compare(latitude, place.latitude) == 0 && Double.compare(longitude, place.longitude) == 0) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int hash = CommonUtils.hashString(Long.hashCode(id) * 31, 31, displayName);
		int hashOfLatitude = CommonUtils.hashDouble(latitude, hash, 31);
		// The longitude hash is added last, with no further multiply by 31.
		hash = Double.hashCode(longitude) + hashOfLatitude;

		return hash;
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Place(id=");
		builder.append(id);
		builder.append(", displayName=");
		builder.append(displayName);
		BitHashing.appendDouble(builder, ", latitude=", latitude, ", longitude=");
		builder.append(longitude);
		builder.append(")");
		return builder.toString();
	}

}
