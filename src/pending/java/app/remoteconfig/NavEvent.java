/*
 * Holds a measurement event's name, origin, parameters and two timestamps, and converts to and
 * from zzbh. fromEvent maps the event's fields into this holder. toEvent builds a new zzbh around
 * a shallow Bundle copy of params, so later additions or removals on the returned event's bundle
 * don't affect this object.
 */
package app.remoteconfig;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzbf;
import com.google.android.gms.measurement.internal.zzbh;

public final class NavEvent {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long creationTime;
    public final long triggerTime;

    public NavEvent(long creationTime, long triggerTime,
                    Bundle params, String name, String origin) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.creationTime = creationTime;
        this.triggerTime = triggerTime;
    }

    public static NavEvent fromEvent(zzbh event) {
        // Fields map as d to creationTime, e to triggerTime, b to params, a to name and c to
        // origin. The constructor takes the two times first, then params, name and origin.
        return new NavEvent(event.d, event.e, event.b.u0(), event.a, event.c);
    }

    public final zzbh toEvent() {
        Bundle bundleCopy = new Bundle(params);
        zzbf params1 = new zzbf(bundleCopy);
        return new zzbh(name, params1, origin, creationTime, triggerTime);
    }

    @Override
    public final String toString() {
        String bundle = params.toString();
        // Prints origin, then name, then params. The timestamps are left out.
        return "origin=" + origin + ",name=" + name + ",params=" + bundle;
    }
}
