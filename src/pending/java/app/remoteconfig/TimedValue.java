/*
 * Snapshot record holding an owner, index and version besides SnapshotRecord's time. copyFrom
 * takes all three fields from another TimedValue under DialComposables.lock. copyWithTime carries
 * over only the owner, leaving index and version at 0.
 */
package app.remoteconfig;

public final class TimedValue extends SnapshotRecord {
    public int index;
    public StateOwner owner;
    public int version;

    public TimedValue(long time, StateOwner owner) {
        super(time);
        this.owner = owner;
    }

    @Override
    public final void copyFrom(SnapshotRecord other) {
        synchronized (DialComposables.lock) {
            this.owner = ((TimedValue) other).owner;
            this.index = ((TimedValue) other).index;
            this.version = ((TimedValue) other).version;
        }
    }

    @Override
    public final SnapshotRecord copyWithTime(long time) {
        return new TimedValue(time, this.owner);
    }
}
