/*
 * Records, for a throwable, the names and extras of the spans active when it is first seen, plus
 * their trace id. Records are stored in static WeakHashMaps, so entries can go once a throwable is
 * no longer strongly reachable. handledThrowables notes every throwable passed in and whether it
 * or a cause was already known, and only chains with nothing known go on. A throwable whose cause
 * already has a span record shares that record. Otherwise the current span and its ancestors are
 * captured root-first. Each map is guarded by synchronizing on itself.
 */
package app.remoteconfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

public abstract class ThrowableTracer {
    public static final WeakHashMap handledThrowables = new WeakHashMap();
    public static final WeakHashMap throwableSpans = new WeakHashMap();

    public static void recordThrowable(Throwable e) {
        Throwable persistedThrowable;
        WeakHashMap handled = handledThrowables;
        synchronized (handled) {
            // The loop has no body: it walks from e through getCause until it finds a throwable
            // already in handled or reaches the end of the chain.
            for (persistedThrowable = e;
                    persistedThrowable != null && !handled.containsKey(persistedThrowable);
                    persistedThrowable = persistedThrowable.getCause()) {
            }
            // e is stored on every call, with true when it or one of its causes was already known.
            handled.put(e, Boolean.valueOf(persistedThrowable != null));
        }
        if (persistedThrowable == null) {
            WeakHashMap spans = throwableSpans;
            ResultMarker marker;
            lookup:
            {
                synchronized (spans) {
                    Throwable cause;
                    // Same cause walk as above, this time over throwables that already have a span
                    // record.
                    for (cause = e; cause != null && !spans.containsKey(cause); cause = cause.getCause()) {
                    }
                    if (cause == null) {
                        marker = null;
                        break lookup;
                    }
                    // The throwable takes over the record of its already tracked cause
                    spans.put(e, (ThrowableRecord) spans.get(cause));
                }
                // A non-null marker only signals that a record was reused, so the capture below is
                // skipped.
                marker = new ResultMarker(3);
            }
            if (marker == null) {
                // With no current span, nothing is recorded beyond the handled entry.
                SpanNode spanNode = TracerProvider.current().currentSpan;
                if (spanNode != null) {
                    List<SpanNode> chain = new ArrayList<>();
                    // The chain is built leaf-first, so index 0 is the current span and the trace
                    // id comes from it.
                    for (; spanNode != null; spanNode = spanNode.parent) {
                        chain.add(spanNode);
                    }
                    UUID traceId = chain.get(0).traceId;
                    int extrasSize = chain.size();
                    ArgChecks.checkNonNegative(extrasSize, "expectedSize");
                    ArgChecks.checkNonNegative(extrasSize, "initialCapacity");
                    Object[] extraArray = new Object[extrasSize];
                    int namesSize = chain.size();
                    ArgChecks.checkNonNegative(namesSize, "expectedSize");
                    ArgChecks.checkNonNegative(namesSize, "initialCapacity");
                    Object[] nameArray = new Object[namesSize];
                    int extrasCount = 0;
                    int namesCount = 0;
                    // Reversed, the names and extras arrays run root-first. For example, the spans
                    // root → child → leaf give the names [root, child, leaf].
                    for (SpanNode node : (List<SpanNode>) ListViews.reverse(chain)) {
                        String name = node.name;
                        // The array is presized to the chain length and is copied larger only when
                        // expandCapacity asks for more than its current length.
                        int namesCapacity = ArrayBuilder.expandCapacity(nameArray.length, namesCount + 1);
                        if (namesCapacity > nameArray.length) {
                            nameArray = Arrays.copyOf(nameArray, namesCapacity);
                        }
                        nameArray[namesCount] = name;
                        namesCount++;
                        SpanAttributes attributes = node.getExtras();
                        // A span with null extras throws here, before anything is stored.
                        Objects.requireNonNull(attributes);
                        int extrasCapacity = ArrayBuilder.expandCapacity(extraArray.length, extrasCount + 1);
                        if (extrasCapacity > extraArray.length) {
                            extraArray = Arrays.copyOf(extraArray, extrasCapacity);
                        }
                        extraArray[extrasCount] = attributes;
                        extrasCount++;
                    }
                    WeakHashMap records = throwableSpans;
                    synchronized (records) {
                        // Only the first namesCount slots are used, so any unused capacity is
                        // ignored.
                        ImmutableStringList spanNames = FrozenLists.fromArray(namesCount, nameArray);
                        if (spanNames == null) {
                            throw new NullPointerException("Null spansNames");
                        }
                        ImmutableStringList extras = FrozenLists.fromArray(extrasCount, extraArray);
                        if (extras == null) {
                            throw new NullPointerException("Null extras");
                        }
                        // The record is stored under e only, not under its causes.
                        records.put(e, new ThrowableRecord(spanNames, extras, traceId));
                    }
                }
            }
        }
    }
}
