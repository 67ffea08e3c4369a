/*
 * Contract for any item that can report a title string.
 */
package app.remoteconfig;

public interface TitledItem {
  String getTitle();
}
