package app.remoteconfig;

/** Written from its callers (SearchSheetKt): the point at {@link #index} is replaced. */
public final class ReplaceTarget extends EditTarget {
    public final int index;

    public ReplaceTarget(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof ReplaceTarget && index == ((ReplaceTarget) other).index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
