/*
 * Declares a source of untyped iterators through iterator().
 */
package app.remoteconfig;

import java.util.Iterator;

public interface IteratorSource {
    Iterator iterator();
}
