/*
 * Abstract base state that passes null to its parent; its default flags are zero.
 */
package app.remoteconfig;

public abstract class BaseState extends SavedStateBase implements StateMarker {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected BaseState() {
        super(null);
    }
}
