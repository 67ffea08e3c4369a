package app.remoteconfig;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Stand-in for kotlinx.coroutines' internal StackFrameContinuation (not public to Java): a
 * continuation that resumes the one it wraps under another context.
 */
public final class ScopedContinuation implements Continuation, CoroutineStackFrame {
    private final Continuation delegate;
    private final CoroutineContext context;

    public ScopedContinuation(Continuation delegate, CoroutineContext context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() { return context; }

    @Override
    public void resumeWith(Object result) { delegate.resumeWith(result); }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return delegate instanceof CoroutineStackFrame ? (CoroutineStackFrame) delegate : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() { return null; }
}
