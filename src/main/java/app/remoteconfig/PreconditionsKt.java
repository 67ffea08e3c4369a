/*
 * Throw helpers for precondition failures, and none of them returns normally. The Void-typed
 * variant lets a call stand where an expression is expected.
 */
package app.remoteconfig;

public abstract class PreconditionsKt {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }

    public static final Void throwIllegalStateVoid(String str) {
        throw new IllegalStateException(str);
    }
}
