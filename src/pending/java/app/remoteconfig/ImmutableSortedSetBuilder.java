/*
 * Collects elements in the inherited ArrayBuilder buffer and, in build, turns them into a
 * RegularSortedSet ordered by the given comparator. Duplicates are those the comparator ranks
 * equal.
 */
package app.remoteconfig;

import java.util.Arrays;
import java.util.Comparator;

public final class ImmutableSortedSetBuilder extends ArrayBuilder {
    public final Comparator comparator;

    public ImmutableSortedSetBuilder(Comparator comparator) {
        super(4);
        // getClass rejects a null comparator here instead of failing later during sorting.
        comparator.getClass();
        this.comparator = comparator;
    }

    public final RegularSortedSet build() {
        Object[] contents = this.contents;
        int n = this.size;
        Comparator comparator = this.comparator;
        RegularSortedSet result;
        // An empty builder yields the comparator's empty set without touching the buffer.
        if (n == 0) {
            result = SortedSets.emptySet(comparator);
        } else {
            int i;
            int characteristics = SortedSets.characteristics;
            ArrayChecks.checkElementsNotNull(n, contents);
            Arrays.sort(contents, 0, n, comparator);
            // Compacts in place after sorting, keeping the first of each run of comparator-equal
            // elements. Example: [b, a, b, c] sorts to [a, b, b, c] and leaves uniques 3 with [a,
            // b, c].
            int uniques = 1;
            for (i = 1; i < n; i++) {
                Object element = contents[i];
                if (comparator.compare(element, contents[uniques - 1]) != 0) {
                    contents[uniques++] = element;
                }
            }
            // Nulls out the slots past the unique prefix, so dropped duplicates are no longer
            // referenced from the buffer.
            Arrays.fill(contents, uniques, n, null);
            // Trims the array only when under half of it is used; for example, a length of 8 with
            // 3 uniques is copied down to 3.
            if (uniques < contents.length / 2) {
                contents = Arrays.copyOf(contents, uniques);
            }
            result = new RegularSortedSet(ImmutableArrayList.asList(uniques, contents), comparator);
        }
        // The builder's size now equals the number of distinct elements in the built set.
        this.size = result.elements.size();
        this.needsCopy = true;
        return result;
    }
}
