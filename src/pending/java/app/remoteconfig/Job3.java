/*
 * Contract for a cancellable job: attaching children, cancelling, registering cancel and
 * completion handlers, starting and joining, and querying whether it is active or cancelled and
 * why.
 */
package app.remoteconfig;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface Job3 extends ContextElement {
    ChildLink attachChild(AttachableChild child);

    void cancelInternal(CancellationException cancellationException);

    Listener4 invokeOnCancel(Function1 handler);

    Listener4 invokeOnCompletion(boolean cancelling, boolean immediate, CompletionNode completionNode);

    boolean isActive();

    Object join(ContinuationImpl continuation);

    boolean start();

    boolean isCancelled();

    CancellationException getCancellationException();

    IteratorSource getChildren();
}
