/*
 * Declares a single close method that takes no arguments and returns nothing.
 */
package app.remoteconfig;

public interface CloseableResource {
    void close();
}
