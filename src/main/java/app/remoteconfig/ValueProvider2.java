/*
 * Interface that adds to ContextElementDefaults a single getValue accessor returning an untyped
 * Object.
 */
package app.remoteconfig;

public interface ValueProvider2 extends ContextElementDefaults {
    Object getValue();
}
