/*
 * Creates a cipher object for a transformation and provider, returning it untyped and letting
 * lookup failures propagate as exceptions.
 */
package app.remoteconfig;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {

    Object createCipher(String transformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
