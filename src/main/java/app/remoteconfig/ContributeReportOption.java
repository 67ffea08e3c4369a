/*
 * Immutable value describing one report option with an id, an int icon, an accent and a label.
 * Equality compares all four fields, and the hash folds them in the same order with a multiplier
 * of 31.
 */
package app.remoteconfig;

public final class ContributeReportOption {
  public final String id;
  public final int icon;
  public final AccentColor accent;
  public final String label;

  public ContributeReportOption(int icon, String id, String label, AccentColor accent) {
    // Calling getClass() on accent and label throws a NullPointerException if either is null,
    // before any field is assigned.
    accent.getClass();
    label.getClass();
    this.id = id;
    this.icon = icon;
    this.accent = accent;
    this.label = label;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ContributeReportOption) {
        ContributeReportOption other = (ContributeReportOption) o;
        // The accent is compared by reference, so two options are equal only when they hold the
        // same accent instance.
        return id.equals(other.id)
            && icon == (other.icon)
            && accent == (other.accent)
            && kotlin.jvm.internal.Intrinsics.areEqual(label, other.label);
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash folds id, icon, accent and label in declaration order, multiplying the running
    // value by 31 between steps.
    int count = id.hashCode() * 31;
    count = CodeUtils2.hashIntCombine(icon, count, 31);
    count = (accent.hashCode() + count) * 31;
    return label.hashCode() + count;
  }

  @Override
  public final String toString() {
    return "ContributeReportOption(id="
        + id
        + ", icon="
        + icon
        + ", accent="
        + accent
        + ", label="
        + label
        + ")";
  }
}
