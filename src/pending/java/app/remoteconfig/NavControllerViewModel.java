/*
 * View model that owns a map of named model stores. When cleared, it clears each store and then
 * empties the map, and its text form lists the store keys in insertion order.
 */
package app.remoteconfig;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class NavControllerViewModel extends LifecycleViewModel {
    public final LinkedHashMap viewModelStores = new LinkedHashMap();

    @Override
    public final void onCleared() {
        Iterator iter = this.viewModelStores.values().iterator();
        while (iter.hasNext()) {
            ModelStore store = (ModelStore) iter.next();
            store.clear();
        }
        this.viewModelStores.clear();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NavControllerViewModel{");
        // The hex identity hash tells instances apart, as in NavControllerViewModel{1a2b}
        // ViewModelStores (a, b).
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("} ViewModelStores (");
        Iterator keys = this.viewModelStores.keySet().iterator();
        while (keys.hasNext()) {
            sb.append((String) keys.next());
            if (keys.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append(')');
        return sb.toString();
    }

}
