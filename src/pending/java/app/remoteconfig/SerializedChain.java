package app.remoteconfig;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;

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
        CoroutineContext emptyContext = EmptyContext.INSTANCE;
        for (CoroutineContext element : contexts) {
            // Adding onto EmptyContext in array order gives the same combination as adding the
            // elements one by one; an empty array resolves to EmptyContext itself.
            emptyContext = emptyContext.plus(element);
        }
        return emptyContext;
    }
}
