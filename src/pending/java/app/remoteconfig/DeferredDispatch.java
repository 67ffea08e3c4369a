/*
 * Runnable that, when run, registers its entry with the owner through track and then passes it to
 * dispatch with the stored time and flag.
 */
package app.remoteconfig;

public final class DeferredDispatch implements Runnable {
    public final int kind;
    public final ActionCallback2 entry;
    public final long time;
    public final boolean flag;
    public final DispatchOwner owner;

    public DeferredDispatch(DispatchOwner owner, ActionCallback2 entry, long time, boolean flag, int kind) {
        this.kind = kind;
        this.entry = entry;
        this.time = time;
        this.flag = flag;
        this.owner = owner;
    }

    @Override
    public void run() {
        int kind = this.kind;
        long time = this.time;
        boolean dispatchType = this.flag;
        ActionCallback2 entry = this.entry;
        DispatchOwner holder = owner;
        // Both kind values take identical steps, and track is called before dispatch in each.
        switch (kind) {
            case 0:
                holder.track(entry);
                holder.dispatch(entry, time, dispatchType);
                return;
            default:
                holder.track(entry);
                holder.dispatch(entry, time, dispatchType);
                return;
        }
    }
}
