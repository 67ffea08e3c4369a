/*
 * A key whose instances all compare equal and share one constant hash code.
 */
package app.remoteconfig;

public final class StaticKey implements Key2 {
  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof StaticKey)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(0.1f);
  }
}
