/*
 * Growable int array used as a stack, which also stores fixed-width records of three or four ints.
 * The push methods append at size, and peek and pop read the top int. sortRange quicksorts
 * three-int records in place by their first value, then their second. size counts ints, not
 * records, so callers must keep record boundaries aligned. The array doubles in length when it
 * runs short.
 */
package app.remoteconfig;

import java.util.Arrays;

public final class IntTripleStack {
  public int[] data;
  public int size;

  public IntTripleStack() {
    this.data = new int[10];
  }

  public final int peek(int defaultIfEmpty) {
    // Returns defaultIfEmpty when the stack is empty and never changes size.
    return this.size - 1 >= 0 ? this.data[this.size - 1] : defaultIfEmpty;
  }

  public final int pop() {
    // The caller must ensure the stack is non-empty, because size is decremented before the read.
    this.size--;
    return this.data[this.size];
  }

  public final void push(int value) {
    int oldSize = this.size;
    int[] arrX = this.data;
    if (oldSize >= arrX.length) {
      int[] newData = Arrays.copyOf(arrX, arrX.length * 2);
      this.data = newData;
      arrX = newData;
    }
    int nextElementIndex = this.size;
    this.size = nextElementIndex + 1;
    arrX[nextElementIndex] = value;
  }

  public final void pushQuad(int a, int b, int c, int d) {
    int oldSize = this.size;
    int[] arrX = this.data;
    // The array grows once four or fewer free slots remain, so it may grow even when four more
    // ints would still fit.
    if (oldSize + 4 >= arrX.length) {
      int[] newData = Arrays.copyOf(arrX, arrX.length * 2);
      this.data = newData;
      arrX = newData;
    }
    int nextElementIndex = this.size;
    arrX[nextElementIndex] = a;
    arrX[nextElementIndex + 1] = b;
    arrX[nextElementIndex + 2] = c;
    arrX[nextElementIndex + 3] = d;
    this.size += 4;
  }

  public final void pushTriple(int a, int b, int base) {
    int oldSize = this.size;
    int[] arrX = this.data;
    if (oldSize + 3 >= arrX.length) {
      int[] newData = Arrays.copyOf(arrX, arrX.length * 2);
      this.data = newData;
      arrX = newData;
    }
    int nextElementIndex = this.size;
    // a and b are stored offset by base, followed by base itself; for example, a=2, b=5, base=10
    // pushes 12, 15, 10.
    arrX[nextElementIndex] = base + a;
    arrX[nextElementIndex + 1] = base + b;
    arrX[nextElementIndex + 2] = base;
    this.size += 3;
  }

  // Quicksort over triples in [start, end], ordered by first then second value; end is the pivot.
  public final void sortRange(int start, int end) {
    if (start < end) {
      int i = start;
      // j marks the start of the last record placed at or below the pivot, beginning one record
      // before start.
      int j = start - 3;
      while (i < end) {
        int[] arrX = this.data;
        if (arrX[i] < arrX[end] || arrX[i] == arrX[end] && arrX[i + 1] <= arrX[end + 1]) {
          j += 3;
          swapEntries(j, i);
        }
        i += 3;
      }
      // The pivot record moves to j+3, just after the smaller records, and the recursion skips it
      // by sorting [start, j] and [j+6, end].
      swapEntries(j + 3, end);
      sortRange(start, j);
      sortRange(j + 6, end);
    }
  }

  /**
   * Swaps the three consecutive ints beginning at a with the three beginning at b.
   */
  public final void swapEntries(int a, int b) {
    int[] arrX = this.data;
    int keep = arrX[a];
    arrX[a] = arrX[b];
    arrX[b] = keep;
    int keep1 = arrX[a + 1];
    arrX[a + 1] = arrX[b + 1];
    arrX[b + 1] = keep1;

    int keep2 = arrX[a + 2];
    arrX[a + 2] = arrX[b + 2];
    arrX[b + 2] = keep2;
  }

  public IntTripleStack(int initialCapacity) {
    this.data = new int[initialCapacity];
  }
}
