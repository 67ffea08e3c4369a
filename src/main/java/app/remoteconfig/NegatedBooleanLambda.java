/*
 * Zero-argument function that passes the negation of value to e.e and returns the result; case 0
 * and default make the same call, so any kind gives the same result.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function0;

public final class NegatedBooleanLambda implements Function0 {
    public final int kind;
    public final boolean value;

    public NegatedBooleanLambda(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return androidx.compose.runtime.e.e(!this.value);
            default:
                return androidx.compose.runtime.e.e(!this.value);
        }
    }
}
