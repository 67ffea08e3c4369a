/*
 * Declares a single callback receiving bytes, a value and the MessageDigest to update.
 */
package app.remoteconfig;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] bytes, Object value, MessageDigest digest);
}
