/*
 * Enum with exactly two constants, Min and Max.
 */
package app.remoteconfig;

public enum MinMaxBound {
  Min,
  Max
}
