/*
 * Declares one signature check over message bytes that may throw GeneralSecurityException.
 */
package app.remoteconfig;

import java.security.GeneralSecurityException;

public interface Verifier {
    void verify(byte[] signature, byte[] message) throws GeneralSecurityException;
}
