/*
 * Wraps a RegionNode as a MapInitAction value whose equality, hash code and text form all come
 * from that one node.
 */
package app.remoteconfig;

import com.belrarix.bundle_downloader.region.RegionNode;

public final class BundleDownloadRetry extends MapInitAction {

  public final RegionNode mapUnit;

  public BundleDownloadRetry(RegionNode mapUnit) {
    super();
    // Calling getClass throws NullPointerException on a null node, so mapUnit is never null and
    // hashCode can rely on it.
    mapUnit.getClass();
    this.mapUnit = mapUnit;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BundleDownloadRetry)) return false;
    BundleDownloadRetry that = (BundleDownloadRetry) o;
    if (!ObjectEquality.areEqual(mapUnit, that.mapUnit)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return mapUnit.hashCode();
  }

  @Override
  public String toString() {
    return "BundleDownloadRetry(mapUnit=" + mapUnit + ")";
  }
}
