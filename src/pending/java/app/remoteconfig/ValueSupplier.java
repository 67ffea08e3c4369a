package app.remoteconfig;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Kinds 0 and 2 read the state's current value; every other kind calls computeValue.
 */
public final class ValueSupplier implements Function0 {
    @Override
    public final Object invoke() {
        switch (kind){
            case 0:
                return ((MutableState) this.owner.state).getValue();
            case 1:
                return this.owner.computeValue();
            case 2:
                return ((MutableState) this.owner.state).getValue();
            default:
                return this.owner.computeValue();
        }
    }

    public final int kind;
    public final StateOwner owner;


    public ValueSupplier(StateOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
