/*
 * Snapshot-aware holder of a long. Values live in a chain of LongRecord objects tagged with
 * snapshot ids, and reads pick the record visible to the current snapshot. Writes take
 * Snapshots.lock to get a writable record, then notify observers after the lock is released.
 * getValue and setValue box and unbox the same long.
 */
package app.remoteconfig;

import androidx.compose.runtime.MutableState;

public abstract class MutableLongState extends AtomicFlags implements LongValueState, FontState, MutableState {
    public LongRecord state;

    public MutableLongState(long initial) {
        Snapshot snapshot = Snapshots.currentSnapshot();
        LongRecord record = new LongRecord(snapshot.getId(), initial);
        if (!(snapshot instanceof GlobalSnapshot)) {
            // Outside the global snapshot, a second record with id 1 holding the same initial
            // value is chained after the first.
            record.next = new LongRecord(1L, initial);
        }
        this.state = record;
    }

    @Override
    public final State getValue2() {
        return this.state;
    }

    @Override
    public final MutationPolicy getPolicy() {
        return CounterFactory.structuralPolicy;
    }

    @Override
    public final void setValue2(State value) {
        this.state = (LongRecord) value;
    }

    @Override
    public final State merge(State previous, State current, State applied) {
        LongRecord currentState = (LongRecord) current;
        LongRecord appliedState = (LongRecord) applied;
        // Concurrent writes merge only when both sides wrote the same long. Otherwise null is
        // returned, leaving the conflict unresolved.
        if (currentState.value == appliedState.value) {
            return current;
        }
        return null;
    }

    @Override
    public final Object getValue() {
        return getLongValue();
    }

    public final long getLongValue() {
        return ((LongRecord) Snapshots.readable(this.state, this)).value;
    }

    public final void setLongValue(long v) {
        Snapshot snapshot;

        LongRecord state = (LongRecord) Snapshots.current(this.state);
        // Writing the value that is already visible is skipped, so no write notification fires.
        if (state.value != v) {
            LongRecord current = this.state;
            Object lock = Snapshots.lock;
            synchronized (lock) {
                snapshot = Snapshots.currentSnapshot();
                LongRecord currentWritable = (LongRecord) Snapshots.overwritableRecord(current, this, snapshot, state);
                currentWritable.value = v;
            }
            Snapshots.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final void setValue(Object value) {
        // Any Number is accepted and narrowed with longValue, so 2.9 is stored as 2.
        setLongValue(((Number) value).longValue());
    }

    @Override
    public final String toString() {
        return "MutableLongState(value=" + ((LongRecord) Snapshots.current(this.state)).value + ")@" + hashCode();
    }
}
