package app.remoteconfig;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Interface for an object that can be digested by a {@link MessageDigest}. To compute a digest for an
 * object of this type, call {@link #updateDigest}.
 */
public interface Digestible {
  /** Charset used for string <-> byte conversions. */
  public static final Charset UTF_8 = Charset.forName("UTF-8");

  /**
   * Updates the given digest with the contents of this object.
   *
   * @param digest the {@link MessageDigest} instance to be updated
   */
  void updateDigest(MessageDigest digest);

  /**
   * Implementers of this interface should override {@link Object#equals} to define a
   * type-specific definition of equality for an object of the type.
   */
  @Override
  public boolean equals(Object obj);

  /** Implementers of this interface should override {@link Object#hashCode}. */
  @Override
  public int hashCode();
}
