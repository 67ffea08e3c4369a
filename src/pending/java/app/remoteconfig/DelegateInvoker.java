/*
 * Zero-argument callback that evaluates the stored Composer and returns the result. Both kind
 * branches make the same call, so kind does not change the outcome.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class DelegateInvoker implements Function0 {
    public final int kind;
    public final Composer delegate;

    public DelegateInvoker(int i, Composer composer2) {
        this.kind = i;
        this.delegate = composer2;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Composer composer2 = this.delegate;
        switch (i) {
            case 0:
                return composer2.evaluate();
            default:
                return composer2.evaluate();
        }
    }
}
