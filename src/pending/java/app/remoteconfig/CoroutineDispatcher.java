/*
 * Base for coroutine dispatchers stored in a coroutine context under the interceptor key. get and
 * minusKey accept both that plain key and polymorphic ContextKeys whose own or base key matches,
 * and map this dispatcher through the key's mapper. Subclasses supply dispatchInternal, while
 * dispatchSafely routes through a shared helper. limitedParallelism checks the count and wraps
 * this dispatcher.
 */
package app.remoteconfig;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class CoroutineDispatcher extends AbstractContextElement implements ContextInterceptor {
    public static final ContextKey Key = new ContextKey(InterceptorKey.INSTANCE, new ElementMapper(18));

    public CoroutineDispatcher() {
        super(InterceptorKey.INSTANCE);
    }

    @Override
    public final ContextInterceptor get(ElementKey key) {
        key.getClass();
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            ElementKey ownKey = this.key;
            // A ContextKey matches only when it is this element's key or its base key is. Even
            // then, lookup yields null if the mapper rejects this dispatcher.
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return null;
            }
            ContextInterceptor element = (ContextInterceptor) contextKey.mapper.invoke(this);
            if (element != null) {
                return element;
            }
        } else if (InterceptorKey.INSTANCE == key) {
            return this;
        }
        return null;
    }

    public void dispatchSafely(CoroutineContext coroutineContext, Runnable runnable) {
        SnapshotUtils.dispatch(this, coroutineContext, runnable);
    }

    public abstract void dispatchInternal(CoroutineContext coroutineContext, Runnable runnable);

    /**
     * Every dispatcher except UnconfinedDispatcher reports that dispatching is needed.
     */
    public boolean isDispatchNeeded(CoroutineContext coroutineContext) {
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * The count is validated first, then a wrapper carrying that limit is returned around this
     * dispatcher.
     */
    public CoroutineDispatcher limitedParallelism(int i) {
        GeneralUtils.checkParallelism(i);
        return new DispatchedWrapper(this, i);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '@' + Checks.hexHash(this);
    }

    @Override
    public final CoroutineContext minusKey(ElementKey key) {
        CoroutineContext context = this;
        key.getClass();
        if (key instanceof ContextKey) {
            ContextKey contextKey = (ContextKey) key;
            ElementKey ownKey = this.key;
            if (ownKey != contextKey && contextKey.baseKey != ownKey) {
                return this;
            }
            if ((ContextInterceptor) contextKey.mapper.invoke(this) == null) {
                return context;
            }
        } else if (InterceptorKey.INSTANCE != key) {
            return context;
        }
        // A matching key empties the context, since this single element is the whole context.
        // Non-matching keys, or a polymorphic key whose mapper returns null, leave it unchanged.
        context = EmptyCoroutineContext.INSTANCE;
        return context;
    }
}
