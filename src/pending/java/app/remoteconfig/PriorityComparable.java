/*
 * Comparable whose ordering reads PriorityRegistry.currentPriority() afresh on every call rather
 * than from instance state. The outcome therefore depends only on what that static method returns
 * across the successive calls. A null argument throws NullPointerException, and a
 * non-PriorityComparable throws ClassCastException.
 */
package app.remoteconfig;

public final class PriorityComparable implements Comparable {
    public final int getPriority() {
        return PriorityRegistry.currentPriority();
    }

    @Override
    public final int compareTo(final Object o) {
        final PriorityComparable priorityComparable = (PriorityComparable)o;
        priorityComparable.getClass();
        if (this.getPriority() == priorityComparable.getPriority()) {
            return 0;
        } else {
            // A higher priority sorts after a lower one: priorities 3 against 5 give -1, and 5
            // against 3 give 1.
            return !(this.getPriority() > priorityComparable.getPriority()) ? -1 : 1;
        }
    }
}
