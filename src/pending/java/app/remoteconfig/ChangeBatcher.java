/*
 * Accumulates edits read from a Composer's slot reader and writes them as operations onto the
 * WriterSession's tape in batches. Consecutive removes at one index merge into a single count.
 * Skips are either counted or cancel the most recent queued insert. Flushing a remove first emits
 * the pending skips and inserts. seekTo advances a forward-only position toward the reader, and
 * syncSnapshot writes a group's slot objects unless the stack already shows that group.
 */
package app.remoteconfig;

import androidx.compose.runtime.Composer;
import java.util.ArrayList;

public final class ChangeBatcher {
    public final Composer composer;
    public WriterSession writer;
    public final IntTripleStack slotTable;
    /**
     * Reader offset already covered by emitted seek operations; it only grows.
     */
    public int position;
    public boolean seekEnabled;
    /**
     * Once true, syncSnapshot emits no further sync operation.
     */
    public boolean dirty;
    public final ArrayList pendingInserts;
    /**
     * -1 means no indexed remove is pending; flushRemoves then writes pendingOffset and
     * pendingSource with the count instead.
     */
    public int pendingIndex;
    public int pendingRemoveCount;
    public int pendingOffset;
    public int pendingSource;
    public int pendingSkip;

    public ChangeBatcher(Composer composer2, WriterSession writerSession) {
        this.composer = composer2;
        this.writer = writerSession;
        this.slotTable = new IntTripleStack();
        this.seekEnabled = true;
        this.pendingInserts = new ArrayList();
        this.pendingIndex = -1;
        this.pendingOffset = -1;
        this.pendingSource = -1;
    }

    /**
     * Any pending removes are flushed first; the skip then cancels the latest queued insert if
     * there is one, and otherwise is counted.
     */
    public final void skipOne() {
        flushRemoves();
        ArrayList arrayList = this.pendingInserts;
        if (!arrayList.isEmpty()) {
            arrayList.remove(arrayList.size() - 1);
        } else {
            this.pendingSkip++;
        }
    }

    public final void flushPending() {
        // Skips are written before inserts; for example, three skipOne calls with nothing queued
        // emit one skip operation carrying 3.
        int iIntValue = this.pendingSkip;
        if (iIntValue > 0) {
            Tape tape = this.writer.tape;
            tape.emit(OpSkip.CODE);
            tape.ints[tape.intTop - tape.groups[tape.groupCount - 1].start] = iIntValue;
            this.pendingSkip = 0;
        }
        ArrayList arrayList = this.pendingInserts;
        if (!arrayList.isEmpty()) {
            WriterSession writerSession = this.writer;
            int size = arrayList.size();
            Object[] objArr = new Object[size];
            for (int i = 0; i < size; i++) {
                objArr[i] = arrayList.get(i);
            }
            writerSession.getClass();
            if (objArr.length != 0) {
                Tape tape2 = writerSession.tape;
                tape2.emit(OpInsertObjects.CODE);
                ComposeUtils.setObjects(tape2, 0, objArr);
            }
            arrayList.clear();
        }
    }

    public final void flushRemoves() {
        int iIntValue = this.pendingRemoveCount;
        if (iIntValue > 0) {
            int iIntValue2 = this.pendingIndex;
            if (iIntValue2 >= 0) {
                flushPending();
                Tape tape = this.writer.tape;
                tape.emit(OpRemove.CODE);
                // Operands go at intTop minus the start of the last tape group: the index in the
                // first int, the count in the next.
                int i = tape.intTop - tape.groups[tape.groupCount - 1].start;
                int[] iArr = tape.ints;
                iArr[i] = iIntValue2;
                iArr[i + 1] = iIntValue;
                this.pendingIndex = -1;
            } else {
                // Without an index, the operation carries offset, source and count in its first
                // three ints, and both fields reset to -1.
                int i2 = this.pendingSource;
                int i3 = this.pendingOffset;
                flushPending();
                Tape tape2 = this.writer.tape;
                tape2.emit(ThreeValueEffect.DEFAULT_INSTANCE);
                int i4 = tape2.intTop - tape2.groups[tape2.groupCount - 1].start;
                int[] iArr2 = tape2.ints;
                iArr2[i4 + 1] = i2;
                iArr2[i4] = i3;
                iArr2[i4 + 2] = iIntValue;
                this.pendingOffset = -1;
                this.pendingSource = -1;
            }
            this.pendingRemoveCount = 0;
        }
    }

    public final void seekTo(boolean z) {
        SlotCursor slotReader = this.composer.reader;
        // true targets the reader's current position and false its end. With position 5 and target
        // 9, one operation with distance 4 is emitted and position becomes 9; a target equal to
        // position emits nothing.
        int end = z ? slotReader.current : slotReader.end;
        int group = end - this.position;
        if (group < 0) {
            ComposeChecks.fail("Tried to seek backward");
        }
        if (group > 0) {
            Tape tape = this.writer.tape;
            tape.emit(DefaultMeasurePolicy.INSTANCE);
            tape.ints[tape.intTop - tape.groups[tape.groupCount - 1].start] = group;
            this.position = end;
        }
    }

    public final void syncSnapshot() {
        SlotCursor slotReader = this.composer.reader;
        if (slotReader.count > 0) {
            int group = slotReader.current;
            IntTripleStack intTripleStack = this.slotTable;
            // Returns early when the stack's peek(-2) equals the current group; groups are pushed
            // below as their slots are written.
            if (intTripleStack.peek(-2) == group) {
                return;
            }
            // Before the first slot write, seeks to the reader's end and emits a sync operation,
            // but only while seeking is enabled.
            if (!this.dirty && this.seekEnabled) {
                seekTo(false);
                this.writer.tape.emit(OpSync.CODE);
                this.dirty = true;
            }
            if (group > 0) {
                ObjectRun objectRun = slotReader.objectsAt(group);
                intTripleStack.push(group);
                seekTo(false);
                Tape tape = this.writer.tape;
                tape.emit(OpWriteSlots.CODE);
                ComposeUtils.setObjects(tape, 0, objectRun);
                this.dirty = true;
            }
        }
    }

    /**
     * Counts of zero or less are ignored. removeRange(4, 2) followed by removeRange(4, 3) merge
     * into one remove of 5 at index 4, while a different index flushes the pending remove first.
     */
    public final void removeRange(int i, int i2) {
        if (i2 <= 0) {
            return;
        }
        if (!(i >= 0)) {
            ComposeChecks.fail("Invalid remove index " + i);
        }
        if (this.pendingIndex == i) {
            this.pendingRemoveCount += i2;
        } else {
            flushRemoves();
            this.pendingIndex = i;
            this.pendingRemoveCount = i2;
        }
    }
}
