package app.remoteconfig;

/**
 * Written from its caller (SuspendLambdaCase2 kind 6, which holds only when both values are of
 * this kind and the first is at most the second): TypedValue2's kind that holds a plain int, beside
 * UnsetSize and FailureState.
 */
public final class IntTypedValue extends TypedValue2 {
    public IntTypedValue(int value) {
        super(value);
    }
}
