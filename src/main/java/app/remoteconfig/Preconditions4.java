/*
 * Static helpers that throw IllegalArgumentException or IllegalStateException with the given
 * message, so neither one returns normally.
 */
package app.remoteconfig;

public abstract class Preconditions4 {
  public static void throwIllegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  public static void throwIllegalState(String message) {
    throw new IllegalStateException(message);
  }
}
