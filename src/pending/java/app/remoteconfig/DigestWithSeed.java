/*
 * Wraps another Digestible and mixes an int seed into its digest, so the same wrapped value under
 * different seeds gives different digests; equality and hashing also combine seed and wrapped.
 */
package app.remoteconfig;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class DigestWithSeed implements Digestible {
    public final int seed;
    public final Digestible wrapped;

    public DigestWithSeed(int seed, Digestible wrapped) {
        this.seed = seed;
        this.wrapped = wrapped;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof DigestWithSeed) {
            DigestWithSeed digestWithSeed = (DigestWithSeed) other;
            return this.seed == digestWithSeed.seed && this.wrapped.equals(digestWithSeed.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return RouteTypes.hashCombine(this.seed, this.wrapped);
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.wrapped.updateDigest(messageDigest);
        // The seed goes after the wrapped content as four big-endian bytes, ByteBuffer's default
        // order; e.g. seed 1 appends 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.seed).array());
    }
}
