/*
 * Layout operation that rewinds a SlotWriter to its start. It fails while inserts are pending,
 * closes the writer, then zeroes the group, node, data and slot cursors and sets endGroup from the
 * writer's total size. DEFAULT_INSTANCE is one shared instance built with 0, 0 and 3.
 */
package app.remoteconfig;

public final class ResetProcessor extends LayoutSpec {
    public static final ResetProcessor DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ResetProcessor(0, 0, 3);
    }

    public ResetProcessor(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }

    @Override
    public final void layout(final SampleRecord sampleRecord, final NodeApplier nodeApplier, final SlotWriter slotWriter, final ReaderScope readerScope, final PendingWork list) {
        // A reset during an insert would lose the pending inserted groups, so it is rejected
        // through ComposeErrors.fail.
        if (slotWriter.insertCount != 0) {
            ComposeErrors.fail("Cannot reset when inserting");
        }
        slotWriter.close();
        slotWriter.currentGroup = 0;
        // endGroup is measured from groupStart: with totalSize 120 and groupStart 20 it becomes
        // 100.
        slotWriter.endGroup = slotWriter.totalSize() - slotWriter.groupStart;
        slotWriter.nodeIndex = 0;
        slotWriter.dataIndex = 0;
        slotWriter.slotIndex = 0;
    }
}
