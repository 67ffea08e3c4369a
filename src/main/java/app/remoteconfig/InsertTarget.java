package app.remoteconfig;

/** Written from its callers (SearchSheetKt): an entry is inserted at {@link #index}. */
public final class InsertTarget extends EditTarget {
    public final int index;

    public InsertTarget(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof InsertTarget && index == ((InsertTarget) other).index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
