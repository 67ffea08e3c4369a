/*
 * Context element that resolves a transaction mode with a block and continuation, and tests a
 * continuation.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface SessionResolver extends ContextElement {
    public abstract Object resolve(TransactionMode transactionMode, Function2 block, SuspendLambda continuation);

    Boolean matches(Continuation continuation);
}
