/*
 * Keeps a newest-first linked history of snapshots, tracks the summed text length of the entries
 * pushed, and trims the list once that sum passes 100000.
 */
package app.remoteconfig;

public final class StringChunkBuilder {
    public Long timestamp;
    public NodeLink tail;
    public NodeLink head;
    public int length;
    public boolean isDirty;

    public final void append(final Snapshot snapshot) {
        this.isDirty = false;
        final NodeLink current = this.head;
        final Snapshot snapshot2 = (current != null) ? ((Snapshot)current.value) : null;
        // Appending the same snapshot as the head changes nothing, and a snapshot with the same
        // text replaces the head's value without adding length.
        if (ObjectEquality.areEqual(snapshot, snapshot2)) {
            return;
        }
        final String text = snapshot.content.text;
        final NodeLink current2 = this.head;
        Snapshot snapshot3;
        String s;
        if (current2 != null && (snapshot3 = (Snapshot)current2.value) != null) {
            s = snapshot3.content.text;
        }
        else {
            s = null;
        }
        if (ObjectEquality.areEqual(text, s)) {
            final NodeLink current3 = this.head;
            if (current3 != null) {
                current3.value = snapshot;
            }
        }
        else {
            // The new node points at the old head, and tail is cleared on every push.
            this.head = new NodeLink(24, current, snapshot);
            this.tail = null;
            final int n = this.length + snapshot.content.text.length();
            this.length = n;
            // For example, a length of 99990 plus a 20-character text gives 100010, which drops
            // the oldest entry; at most one entry goes per append, and only when at least two
            // exist.
            if (n > 100000) {
                NodeLink b = this.head;
                if (((b != null) ? ((NodeLink)b.next) : null) != null) {
                    // Walk to the second-to-last entry and cut off the oldest one
                    while (true) {
                        NodeLink link2 = null;
                        if (b != null) {
                            final NodeLink b2 = (NodeLink)b.next;
                            if (b2 != null) {
                                link2 = (NodeLink)b2.next;
                            }
                        }
                        if (link2 == null) {
                            break;
                        }
                        b = (NodeLink)b.next;
                    }
                    if (b != null) {
                        b.next = null;
                    }
                }
            }
        }
    }
}
