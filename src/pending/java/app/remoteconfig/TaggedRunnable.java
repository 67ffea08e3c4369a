/*
 * Runs one of fourteen unrelated background actions chosen by kind, with target and payload as
 * that action's two operands. Cases 0 to 10 cover a binder connection, measurement work
 * (conditional properties, session id, consent settings, a string field, screen reporting,
 * reconnection), a listener callback, job completion and flag snapshots; cases 11, 12 and default
 * forward data, message and peer-disconnect events to a listener looked up by name. The
 * constructors only store fields, so all casts happen inside run and a mismatched kind and operand
 * pair fails there with ClassCastException.
 */
package app.remoteconfig;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;
import com.google.android.gms.wearable.internal.zzhk;
import com.google.android.gms.wearable.internal.zzib;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaggedRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public final Object target;

    /**
     * Stores obj as target and obj2 as payload; the (int, Object, Object) form takes payload
     * before target, so the argument order differs between the two.
     */
    public TaggedRunnable(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.payload = obj2;
        this.target = obj;
    }

    public TaggedRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.target = obj2;
    }





    @Override
    public final void run() {
        int i = this.kind;
        switch (i) {
            case 0: {
                IBinder iBinder = (IBinder) this.target;
                dj9 connection = (dj9) this.payload;
                // Work happens under the connection's lock. A null binder, or a RemoteException
                // while wrapping it, hands a message to connection.b and does not set a here;
                // otherwise a becomes 2 and a cc9 task is queued on the executor held in
                // connection.f.c.
                synchronized (connection) {
                    if (iBinder == null) {
                        connection.b("Null service connection");
                    } else {
                        try {
                            connection.c = new zg9(iBinder);
                        } catch (RemoteException e) {
                            connection.b(e.getMessage());
                            return;
                        }
                        connection.a = 2;
                        cc9 task = new cc9(connection, 1);
                        ((ScheduledExecutorService) connection.f.c).execute(task);
                    }
                }
                return;
            }
            case 1: {
                hf9 owner = (hf9) this.target;
                owner.F();
                owner.G();
                Bundle bundle = (Bundle) this.payload;
                String string = bundle.getString("name");
                String string2 = bundle.getString("origin");
                s29.k(string);
                s29.k(string2);
                s29.n(bundle.get("value"));
                bb9 scion = (bb9) owner.b;
                // With measurement disabled only a log line is written and no property is stored.
                if (!scion.d()) {
                    o89 log = scion.f;
                    bb9.m(log);
                    log.o.a("Conditional property not set since app measurement is disabled");
                } else {
                    zzpl property = new zzpl(bundle.getLong("triggered_timestamp"), bundle.get("value"), string, string2);
                    zzbh triggeredEvent;
                    zzbh timedOutEvent;
                    zzbh expiredEvent;
                    // All three events are built by utils.n0 from their name and params bundles;
                    // an IllegalArgumentException from any of them abandons the whole property, so
                    // no partial zzah is sent.
                    try {
                        uj9 utils = scion.i;
                        bb9.k(utils);
                        bundle.getString("app_id");
                        triggeredEvent = utils.n0(bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), string2, 0L, 0L, true);
                        bb9.k(utils);
                        bundle.getString("app_id");
                        timedOutEvent = utils.n0(bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), string2, 0L, 0L, true);
                        bundle.getString("app_id");
                        expiredEvent = utils.n0(bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), string2, 0L, 0L, true);
                    } catch (IllegalArgumentException e) {
                        return;
                    }
                    zzah conditional = new zzah(bundle.getString("app_id"), string2, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                    scion.o().Y(conditional);
                }
                return;
            }
            case 2: {
                b19 callback = (b19) this.payload;
                o10 holder = (hf9) this.target;
                bb9 scion = (bb9) holder.b;
                bb9 scion2 = (bb9) holder.b;
                ki9 sessionHolder = scion.h;
                bb9.l(sessionHolder);
                bb9 sessionScion = (bb9) sessionHolder.b;
                o99 prefs = sessionScion.e;
                bb9.k(prefs);
                Long l;
                // No session id is reported without analytics storage consent. With consent, the
                // stored id is used only when prefs.O for the current time is false and the id is
                // non-zero, so a stored 0 yields null.
                if (!prefs.M().i(sc9.ANALYTICS_STORAGE)) {
                    o89 log = sessionScion.f;
                    bb9.m(log);
                    log.l.a("Analytics storage consent denied; will not get session id");
                    l = null;
                } else {
                    bb9.k(prefs);
                    k99 sessionStore = prefs.r;
                    sessionScion.k.getClass();
                    if (!prefs.O(System.currentTimeMillis()) && sessionStore.a() != 0L) {
                        l = sessionStore.a();
                    } else {
                        l = null;
                    }
                }
                // A found id goes to utils.u0; otherwise the callback receives null, and a
                // RemoteException from it is only logged.
                if (l != null) {
                    uj9 utils = scion2.i;
                    bb9.k(utils);
                    utils.u0(callback, l);
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        callback.B(null);
                    } catch (RemoteException e) {
                        o89 log = scion2.f;
                        bb9.m(log);
                        log.g.b("getSessionId failed with exception", e);
                    }
                }
                return;
            }
            case 3: {
                bb9 scion = (bb9) ((hf9) this.target).b;
                o99 prefs = scion.e;
                o89 log = scion.f;
                bb9.k(prefs);
                prefs.F();
                prefs.F();
                // The current DMA settings are read back from SharedPreferences and compared by
                // source with the proposed ones; uc9.l decides whether the proposed source may
                // replace the stored one.
                fx8 stored = fx8.b(prefs.J().getString("dma_consent_settings", null));
                fx8 proposed = (fx8) this.payload;
                int source = proposed.a;
                if (uc9.l(source, stored.a)) {
                    // apply writes asynchronously; the service is then notified through an ih9
                    // task when P is true, or through an rg9 task carrying V(false) when O is
                    // true.
                    SharedPreferences.Editor edit = prefs.J().edit();
                    edit.putString("dma_consent_settings", proposed.b);
                    edit.apply();
                    bb9.m(log);
                    log.o.b("Setting DMA consent(FE)", proposed);
                    if (scion.o().P()) {
                        ph9 service = scion.o();
                        service.F();
                        service.G();
                        service.T(new ih9(service, 1));
                    } else {
                        ph9 service = scion.o();
                        service.F();
                        service.G();
                        if (service.O()) {
                            zzr zzrVar = service.V(false);
                            service.T(new rg9(service, zzrVar, 1));
                        }
                    }
                } else {
                    bb9.m(log);
                    log.m.b("Lower precedence consent source ignored, proposed source", source);
                }
                return;
            }
            case 4: {
                bb9 scion = (bb9) ((hf9) this.payload).b;
                m79 q = scion.q();
                String str = (String) this.target;
                String str2 = q.s;
                boolean changed;
                // Only a change from one non-null value to a different one triggers K: null to a,
                // or a to a, just stores the value, while a to b also calls K.
                if (str2 != null && !str2.equals(str)) {
                    changed = true;
                } else {
                    changed = false;
                }
                q.s = str;
                if (changed) {
                    scion.q().K();
                }
                return;
            }
            case 5: {
                a99 holder = (a99) this.target;
                // The listener is read and invoked while holding holder.c; a null listener drops
                // the result.
                synchronized (holder.c) {
                    qa5 listener = (qa5) holder.d;
                    if (listener != null) {
                        listener.onSuccess(((oc7) this.payload).h());
                    }
                }
                return;
            }
            case 6: {
                ph9 service = (ph9) this.target;
                c79 binder = service.e;
                bb9 scion = (bb9) service.b;
                // Without a binder nothing is sent and a failure is logged. A null screen is sent
                // as 0L and two nulls; either way the app's package name goes along, and S runs
                // only after a successful send.
                if (binder == null) {
                    o89 log = scion.f;
                    bb9.m(log);
                    log.g.a("Failed to send current screen to service");
                } else {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        tf9 screen = (tf9) this.payload;
                        if (screen == null) {
                            binder.l(0L, null, null, scion.a.getPackageName());
                        } else {
                            binder.l(screen.c, screen.a, screen.b, scion.a.getPackageName());
                        }
                        service.S();
                    } catch (RemoteException e) {
                        o89 log = ((bb9) service.b).f;
                        bb9.m(log);
                        log.g.b("Failed to send current screen to the service", e);
                    }
                }
                return;
            }
            case 7:
                ((kh9) this.target).c.Q((ComponentName) this.payload);
                return;
            case 8: {
                ph9 service = ((kh9) this.target).c;
                // The binder is cleared first. When b is 7777 a pn8 retry is scheduled after the
                // delay read from t69.Z, on a one-thread scheduler created on first need and kept
                // in service.h; any other result goes to U.
                service.e = null;
                if (((ConnectionResult) this.payload).b == 7777) {
                    ScheduledExecutorService scheduledExecutorService = service.h;
                    if (scheduledExecutorService == null) {
                        scheduledExecutorService = Executors.newScheduledThreadPool(1);
                        service.h = scheduledExecutorService;
                    }
                    scheduledExecutorService.schedule(new pn8(9, this), ((Long) t69.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                } else {
                    service.U();
                }
                return;
            }
            case 9: {
                tm7 holder = (tm7) this.payload;
                JobParameters jobParameters = (JobParameters) this.target;
                // The log line is written before the job is reported to the service held in
                // holder.a through c.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((vh9) (Service) holder.a).c(jobParameters);
                return;
            }
            case 10: {
                oj9 flagStore = (oj9) this.payload;
                e2 future = (e2) this.target;
                Throwable e;
                try {
                    nk9 snapshot = (nk9) us6.o(future);
                    vy5 config = new vy5(6, 2, 7);
                    nk0 candidateState = new nk0(snapshot, config);
                    boolean isRecheckMode = flagStore.d;
                    // Store the candidate when there is no current state; otherwise compare with it.
                    update: {
                        nk0 current;
                        compare: {
                            // Double-checked store: outside recheck mode a non-null current skips
                            // the lock and goes straight to the comparison, while a null current
                            // is re-read under the lock so that only one caller stores its
                            // candidate and increments the counter in flagStore.f.b. In recheck
                            // mode the candidate always replaces the current state and no
                            // comparison is made.
                            if (isRecheckMode || (current = flagStore.a) == null) {
                                synchronized (flagStore) {
                                    if (!isRecheckMode) {
                                        current = flagStore.a;
                                        if (current != null) {
                                            break compare;
                                        }
                                    }
                                    flagStore.a = candidateState;
                                    ((AtomicInteger) flagStore.f.b).incrementAndGet();
                                    break update;
                                }
                            }
                        }
                        // A changed d field notifies the listener from flagStore.b.e and returns
                        // without reloading; an equal one falls through.
                        if (!((b46) current.d).equals((b46) candidateState.d)) {
                            jk9 listener = (jk9) flagStore.b.e.get();
                            if (listener != null) {
                                listener.zza();
                            }
                            return;
                        }
                    }
                    // Only in recheck mode is the snapshot reloaded by name through ug9, with cj9
                    // attached as the Throwable fallback on the executor from store.a.
                    if (flagStore.d) {
                        kf9 store = flagStore.b;
                        ug9 loader = (ug9) store.d.get();
                        String name = snapshot.r();
                        loader.getClass();
                        name.getClass();
                        wl3 pending = ug9.b(loader.a.f(name));
                        cj9 fallback = new cj9(0, flagStore);
                        hs4 executor = store.a();
                        e0 guarded = new e0(pending, Throwable.class, fallback);
                        pending.b(guarded, vl2.Q(executor, guarded));
                    }
                    return;
                } catch (ExecutionException e1) {
                    e = e1;
                } catch (CancellationException e1) {
                    e = e1;
                }
                // Failures whose cause is a SecurityException are dropped silently; others are
                // logged as a warning naming flagStore.c.
                if (!(e.getCause() instanceof SecurityException)) {
                    String storeName = flagStore.c;
                    int length = String.valueOf(storeName).length();
                    Log.w("FlagStore", AnchorTypes.appendAll(new StringBuilder(length + 64), "Unable to update local snapshot for ", storeName, ", may result in stale flags."), e);
                }
                return;
            }
            case 11: {
                // events.d runs in finally, so it happens whether or not a listener is registered
                // and even if the listener throws.
                ra1 events = new ra1((DataHolder) this.payload);
                try {
                    xc8 listener = ((yt8) this.target).X("onDataChanged");
                    if (listener != null) {
                        listener.onDataChanged(events);
                    }
                } finally {
                    events.d();
                }
                return;
            }
            case 12: {
                // A null listener drops the message; the default branch does the same for peer
                // disconnects and covers every kind above 12 and below 0.
                xc8 listener = ((yt8) this.target).X("onMessageReceived");
                if (listener != null) {
                    listener.onMessageReceived((zzhk) this.payload);
                }
                return;
            }
            default: {
                xc8 listener = ((yt8) this.target).X("onPeerDisconnected");
                if (listener != null) {
                    listener.onPeerDisconnected((zzib) this.payload);
                }
                return;
            }
        }
    }

    public TaggedRunnable(hf9 owner, b19 callback) {
        this.kind = 2;
        this.payload = callback;
        // Fixes kind at 2 and rejects a null owner up front with NullPointerException, instead of
        // failing later inside run.
        Objects.requireNonNull(owner);
        this.target = owner;
    }

    public TaggedRunnable(ph9 service, tf9 screen) {
        this.kind = 6;
        this.payload = screen;
        // Same pattern for kind 6; a null screen is still accepted and handled in run.
        Objects.requireNonNull(service);
        this.target = service;
    }

}
