/*
 * Holds one trip as an immutable value whose equality, hash and string form all cover the same
 * eight fields.
 */
package app.remoteconfig;

/** A single transit trip. */
public final class TransitTrip {
  public final String tripId;
  public final String directionId;
  public final String headsign;
  public final int departs;
  public final int arrives;
  public final String from;
  public final String to;
  public final int stopCount;

  /**
   * Strings are stored without null checks, and equals and hashCode call methods on each string
   * field, so a null string makes them throw NullPointerException.
   */
  public TransitTrip(
      String tripId,
      String directionId,
      String headsign,
      int departs,
      int arrives,
      String from,
      String to,
      int stopCount) {
    this.tripId = tripId;
    this.directionId = directionId;
    this.headsign = headsign;
    this.departs = departs;
    this.arrives = arrives;
    this.from = from;
    this.to = to;
    this.stopCount = stopCount;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransitTrip)) return false;
    final TransitTrip that = (TransitTrip) o;
    // Two trips are equal only when all eight fields match. A trip with the same tripId but a
    // different stopCount is a different value.
    return tripId.equals(that.tripId)
        && directionId.equals(that.directionId)
        && headsign.equals(that.headsign)
        && departs == that.departs
        && arrives == that.arrives
        && from.equals(that.from)
        && to.equals(that.to)
        && stopCount == that.stopCount;
  }

  @Override
  public int hashCode() {
    // Combines the same eight fields that equals compares, in the same order, with the usual 31
    // multiplier, so equal trips hash alike. A field added to one method must be added to the
    // other.
    int result = tripId.hashCode();
    result = 31 * result + directionId.hashCode();
    result = 31 * result + headsign.hashCode();
    result = 31 * result + Integer.hashCode(departs);
    result = 31 * result + Integer.hashCode(arrives);
    result = 31 * result + from.hashCode();
    result = 31 * result + to.hashCode();
    result = 31 * result + Integer.hashCode(stopCount);
    return result;
  }

  @Override
  public String toString() {
    // Labels tripId as "id" in the output.
    return "TransitTrip(id="
        + tripId
        + ", directionId="
        + directionId
        + ", headsign="
        + headsign
        + ", departs="
        + departs
        + ", arrives="
        + arrives
        + ", from="
        + from
        + ", to="
        + to
        + ", stopCount="
        + stopCount
        + ")";
  }
}
