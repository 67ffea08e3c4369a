/*
 * Stores a segment's name, type and value list, and keeps a shared static set of segments. Both
 * getters consult ClassBlocklist first: getInstances returns null when the class is blocked, and
 * getName returns null when the instance is blocked. In either getter, any Throwable is passed to
 * ClassBlocklist.handle and null is returned.
 */
package app.remoteconfig;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class RouteSegment {
    public static final CopyOnWriteArraySet instances;
    public final String name;
    public final String type;
    public final List values;

    static {
        // A copy-on-write set lets readers iterate while other threads add or remove entries.
        instances = new CopyOnWriteArraySet<>();
    }

    public RouteSegment(String name, String type, List values) {
        this.name = name;
        this.type = type;
        this.values = values;
    }

    public static final CopyOnWriteArraySet getInstances() {
        if (ClassBlocklist.blocked.contains(RouteSegment.class)) {
            return null;
        }
        try {
            return instances;
        } catch (Throwable th) {
            ClassBlocklist.handle(RouteSegment.class, th);
            return null;
        }
    }

    public final String getName() {
        if (ClassBlocklist.blocked.contains(this)) {
            return null;
        }
        try {
            return this.name;
        } catch (Throwable th) {
            ClassBlocklist.handle(this, th);
            return null;
        }
    }
}
