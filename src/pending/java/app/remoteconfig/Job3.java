package app.remoteconfig;

import java.util.concurrent.CancellationException;

/**
 * A job handle with cancellation, completion callbacks, joining and child attachment.
 */
public interface Job3 extends ContextElement {
    ChildLink attachChild(AttachableChild child);

    void cancelInternal(CancellationException cancellationException);

    Listener4 invokeOnCancel(ResultCallback2 handler);

    /**
     * Returns a Listener4 for the registered completion node.
     */
    Listener4 invokeOnCompletion(boolean cancelling, boolean immediate, CompletionNode completionNode);

    boolean isActive();

    Object join(Continuation2 continuation);

    boolean start();

    boolean isCancelled();

    CancellationException getCancellationException();

    IteratorSource getChildren();
}
