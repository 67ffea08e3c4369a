package app.remoteconfig;

/** Stand-in for an R8-outlined step of a Kotlin data class's hashCode: (hash + hash of value) * multiplier for a Boolean field. */
public final class BooleanHashing {
    private BooleanHashing() {
    }

    public static int combine(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return combine(hash, multiplier, value);
    }
}
