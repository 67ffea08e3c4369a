/*
 * Pairs a closest stop with its departures state and compares, hashes and prints by both fields.
 */
package app.remoteconfig;

/**
 * A nearby transit place together with its departures.
 */
public final class TransitNearbyPlace {
  public final ClosestStop place;
  public final DeparturesState departures;

  public TransitNearbyPlace(ClosestStop place, DeparturesState departures) {
    this.place = place;
    this.departures = departures;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      // departures must be non-null because equals and hashCode call methods on it, and hashCode
      // also calls place.hashCode.
      return (o instanceof TransitNearbyPlace)
          && ObjectEquality.areEqual(this.place, ((TransitNearbyPlace) o).place)
          && this.departures.equals(((TransitNearbyPlace) o).departures);
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    return this.departures.hashCode() + (this.place.hashCode() * 31);
  }

  @Override
  public String toString() {
    return "TransitNearbyPlace(place=" + this.place + ", departures=" + this.departures + ")";
  }
}
