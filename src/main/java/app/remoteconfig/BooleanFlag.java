/*
 * Holds one immutable boolean, fixed at construction and read directly.
 */
package app.remoteconfig;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
