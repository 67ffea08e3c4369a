/*
 * A random-access List that can also return its tail starting at an index.
 */
package app.remoteconfig;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList2 extends List, RandomAccess {

	RandomAccessList2 tail(int fromIndex);
}
