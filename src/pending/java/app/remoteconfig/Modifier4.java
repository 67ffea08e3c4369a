/*
 * Declares a chainable modifier whose then wraps the receiver and its argument in a
 * CombinedModifier4, except when the argument is Modifier2.INSTANCE.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Chainable modifier; combining with Modifier2.INSTANCE returns this unchanged.
 */
public interface Modifier4 {
    public default Modifier4 then(Modifier4 action) {
        // Reference comparison, so only that exact instance returns the receiver unchanged.
        if (action == Modifier2.INSTANCE) {
            return this;
        }
        return new CombinedModifier4(this, action);
    }

    Object foldIn(Object obj, Function2 suspendFunction2);

    boolean any(Function1 resultCallback2);


}
