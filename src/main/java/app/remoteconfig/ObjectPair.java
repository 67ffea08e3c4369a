/*
 * Immutable holder of two untyped values, set by the constructor.
 */
package app.remoteconfig;

public final class ObjectPair {
  public final Object first;
  public final Object second;

  public ObjectPair(Object first, Object second) {
    this.first = first;
    this.second = second;
  }

}
