package app.remoteconfig;

/** An event that selects the entry at {@link #index}. */
public final class IndexEvent {
    public final int index;

    public IndexEvent(int index) {
        this.index = index;
    }
}
