package app.remoteconfig;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Serialized form of a combined coroutine context: the individual elements are stored, and
 * readResolve rebuilds the context from them.
 */
public final class SerializedChain implements Serializable {
    private static final long serialVersionUID = 0;
    public final CoroutineContext[] elements;

    public SerializedChain(CoroutineContext[] contexts) {
        this.elements = contexts;
    }

    // Rebuilds the combined context by folding every element onto the empty context.
    private final Object readResolve() {
        CoroutineContext[] contexts = this.elements;
        CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        for (CoroutineContext element : contexts) {
            // Adding onto EmptyCoroutineContext in array order gives the same combination as adding the
            // elements one by one; an empty array resolves to EmptyCoroutineContext itself.
            emptyContext = emptyContext.plus(element);
        }
        return emptyContext;
    }
}
