package app.remoteconfig;

/** Stand-in for an R8-outlined step of a Kotlin data class's hashCode: (hash + hash of value) * multiplier for a Long field. */
public final class LongHashing {
    private LongHashing() {
    }

    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
