/*
 * Represents a stateless hash function descriptor with seed 0. Every instance equals every other,
 * the hash comes from the class object, and the text form is fixed.
 */
package app.remoteconfig;

import java.io.Serializable;

public final class Murmur3HashFunction extends DialComposables implements Serializable {
    public static final int SEED;
    private static final long serialVersionUID = 0;

    static {
        SEED = 0;
        // Reading the seed forces its holder class to initialize.
        int seed = HashingSeeds.defaultSeed;
    }

    public Murmur3HashFunction() {
    }

    public final boolean equals(Object obj) {
        // Equality depends only on type, since instances carry no state.
        return obj instanceof Murmur3HashFunction;
    }

    public final int hashCode() {
        return Murmur3HashFunction.class.hashCode();
    }

    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }
}
