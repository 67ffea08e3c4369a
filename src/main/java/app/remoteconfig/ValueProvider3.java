/*
 * Supplies one value of unspecified type each time get is called.
 */
package app.remoteconfig;

public interface ValueProvider3 {
    Object get();
}
