package app.remoteconfig;

/**
 * Stand-in for an unidentified library helper (see {@link Serialization}): the SortComparator branch
 * of a type code, 0 Boolean, 1 String, 2 Long, 3 Double.
 */
public final class SparseTypes {
    private SparseTypes() {
    }

    public static int typeOf(int code) {
        return code - 1;
    }
}
