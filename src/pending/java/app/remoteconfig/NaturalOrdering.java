/*
 * Ordering that compares values by their own compareTo.
 */
package app.remoteconfig;

import java.io.Serializable;

public final class NaturalOrdering extends BaseOrdering implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    private static final long serialVersionUID = 0;

    /**
     * Deserialisation hands back the shared instance in place of a new copy.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final int compare(Object left, Object right) {
        // getClass on each argument throws for null before compareTo is reached, so neither side
        // may be null.
        left.getClass();
        right.getClass();
        return ((Comparable) left).compareTo(right);
    }

    @Override
    public final String toString() {
        return "Ordering.natural()";
    }

    public NaturalOrdering() {
        super(0);
    }
}
