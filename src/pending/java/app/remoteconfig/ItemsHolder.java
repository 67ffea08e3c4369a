/*
 * Wraps an ItemSource as an element stored in an ExecutionContext under the fixed key KEY, and
 * exposes the source's items and ready flag through ItemsProvider. getItems ignores its argument
 * and returns whatever the source returns. fold, get, minusKey and plus hand this element to
 * ContextElements or to the given function.
 */
package app.remoteconfig;

import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ItemsHolder implements ItemsProvider, ContextElement {
    public static final IndexedKey KEY = new IndexedKey(8);
    public final ItemSource source;

    public ItemsHolder(ItemSource source) {
        this.source = source;
    }

    @Override
    public final List getItems(Integer num) {
        return this.source.getItems();
    }

    @Override
    public final boolean isReady() {
        return this.source.ready;
    }

    @Override
    public final Object fold(Object obj, Function2 function) {
        return function.invoke(obj, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ContextElements.getElement(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final ExecutionContext minusKey(ContextKey key) {
        return ContextElements.minusKeyElement(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ContextElements.plusContext(this, context);
    }
}
