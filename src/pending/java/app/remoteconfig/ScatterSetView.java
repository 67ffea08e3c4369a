/*
 * Presents a ScatterSet as a java.util.Set. Both fields hold the same set: reads go through source
 * and writes through table, mostly by delegation. addAll and removeAll work on the set's slot
 * arrays directly. addAll links new slots into an insertion-order list in metadata, and removeAll
 * repeats the hash probe before calling removeAt.
 */
package app.remoteconfig;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetView implements KotlinSetMarker, Set, MutableSetMarker {
   public final ScatterSet source;
   public final ScatterSet table;

   public ScatterSetView(ScatterSet source) {
      this.source = source;
      this.table = source;
   }

   @Override
   public final boolean add(Object element) {
      return this.table.add(element);
   }

   @Override
   public final boolean addAll(Collection elements) {
      Iterable iterable = (Iterable) elements;
      ScatterSet table = this.table;
      int previousSize = table.size;
      for (Object element : iterable) {
         int sizeBefore = table.size;
         // Size grows only for an absent element; the store runs either way, so a duplicate
         // replaces the equal instance already held.
         int index = table.findInsertIndex(element);
         table.elements[index] = element;
         // An element already present keeps its existing place in the insertion-order list.
         if (table.size == sizeBefore) {
            continue;
         }
         // A metadata entry keeps the previous slot in its low 31 bits and the next slot in the 31
         // bits above, with Integer.MAX_VALUE meaning none; the new slot gets prev = old tail and
         // next = none, and the old tail's next becomes the new slot with its other bits kept.
         long[] metadata = table.metadata;
         int tail = table.tail;
         // link the new slot after the current tail of the insertion-order list
         metadata[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
         if (tail != Integer.MAX_VALUE) {
            metadata[tail] = (index & 0x7fffffffL) << 31 | metadata[tail] & 0xc00000007fffffffL;
         }
         table.tail = index;
         // Example: adding a at slot 5 and then b at slot 9 to an empty list first sets head and
         // tail to 5, then makes slot 5 point on to 9 and tail become 9.
         if (table.head == Integer.MAX_VALUE) {
            table.head = index;
         }
      }
      return previousSize != table.size;
   }

   @Override
   public final void clear() {
      this.table.clear();
   }

   @Override
   public final boolean contains(Object element) {
      return this.source.contains(element);
   }

   @Override
   public final boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      while (iterator.hasNext()) {
         if (!this.source.contains(iterator.next())) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other != null && ScatterSetView.class == other.getClass()) {
         ScatterSetView view = (ScatterSetView) other;
         return this.source.equals(view.source);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.source.size == 0;
   }

   @Override
   public final Iterator iterator() {
      return new SetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      return this.table.remove(element);
   }

   @Override
   public final boolean removeAll(Collection elements) {
      Iterable iterable = (Iterable) elements;
      ScatterSet table = this.table;
      int previousSize = table.size;
      Iterator iterator = iterable.iterator();
      nextElement:
      while (true) {
         boolean hasNext = iterator.hasNext();
         // step restarts at 0 for each element, so with mask 31 a probe starting at 3 visits 3,
         // 11, 27 and then 19.
         int step = 0;
         if (!hasNext) {
            break;
         }
         Object element = iterator.next();
         int hash = (element != null ? element.hashCode() : 0) * -862048943;
         int spread = hash ^ hash << 16;
         int h2 = spread & 0x7f;
         int mask = table.capacityMask;
         int probe = spread >>> 7 & mask;
         // open-addressing probe over 8-byte control groups
         while (true) {
            long[] controlBytes = table.controlBytes;
            // The eight control bytes at probe may span two longs; the -(long) shift >> 63 mask
            // drops the next long when shift is 0, since Java reads a shift by 64 as a shift by 0.
            int slot = probe >> 3;
            int shift = (probe & 7) << 3;
            long low = controlBytes[slot] >>> shift;
            long group = controlBytes[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // XOR with h2 repeated in every byte zeroes the matching tag bytes, the next line
            // flags zero bytes by their top bit, areEqual weeds out false hits, and candidates - 1
            // clears the lowest flag.
            long match = h2 * 72340172838076673L ^ group;
            long candidates = ~match & match - 72340172838076673L & 0x8080808080808080L;
            while (true) {
               int index;
               if (candidates != 0L) {
                  index = (Long.numberOfTrailingZeros(candidates) >> 3) + probe & mask;
                  if (!ObjectEquality.areEqual(table.elements[index], element)) {
                     candidates &= candidates - 1L;
                     continue;
                  }
               } else {
                  // Once no matching slot is left, a group holding an empty marker proves the
                  // element absent (index -1); otherwise the next group is probed.
                  if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                     step += 8;
                     probe = probe + step & mask;
                     break;
                  }
                  index = -1;
               }
               if (index >= 0) {
                  table.removeAt(index);
               }
               continue nextElement;
            }
         }
      }
      return previousSize != table.size;
   }

   @Override
   public final boolean retainAll(Collection elements) {
      return this.table.retainAll(elements);
   }

   @Override
   public final int size() {
      return this.source.size;
   }

   @Override
   public final Object[] toArray(Object[] array) {
      return ArrayUtils.toArray(this, array);
   }

   @Override
   public final String toString() {
      return this.source.toString();
   }

   @Override
   public final Object[] toArray() {
      return ArrayUtils.toArray(this);
   }
}
