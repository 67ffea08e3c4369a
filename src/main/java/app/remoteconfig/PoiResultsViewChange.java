/*
 * Saved-places event carrying whether POI results are shown as a map; equality, hash and the
 * printed form depend only on that single flag, so two events with the same mapView are equal.
 */
package app.remoteconfig;

public final class PoiResultsViewChange extends SavedPlacesEvent {
  public final boolean mapView;

  public PoiResultsViewChange(boolean mapView) {
    this.mapView = mapView;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PoiResultsViewChange)) return false;
    PoiResultsViewChange other = (PoiResultsViewChange) o;
    return mapView == other.mapView;
  }

  @Override
  public final int hashCode() {
    return Boolean.hashCode(mapView);
  }

  @Override
  public final String toString() {
    return "OnPOIResultsViewChange(mapView=" + mapView + ")";
  }
}
