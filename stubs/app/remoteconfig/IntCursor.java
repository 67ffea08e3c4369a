package app.remoteconfig;

import java.util.Iterator;

/** Stand-in for Kotlin's IntIterator: an iterator over ints with an unboxed next. */
public interface IntCursor extends Iterator {
    int nextInt();
}
