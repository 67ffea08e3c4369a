/*
 * Integer state stored as a chain of CountSnapshot records and read and written through
 * SnapshotKt. Reads resolve the record valid for the current snapshot. Writes skip equal values;
 * otherwise they update a writable record under the global lock and send the write notification
 * after the lock is released. getValue boxes the int, and setValue turns any Number back into an
 * int with intValue, so a Double of 2.7 is stored as 2.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public abstract class AbstractMutableIntState extends AtomicFlags implements IntStateReadable, FontState, MutableState {
    public CountSnapshot state;

    public final int getIntValue() {
        return ((CountSnapshot) SnapshotKt.readable(this.state, this)).value;
    }

    public final void setIntValue(int i) {
        CountSnapshot m = (CountSnapshot) SnapshotKt.current(this.state);
        if (m.value != i) {
            CountSnapshot b = this.state;
            SnapshotBase c;
            Object p = SnapshotKt.lock;
            synchronized (p) {
                c = SnapshotKt.currentSnapshot();
                CountSnapshot s = (CountSnapshot) SnapshotKt.writableRecord(b, this, c, m);
                s.value = i;
            }
            SnapshotKt.notifyWrite(c, this);
        }
    }

    @Override
    public final StateRecordPolicy getPolicy() {
        return CounterFactory.intPolicy;
    }

    @Override
    public final State merge(
            final State stateRecord, final State stateRecord2, final State stateRecord3) {
        // Merging succeeds only when the two compared records hold the same int, and then returns
        // the first of them; null signals a conflict that cannot be merged.
        if (((CountSnapshot) stateRecord2).value == ((CountSnapshot) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return getIntValue();
    }

    public AbstractMutableIntState(final int i) {
        final SnapshotBase a = SnapshotKt.currentSnapshot();
        final CountSnapshot countSnapshot = new CountSnapshot(i, a.getId());
        // Outside the global snapshot, a second record with id 1 holds the same initial value
        // behind the first.
        if (!(a instanceof GlobalSnapshot)) {
            countSnapshot.next = new CountSnapshot(i, 1L);
        }
        this.state = countSnapshot;
    }

    @Override
    public final String toString() {
        return ComposerNodeHelper.format(
                ((CountSnapshot) SnapshotKt.current(this.state)).value, this.hashCode(), "MutableIntState(value=", ")@");
    }

    @Override
    public final State getValue2() {
        return this.state;
    }

    @Override
    public final void setValue2(State d) {
        this.state = (CountSnapshot) d;
    }

    @Override
    public final void setValue(Object o) {
        this.setIntValue(((Number) o).intValue());
    }
}
