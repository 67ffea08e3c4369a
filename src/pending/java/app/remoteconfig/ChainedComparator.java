/*
 * Orders two objects by a sequence of key selectors, comparing the keys each selector extracts.
 */
package app.remoteconfig;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final nj2[] keySelectors;

    public ChainedComparator(nj2[] keySelectors) {
        this.keySelectors = keySelectors;
    }

    @Override
    public final int compare(Object t, Object t2) {
        nj2[] selectors = this.keySelectors;
        // Selectors are tried in array order, and the first nonzero comparison decides; if every
        // key ties, or the array is empty, the result is 0.
        for (nj2 selector : selectors) {
            int e = cq.e((Comparable) selector.invoke(t), (Comparable) selector.invoke(t2));
            if (e != 0) {
                return e;
            }
        }
        return 0;
    }
}
