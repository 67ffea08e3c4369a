/*
 * Node subclass whose overridden hooks start deferred work. X0 routes a task through the
 * dispatcher only when field q is set. c1 and d1 queue jobs through H0() with an UNDISPATCHED
 * start, but only while flag n is set and their filter differs from the matching xp1 value. l1
 * reports the enabled field.
 */
package app.remoteconfig;

public final class DraggableNode extends np1 {
    public aq1 dispatcher;
    public boolean enabled;
    public tj2 startFilter;
    public tj2 endFilter;
    public boolean reversed;

    public DraggableNode(nj2 nj2Var, boolean z, nw4 nw4Var, pf5 pf5Var) {
        super(nj2Var, z, nw4Var, pf5Var);
    }

    @Override
    public final Object X0(mp1 mp1Var, mp1 mp1Var2) {
        pf5 pf5Var = this.q;
        if (pf5Var != null) {
            Object result = this.dispatcher.a(new cf(mp1Var, this, pf5Var, null, 6), mp1Var2);
            // A COROUTINE_SUSPENDED marker is passed back unchanged so the caller can suspend; any
            // other result, or a null q, becomes the unit value.
            if (result == h61.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return o48.a;
    }

    @Override
    public final void c1(long j) {
        // Both conditions must hold: n must be set and startFilter must not equal xp1.a, or no job
        // is queued.
        if (this.n && !b53.i(this.startFilter, xp1.a)) {
            bj1.I(H0(), null, j61.UNDISPATCHED, new yp1(this, j, null), 1);
        }
    }

    @Override
    public final void d1(xo1 xo1Var) {
        if (this.n && !b53.i(this.endFilter, xp1.b)) {
            pf5 qVar = this.q;
            // Even with n set and a non-default end filter, nothing is queued while q is null.
            if (qVar != null) {
                bj1.I(H0(), null, j61.UNDISPATCHED, new cf(this, xo1Var, qVar, null, 7), 1);
            }
        }
    }

    @Override
    public final boolean l1() {
        return this.enabled;
    }
}
