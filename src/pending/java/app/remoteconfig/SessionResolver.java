package app.remoteconfig;

/**
 * Runs a block under a transaction mode and checks a continuation.
 */
public interface SessionResolver extends ContextElement {
    public abstract Object resolve(TransactionMode transactionMode, SuspendFunction2 block, SuspendLambda continuation);

    Boolean matches(Continuation continuation);
}
