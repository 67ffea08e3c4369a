/*
 * Bidirectional list iterator over an ImmutableList, with the cursor sitting between elements.
 * next returns the element at the cursor and then advances. previous steps back and then returns
 * the element it lands on. The list size is read once at construction and bounds both directions.
 * add and set always throw, so the list cannot be changed through this iterator.
 */
package app.remoteconfig;

import java.util.ListIterator;

public final class ReadOnlyListIterator extends AbstractListIterator implements ListIterator {
  public final int size;
  public int index;
  public final ImmutableList list;

  public ReadOnlyListIterator(ImmutableList immutableList, int i) {
    super(2);
    int size = immutableList.size();
    Preconditions6.checkPosition(i, size);
    // Caching the size fixes the upper bound, so hasNext never re-queries the list.
    this.size = size;
    this.index = i;
    this.list = immutableList;
  }

  public final Object getElement(int i) {
    return this.list.get(i);
  }

  @Override // java.util.ListIterator
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  @Override // java.util.ListIterator, java.util.Iterator
  public final boolean hasNext() {
    return this.index < this.size;
  }

  @Override // java.util.ListIterator
  public final boolean hasPrevious() {
    return this.index > 0;
  }

  @Override // java.util.ListIterator, java.util.Iterator
  public final Object next() {
    if (hasNext()) {
      int i = this.index;
      // With index 2, next returns element 2 and leaves index 3; a following previous returns
      // element 2 again.
      this.index = i + 1;
      return getElement(i);
    }
    TaskDispatcher.throwNoSuchElement();
    return null;
  }

  @Override // java.util.ListIterator
  public final int nextIndex() {
    return this.index;
  }

  @Override // java.util.ListIterator
  public final Object previous() {
    if (hasPrevious()) {
      int i = this.index - 1;
      this.index = i;
      return getElement(i);
    }
    TaskDispatcher.throwNoSuchElement();
    return null;
  }

  @Override // java.util.ListIterator
  public final int previousIndex() {
    // At the start, index 0 gives -1, as ListIterator requires.
    return this.index - 1;
  }

  @Override // java.util.ListIterator
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}
