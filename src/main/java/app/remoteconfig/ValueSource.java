/*
 * Interface with a single method, getValue, that returns an untyped value.
 */
package app.remoteconfig;

public interface ValueSource {
    Object getValue();
}
