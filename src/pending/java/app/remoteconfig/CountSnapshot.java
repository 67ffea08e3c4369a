/*
 * A snapshot record holding one int: a copies the value from another CountSnapshot, and b makes a
 * new record with the same value for the given long.
 */
package app.remoteconfig;

public final class CountSnapshot extends State {
    public int value;

    @Override
    public final void a(State snapshotRecord) {
        snapshotRecord.getClass();
        this.value = ((CountSnapshot) snapshotRecord).value;
    }

    @Override
    public final State b(long j) {
        return new CountSnapshot(this.value, j);
    }

    public CountSnapshot(int i, long j) {
        super(j);
        this.value = i;
    }
}
