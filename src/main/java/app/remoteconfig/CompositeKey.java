/*
 * Joins a source key and a signature into one Digestible key. Equality, hashing and updateDigest
 * all use both parts. The digest always receives the source key before the signature, so swapping
 * the two changes the digested bytes.
 */
package app.remoteconfig;

import java.security.MessageDigest;

public final class CompositeKey implements Digestible {
    public final Digestible sourceKey;
    public final Digestible signature;

    public CompositeKey(Digestible sourceKey, Digestible signature) {
        super();
        this.sourceKey = sourceKey;
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object other) {
        if(!(other instanceof CompositeKey)) {
            return false;
        }

        CompositeKey key = (CompositeKey)other;
        // Both parts must be non-null, since each is dereferenced directly.
        return this.sourceKey.equals(key.sourceKey) && this.signature.equals(key.signature) ? true : false;
    }

    @Override
    public final int hashCode() {
        // Computes sourceKey.hashCode()*31 + signature.hashCode().
        return this.signature.hashCode() + this.sourceKey.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "DataCacheKey{sourceKey=" + this.sourceKey + ", signature=" + this.signature + '}';
    }

    @Override
    public final void updateDigest(MessageDigest digest) {
        this.sourceKey.updateDigest(digest);
        this.signature.updateDigest(digest);
    }
}
