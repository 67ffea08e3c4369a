/*
 * Exposes a speed, a bearing and whether a fix is available.
 */
package app.remoteconfig;

public interface MotionSensor {
  float getSpeed();
  boolean hasFix();
  float getBearing();
}
