/*
 * Iterates three kinds of backing data through one Iterator, chosen by kind. Kind 0 returns
 * grouped rows of a DataHolderList, kind 1 steps through a window of an AbstractList's array
 * buffer, and any other value reads DataBuffer entries through masked indexes. Kind 0 starts
 * position at -1 and advances before reading, while the others start at 0 and advance after
 * reading. So position names the last returned item for kind 0 and the next item otherwise.
 * Removal throws for every kind.
 */
package app.remoteconfig;

import com.google.android.gms.common.data.DataHolder;

import java.util.AbstractSet;
import java.util.Iterator;

public final class DataIterator implements Iterator {

    public final Iterable source;
    public int position;
    public final int kind;

    public DataIterator(DataHolderList dataHolderList) {
        this.kind = 0;
        this.source = dataHolderList;
        this.position = -1;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                DataHolderList dataHolderList = (DataHolderList) this.source;
                int index = this.position;
                dataHolderList.ensureOpen();
                // With n offsets the last item index is n - 1, so this turns false once position
                // reaches it. ensureOpen runs before the size is read.
                return index < dataHolderList.offsets.size() - 1;
            case 1:
                int current = this.position;
                AbstractList abstractList = (AbstractList) this.source;
                return current < abstractList.getSize() - abstractList.getOffset();
            default:
                AbstractBufferHolder abstractBufferHolder = (AbstractBufferHolder) this.source;
                DataBuffer dataBuffer = (DataBuffer) abstractBufferHolder.buffer;
                return this.position < dataBuffer.count;
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            case 0:
                if (!hasNext()) {
                    int lastPosition = this.position;
                    // Past the end, TaskDispatcher.failIteration gets a message naming the
                    // position, and null is returned only if that call returns.
                    TaskDispatcher.failIteration(CodeUtils2.appendIntAndString(lastPosition, "Cannot advance the iterator beyond ", new StringBuilder(String.valueOf(lastPosition).length() + 35)));
                    return null;
                }
                DataHolderList dataHolderList = (DataHolderList) this.source;
                int index = this.position + 1;
                this.position = index;
                DataHolder dataHolder = dataHolderList.dataHolder;
                dataHolderList.ensureOpen();
                int rowOffset = dataHolderList.getRowOffset(index);
                int count = 1;
                // The row count is the gap to the next offset, or the gap to the holder's h field
                // for the last item. For example, offsets [0, 3, 4] give 3 rows for item 0 and 1
                // row for item 1. A gap of exactly 1 keeps count at 1 after calling r0 on the
                // holder, and an index outside the list gives count 0.
                if (index >= 0 && index != dataHolderList.offsets.size()) {
                    int end;
                    if (index == dataHolderList.offsets.size() - 1) {
                        Preconditions5.check(dataHolder);
                        end = dataHolder.h;
                    } else {
                        end = ((Integer) dataHolderList.offsets.get(index + 1)).intValue();
                    }
                    int difference = end - ((Integer) dataHolderList.offsets.get(index)).intValue();
                    if (difference == 1) {
                        int rowOffset2 = dataHolderList.getRowOffset(index);
                        Preconditions5.check(dataHolder);
                        dataHolder.r0(rowOffset2);
                    } else {
                        count = difference;
                    }
                } else {
                    count = 0;
                }
                return dataHolderList.readValue(rowOffset, count);
            case 1:
                int current = this.position;
                AbstractList abstractList = (AbstractList) this.source;
                if (current < abstractList.getSize() - abstractList.getOffset()) {
                    ArrayBuffer arrayBuffer = abstractList.buffer;
                    // The element index is the window offset plus position; with offset 2 and size
                    // 5, items come from elements 2, 3 and 4.
                    int offset = abstractList.getOffset() + current;
                    Object element = arrayBuffer.elements[offset];
                    this.position = current + 1;
                    return element;
                }
                TaskDispatcher.throwNoSuchElement();
                return null;
            default:
                int currentIndex = this.position++;
                AbstractBufferHolder abstractBufferHolder = (AbstractBufferHolder) this.source;
                DataBuffer dataBuffer = (DataBuffer) abstractBufferHolder.buffer;
                // The mask keeps the low five bits of the index entry, so getValue always receives
                // a value from 0 to 31.
                return dataBuffer.getValue(dataBuffer.indexes[currentIndex] & 0x1f);
        }
    }

    @Override
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Cannot remove elements from a DataBufferIterator");
            case 1:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Used for kinds 1 and above. The source must be castable to the type that kind casts to in
     * hasNext and next, or those calls throw ClassCastException.
     */
    public DataIterator(AbstractSet abstractSet, int i) {
        this.kind = i;
        this.source = abstractSet;
        this.position = 0;
    }
}
