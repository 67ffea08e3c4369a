/*
 * Default helper that measures how far a scroll step lands beyond a limit.
 */
package app.remoteconfig;

public interface ScrollDeltaProvider {
  static final AppDefaults defaultInstance = AppDefaults.DefaultInstance;

  default float clampToBounds(float currentValue, float delta, float min) {
    defaultInstance.getClass();

    float a = currentValue + delta;
    // For example, current 5, delta 3 and min 4 give a = 8; the overshoot 4 is not below 5, so 4
    // is returned.
    return (currentValue >= 0.0f && a <= min) || (currentValue < 0.0f && a > min) ? 0.0f : (Math.abs(currentValue) < Math.abs(a - min) ? currentValue : (float) (a - min));
  }
}
