/*
 * Marks a ListWrapper as RandomAccess without changing anything else.
 */
package app.remoteconfig;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessList extends ListWrapper implements RandomAccess {
    public RandomAccessList(List list) {
        super(list);
    }
}
