/*
 * Contract for anything that returns an item for an integer index.
 */
package app.remoteconfig;

public interface ItemSource {
  Object get(int index);
}
