package app.remoteconfig;

public interface ItemSource {
  /**
   * Looks up the entry at the given index.
   */
  ItemEntry get(int index);
}
