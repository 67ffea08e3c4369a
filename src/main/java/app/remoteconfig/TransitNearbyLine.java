/*
 * Immutable value for a nearby transit line: the line, the stop name, a distance in meters and a
 * map position, compared and hashed field by field.
 */
package app.remoteconfig;

import com.lanvenor.nenativemap.LngLat;

/** A nearby transit line with its stop name, distance in meters and position. */
public final class TransitNearbyLine {
  public final TransitLine line;
  public final String stopName;
  public final double meters;
  public final LngLat position;

  public TransitNearbyLine(TransitLine line, String stopName, double meters, LngLat position) {
    this.line = line;
    this.stopName = stopName;
    this.meters = meters;
    this.position = position;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransitNearbyLine)) return false;
    TransitNearbyLine other = (TransitNearbyLine) o;
    // meters is compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. line
    // and stopName are dereferenced directly, so they must be non-null.
    return line.equals(other.line)
        && stopName.equals(other.stopName)
        && Double.compare(meters, other.meters) == 0
        && ObjectEquality.equal(position, other.position);
  }

  @Override
  public final int hashCode() {
    // Folds line, stopName and meters together with multiplier 31, then adds position's hash, or 0
    // when position is null.
    int result = HashCodes.mixString(line.hashCode() * 31, 31, stopName);
    result = HashCodes.mixDouble(meters, result, 31);
    return result + (position == null ? 0 : position.hashCode());
  }

  @Override
  public final String toString() {
    return "TransitNearbyLine(line=" + line + ", stopName=" + stopName + ", meters=" + meters
        + ", position=" + position + ")";
  }
}
