/*
 * Compose state for browsing a tree of offline bundles. The title and current item list are
 * observable states, and history is a stack of title and item pairs. setCurrentEntry resets the
 * stack to the new root, while navigateTo pushes the current level before switching. findItemById
 * searches the tree depth-first.
 */
package app.remoteconfig;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.List;
import kotlin.collections.EmptyList;
import androidx.compose.runtime.MutableState;

public final class OfflineBundlesState {
    public final MutableState title;
    public final MutableState items;
    public final SnapshotStateList history;

    public OfflineBundlesState() {
        this.title = androidx.compose.runtime.e.e("Download Offline Bundles");
        this.items = androidx.compose.runtime.e.e(EmptyList.INSTANCE);
        this.history = new SnapshotStateList();
    }

    /**
     * Depth-first, pre-order search: each item is tested before its children, and the first match
     * wins when ids repeat. A null id returns null without scanning.
     */
    public static ListItem findItemById(List list, Long id) {
        if (id != null) {
            java.util.Iterator it = list.iterator();
            while (it.hasNext()) {
                ListItem listItem = (ListItem) it.next();
                // Compares against the unboxed id, so equal values match even when they are
                // different Long objects.
                if (listItem.getId() == id.longValue()) {
                    return listItem;
                }
                ListItem found = findItemById(listItem.getChildren(), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final boolean hasHistory() {
        return !this.history.isEmpty();
    }

    public final List getItems() {
        return (List) ((MutableState) this.items).getValue();
    }

    public final void setCurrentEntry(String name, List entries) {
        // Null checks on both arguments.
        name.getClass();
        entries.getClass();
        MutableState mutableState = this.title;
        ((MutableState) mutableState).setValue(name);
        ((MutableState) this.items).setValue(ListUtils.toList(entries));
        SnapshotStateList snapshotStateList = this.history;
        // After this call, history holds exactly one pair, so hasHistory is true even at the root.
        snapshotStateList.clear();
        // The pair is read back from the states so it matches what is displayed.
        snapshotStateList.add(new ValuePair((String) ((MutableState) mutableState).getValue(), getItems()));
    }

    public final void navigateTo(String name, List entries) {
        name.getClass();
        entries.getClass();
        MutableState mutableState = this.title;
        String currentTitle = (String) ((MutableState) mutableState).getValue();
        List currentItems = getItems();
        // The current level is pushed before it is replaced, so history grows by one per call.
        this.history.add(new ValuePair(currentTitle, currentItems));
        ((MutableState) mutableState).setValue(name);
        ((MutableState) this.items).setValue(entries);
    }
}
