/*
 * Single-method contract that computes a long from size, space and layout direction.
 */
package app.remoteconfig;

public interface LongRangeCalculator {
    long calculate(long size, long space, LayoutDirectionValue layoutDirection);
}
