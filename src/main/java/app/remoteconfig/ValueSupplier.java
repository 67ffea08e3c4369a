package app.remoteconfig;

import androidx.compose.runtime.State;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Every kind the tree creates (3 and 4, SetupScreenKt's animated progress) reads the State's value
 * (kinds 0 to 2 wait in ValueSupplier.unreached.java).
 */
public final class ValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind){
            default:
                return this.owner.getValue();
        }
    }

    public final int kind;
    public final State owner;


    public ValueSupplier(State owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
