/*
 * A coroutine context element that can also serve as a context key, with the int variant choosing
 * which key it reports. fold behaves the same for every variant, while get, minusKey and plus hand
 * off to the Kotlin default implementations. Those defaults compare the requested key with getKey,
 * so the key chosen there decides how the element is looked up, removed and replaced.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;

/**
 * Variant 0 keys itself under ELEMENT_KEY, variant 1 under FIRST_ELEMENT, and any other variant is
 * its own key.
 */
public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {
    public static final ContextKey ELEMENT_KEY = new ContextKey(9);
    /**
     * FIRST_ELEMENT uses variant 1 and so returns itself from getKey; SECOND_ELEMENT also keys
     * under itself.
     */
    public static final ContextElement FIRST_ELEMENT = new ContextElement(1);
    public static final ContextElement SECOND_ELEMENT = new ContextElement(2);
    public final int variant;

    /**
     * Any int is accepted without a check.
     */
    public ContextElement(int i) {
        this.variant = i;
    }

    @Override
    public final Object fold(Object obj, Function2 suspendFunction2) {
        // Both branches make the same call, so every variant folds by invoking the operation once
        // with the initial value and this element.
        switch (this.variant) {
            case 1:
                return suspendFunction2.invoke(obj, this);
            default:
                return suspendFunction2.invoke(obj, this);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.variant) {
            case 0:
                return ELEMENT_KEY;
            case 1:
                return FIRST_ELEMENT;
            default:
                return this;
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key callback3) {
        // The default returns this element when the given key matches getKey and null otherwise. A
        // variant 0 element is therefore found by ELEMENT_KEY.
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.get(this, callback3);
            case 1:
                return CoroutineContext.Element.DefaultImpls.get(this, callback3);
            default:
                return CoroutineContext.Element.DefaultImpls.get(this, callback3);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key callback3) {
        // The default yields the empty context when the key matches getKey and leaves this element
        // unchanged otherwise.
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, callback3);
            case 1:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, callback3);
            default:
                return CoroutineContext.Element.DefaultImpls.minusKey(this, callback3);
        }
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // The default merges the two contexts, and an element under the same key in the added
        // context replaces this one.
        switch (this.variant) {
            case 0:
                return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
            case 1:
                return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
            default:
                return CoroutineContext.Element.DefaultImpls.plus(this, coroutineContext);
        }
    }
}
