/*
 * Implements c97's field updates with plain writes for if9 links and synchronized compare-and-set
 * for nh9. Each of b0, c0 and d0 locks the nh9 and replaces field b, a or c only while it still
 * holds expect, then returns whether it did.
 */
package app.remoteconfig;

public final class AtomicNodeUpdater extends c97 {
    @Override
    public final void Z(if9 waiter, if9 next) {
        // Plain writes with no lock, unlike the three compare-and-set methods.
        waiter.b = next;
    }

    @Override
    public final void a0(if9 waiter, Thread thread) {
        waiter.a = thread;
    }

    @Override
    public final boolean b0(nh9 future, a89 expect, a89 update) {
        synchronized (future) {
            if ((future.b == expect ? (char) 0 : 32) == 0) {
                future.b = update;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean c0(nh9 future, Object expect, Object update) {
        synchronized (future) {
            if (future.a != expect) return false;
            future.a = update;
            return true;
        }
    }

    @Override
    public final boolean d0(nh9 future, if9 expect, if9 update) {
        synchronized (future) {
            if (future.c != expect) return false;
            future.c = update;
            return true;
        }
    }
}
