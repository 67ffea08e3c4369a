/*
 * Suspending lambda with four bodies chosen by kind, each taking three arguments. Calling a builds
 * a new instance that captures what it needs in first and second, then runs its invokeSuspend with
 * o48.a. Kind 0 passes a tk4 block for the dl4 target to bj1.I with the g61 scope; kind 1 turns a
 * stream error into an rz5 failure for the dispatcher; kind 2 merges stored entries into a dx4
 * map; kind 3 pairs a list and a text into a ck5.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.coroutines.Continuation;

public final class ConfigSyncCoroutine extends ac7 implements tj2 {
    /**
     * Fixed per instance and selects the body in both a and invokeSuspend, so the two switches
     * must stay in step.
     */
    public final int kind;
    /**
     * first and second hold the captured values; their types depend on kind, as the casts in
     * invokeSuspend show.
     */
    public Object first;
    public Object second;

    public ConfigSyncCoroutine(g61 scope, dl4 target, Continuation completion) {
        super(3, completion);
        this.kind = 0;
        this.first = scope;
        this.second = target;
    }

    @Override
    public final Object a(Object p1, Object p2, Object p3) {
        // Each call creates a fresh instance rather than reusing this one, so one call's captured
        // values are not mixed with another's.
        switch (this.kind) {
            case 0:
                g61 scope = (g61) p1;
                long offset = ((y95) p2).a;
                Continuation completion = (Continuation) p3;
                return new ConfigSyncCoroutine((g61) this.first, (dl4) this.second, completion).invokeSuspend(o48.a);
            case 1:
                hb2 collector = (hb2) p1;
                Throwable error = (Throwable) p2;
                Continuation errorCompletion = (Continuation) p3;
                // The kz5 source is carried over from this instance and the error comes from the
                // call.
                ConfigSyncCoroutine errorCoroutine = new ConfigSyncCoroutine((kz5) this.second, errorCompletion);
                errorCoroutine.first = error;
                return errorCoroutine.invokeSuspend(o48.a);
            case 2:
                hz6 store = (hz6) p1;
                dx4 state = (dx4) p2;
                ConfigSyncCoroutine mergeCoroutine = new ConfigSyncCoroutine(3, (Continuation) p3, 2);
                mergeCoroutine.first = store;
                mergeCoroutine.second = state;
                return mergeCoroutine.invokeSuspend(o48.a);
            default:
                List list = (List) p1;
                String text = (String) p2;
                ConfigSyncCoroutine pairCoroutine = new ConfigSyncCoroutine(3, (Continuation) p3, 3);
                pairCoroutine.first = list;
                pairCoroutine.second = text;
                return pairCoroutine.invokeSuspend(o48.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0:
                xc1.M(result);
                tk4 launchBlock = new tk4((dl4) this.second, null, 0);
                bj1.I((g61) this.first, null, null, launchBlock, 3);
                return o48.a;
            case 1:
                Throwable error = (Throwable) this.first;
                xc1.M(result);
                hk6 dispatcher = ((kz5) this.second).c;
                // Falls back to a fixed message when the error has none, so the failure always
                // carries text.
                rz5 failure = new rz5(error.getMessage() == null ? "Provider message stream failed" : error.getMessage(), error);
                dispatcher.getClass();
                j56 snapshot = new j56();
                Object lock = dispatcher.c;
                // dispatcher.d is read while holding dispatcher.c and the result is kept in
                // snapshot.a, so the later k51 work gets that value rather than reading the list
                // again.
                synchronized (lock) {
                    snapshot.a = ho0.G1((ArrayList) dispatcher.d);
                }
                bj1.I((v21) dispatcher.a, null, null, new k51(snapshot, failure, dispatcher, null, 6), 3);
                return o48.a;
            case 2:
                xc1.M(result);
                hz6 preferences = (hz6) this.first;
                dx4 current = (dx4) this.second;
                // Collects the names (field a of each ot5 key) already present in current, used
                // below to skip those names.
                Iterable iterable = (Iterable) current.a().keySet();
                int capacity = io0.P0(iterable, 10);
                ArrayList arrayList = new ArrayList(capacity);
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ot5) it.next()).a);
                }
                Map<String, ?> all = preferences.a.getAll();
                all.getClass();
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                for (Map.Entry<String, ?> entry : all.entrySet()) {
                    String key = entry.getKey();
                    Set set = preferences.b;
                    // A null key set means every stored key is taken over
                    if (set == null || set.contains(key)) {
                        linkedHashMap.put(entry.getKey(), entry.getValue());
                    }
                }
                // Set values are replaced by the ho0.K1 result for them; every other value is kept
                // unchanged.
                int mapCapacity = sn4.L(linkedHashMap.size());
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(mapCapacity);
                Iterator it2 = linkedHashMap.entrySet().iterator();
                while (it2.hasNext()) {
                    Map.Entry entry2 = (Map.Entry) it2.next();
                    Object key2 = entry2.getKey();
                    Object value = entry2.getValue();
                    if (value instanceof Set) {
                        value = ho0.K1((Iterable) value);
                    }
                    linkedHashMap2.put(key2, value);
                }
                // Drops entries whose name already exists in current, so existing values win: with
                // current holding theme and stored entries theme and lang, only lang is added.
                LinkedHashMap linkedHashMap3 = new LinkedHashMap();
                Iterator it3 = linkedHashMap2.entrySet().iterator();
                while (it3.hasNext()) {
                    Map.Entry entry3 = (Map.Entry) it3.next();
                    if (!arrayList.contains((String) entry3.getKey())) {
                        linkedHashMap3.put(entry3.getKey(), entry3.getValue());
                    }
                }
                // Builds updated over a fresh copy of current.a(), so the writes below are not
                // made to the map current returned.
                LinkedHashMap linkedHashMap4 = new LinkedHashMap(current.a());
                dx4 updated = new dx4(linkedHashMap4, false);
                // Only Boolean, Float, Integer, Long, String and Set values are written; an entry
                // of any other type is skipped without error.
                Iterator it4 = linkedHashMap3.entrySet().iterator();
                while (it4.hasNext()) {
                    Map.Entry entry4 = (Map.Entry) it4.next();
                    String name = (String) entry4.getKey();
                    Object value2 = entry4.getValue();
                    if (value2 instanceof Boolean) {
                        updated.d(new ot5(name), value2);
                    } else if (value2 instanceof Float) {
                        updated.d(new ot5(name), value2);
                    } else if (value2 instanceof Integer) {
                        updated.d(new ot5(name), value2);
                    } else if (value2 instanceof Long) {
                        updated.d(new ot5(name), value2);
                    } else if (value2 instanceof String) {
                        updated.d(new ot5(name), value2);
                    } else if (value2 instanceof Set) {
                        updated.d(new ot5(name), (Set) value2);
                    }
                }
                // Returns another dx4 over a fresh copy of updated's entries, this time with the
                // flag true.
                LinkedHashMap linkedHashMap5 = new LinkedHashMap(updated.a());
                return new dx4(linkedHashMap5, true);
            default:
                // Kind 3 only combines the captured list and text into a ck5.
                List list = (List) this.first;
                String text = (String) this.second;
                xc1.M(result);
                return new ck5(list, text);
        }
    }

    /**
     * Used by a for kinds 2 and 3, which set first and second after construction.
     */
    public ConfigSyncCoroutine(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    /**
     * Kind 1 constructor; first stays null until a stores the error in it.
     */
    public ConfigSyncCoroutine(kz5 source, Continuation completion) {
        super(3, completion);
        this.kind = 1;
        this.second = source;
    }
}
