/*
 * One base class serves several unrelated roles, chosen by kind, and every role keeps its data in
 * the untyped store field. Each method casts store to the type its role expects, so calling a
 * method meant for another role throws ClassCastException. The int constructor builds store per
 * kind: an entry list for 2, a measure cache for 4, a concurrent map for 10 and a bounded recycler
 * deque by default. Kind 9 wraps a ClientConfig, and the two-argument constructor accepts any
 * prepared store.
 */
package app.remoteconfig;

import android.content.Context;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.ui.layout.Measurable;

public abstract class AbstractHolder implements ValueSource, Requester, Lifecycle2 {
    public final int kind;
    public Object store;

    public AbstractHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                this.store = new ArrayList<>();
                return;
            case 4:
                {
                    ParallelMeasureCache emptyCache = CacheHolder.INSTANCE;
                    this.store = new ParallelMeasureCache();
                    return;
                }
            // Kind 5 leaves store null, so any method that uses store fails for it.
            case 5:
                return;
            case 7:
                this.store = new Object();
                return;
            case 8:
                this.store = androidx.compose.runtime.e.e(Boolean.FALSE);
                return;
            case 10:
                this.store = new ConcurrentHashMap<>();
                return;
            default:
                // Any other kind gets an ArrayDeque with initial capacity 20, which matches the
                // cap that recycle enforces.
                this.store = new ArrayDeque<>(20);
                return;
        }
    }

    /**
     * Kind 9 needs a non-null ClientConfig, because detach later reads its store.
     */
    public AbstractHolder(ClientConfig config) {
        kind = 9;
        Preconditions5.checkNotNull(config);
        this.store = config;
    }

    public AbstractHolder(int kind, Object store) {
        this.kind = kind;
        this.store = store;
    }

    public void putCompatTemplate(Bundle b) {
        b.putString("androidx.core.app.extra.COMPAT_TEMPLATE", getTemplate());
    }

    public abstract String getTemplate();

    /**
     * Lock-free get-or-create on the kind-10 map. A plain get handles the common hit; on a miss
     * createValue runs and putIfAbsent decides the winner. If another thread inserted first, its
     * value is returned and the new one is dropped, so createValue can run more than once for a
     * key.
     */
    public Object getOrCreateEntry(EntryKey key, DialComposables listenerSet) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.store;
        Object it = concurrentHashMap.get(key);
        if (it != null) {
            return it;
        }
        Object createValue = this.createValue();
        Object putIfAbsent = concurrentHashMap.putIfAbsent(key, createValue);
        // Only the thread whose value was stored walks the listener set, reading the value of each
        // item equal to EntryMarker.REMOVED.
        if (putIfAbsent == null) {
            int size = listenerSet.count();
            for (int index = 0; index < size; ++index) {
                if (EntryMarker.REMOVED.equals(listenerSet.getItem(index))) {
                    listenerSet.getItemValue(index);
                }
            }
            return createValue;
        }
        else {
            return putIfAbsent;
        }
    }

    public abstract Object createValue();

    /**
     * Records a null-valued entry for group only when expected is the Composer empty marker;
     * otherwise nothing changes.
     */
    public void addIfEqual(int group, Object expected, SourceInfo sourceInfo, Object value) {
        if (!ObjectEquality.equal(expected, Composer.Companion.getEmpty())) {
            return;
        }
        this.addEntry(group, sourceInfo, null);
    }

    /**
     * Depth-first search for target. A node without children counts as a match and records group.
     * On a hit, entries are appended from the innermost node outward, each with group 0, so the
     * root comes last. Example: root R holding S, which holds leaf target L, yields (0,S,L) then
     * (0,R,S).
     */
    public boolean findDescendant(int group, SourceInfo sourceInfo, Object target) {
        ArrayList children = sourceInfo.children;
        if (children == null) {
            this.addEntry(group, sourceInfo, null);
            return true;
        }
        int size = children.size();

        for (int idx = 0; idx < size; ++idx) {
            Object child = children.get(idx);
            if (child instanceof LeafSource) {
                if (child == target) {
                    this.addEntry(0, sourceInfo, child);
                    return true;
                }
            } else {
                if (!(child instanceof SourceInfo)) {
                    // An unexpected child makes this node return false at once and skip its
                    // remaining children; the parent still scans its own siblings.
                    DebugLog.warn(child, "Unexpected child source info ");
                    return false;
                }
                if (this.findDescendant(group, (SourceInfo) child, target)) {
                    this.addEntry(0, sourceInfo, child);
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Kind 9 only: the ConfigStore must pass ClientConfig.checkInitialized before it is released.
     */
    public void detach() {
        ConfigStore configStore = ((ClientConfig) this.store).store;
        ClientConfig.checkInitialized(configStore);
        configStore.release();
    }

    /**
     * Appends to the kind-2 list; findDescendant and addIfEqual fill it through here.
     */
    public void addEntry(int group, SourceInfo sourceInfo, Object value) {
        Entry entry = new Entry(group, sourceInfo, value);
        ((ArrayList) this.store).add(entry);
    }

    public abstract Object getValue();

    public abstract void bindTo(SnapshotKey value);

    public abstract void setLayoutRules(RuleChannel channel);

    public abstract void onStart();

    public abstract void onStop();

    @Override
    public CounterFactory counterFactory() {
        throw null;
    }

    @Override
    public Listener2 listener() {
        throw null;
    }

    @Override
    public List getItems() {
        return (List) this.store;
    }

    @Override
    public ConfigStore getStore() {
        throw null;
    }

    /**
     * An empty list, or one holding a single default Keyframe, both count as empty. For example
     * [default] gives true, while [default, x] gives false.
     */
    @Override
    public boolean isEmpty() {
        List delegate = (List) this.store;
        return delegate.isEmpty() || delegate.size() == 1 && ((Keyframe) delegate.get(0)).isDefault();
    }

    @Override
    public String toString() {
        // Only kind 0 prints its values, as values=[...], or an empty string when there are none;
        // other kinds fall back to Object.toString.
        switch (this.kind) {
            case 0:
                {
                    StringBuilder builder = new StringBuilder();
                    List values = (List) this.store;
                    if (!values.isEmpty()) {
                        builder.append("values=");
                        builder.append(Arrays.toString(values.toArray()));
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    public abstract Measurement measureChild(int contentType, int next, int prev, long max);

    /**
     * Memoizes measured results per key in the kind-4 cache. On a miss, each measurable for key is
     * measured with constraints and the list is stored; later calls with that key return the
     * stored list even if constraints differ.
     */
    public List getCachedItems(ItemProvider itemProvider, int key, long constraints) {
        ParallelMeasureCache memoryCache = (ParallelMeasureCache) this.store;
        List cached = (List) memoryCache.getCached(key);
        if (cached != null) return cached;

        List measurables = itemProvider.getItems(key);
        int size = measurables.size();
        ArrayList results = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            results.add(((Measurable) measurables.get(i)).measure(constraints));
        }
        memoryCache.put(key, results);
        return results;
    }

    public abstract Object getBody();

    public abstract void reset();

    public abstract ActionAction2 createNodeSpec(SnapshotKey settings);

    public abstract void applyChange(DrawScopeHandle change);

    public abstract void onEvent(AnimationOwner adapter);

    public abstract void setValue3(Object value);

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public RequestResponse onRequest(ConfigSnapshot client) {
        // client is ignored; the store, cast to FileSerializer, is wrapped in a kind-2
        // ResponseHandler.
        return new ResponseHandler(2, (FileSerializer) this.store);
    }

    @Override
    public OwnerType ownerType() {
        throw null;
    }

    /**
     * The pool holds at most 20 items, and once it is full, further items are simply dropped.
     */
    public void recycle(Recyclable item) {
        ArrayDeque recyclerStore = (ArrayDeque) this.store;
        if (recyclerStore.size() < 20) {
            recyclerStore.offer(item);
        }

    }
}
