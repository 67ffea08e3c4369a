/*
 * Checks message tags against a TaggingPrf. The constructor fixes the tag length and runs the PRF
 * once. verify recomputes the tag for the input and compares it with the one it was given.
 */
package app.remoteconfig;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public final class TagVerifier implements Verifier {
    public final TaggingPrf mac;
    public final int tagSize;

    public TagVerifier(TaggingPrf m, int sz)
            throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {

        this.mac = m;
        this.tagSize = sz;
        // Sizes below 10 bytes are rejected. The trial compute over empty input makes an unusable
        // PRF or size fail at construction rather than on the first verify.
        if (tagSize < 10) {
            throw new InvalidAlgorithmParameterException("tag size too small, need at least 10 bytes");
        } else {
            m.compute(new byte[0], sz);
        }
    }

    @Override
    public final void verify(byte[] tag,byte[] input) throws GeneralSecurityException {
        byte[] outputMac = this.mac.compute(input, this.tagSize);
        // A null tag, or one of a different length, skips the loop and falls through to the
        // failure, as does any differing byte.
        if (tag != null && outputMac.length == tag.length) {
            // Constant-time comparison of the expected and given tags.
            int ret = 0;
            for (int i = 0; i < outputMac.length; ++i) {
                ret |= outputMac[i] ^ tag[i];
            }

            if (ret == 0) {
                return;
            }
        }

        Failures.throwSecurity("invalid MAC");
    }
}
