/*
 * Value wrapper around an int axis code. Equality and hashing use only that int, so two instances
 * with the same code are interchangeable.
 */
package app.remoteconfig;

public final class IndirectMotionAxis {
  public final int value;

  public IndirectMotionAxis(int i) {
    this.value = i;
  }

  @Override
  public final boolean equals(Object obj) {
    return (obj instanceof IndirectMotionAxis) && this.value == ((IndirectMotionAxis) obj).value;
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.value);
  }

  @Override
  public final String toString() {
    return StringHelpers.surround(this.value, "IndirectPointerEventPrimaryDirectionalMotionAxis(value=", ")");
  }
}
