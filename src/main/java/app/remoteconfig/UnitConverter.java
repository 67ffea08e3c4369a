/*
 * Declares two float conversions, toPixels and toDp, one for each direction.
 */
package app.remoteconfig;

public interface UnitConverter {

  float toPixels(float value);

  float toDp(float value);
}
