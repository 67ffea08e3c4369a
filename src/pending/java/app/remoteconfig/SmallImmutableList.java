/*
 * An immutable list backed by one flat array, which its own operations keep to at most 32
 * elements. No operation writes into the array. Each change returns another list, or this one when
 * removeAll removes nothing. Results that still fit stay a SmallImmutableList. An insert or append
 * past 32 elements switches to a PersistentVectorNode with a separate 32-slot tail, and a large
 * appendAll goes through a builder. Empty results share EMPTY, and indexes are checked with
 * CollectionChecks before any array access.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class SmallImmutableList
extends ImmutableListBase {
    /**
     * Shared empty list, returned by removeAll and removeAt when nothing is left, so empty results
     * need no new array.
     */
    public static final SmallImmutableList EMPTY = new SmallImmutableList(new Object[0]);
    /**
     * Never written after construction, because every change copies the array first.
     */
    public final Object[] elements;

    public SmallImmutableList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final ImmutableListBase insert(int index, Object object) {
        Object[] elements = this.elements;
        CollectionChecks.checkPositionIndex(index, elements.length);
        // The position check allows index == size, and inserting there is simply an append.
        if (index == elements.length) {
            return this.append(object);
        }
        // Below 32 elements the result still fits a flat array one slot longer, with the new
        // element written at index.
        if (elements.length < 32) {
            Object[] newElements = new Object[elements.length + 1];
            ArrayUtils.copyIntoWithDefaults(elements, 0, newElements, index, 6);
            ArrayUtils.copyInto(elements, index + 1, newElements, index, elements.length);
            newElements[index] = object;
            return new SmallImmutableList(newElements);
        }
        // For a full 32-element array the root keeps 32 slots and the elements from index on shift
        // right by one. The former last element, elements[31], falls off the end and starts the
        // new tail, giving size 33.
        Object[] newElements = Arrays.copyOf(elements, elements.length);
        ArrayUtils.copyInto(elements, index + 1, newElements, index, elements.length - 1);
        newElements[index] = object;
        object = elements[31];
        Object[] tail = new Object[32];
        tail[0] = object;
        return new PersistentVectorNode(newElements, tail, elements.length + 1, 0);
    }

    @Override
    public final ImmutableListBase append(Object object) {
        Object[] elements = this.elements;
        if (elements.length < 32) {
            Object[] newElements = Arrays.copyOf(elements, elements.length + 1);
            newElements[elements.length] = (Object)object;
            return new SmallImmutableList(newElements);
        }
        // At 32 elements this array becomes the root as it is, and the new element goes into slot
        // 0 of a fresh 32-slot tail, giving size 33.
        Object[] tail = new Object[32];
        tail[0] = object;
        return new PersistentVectorNode(elements, tail, elements.length + 1, 0);
    }

    @Override
    public final ImmutableListBase appendAll(Collection collection) {
        Object[] elements = this.elements;
        // The flat path is taken when the combined size is at most 32. For example, 30 elements
        // plus 2 gives a 32-element SmallImmutableList, while 30 plus 3 goes through the builder.
        if (elements.length + collection.size() <= 32) {
            Object[] newElements = Arrays.copyOf((Object[])elements, (int)(elements.length + collection.size()));
            int index = this.elements.length;
            Iterator iterator = collection.iterator();
            while (iterator.hasNext()) {
                Object e = iterator.next();
                newElements[index] = e;
                ++index;
            }
            return new SmallImmutableList(newElements);
        }
        ImmutableListBuilder builder = this.builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public final ImmutableListBuilder builder() {
        return new ImmutableListBuilder(this, null, this.elements, 0);
    }

    @Override
    public final ImmutableListBase removeAll(ElementPredicate predicate) {
        Object[] elements = this.elements;
        int size = elements.length;
        // newElements points at the original array until the first removal, and size then serves
        // as the write position in the copy.
        Object[] newElements = elements;
        boolean copied = false;
        for (int index = 0; index < elements.length; index++) {
            Object object = elements[index];
            // Example [a, b, c] removing b: index 1 triggers the copy with size 1, then c is
            // written to slot 1 and size becomes 2, so the result is [a, c].
            if ((Boolean) predicate.invoke(object)) {
                // copy lazily, only once the first element is removed
                if (!copied) {
                    newElements = Arrays.copyOf(elements, elements.length);
                    copied = true;
                    size = index;
                }
            } else if (copied) {
                newElements[size] = object;
                size++;
            }
        }
        // When nothing matched, size is still the full length, so this list is returned unchanged.
        if (size == elements.length) {
            return this;
        }
        // If the very first element matched, size starts at 0 and only grows for kept elements, so
        // removing everything ends here.
        if (size == 0) {
            return EMPTY;
        }
        return new SmallImmutableList(ArrayUtils.copyOfRange(newElements, 0, size));
    }

    @Override
    public final Object get(int index) {
        Object[] elements = this.elements;
        CollectionChecks.checkElementIndex(index, elements.length);
        return elements[index];
    }

    @Override
    public final ImmutableListBase removeAt(int index) {
        Object[] elements = this.elements;
        CollectionChecks.checkElementIndex(index, elements.length);
        // Removing the only element returns EMPTY rather than a zero-length copy.
        if (elements.length == 1) {
            return EMPTY;
        }
        Object[] newElements = Arrays.copyOf(elements, elements.length - 1);
        ArrayUtils.copyInto(elements, index, newElements, index + 1, elements.length);
        return new SmallImmutableList(newElements);
    }

    @Override
    public final int indexOf(Object object) {
        return ArrayUtils.indexOf(this.elements, object);
    }

    @Override
    public final ImmutableListBase replace(int index, Object object) {
        Object[] elements = this.elements;
        CollectionChecks.checkElementIndex(index, elements.length);
        // replace always copies, even when the new object equals the old one.
        Object[] newElements = Arrays.copyOf(elements, elements.length);
        newElements[index] = object;
        return new SmallImmutableList(newElements);
    }

    @Override
    public final int lastIndexOf(Object object) {
        int index;
        Object[] elements = this.elements;
        // Scans from the last index down, matching null by identity and anything else by equals
        // with the argument as receiver. An empty list returns -1 at once.
        if (object == null) {
            index = elements.length - 1;
            if (index < 0) return -1;
            do {
                int previous = index - 1;
                if (elements[index] == null) {
                    return index;
                }
                if (previous < 0) {
                    return -1;
                }
                index = previous;
            } while (true);
        }
        index = elements.length - 1;
        if (index < 0) return -1;
        do {
            int previous = index - 1;
            if (object.equals(elements[index])) {
                return index;
            }
            if (previous < 0) {
                return -1;
            }
            index = previous;
        } while (true);
    }

    @Override
    public final ListIterator listIterator(int index) {
        Object[] elements = this.elements;
        // The position check allows index == size, so an iterator can start after the last
        // element.
        CollectionChecks.checkPositionIndex(index, elements.length);
        return (ListIterator)new ListIteratorImpl(elements, index, elements.length);
    }
}
