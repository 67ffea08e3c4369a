/*
 * Single-method source for a value supplied on demand.
 */
package app.remoteconfig;

public interface ValueProvider {
    Object getValue();
}
