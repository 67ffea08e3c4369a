/*
 * A Listener that also exposes a current value through getValue.
 */
package app.remoteconfig;

public interface ValueHolder extends Listener {
    Object getValue();
}
