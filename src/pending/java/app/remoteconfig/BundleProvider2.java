/*
 * Builds a saved-state Bundle from one of five target kinds chosen by the kind code, and the
 * target must have the type that kind expects or the cast fails. Kinds 0 and 3 delegate to the
 * target, and kind 1 turns list values into parcelable array lists. Kind 2 drives fragments to
 * their created state and sends ON_STOP before returning an empty Bundle. Any other kind flattens
 * a SavedStateStore's flows, nested providers and stored values into one Bundle.
 */
package app.remoteconfig;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class BundleProvider2 implements BundleSource {
    public final int kind;
    public final Object target;

    public BundleProvider2(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Bundle createBundle() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return StateSaver.saveState((StateSaver) target);
            case 1:
                Map map = ((LazyValueMap) target).getAll();
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    String key = (String) entry.getKey();
                    List value = (List) entry.getValue();
                    // putParcelableArrayList needs an ArrayList, so any other List type is copied
                    // into one.
                    bundle.putParcelableArrayList(key,
                            value instanceof ArrayList ? (ArrayList) value : new ArrayList<>(value));
                }
                return bundle;
            case 2:
                FragmentHostActivity activity = (FragmentHostActivity) target;
                // All the work happens in the loop condition; the loop repeats until markCreated
                // returns false.
                while (FragmentHostActivity.markCreated(activity.getSupportFragmentManager())) {
                }
                activity.fragmentLifecycle.handleEvent(LifecycleEvent.ON_STOP);
                return new Bundle();
            case 3:
                androidx.fragment.app.d fragmentHost = (androidx.fragment.app.d) target;
                Bundle state = fragmentHost.T();
                return state;
            default:
                SavedStateStore store = (SavedStateStore) target;
                // Iterates over a copy of the map, so writes made through store.put during the
                // loop cannot disturb the iteration.
                for (Map.Entry entry2 : (Set<Map.Entry>) MapUtil.copyOf((LinkedHashMap) store.flows).entrySet()) {
                    String key = (String) entry2.getKey();
                    store.put(((StateFlow) (MutableStateFlow) entry2.getValue()).getValue(), key);
                }
                // Nested providers are asked for their own Bundles after the flow values are
                // written, and each result is stored under its key.
                for (Map.Entry entry3 : (Set<Map.Entry>) MapUtil.copyOf((LinkedHashMap) store.providers).entrySet()) {
                    String key = (String) entry3.getKey();
                    store.put(((BundleSource) entry3.getValue()).createBundle(), key);
                }
                LinkedHashMap linkedHashMap = (LinkedHashMap) store.values;
                ValuePair[] pairs;
                if (linkedHashMap.isEmpty()) {
                    // An empty store yields a zero-length array, so bundleOf receives no pairs.
                    pairs = new ValuePair[0];
                } else {
                    ArrayList list = new ArrayList<>(linkedHashMap.size());
                    for (Map.Entry entry4 : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                        String key = (String) entry4.getKey();
                        Object value = entry4.getValue();
                        list.add(new ValuePair(key, value));
                    }
                    pairs = (ValuePair[]) list.toArray(new ValuePair[0]);
                }
                return BundleUtils.bundleOf((ValuePair[]) Arrays.copyOf(pairs, pairs.length));
        }
    }
}
