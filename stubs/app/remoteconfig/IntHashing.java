package app.remoteconfig;

/** Stand-in for an R8-outlined step of a Kotlin data class's hashCode: (hash + value) * multiplier for an Int field. */
public final class IntHashing {
    private IntHashing() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int hashIntCombine(int value, int hash, int multiplier) {
        return combine(value, hash, multiplier);
    }
}
