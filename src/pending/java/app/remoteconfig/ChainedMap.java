/*
 * Persistent chain of coroutine context elements: each node holds one element as head and a tail
 * that is either another node or, at the end, a single element. Lookup and removal walk from the
 * head toward the tail, while fold processes the tail first and the head last, and writeReplace,
 * toString and the methods built on fold depend on that order. Nodes are never changed after
 * construction; remove returns this, the tail, the head alone or a new node instead. Serialization
 * replaces the chain with a flat array, and reading this class directly from a stream is refused.
 */
package app.remoteconfig;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ChainedMap implements CoroutineContext, Serializable {

    public final CoroutineContext tail;
    public final Element head;

    public ChainedMap(Element headElement, CoroutineContext tailContext) {
        this.tail = tailContext;
        this.head = headElement;
    }

    /**
     * Refuses direct deserialization, so only the SerializedChain produced by writeReplace can be
     * read back.
     */
    private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    // Serialized as a flat array of the chained contexts.
    private final Object writeReplace() {
        // Fold visits elements from the tail first, so the array fills from the end of the chain;
        // the counter must end at depth, otherwise the check fails.
        int count = this.depth();
        CoroutineContext[] contexts = new CoroutineContext[count];
        Counter counter = new Counter();
        ComposeContentLambda9 function = new ComposeContentLambda9(9, contexts, counter);
        this.fold(Unit.INSTANCE, function);
        if (counter.value != count) {
            Logger3.fail("Check failed.");
            return null;
        }
        return new SerializedChain(contexts);
    }

    @Override
    public final CoroutineContext withoutBase(CoroutineContext context) {
        // Adding an empty context leaves the chain unchanged; otherwise each element of the
        // argument is folded onto this chain by the ComposableLambdaSwitch operation.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return this;
        }
        return (CoroutineContext) context.fold(this, new ComposableLambdaSwitch(10));
    }

    @Override
    public final Element lookup(Callback3 key) {
        // Iterative walk: returns the first head that answers the key, and at a non-chain tail
        // defers to that context's own lookup.
        ChainedMap node = this;
        while (true) {
            Element element = node.head.lookup(key);
            if (element != null) {
                return element;
            }
            CoroutineContext next = node.tail;
            if (!(next instanceof ChainedMap)) {
                return next.lookup(key);
            }
            node = (ChainedMap) next;
        }
    }

    public final int depth() {
        // Starts at 2 for this head plus the final non-chain tail and adds one per further chained
        // node; ChainedMap(a, ChainedMap(b, c)) gives 3.
        int result = 2;
        ChainedMap current = this;
        while (true) {
            CoroutineContext next = current.tail;
            if (!(next instanceof ChainedMap)) {
                next = null;
            }
            current = (ChainedMap) next;
            if (current == null) {
                return result;
            }
            result++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        ChainedMap self = this;

        if (this == obj) return true;
        if (!(obj instanceof ChainedMap)) return false;
        ChainedMap other = (ChainedMap) obj;
        // With equal depth, finding every element of this chain by key in the other, and equal to
        // it, means both hold the same elements.
        if (other.depth() != this.depth()) return false;

        boolean bool;
        while (true) {
            Element element = self.head;
            if (!ObjectEquality.areEqual(other.lookup(element.getKey()), element)) {
                bool = false;
                break;
            }
            CoroutineContext next = self.tail;
            if (next instanceof ChainedMap) {
                self = (ChainedMap) next;
                continue;
            }
            // The final tail is cast to Element, which relies on the chain ending in a single
            // element.
            next.getClass();
            Element element2 = (Element) next;
            bool = ObjectEquality.areEqual(other.lookup(element2.getKey()), element2);
            break;
        }

        if (!bool) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A sum of the parts' hash codes, which does not depend on element order, matching equals,
        // which compares by key lookup.
        return this.tail.hashCode() + this.head.hashCode();
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Recurses into the tail first, so the operation sees elements from the end of the chain
        // back to this head.
        return operation.invoke(this.tail.fold(initial, operation), this.head);
    }

    @Override
    public final String toString() {
        String result = "";
        // Elements are joined by the ComposeSlotLambda3 operation, starting from an empty string,
        // and wrapped in brackets.
        result = (String) this.fold(result, new ComposeSlotLambda3((byte) 0, 8));
        return "[" + result + "]";
    }

    @Override
    public final CoroutineContext remove(Callback3 key) {
        key.getClass();
        Element headElement = this.head;
        // If the head answers the key, dropping it leaves just the tail.
        Element existing = headElement.lookup(key);
        CoroutineContext tailContext = this.tail;
        if (existing != null) {
            return tailContext;
        }
        CoroutineContext newTail = tailContext.remove(key);
        // Identity checks keep structure shared: an untouched tail returns this node, and an
        // emptied tail leaves the head alone as the whole context.
        if (newTail == tailContext) {
            return this;
        }
        if (newTail == EmptyCoroutineContext.INSTANCE) {
            return headElement;
        }
        return new ChainedMap(headElement, newTail);
    }
}
