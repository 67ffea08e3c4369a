package app.remoteconfig;

/** Stand-in for an R8-outlined step of a Kotlin data class's hashCode: (hash + hash of value) * multiplier for a Boolean field. */
public final class AbstractionBinder {
    private AbstractionBinder() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return BooleanHashing.combine(hash, multiplier, value);
    }
}
