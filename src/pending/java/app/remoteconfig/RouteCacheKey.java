/*
 * Outline value for a rounded rectangle. The constructor builds a ShapePath once, and only when
 * RoundedBoundsUtils.isSimple reports false; otherwise cache is null. Equality and hashing use
 * only the bounds, and getBounds returns a new rectangle from its four edges.
 */
package app.remoteconfig;

public final class RouteCacheKey extends ShapeOutline {
  public final RoundedBounds cacheKey;
  public final ShapePath cache;

  public RouteCacheKey(RoundedBounds cacheKey) {
    this.cacheKey = cacheKey;
    ShapePath cacheTmp = null;
    if (!RoundedBoundsUtils.isSimple(cacheKey)) {
      ShapePath c = ShapePaths.create();
      ShapePath.addRoundedBounds(c, cacheKey);
      this.cache = c;
    } else {
      this.cache = cacheTmp;
    }
  }

  @Override public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (other instanceof RouteCacheKey) {
      return cacheKey.equals(((RouteCacheKey) other).cacheKey);
    }
    return false;
  }

  @Override public final int hashCode() {
    return cacheKey.hashCode();
  }

  @Override public final BoundsRect getBounds() {
    return new BoundsRect(cacheKey.left, cacheKey.top, cacheKey.right, cacheKey.bottom);
  }
}
