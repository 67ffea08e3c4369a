package app.remoteconfig;

/**
 * Stand-in for an unidentified library helper that R8 merged into SortComparator's kind 19 (mixed
 * values ordered by their type, then by value): {@code hashOf} gives a value's non-zero type code,
 * which {@link SparseTypes#typeOf} turns into the branch SortComparator compares by (Boolean,
 * String, Long, Double); any other value has code 0, on which the comparator throws.
 */
public final class Serialization {
    private Serialization() {
    }

    public static int hashOf(Object value) {
        if (value instanceof Boolean) {
            return 1;
        }
        if (value instanceof String) {
            return 2;
        }
        if (value instanceof Long) {
            return 3;
        }
        if (value instanceof Double) {
            return 4;
        }
        return 0;
    }
}
