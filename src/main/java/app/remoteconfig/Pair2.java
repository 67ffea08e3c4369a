/*
 * Immutable pair of two objects with value equality, either of which may be null.
 */
package app.remoteconfig;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object f, Object s) {
        this.first = f;
        this.second = s;
    }

    @Override
    public final boolean equals(Object o) {
        // Equal only to another Pair2 whose first and second elements are equal in order; null
        // elements match only null.
        if (!(o instanceof Pair2)) return false;
        Pair2 p = (Pair2) o;
        return Objects.equals(p.first, this.first) && Objects.equals(p.second, this.second);
    }

    @Override
    public final int hashCode() {
        // XOR of the element hashes, with null counted as 0, so (a, b) and (b, a) hash alike and a
        // pair of two equal elements hashes to 0.
        Object obj = this.first;
        int obj_result = (obj == null ? 0 : obj.hashCode());
        Object obj2 = this.second;
        return obj_result ^ (obj2 == null ? 0 : obj2.hashCode());
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
