/*
 * Supplies the current time in milliseconds through one method.
 */
package app.remoteconfig;

public interface TimeSource {
  long currentMillis();
}
