/*
 * Builds a tag-producing MAC primitive from a key message, choosing the algorithm by the variant
 * fixed at construction. Variant 0 expects an AES-CMAC key and wraps a CMAC PRF. Any other variant
 * expects an HMAC key, picks the hash from its parameters and wraps an HMAC PRF. Both paths
 * truncate output to the key's configured tag size, and a key of the wrong class fails its cast
 * with ClassCastException.
 */
package app.remoteconfig;

import java.security.GeneralSecurityException;

import javax.crypto.spec.SecretKeySpec;

public final class KeyPrimitiveFactory {
    public final int variant;

    public KeyPrimitiveFactory(int i) {
        this.variant = i;
    }

    public final TruncatedMac createPrimitive(KeyMessage keyMessage) throws GeneralSecurityException {
        switch (variant) {
            case 0:
                AesCmacKeyData cmacKey = (AesCmacKeyData) keyMessage;
                return new TruncatedMac(new AesCmacPrf(cmacKey.getKeyValue().toByteArray()), cmacKey.getParams().getTagSize());
            default:
                HmacKeyData hmacKey = (HmacKeyData) keyMessage;
                HashAlgorithm hash = hmacKey.getParams().getHash();
                byte[] keyBytes = hmacKey.getKeyValue().toByteArray();
                // The key spec carries only the generic label "HMAC"; the concrete hash comes from
                // the algorithm name passed to HmacPrf below.
                SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "HMAC");
                int tagSize = hmacKey.getParams().getTagSize();
                int iOrdinal = hash.ordinal();
                TruncatedMac mac;
                // Hash ordinals 1, 3 and 4 map to SHA-1, SHA-256 and SHA-512; any other ordinal
                // throws a GeneralSecurityException.
                if (iOrdinal == 1) {
                    mac = new TruncatedMac(new HmacPrf("HMACSHA1", secretKeySpec), tagSize);
                } else if (iOrdinal == 3) {
                    mac = new TruncatedMac(new HmacPrf("HMACSHA256", secretKeySpec), tagSize);
                } else if (iOrdinal == 4) {
                    mac = new TruncatedMac(new HmacPrf("HMACSHA512", secretKeySpec), tagSize);
                } else {
                    throw new GeneralSecurityException("unknown hash");
                }
                return mac;
        }
    }
}
