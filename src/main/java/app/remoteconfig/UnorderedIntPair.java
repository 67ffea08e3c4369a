/*
 * Pair of Integers whose equality ignores order, so (1,2) equals (2,1). Both elements must be
 * Integers, or the casts in equals throw.
 */
package app.remoteconfig;

import android.util.Pair;

public final class UnorderedIntPair extends Pair {
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof UnorderedIntPair)) {
            return false;
        }
        UnorderedIntPair unorderedEndpoints = (UnorderedIntPair) other;
        return (((Integer) this.first).equals(unorderedEndpoints.first) && ((Integer) this.second).equals(unorderedEndpoints.second))
                || (((Integer) this.first).equals(unorderedEndpoints.second) && ((Integer) this.second).equals(unorderedEndpoints.first));
    }

    public UnorderedIntPair(Object first, Object second) {
        super(first, second);
    }
}
